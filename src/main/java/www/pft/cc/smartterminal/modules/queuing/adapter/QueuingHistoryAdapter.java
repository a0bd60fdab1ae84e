/*
 * Shows queue history entries as a list. Each row is filled through data binding, and its
 * operation area reports a tap back to the listener given at construction. The base adapter calls
 * convert for every bound row. convert pushes the item into the row binding and rewires the click
 * handler, so a recycled row always reports its current entry. Each tap is also passed to the
 * analytics helper, whether or not a listener exists.
 */
package www.pft.cc.smartterminal.modules.queuing.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.QueuingHistoryItemBinding;
import www.pft.cc.smartterminal.model.queuing.QueuingListInfo;

/**
 * 排队历史 操作列表
 */
public class QueuingHistoryAdapter extends BaseQuickAdapter<QueuingListInfo, QueuingHistoryAdapter.QueuingSearchListMVViewHolder<QueuingHistoryItemBinding>> {
    /**
     * May be null; every click checks it before calling, so a row tap with no listener only gets
     * tracked.
     */
    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void onHistoryOperation(QueuingListInfo info);

    }

    ;

    public QueuingHistoryAdapter(@LayoutRes int layoutResId, @Nullable List<QueuingListInfo> data, OnItemClickListener onItemClickListener) {
        super(layoutResId, data);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(@NonNull QueuingSearchListMVViewHolder<QueuingHistoryItemBinding> helper, QueuingListInfo item) {
        // Final local so the anonymous click handler below can capture the entry bound to this
        // row.
        final QueuingListInfo info = item;
        // setVariable hands the item to the generated binding by its variable id.
        // executePendingBindings applies it at once rather than on the next frame, so a recycled
        // row never briefly shows the previous entry.
        helper.getBinding().setVariable(218, item);
        helper.getBinding().executePendingBindings();
        // The handler is replaced on every bind, because the view may have shown a different entry
        // before recycling.
        helper.getBinding().llOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onHistoryOperation(info);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Binds the row view once when the holder is created; convert then reads that binding for
     * every later bind of the same view.
     */
    class QueuingSearchListMVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        private QueuingHistoryItemBinding binding;
        TextView tvHistoryOperation;
        LinearLayout llOperation;

        public QueuingSearchListMVViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            tvHistoryOperation = (TextView) itemView.findViewById(R.id.tvHistoryOperation);
            llOperation = (LinearLayout) itemView.findViewById(R.id.llOperation);
        }

        /**
         * Replaces the binding that convert reads.
         */
        public void setBinding(QueuingHistoryItemBinding binding) {
            this.binding = binding;
        }

        public QueuingHistoryItemBinding getBinding() {
            return binding;
        }
    }
}
