/*
 * Feeds sub-terminal summary records into a RecyclerView, one data-bound row per
 * OrderSubTerminalInfo. The holder creates its binding once from the row view, and convert only
 * swaps the bound item.
 */
package www.pft.cc.smartterminal.modules.query.terminal.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.databinding.OrderSubTerminalListBinding;
import www.pft.cc.smartterminal.entities.order.terminal.OrderSubTerminalInfo;

// 分终端汇总适配器
public class SubTerminalAdapter extends BaseQuickAdapter<OrderSubTerminalInfo, SubTerminalAdapter.MVViewHolder<OrderSubTerminalListBinding>> {
    public SubTerminalAdapter(int layoutResId, @Nullable List<OrderSubTerminalInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MVViewHolder<OrderSubTerminalListBinding> helper , OrderSubTerminalInfo item) {
        helper.binding.setOrderSubTerminalInfo(item);
    }

    class MVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        OrderSubTerminalListBinding binding = null;

        public MVViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
