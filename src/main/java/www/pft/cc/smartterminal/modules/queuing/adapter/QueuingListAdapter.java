/*
 * Shows the active queue as a list in which each row carries four actions: call, admission, finish
 * and show, plus a call counter. For every bound row, convert pushes the item into the binding and
 * sets the counter from the call times. It then attaches four click handlers, each forwarding the
 * same row item to the matching listener method and reporting the tap to analytics. Because rows
 * are recycled, the counter visibility and all handlers are set on every bind rather than once in
 * the holder.
 */
package www.pft.cc.smartterminal.modules.queuing.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.QueuingListItemBinding;
import www.pft.cc.smartterminal.model.queuing.QueuingListInfo;

/**
 * 排队列表
 */
public class QueuingListAdapter extends BaseQuickAdapter<QueuingListInfo, QueuingListAdapter.QueuingSearchListMVViewHolder<QueuingListItemBinding>> {
    /**
     * May be null; each of the four handlers checks it before calling.
     */
    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void onQueuingCall(QueuingListInfo info);

        void onShow(QueuingListInfo info);

        void onQueuingAdmission(QueuingListInfo info);

        void onQueuingOver(QueuingListInfo info);
    }

    ;

    public QueuingListAdapter(@LayoutRes int layoutResId, @Nullable List<QueuingListInfo> data, OnItemClickListener onItemClickListener) {
        super(layoutResId, data);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(@NonNull QueuingSearchListMVViewHolder<QueuingListItemBinding> helper, QueuingListInfo item) {
        // Final local captured by all four click handlers, so every action on a row refers to the
        // same entry.
        final QueuingListInfo info = item;
        helper.getBinding().setVariable(218, item);
        // Applies the binding immediately so the row content matches the item before the counter
        // below is adjusted.
        helper.getBinding().executePendingBindings();

        // Example: call times 3 shows the counter with text "3". Call times 0 hides it and clears
        // the text, so a recycled row never keeps a previous count. Any nonzero value, including a
        // negative one, is shown.
        if (item.getCallTimes() != 0) {
            helper.llCount.setVisibility(View.VISIBLE);
            helper.getBinding().setCount(item.getCallTimes() + "");
        } else {
            helper.llCount.setVisibility(View.GONE);
            helper.getBinding().setCount("");
        }
        // Handlers are reassigned on each bind so a recycled row reports its current item, not the
        // one it showed before.
        helper.llQueuingCall.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onQueuingCall(info);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        helper.llQueuingAdmission.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onQueuingAdmission(info);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        helper.llQueuingOver.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onQueuingOver(info);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //显示
        helper.llShow.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onShow(info);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Looks up the five containers once per holder. convert uses them without null checks, so the
     * layout given to the adapter must contain all five ids.
     */
    class QueuingSearchListMVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        private QueuingListItemBinding binding;
        LinearLayout llQueuingCall;
        LinearLayout llQueuingAdmission;
        LinearLayout llQueuingOver;
        LinearLayout llShow;
        LinearLayout llCount;

        public QueuingSearchListMVViewHolder(View itemView) {
            super(itemView);
            // The binding is created here and read through getBinding in convert.
            binding = DataBindingUtil.bind(itemView);
            llQueuingCall = (LinearLayout) itemView.findViewById(R.id.llQueuingCall);
            llQueuingAdmission = (LinearLayout) itemView.findViewById(R.id.llQueuingAdmission);
            llQueuingOver = (LinearLayout) itemView.findViewById(R.id.llQueuingOver);
            llShow = (LinearLayout) itemView.findViewById(R.id.llShow);
            llCount = (LinearLayout) itemView.findViewById(R.id.llCount);
        }

        public void setBinding(QueuingListItemBinding binding) {
            this.binding = binding;
        }

        public QueuingListItemBinding getBinding() {
            return binding;
        }

    }
}
