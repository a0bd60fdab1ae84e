/*
 * Lists the sub-orders on the return or undo operation screen, each row with a nested list of its
 * payment records handled by RentalReturnItemOperationPaymentAdapter. The operation type given at
 * construction is passed unchanged to every nested payment adapter. Payment-row clicks bubble up
 * through a wrapper listener to this adapter's own OnItemClickListener. A new nested adapter and
 * layout manager are created on every bind.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.RentalGoodsReturnitemOperationItemBinding;
import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.LeaseReturnPaymentInfo;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo;
import www.pft.cc.smartterminal.modules.rentalgoods.returnttem.revoke.RentalReturnItemOperationActivity;

/**
 * 商品租借 item
 *
 */
public class RentalReturnItemOperationAdapter extends BaseQuickAdapter<LeaseTakeInfo, RentalReturnItemOperationAdapter.RentalGoodsViewHolder<RentalGoodsReturnitemOperationItemBinding>> {

  RentalReturnItemOperationActivity mContext;

  RentalReturnItemOperationAdapter.OnItemClickListener onItemClickListener;

  /**
   * Fixed at construction with no setter, so a different operation needs a new adapter.
   */
  int operationType = 0;

  public RentalReturnItemOperationAdapter(@Nullable List<LeaseTakeInfo> data, RentalReturnItemOperationActivity context,
      int operationType, RentalReturnItemOperationAdapter.OnItemClickListener onItemClickListener) {
    super(R.layout.rental_goods_returnitem_operation_item, data);
    this.mContext = context;
    this.onItemClickListener = onItemClickListener;
    this.operationType = operationType;
  }

  @Override
  protected void convert(RentalGoodsViewHolder holder, LeaseTakeInfo item) {
    // Keeps this holder from being reused for another position, so the nested adapter stays with
    // this item.
    holder.setIsRecyclable(false);

    // Runs the binding before the nested payment list is attached.
    holder.binding.setVariable(261, item);
    holder.binding.executePendingBindings();

    showRecyclerView(holder, item);
  }

  class RentalGoodsViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

    private RentalGoodsReturnitemOperationItemBinding binding;

    public RentalGoodsViewHolder(View itemView) {
      super(itemView);

      binding = DataBindingUtil.bind(itemView);
    }

  }

  /**
   * Skips setup when the activity is null or finishing. Otherwise it attaches a new vertical
   * layout manager and a payment adapter over entity.getPayment(). The adapter is built inside
   * runOnUiThread, which runs at once on the UI thread and otherwise posts it.
   */
  private void showRecyclerView(RentalGoodsViewHolder holder, LeaseTakeInfo entity) {

    if ((mContext != null) && (!mContext.isFinishing())) {

      LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
      if ((holder != null) && (holder.binding != null) && (holder.binding.rvItemList != null))
        holder.binding.rvItemList.setLayoutManager(manager);

      mContext.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          RentalReturnItemOperationPaymentAdapter itemReturnPaymentAdapter = new RentalReturnItemOperationPaymentAdapter(entity.getPayment(), mContext, operationType, new RentalReturnItemOperationPaymentAdapter.OnItemClickListener() {
            @Override
            public void onPaymentItem(LeaseReturnPaymentInfo info) {
              // With a null outer listener, payment clicks are ignored rather than failing.
              if (onItemClickListener != null) {
                onItemClickListener.onPaymentItem(info);
              }
            }
          });
          if ((holder != null) && (holder.binding != null) && (holder.binding.rvItemList != null))
            holder.binding.rvItemList.setAdapter(itemReturnPaymentAdapter);
          itemReturnPaymentAdapter.notifyDataSetChanged();
        }
      });
    }
  }

  /**
   * Receives the payment record clicked in any row's nested list.
   */
  public interface OnItemClickListener {
    void onPaymentItem(LeaseReturnPaymentInfo entity);
  }
}
