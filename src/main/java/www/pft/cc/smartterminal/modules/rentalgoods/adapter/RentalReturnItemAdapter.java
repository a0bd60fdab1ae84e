/*
 * Shows one return-list row per lease order and decides which action buttons (normal return,
 * abnormal return, undo) to show. The row's sub-orders appear in a nested list. Pressing a button
 * stores the order in the LeaseUtils singleton and opens the operation screen with an operation
 * type code. A single order (packOrder 0) is wrapped into a one-element sub-order list, so the
 * same loop and nested adapter handle both shapes. queryType changes the per-sub-order
 * availability test and is forwarded to the operation screen. A button is shown only when its row
 * flag and the matching global system setting are both true.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.RentalGoodsReturnitemListItemBinding;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeDataInfo;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo;
import www.pft.cc.smartterminal.modules.rentalgoods.index.RentalGoodsActivity;
import www.pft.cc.smartterminal.modules.rentalgoods.returnttem.RentalReturnItemFragment;
import www.pft.cc.smartterminal.modules.rentalgoods.returnttem.revoke.RentalReturnItemOperationActivity;
import www.pft.cc.smartterminal.modules.rentalgoods.utils.LeaseUtils;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * 商品租借 item
 *
 */
public class RentalReturnItemAdapter extends BaseQuickAdapter<LeaseTakeDataInfo, RentalReturnItemAdapter.RentalGoodsViewHolder<RentalGoodsReturnitemListItemBinding>> {

  /**
   * Used to start the operation screen, to post the nested-list setup and to skip work once the
   * activity is finishing.
   */
  RentalGoodsActivity mContext;

  RentalReturnItemAdapter.OnItemClickListener onItemClickListener;

  /**
   * Passed to each nested sub-order adapter.
   */
  RentalReturnItemFragment fragment;

  public RentalReturnItemAdapter(@Nullable List<LeaseTakeDataInfo> data, RentalGoodsActivity context,
      RentalReturnItemFragment fragment, RentalReturnItemAdapter.OnItemClickListener onItemClickListener) {
    super(R.layout.rental_goods_returnitem_list_item, data);
    this.mContext = context;
    this.fragment = fragment;
    this.onItemClickListener = onItemClickListener;
  }

  /**
   * A value of 1 makes availability also depend on the action counts. Any other value uses
   * availability alone. The setter does not refresh the list, so rows bound earlier keep their
   * buttons until they are bound again.
   */
  int queryType = 0;

  public int getQueryType() {
    return queryType;
  }

  public void setQueryType(int queryType) {
    this.queryType = queryType;
  }

  @Override
  protected void convert(RentalGoodsViewHolder holder, LeaseTakeDataInfo item) {

    // The order itself is added as its only sub-order. Each bind replaces subOrders with a fresh
    // one-element list.
    if (item.getPackOrder() == 0) {
      List<LeaseTakeInfo> list = new ArrayList<>();
      list.add(item);
      item.setSubOrders(list);
    }

    boolean canReturn = false;
    boolean canRevoke = false;
    boolean canAbnormalReturn = false;
    // With null or empty sub-orders every flag stays false and the whole button bar is hidden.
    if ((item.getSubOrders() != null) && (!item.getSubOrders().isEmpty())) {

      // The flags are ORed across sub-orders. Once a flag is true, its guard stops later
      // sub-orders from resetting it.
      for (LeaseTakeInfo subOrder : item.getSubOrders()) {

        boolean result = LeaseUtils.getInstance().isAvaliable(subOrder);

        // A sub-order counts only when its action allows it. Revoke needs canRevoke > 0 and return
        // needs canReturn > 0, each together with availability. Abnormal return also needs
        // canReturn > 0 and then its own availability check. For example, sub-orders A (canReturn
        // 0) and B (canReturn 2, available) give canReturn true.
        if (1 == queryType) {
          if ((subOrder.getAction() != null) && (subOrder.getAction().getCanRevoke() > 0) && (!canRevoke)) {
            canRevoke = result;
          }

          if ((subOrder.getAction() != null) && (subOrder.getAction().getCanReturn() > 0) && (!canReturn)) {
            canReturn = result;
          }

          if ((subOrder.getAction() != null) && (subOrder.getAction().getCanReturn() > 0) && (!canAbnormalReturn)) {
            canAbnormalReturn = LeaseUtils.getInstance().isAbnormalReturnAvailable(subOrder);
          }
        } else {
          // Without the action-count test, revoke and return both follow plain availability, so
          // they always end up equal.
          if (!canRevoke) {
            canRevoke = result;
          }

          if (!canReturn) {
            canReturn = result;
          }

          if (!canAbnormalReturn) {
            canAbnormalReturn = LeaseUtils.getInstance().isAbnormalReturnAvailable(subOrder);
          }
        }
      }
    }

    // Keeps this holder from being reused for another position, so its listeners and visibility
    // stay with this item.
    holder.setIsRecyclable(false);

    holder.binding.setVariable(261, item);
    holder.binding.executePendingBindings();

    showRecyclerView(holder, item);

    if (canReturn) {
      // When the settings are null, the button is hidden.
      if (Global._SystemSetting != null && Global._SystemSetting.isEnableRGReturnNormal()) {
        holder.binding.btnNormalReturn.setVisibility(View.VISIBLE);
      } else {
        holder.binding.btnNormalReturn.setVisibility(View.GONE);
      }
    } else {
      holder.binding.btnNormalReturn.setVisibility(View.GONE);
    }

    if (canAbnormalReturn) {
      if (Global._SystemSetting != null && Global._SystemSetting.isEnableRGReturnAbnormal()) {
        holder.binding.btnAbnormalReturn.setVisibility(View.VISIBLE);
      } else {
        holder.binding.btnAbnormalReturn.setVisibility(View.GONE);
      }
    } else {
      holder.binding.btnAbnormalReturn.setVisibility(View.GONE);
    }

    if (canRevoke) {
      if (Global._SystemSetting != null && Global._SystemSetting.isEnableRGReturnUndo()) {
        holder.binding.btnWithdrawal.setVisibility(View.VISIBLE);

        // Packaged orders (packOrder 1) never show undo, even when undo is allowed.
        if (1 == item.getPackOrder()) {
          holder.binding.btnWithdrawal.setVisibility(View.GONE);
        }
      } else {
        holder.binding.btnWithdrawal.setVisibility(View.GONE);
      }
    } else {
      holder.binding.btnWithdrawal.setVisibility(View.GONE);
    }

    // The bar follows the flags alone, so it can be visible while the settings hide every button
    // inside it.
    if (!(canReturn || canRevoke || canAbnormalReturn)) {
      holder.binding.llButton.setVisibility(View.GONE);
    } else {
      holder.binding.llButton.setVisibility(View.VISIBLE);
    }

    // Each button is debounced by view id through AntiShake. A repeat press only shows a toast.
    // The codes passed on are 0 for undo, 2 for normal return and 1 for abnormal return.
    holder.binding.btnWithdrawal.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        if (AntiShake.check(v.getId())) {
          ToastUtils.showLong(App.getInstance().getString(R.string.click_repeatedly));
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
          return;
        }
        onOperation(holder, item, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });

