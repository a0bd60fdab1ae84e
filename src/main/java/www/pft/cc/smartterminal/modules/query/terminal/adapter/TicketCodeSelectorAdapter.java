/*
 * Lists the ticket codes of an order, each paired with its ID card data, as data-bound
 * RecyclerView rows. Each holder binds its row view once, and convert sets the TicketCodeAndIdCard
 * item on that binding.
 */
package www.pft.cc.smartterminal.modules.query.terminal.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.databinding.OrderTicketCodeListBinding;
import www.pft.cc.smartterminal.model.TicketCodeAndIdCard;

// 选择订单下票证状态选择适配器
public class TicketCodeSelectorAdapter extends BaseQuickAdapter<TicketCodeAndIdCard, TicketCodeSelectorAdapter.MVViewHolder<OrderTicketCodeListBinding>> {
    public TicketCodeSelectorAdapter(int layoutResId, @Nullable List<TicketCodeAndIdCard> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MVViewHolder<OrderTicketCodeListBinding> helper, TicketCodeAndIdCard item) {
        helper.binding.setTicketCodeAndIdCard(item);
    }

    class MVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        OrderTicketCodeListBinding binding = null;

        public MVViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
