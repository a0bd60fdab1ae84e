/*
 * Lists rental spots for selection and marks the spot whose view-spot id equals the id given to
 * the constructor with a "currently using" layout. Each row's holder binds the row view once, and
 * convert then reuses that binding and layout for every item.
 */
package www.pft.cc.smartterminal.modules.rental.setting.adapter;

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
import www.pft.cc.smartterminal.model.rental.spot.RentalSpotInfo;

public class RentalSpotSearchAdapter extends BaseQuickAdapter<RentalSpotInfo, RentalSpotSearchAdapter.MVViewHolder<ProductSeletorItemBinding>> {

    /**
     * Spot id compared against each item's getViewSpotId(); the -1 default is replaced by the
     * constructor value.
     */
    private int id = -1;

    public RentalSpotSearchAdapter(List<RentalSpotInfo> data, int id) {
        super(R.layout.product_seletor_item, data);
        this.id = id;
    }

    @Override
    protected void convert(@NonNull MVViewHolder<ProductSeletorItemBinding> helper, RentalSpotInfo item) {
        helper.binding.setText(item.getName());
        // Only the matching row shows the marker; all others are set to GONE so the row takes no
        // space.
        if(id == item.getViewSpotId()) {
            helper.llCurrentlyUsing.setVisibility(View.VISIBLE);
        } else {
            helper.llCurrentlyUsing.setVisibility(View.GONE);
        }
    }

    //base-adapter-helper:注意自定义helper的泛型
    class MVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

        public MVViewHolder(View view) {
            super(view);
            // Binding and lookup happen once per row view, so convert needs no repeated
            // findViewById.
            binding = DataBindingUtil.bind(view);
            llCurrentlyUsing = (LinearLayout) view.findViewById(R.id.llCurrentlyUsing);
        }

        ProductSeletorItemBinding binding = null;

        LinearLayout llCurrentlyUsing;
        public void setBinding(ProductSeletorItemBinding _binding) {
            this.binding = _binding;
        }

        public ProductSeletorItemBinding getBinding() {
            return binding;
        }
    }
}
