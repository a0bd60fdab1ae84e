/*
 * Feeds the per-record details of a sub-terminal into a RecyclerView, one data-bound row per
 * OrderSubTerminalDetailsInfo. Each holder binds its row view once when it is created, and convert
 * then only pushes the item into that binding.
 */
package www.pft.cc.smartterminal.modules.query.terminal.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.databinding.OrderSubTerminalDetailsListBinding;
import www.pft.cc.smartterminal.entities.order.terminal.OrderSubTerminalDetailsInfo;

// 分终端明细适配器
public class SubTerminalDetailsAdapter extends BaseQuickAdapter<OrderSubTerminalDetailsInfo, SubTerminalDetailsAdapter.MVViewHolder<OrderSubTerminalDetailsListBinding>> {
    public SubTerminalDetailsAdapter(int layoutResId, @Nullable List<OrderSubTerminalDetailsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MVViewHolder<OrderSubTerminalDetailsListBinding> helper, OrderSubTerminalDetailsInfo item) {
        helper.binding.setOrderSubTerminalDetailsInfo(item);
    }

    class MVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        OrderSubTerminalDetailsListBinding binding = null;

        /**
         * Binding happens once per holder, so recycled rows need no new view lookups.
         */
        public MVViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
