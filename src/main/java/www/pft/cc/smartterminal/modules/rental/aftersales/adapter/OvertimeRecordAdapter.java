/*
 * Binds each overtime-record entry to its list row through data binding. The holder creates the
 * row's binding once, when it is constructed, and convert hands each shown entry to that stored
 * binding.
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

import www.pft.cc.smartterminal.databinding.OvertimeRecordItemBinding;
import www.pft.cc.smartterminal.model.rental.aftersales.RentalAttachTimeInfo;

public class OvertimeRecordAdapter extends BaseQuickAdapter<RentalAttachTimeInfo, OvertimeRecordAdapter.QueuingSearchListMVViewHolder<OvertimeRecordItemBinding>> {

    public OvertimeRecordAdapter(int layoutResId, @Nullable List<RentalAttachTimeInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull QueuingSearchListMVViewHolder<OvertimeRecordItemBinding> helper, RentalAttachTimeInfo item) {
        // Sets the entry as binding variable 16 and runs the pending bindings at once. The row
        // then shows this entry straight away instead of on a later frame, which matters when a
        // holder is reused for another entry.
        helper.getBinding().setVariable(16, item);
        helper.getBinding().executePendingBindings();
    }

    class QueuingSearchListMVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

        private OvertimeRecordItemBinding binding;

        public QueuingSearchListMVViewHolder(View view) {
            super(view);
            // The binding is created from the inflated row view, so each holder keeps exactly one
            // binding for its lifetime unless setBinding replaces it.
            binding = DataBindingUtil.bind(view);
        }

        public void setBinding(OvertimeRecordItemBinding binding) {
            this.binding = binding;
        }

        public OvertimeRecordItemBinding getBinding() {
            return binding;
        }
    }
}
