/*
 * Lists TradeQuickSearch records, each row filled entirely by data binding: the holder binds the
 * inflated row view and convert hands the item to that binding, whose layout expressions do the
 * display.
 */
package www.pft.cc.smartterminal.modules.sale.face.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.databinding.OrderDetailsListBinding;
import www.pft.cc.smartterminal.model.TradeQuickSearch;

public class OrderDetailsAdapter extends BaseQuickAdapter<TradeQuickSearch, OrderDetailsAdapter.MVViewHolder<OrderDetailsListBinding>> {

    public OrderDetailsAdapter(int layoutResId, @Nullable List<TradeQuickSearch> data) {
        super(layoutResId, data);
    }

   @Override
    protected void convert(MVViewHolder<OrderDetailsListBinding> helper, TradeQuickSearch item) {
       // No other view work happens here, so any change to what a row shows belongs in the row
       // layout's binding expressions.
       helper.binding.setTradeQuickSearch(item);

    }



    class MVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

        OrderDetailsListBinding binding = null;

        public MVViewHolder(View view) {
            super(view);
           // convert dereferences this binding without a null check, so the row layout must be a
           // data-binding layout.
           binding = DataBindingUtil.bind(view);
        }
    }

}
