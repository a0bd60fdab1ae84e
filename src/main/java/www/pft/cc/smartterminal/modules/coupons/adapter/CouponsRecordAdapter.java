/*
 * Shows coupon usage records in a list whose rows alternate background colours. convert pushes
 * each record into the row's data binding and then colours the row's container by its layout
 * position.
 */
package www.pft.cc.smartterminal.modules.coupons.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.CouponsRecordListItemBinding;
import www.pft.cc.smartterminal.model.coupons.CouponsRecordInfo;

public class CouponsRecordAdapter extends BaseQuickAdapter<CouponsRecordInfo, CouponsRecordAdapter.QueuingSearchListMVViewHolder<CouponsRecordListItemBinding>> {

    OnItemClickListener onItemClickListener;

    /**
     * The listener is kept in a field; its interface declares no methods.
     */
    public CouponsRecordAdapter(@Nullable List<CouponsRecordInfo> data, OnItemClickListener onItemClickListener) {
        super(R.layout.coupons_record_list_item, data);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(@NonNull QueuingSearchListMVViewHolder<CouponsRecordListItemBinding> helper, CouponsRecordInfo item) {
        // The binding is flushed immediately so a recycled row shows this record at once.
        helper.binding.setVariable(242, item);
        helper.binding.executePendingBindings();

        // Positions 0, 2, 4 are white and positions 1, 3, 5 get the second colour; both branches
        // set a colour because a recycled row keeps its previous background.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.llHistoryList.setBackgroundColor(App.getInstance().getResources().getColor(R.color.white));
        } else {
            helper.llHistoryList.setBackgroundColor(App.getInstance().getResources().getColor(R.color.park_time_btn_bg));
        }
    }


    public interface OnItemClickListener {
    }


    /**
     * Caches the binding and the llHistoryList container, so convert can colour the row without
     * looking it up each time.
     */
    class QueuingSearchListMVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

        private CouponsRecordListItemBinding binding;
        LinearLayout llHistoryList;

        public QueuingSearchListMVViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            llHistoryList = (LinearLayout) view.findViewById(R.id.llHistoryList);
        }

        public void setBinding(CouponsRecordListItemBinding binding) {
            this.binding = binding;
        }

        public CouponsRecordListItemBinding getBinding() {
            return binding;
        }
    }

}
