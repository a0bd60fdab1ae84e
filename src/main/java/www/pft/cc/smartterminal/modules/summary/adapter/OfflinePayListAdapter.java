/*
 * Shows BuyTicketInfoOfflineData items through BaseQuickAdapter using the offline_pay_list_item
 * layout. All field display is left to the layout's data-binding expressions. Each MVViewHolder
 * binds its item view as soon as it is built. convert then hands the row's entity to that binding,
 * so the layout renders the item.
 */
package www.pft.cc.smartterminal.modules.summary.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.OfflinePayListItemBinding;
import www.pft.cc.smartterminal.model.BuyTicketInfoOfflineData;
import www.pft.cc.smartterminal.model.pay.PayButtonInfo;

public class OfflinePayListAdapter extends BaseQuickAdapter<BuyTicketInfoOfflineData, OfflinePayListAdapter.MVViewHolder<OfflinePayListItemBinding>> {
    private OnItemClickListener onItemClickListener;
    List<BuyTicketInfoOfflineData> mList;
    private Activity mActivity;

    public OfflinePayListAdapter(Activity activity, @Nullable List<BuyTicketInfoOfflineData> data,
                                 OnItemClickListener listener) {
        // BaseQuickAdapter gets the layout id and inflates it for each row. The same list
        // reference is also kept in mList.
        super(R.layout.offline_pay_list_item, data);
        this.mList = data;
        this.onItemClickListener = listener;
        this.mActivity = activity;
    }

    @Override
    protected void convert(@NonNull MVViewHolder<OfflinePayListItemBinding> viewHolder, BuyTicketInfoOfflineData entity) {
        //1.获取Binding,注意viewHolder.getBinding()
        viewHolder.getBinding().setBuyTicketInfoOfflineData(entity);
    }

    private void initEvent(MVViewHolder<OfflinePayListItemBinding> holder, PayButtonInfo entity) {
    }

    /**
     * Callback that receives the PayButtonInfo of a chosen custom payment button.
     */
    public interface OnItemClickListener {
        void onCustomPay(PayButtonInfo info);
    }

    /**
     * A holder that carries the generated item binding, so convert can reach the row's views
     * through it.
     */
    class MVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

        private OfflinePayListItemBinding binding;

        public MVViewHolder(View view) {
            super(view);
            // DataBindingUtil.bind attaches to the already inflated view, so getBinding works
            // right after construction. setBinding can replace that binding later.
            binding = DataBindingUtil.bind(view);
        }

        public void setBinding(OfflinePayListItemBinding binding) {
            this.binding = binding;
        }

        public OfflinePayListItemBinding getBinding() {
            return binding;
        }
    }


}
