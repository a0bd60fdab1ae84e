/*
 * Shows each lease-take record in a pick-up list and lets the operator adjust how many items to
 * take with plus and minus buttons. convert binds the record and colours part of its status text.
 * It then sets the starting count to the record's action canTake value, with negatives turned into
 * zero, and stores it as a string in the record's canTakeNum. Both click handlers read and rewrite
 * that string. The maximum is captured on each bind, so the add handler refuses counts above it
 * and the minus handler stops at zero.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.RentalGoodsPickingupListItemInfoBinding;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo;
import www.pft.cc.smartterminal.modules.rentalgoods.pickingup.RentalPickingupFragment;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;

/**
 * 商品租借 item
 *
 */
public class RentalGoodsPickingupItemAdapter extends BaseQuickAdapter<LeaseTakeInfo, RentalGoodsPickingupItemAdapter.RentalGoodsViewHolder<RentalGoodsPickingupListItemInfoBinding>> {

  RentalPickingupFragment fragment;

  /**
   * Every row inflates the same item layout. The fragment is only stored.
   */
  public RentalGoodsPickingupItemAdapter(@Nullable List<LeaseTakeInfo> data, RentalPickingupFragment fragment) {
    super(R.layout.rental_goods_pickingup_list_item_info, data);
    this.fragment = fragment;
  }

  @Override
  protected void convert(RentalGoodsViewHolder holder, LeaseTakeInfo item) {
    // A non-recyclable holder is never reused for another position, so the listeners and enabled
    // states set below stay tied to this item.
    holder.setIsRecyclable(false);

    // Runs the binding now, so the layout's bound values are in place before changeTextColor sets
    // the span text.
    holder.binding.setVariable(29, item);
    holder.binding.executePendingBindings();

    changeTextColor(holder, item);

    // Reset on every bind, so a row bound earlier with zero does not keep the already-picked
    // state.
    holder.binding.setShowAleradyPick(false);

    // 获取可领用数量
    int tnum = 0;
    // With no action the count stays 0, which leads to the already-picked state.
    if (item.getAction() != null) {
      tnum = item.getAction().getCanTake();
    }

    if (tnum < 0) {
      tnum = 0;
    }

    // The starting count equals the maximum, so add begins disabled and minus enabled. For
    // example, canTake 3 gives count "3" with add off.
    if (0 == tnum) {
      holder.binding.setShowAleradyPick(true);
    } else {
      holder.binding.ibAdd.setEnabled(false);
      holder.binding.ibMinus.setEnabled(true);
    }

    item.setCanTakeNum(tnum + "");

    // Anonymous listeners need a final copy. This is the per-bind maximum the handlers compare
    // against.
    final int finalTnum = tnum;
    holder.binding.ibAdd.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        String strTN = item.getCanTakeNum();
        // 最大可领用数量
        int maxValue = finalTnum;
        int nTN = 0;

        // A null or empty string counts as 0, and 0 is also the fallback passed to toInt.
        if (!StringUtils.isNullOrEmpty(strTN)) {
          nTN = NumberUtils.toInt(strTN, 0);
        }

        ++nTN;

        // For example, with max 3 and stored "3", the count becomes 4. Add is then disabled, a
        // toast is shown and the stored value is left at "3".
        if (nTN > maxValue) {
          holder.binding.ibAdd.setEnabled(false);
          ToastUtils.showToast("最大领用数量不能超过" + maxValue);
          // Click tracking is still reported on this early-return path.
          SensorsDataAutoTrackHelper.trackViewOnClick(view);
          return;
        }

        strTN = String.valueOf(nTN);
        item.setCanTakeNum(strTN);

        if (nTN > 0) {
          holder.binding.ibMinus.setEnabled(true);
          holder.binding.ibAdd.setEnabled(true);
        }

        // Reaching the maximum disables add. For example, with max 3, a press that moves 2 to 3
        // turns add off.
        if (finalTnum == nTN) {
          holder.binding.ibAdd.setEnabled(false);
        } else {
          holder.binding.ibAdd.setEnabled(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });

    holder.binding.ibMinus.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        String strTN = item.getCanTakeNum();
        int nTN = 0;
        if (!StringUtils.isNullOrEmpty(strTN)) {
          nTN = NumberUtils.toInt(strTN, 0);
        }

        // Clamped so repeated presses at zero keep the value at 0.
        --nTN;
        if (nTN < 0) {
          nTN = 0;
        }

        if (0 == nTN) {
          holder.binding.ibAdd.setEnabled(true);
          holder.binding.ibMinus.setEnabled(false);
        }

        // This runs after the zero check. With max 0 and count 0, add is first enabled and then
        // disabled here.
        if (finalTnum == nTN) {
          holder.binding.ibAdd.setEnabled(false);
        } else {
          holder.binding.ibAdd.setEnabled(true);
        }
        strTN = String.valueOf(nTN);
        item.setCanTakeNum(strTN);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });

    // Flushes binding changes made after the first flush, such as the already-picked flag.
    holder.binding.executePendingBindings();
  }

  /**
   * Wraps the row view in the generated binding so convert can reach its named views.
   */
  class RentalGoodsViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

    private RentalGoodsPickingupListItemInfoBinding binding;

    public RentalGoodsViewHolder(View itemView) {
      super(itemView);

      binding = DataBindingUtil.bind(itemView);
    }

  }

  /**
   * Colours the part of getCheckedOutPendingIssuance that starts right after the getCheckedOut
   * text and spans getPendingIssuanceDataLength characters. For example, a checked-out part of
   * length 4 and a length of 2 colour characters 4 to 6. Nothing happens when the length is 0 or
   * less. Any exception is logged and the bound text is left unchanged.
   */
  private void changeTextColor(RentalGoodsViewHolder holder, LeaseTakeInfo item){
    try {
      //关键代码生成SpannableStringBuilder对象
      int length = item.getPendingIssuanceDataLength();
      if (length > 0) {
        int colourLength = item.getCheckedOut().length();
        SpannableStringBuilder style = new SpannableStringBuilder(item.getCheckedOutPendingIssuance());

        //参数解释spansize,起始位置和结束位置
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(App.instance, R.color.ticket_list_txt_label)),
            colourLength, colourLength + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Replaces the text the binding set with the styled copy.
        holder.binding.tvCheckedOutPendingIssuance.setText(style);
      }
    } catch (Exception ex) {
      L.e(ex);
    }
  }
}
