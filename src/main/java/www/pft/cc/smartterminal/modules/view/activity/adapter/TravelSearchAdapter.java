/*
 * Lists TravelTicketInfo entries by name in the shared product row layout. It shows a "currently
 * using" marker only on the entry whose id equals the id given at construction. The marker is set
 * on every bind, because rows are recycled.
 */
package www.pft.cc.smartterminal.modules.view.activity.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.ProductSeletorItemBinding;
import www.pft.cc.smartterminal.model.travel.TravelTicketInfo;

public class TravelSearchAdapter extends BaseQuickAdapter<TravelTicketInfo,TravelSearchAdapter.MVViewHolder<ProductSeletorItemBinding>> {
    /**
     * The initial -1 is always overwritten by the constructor argument.
     */
    private int id = -1;

    public TravelSearchAdapter(List<TravelTicketInfo> data, int id) {
        super(R.layout.product_seletor_item, data);
        this.id = id;
    }

    @Override
    protected void convert(@NonNull MVViewHolder<ProductSeletorItemBinding> helper, TravelTicketInfo item) {
        helper.getBinding().setText(item.getName());
        // Both branches set visibility so a recycled row does not keep the marker from a previous
        // ticket.
        if(id == item.getId()){
            helper.llCurrentlyUsing.setVisibility(View.VISIBLE);
        }else{
            helper.llCurrentlyUsing.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the row once at construction and keeps the marker view, so convert only sets the name
     * and the marker's visibility. setBinding can replace the bound object afterwards.
     */
    class MVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

        ProductSeletorItemBinding binding =null;
        LinearLayout llCurrentlyUsing;
        public MVViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            llCurrentlyUsing= view.findViewById(R.id.llCurrentlyUsing);
        }

        public void setBinding(ProductSeletorItemBinding binding) {
            this.binding = binding;
        }

        public ProductSeletorItemBinding getBinding() {
            return binding;
        }
    }

}