    holder.binding.btnNormalReturn.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        if (AntiShake.check(v.getId())) {
          ToastUtils.showLong(App.getInstance().getString(R.string.click_repeatedly));
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
          return;
        }

        onOperation(holder, item, 2);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });

    holder.binding.btnAbnormalReturn.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        if (AntiShake.check(v.getId())) {
          ToastUtils.showLong(App.getInstance().getString(R.string.click_repeatedly));
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
          return;
        }

        onOperation(holder, item, 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });

    // Tapping the row body closes the soft keyboard.
    holder.binding.llRentalListContent.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        hiddenInputMethodManager(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
  }


  /**
   * Binds the row view to its generated binding class so convert can reach the buttons and the
   * nested list.
   */
  class RentalGoodsViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

    private RentalGoodsReturnitemListItemBinding binding;

    public RentalGoodsViewHolder(View itemView) {
      super(itemView);

      binding = DataBindingUtil.bind(itemView);
    }

  }

  /**
   * Does nothing when the activity is null or finishing. The full order goes through the
   * LeaseUtils singleton and must be stored before startActivity. Only the lease number, order
   * number, operation type and queryType travel as extras.
   */
  private void onOperation(RentalGoodsViewHolder holder, LeaseTakeDataInfo entity, int operationType) {

    if ((mContext != null) && (!mContext.isFinishing())) {
      Intent intent = new Intent(mContext, RentalReturnItemOperationActivity.class);

      LeaseUtils.getInstance().setLeaseTakeDataInfo(entity);

      intent.putExtra("leaseNo", entity.getLeaseNo());
      intent.putExtra("ordernum", entity.getOrderNum());
      intent.putExtra("operationType", operationType);
      intent.putExtra("queryType", queryType);
      mContext.startActivity(intent);
    }
  }

  /**
   * Builds a fresh vertical layout manager and nested adapter on each bind, over the entity's
   * subOrders. After the wrapping in convert, a single order lists itself. runOnUiThread runs the
   * setup at once on the UI thread and otherwise posts it.
   */
  private void showRecyclerView(RentalGoodsViewHolder holder, LeaseTakeDataInfo entity) {

    if ((mContext != null) && (!mContext.isFinishing())) {

      LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
      if ((holder != null) && (holder.binding != null) && (holder.binding.rvItemList != null))
        holder.binding.rvItemList.setLayoutManager(manager);

      mContext.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          RentalReturnItemSecondAdapter itemSecondAdapter = new RentalReturnItemSecondAdapter(entity.getSubOrders(), fragment);
          if ((holder != null) && (holder.binding != null) && (holder.binding.rvItemList != null))
            holder.binding.rvItemList.setAdapter(itemSecondAdapter);
          itemSecondAdapter.notifyDataSetChanged();
        }
      });
    }
  }

  /**
   * 隐藏输入法
   */
  public void hiddenInputMethodManager(View view) {
    // Returns early when the activity is gone or finishing. Any exception is caught and the
    // keyboard is left as it is.
    try {
      if ((mContext == null) || (mContext.isFinishing()))
        return;

      InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        //隐藏软键盘
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
    } catch (Exception ex) {

    }
  }

  public interface OnItemClickListener {

  }
}
