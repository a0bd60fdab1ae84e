/*
 * Lists the operation records of one queue history entry, with rows filled only through data
 * binding and no click handling. convert hands each record to the row binding and forces it to
 * apply at once, so a recycled row shows the new record before it is drawn.
 */
package www.pft.cc.smartterminal.modules.queuing.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.databinding.QueuingHistoryDialogItemBinding;
import www.pft.cc.smartterminal.model.queuing.QueuingHistoryInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingListInfo;

/**
 * 排队历史 操作记录
 */
public class QueuingHistoryDailogAdapter extends BaseQuickAdapter<QueuingHistoryInfo, QueuingHistoryDailogAdapter.QueuingSearchListMVViewHolder<QueuingHistoryDialogItemBinding>> {

    public interface OnItemClickListener {

        void onHistoryOperation(QueuingListInfo info);

    }

    ;

    public QueuingHistoryDailogAdapter(@LayoutRes int layoutResId, @Nullable List<QueuingHistoryInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull QueuingSearchListMVViewHolder<QueuingHistoryDialogItemBinding> helper, QueuingHistoryInfo item) {
        // The record is passed by variable id, and the layout's own binding expressions decide
        // what is shown.
        helper.getBinding().setVariable(12, item);
        helper.getBinding().executePendingBindings();
    }

    /**
     * Holds the binding created from the row view when the holder is built, so convert needs no
     * view lookups.
     */
    class QueuingSearchListMVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        private QueuingHistoryDialogItemBinding binding;

        public QueuingSearchListMVViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setBinding(QueuingHistoryDialogItemBinding binding) {
            this.binding = binding;
        }

        public QueuingHistoryDialogItemBinding getBinding() {
            return binding;
        }
    }
}
