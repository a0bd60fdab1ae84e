/*
 * Lists saved queue settings, where tapping a row's operation area opens that setting and a
 * separate control deletes it. convert binds the setting into the row, then attaches two handlers
 * to views reached through the generated binding. Each handler forwards the row's setting to the
 * matching listener method when a listener was given, and reports the tap to analytics. Handlers
 * are reassigned on each bind, so recycled rows call back with their current setting.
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
import www.pft.cc.smartterminal.databinding.QueuingSetttingListItemBinding;
import www.pft.cc.smartterminal.model.queuing.QueuingSettingInfo;

/**
 * 设置列表适配器
 */
public class QueuingSettingListAdapter extends BaseQuickAdapter<QueuingSettingInfo, QueuingSettingListAdapter.QueuingSetttingListMVViewHolder<QueuingSetttingListItemBinding>> {
    /**
     * May be null; both handlers check it before calling.
     */
    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void onSettingItemClick(QueuingSettingInfo info);

        void onDeleteSetting(QueuingSettingInfo info);
    }

    ;

    public QueuingSettingListAdapter(@LayoutRes int layoutResId, @Nullable List<QueuingSettingInfo> data, OnItemClickListener onItemClickListener) {
        super(layoutResId, data);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(@NonNull QueuingSetttingListMVViewHolder<QueuingSetttingListItemBinding> helper, QueuingSettingInfo item) {
        // Final local shared by both handlers, so open and delete act on the same setting.
        final QueuingSettingInfo info = item;
        // Passes the setting by variable id and applies it at once, so the row shows the new
        // setting before it is drawn.
        helper.getBinding().setVariable(8, item);
        helper.getBinding().executePendingBindings();
        // Uses the binding's own view reference rather than the holder field found by id.
        helper.getBinding().llOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onSettingItemClick(info);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The adapter does not remove the row itself; any change to the list and its refresh is
        // left to the listener.
        helper.getBinding().tvQueuingSettingDel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onDeleteSetting(info);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Binds the row view once when the holder is built. It also looks up the two clickable views
     * by id, although convert reaches them through the binding.
     */
    class QueuingSetttingListMVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        private QueuingSetttingListItemBinding binding;
        TextView tvQueuingSettingDel;
        LinearLayout llOperation;

        public QueuingSetttingListMVViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            tvQueuingSettingDel = (TextView) itemView.findViewById(R.id.tvQueuingSettingDel);
            llOperation = (LinearLayout) itemView.findViewById(R.id.llOperation);
        }

        public void setBinding(QueuingSetttingListItemBinding binding) {
            this.binding = binding;
        }

        public QueuingSetttingListItemBinding getBinding() {
            return binding;
        }
    }
}
