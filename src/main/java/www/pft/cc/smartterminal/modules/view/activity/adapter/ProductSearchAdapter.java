/*
 * Lists ProductInfo entries by title in a data-bound row and shows a "currently using" marker on
 * the entry whose id equals the selection string given at construction. An empty or null selection
 * marks no row.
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
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.tools.StringUtils;

public class ProductSearchAdapter extends BaseQuickAdapter<ProductInfo,ProductSearchAdapter.MVViewHolder<ProductSeletorItemBinding>> {

    /**
     * Compared with each item's id as a string; it is fixed at construction.
     */
    String selectorPosition = "";

    public ProductSearchAdapter(List<ProductInfo> data, String position) {
        super(R.layout.product_seletor_item, data);
        selectorPosition = position;

    }

    @Override
    protected void convert(@NonNull MVViewHolder<ProductSeletorItemBinding> helper, ProductInfo item) {
        helper.getBinding().setText(item.getTitle());
        // Both branches set visibility because rows are recycled and the marker must not carry
        // over to another item.
        if(!StringUtils.isNullOrEmpty(selectorPosition) && selectorPosition.equals(item.getId())){
            helper.llCurrentlyUsing.setVisibility(View.VISIBLE);
        }else{
            helper.llCurrentlyUsing.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the row once at construction and keeps the marker view, so convert only updates the
     * text and visibility. setBinding can replace the bound object afterwards.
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
