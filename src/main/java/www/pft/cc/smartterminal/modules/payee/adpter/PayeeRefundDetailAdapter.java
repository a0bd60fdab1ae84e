/*
 * Binds refund record rows for a refund detail list through data binding, using a pay type set by
 * the caller to switch one binding flag. Each row's item goes into its binding, pending bindings
 * are flushed at once, and rows alternate background colour by position. The view holder binds its
 * view when the library creates it, so convert can use the binding directly.
 */
package www.pft.cc.smartterminal.modules.payee.adpter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.PayeeRefundDetailItemBinding;
import www.pft.cc.smartterminal.model.payee.PayeeRefundDetailRecordInfo;

public class PayeeRefundDetailAdapter extends BaseQuickAdapter<PayeeRefundDetailRecordInfo, PayeeRefundDetailAdapter.QueuingSearchListMVViewHolder<PayeeRefundDetailItemBinding>> {

    /**
     * Read during every bind, so it must be set before rows are bound; changing it later only
     * affects rows bound afterwards.
     */
    private int payType;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public PayeeRefundDetailAdapter(@Nullable List<PayeeRefundDetailRecordInfo> data) {
        super(R.layout.payee_refund_detail_item, data);
    }

    @Override
    protected void convert(@NonNull QueuingSearchListMVViewHolder<PayeeRefundDetailItemBinding> holder, PayeeRefundDetailRecordInfo item) {
        // Only pay type 4 sets the flag true; any other value, including the default 0, sets it
        // false.
        if (4 == payType) {
            holder.binding.setVariable(99, true);
        } else {
            holder.binding.setVariable(99, false);
        }
        holder.binding.setVariable(24, item);
        // Flushing here applies the new variables in this pass, so a recycled row does not briefly
        // show its previous item.
        holder.binding.executePendingBindings();

        // Even layout positions are white and odd ones tinted, e.g. positions 0 and 2 white, 1 and
        // 3 tinted.
        if (holder.getLayoutPosition() % 2 == 0) {
            holder.llHistoryList.setBackgroundColor(App.getInstance().getResources().getColor(R.color.white));
        } else {
            holder.llHistoryList.setBackgroundColor(App.getInstance().getResources().getColor(R.color.park_time_btn_bg));
        }
    }

    class QueuingSearchListMVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        private PayeeRefundDetailItemBinding binding;
        LinearLayout llHistoryList;

        public QueuingSearchListMVViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            llHistoryList = (LinearLayout) view.findViewById(R.id.llHistoryList);
        }

        public void setBinding(PayeeRefundDetailItemBinding binding) {
            this.binding = binding;
        }

        public PayeeRefundDetailItemBinding getBinding() {
            return binding;
        }
    }

}
