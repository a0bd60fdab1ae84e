/*
 * Shows queue search results, tinting each row's status label by its numeric state and showing a
 * waiting panel only for waiting entries. convert first normalizes the mobile field, then binds
 * the item and hides the waiting panel. It then picks a text color for the state, resolved through
 * the application instance. The hide-then-show order resets recycled rows, so the panel appears
 * only for state 1.
 */
package www.pft.cc.smartterminal.modules.queuing.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.QueuingSearchListItemBinding;
import www.pft.cc.smartterminal.model.queuing.QueuingSearchInfo;
import www.pft.cc.smartterminal.tools.StringUtils;

/**
 * 查询列表
 */
public class QueuingSearchAdapter extends BaseQuickAdapter<QueuingSearchInfo, QueuingSearchAdapter.QueuingSearchListMVViewHolder<QueuingSearchListItemBinding>> {
    public QueuingSearchAdapter(@LayoutRes int layoutResId, @Nullable List<QueuingSearchInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull QueuingSearchListMVViewHolder<QueuingSearchListItemBinding> helper, QueuingSearchInfo item) {

        // Only a non-null mobile that StringUtils reports as empty is replaced by "--"; a null
        // mobile is bound unchanged. The placeholder is written into the item itself, so it stays
        // in the data list after this bind.
        if (item.getMobile() != null && StringUtils.isNullOrEmpty(item.getMobile())) {
            item.setMobile("--");
        }
        helper.getBinding().setVariable(328, item);
        helper.getBinding().executePendingBindings();
        // Hidden by default on every bind; only the state-1 branch shows it again.
        helper.llWait.setVisibility(View.GONE);
        // Example: state 2 leaves the panel hidden and uses the second text color. State 4 and
        // every state not matched above share the same color.
        if (item.getState() == 1) {//等候中
            helper.tvStatusName.setTextColor(ContextCompat.getColor(App.instance, R.color.travel_status_text));
            helper.llWait.setVisibility(View.VISIBLE);
        } else if (item.getState() == 2) {//已叫号
            helper.tvStatusName.setTextColor(ContextCompat.getColor(App.instance, R.color.text_second_color));
        } else if (item.getState() == 3) {//过号
            helper.tvStatusName.setTextColor(ContextCompat.getColor(App.instance, R.color.chengse));
        } else if (item.getState() == 4) {//已准入
            helper.tvStatusName.setTextColor(ContextCompat.getColor(App.instance, R.color.ticket_text_color));
        } else {//未签到
            helper.tvStatusName.setTextColor(ContextCompat.getColor(App.instance, R.color.ticket_text_color));
        }
    }

    class QueuingSearchListMVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        private QueuingSearchListItemBinding binding;
        TextView tvStatusName;
        LinearLayout llWait;

        public QueuingSearchListMVViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The status label is found by the tvStateName id and used only for its text color.
            tvStatusName = (TextView) itemView.findViewById(R.id.tvStateName);
            llWait = (LinearLayout) itemView.findViewById(R.id.llWait);
        }

        public void setBinding(QueuingSearchListItemBinding binding) {
            this.binding = binding;
        }

        public QueuingSearchListItemBinding getBinding() {
            return binding;
        }

    }
}
