/*
 * Binds each refund record to one list row through data binding, then styles the row's status
 * label by hand. Each holder creates its binding from the row view when it is built, so convert
 * only pushes the record in and adjusts the label.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.RentalRefundRecordItemBinding;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderRefundsInfo;

public class RentalRefundRecordAdapter extends BaseQuickAdapter<TimingOrderRefundsInfo, RentalRefundRecordAdapter.QueuingSearchListMVViewHolder<RentalRefundRecordItemBinding>> {

    @Override
    protected void convert(final @NonNull QueuingSearchListMVViewHolder<RentalRefundRecordItemBinding> helper, TimingOrderRefundsInfo item) {
        // The record goes into the row binding under its numeric variable id.
        // executePendingBindings applies it at once, so the bound values are in place before the
        // status label is set below.
        helper.binding.setVariable(49, item);
        helper.binding.executePendingBindings();

        // A refund status value of 1 gets the highlight colour and every other value gets the
        // time-text colour; the status name is shown in both cases.
        if (1 == item.getRefundStatus().getValue()) {
            helper.setTextColor(R.id.tvContact, App.getInstance().getResources().getColor(R.color.chengse));
        } else {
            helper.setTextColor(R.id.tvContact, App.getInstance().getResources().getColor(R.color.time_text_color));
        }
        helper.setText(R.id.tvContact, item.getRefundStatus().getName());
    }

    public RentalRefundRecordAdapter(int layoutResId, @Nullable List<TimingOrderRefundsInfo> data) {
        super(layoutResId, data);
    }

    class QueuingSearchListMVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        private RentalRefundRecordItemBinding binding;

        public QueuingSearchListMVViewHolder(View view) {
            super(view);
            // DataBindingUtil.bind attaches a binding to the already inflated row view, and
            // convert later reads it through this field.
            binding = DataBindingUtil.bind(view);
        }

        public void setBinding(RentalRefundRecordItemBinding binding) {
            this.binding = binding;
        }

        public RentalRefundRecordItemBinding getBinding() {
            return binding;
        }

    }
}
