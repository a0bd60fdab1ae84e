/*
 * Shows a list of OrderVerificationRecordInfo rows through data binding. Each MVViewHolder
 * attaches a binding to its row view when it is built, and convert then hands the row's record to
 * that binding for display.
 */
package www.pft.cc.smartterminal.modules.query.records.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.databinding.OrderVerificationRecordListBinding;
import www.pft.cc.smartterminal.model.query.OrderVerificationRecordInfo;

public class VerificationRecordAdapter extends BaseQuickAdapter<OrderVerificationRecordInfo, VerificationRecordAdapter.MVViewHolder<OrderVerificationRecordListBinding>> {


    public VerificationRecordAdapter(@LayoutRes int layoutResId, @Nullable List<OrderVerificationRecordInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MVViewHolder<OrderVerificationRecordListBinding> helper, OrderVerificationRecordInfo item) {
        helper.binding.setOrderVerificationRecordInfo(item);
    }

    /**
     * convert uses binding without a null check, so the layout passed as layoutResId must be one
     * that DataBindingUtil.bind can bind.
     */
    class MVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        OrderVerificationRecordListBinding binding = null;

        public MVViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
