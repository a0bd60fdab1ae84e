/*
 * Binds refund list rows through data binding, passing each item into its row binding and flushing
 * it at once. It keeps the activity given at construction so showToast can post a short toast on
 * that activity's UI thread while it is not finishing. The view holder binds its view and looks up
 * an operation layout when the library creates it.
 */
package www.pft.cc.smartterminal.modules.payee.adpter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.PayeeRefundListItemBinding;
import www.pft.cc.smartterminal.model.payee.PayeeRefundInfo;
import www.pft.cc.smartterminal.tools.StringUtils;

public class PayeeRefundListAdapter extends BaseQuickAdapter<PayeeRefundInfo, PayeeRefundListAdapter.CouponsListMVViewHolder<PayeeRefundListItemBinding>> {

    Activity mActivity;

    public PayeeRefundListAdapter(Activity mActivity, @Nullable List<PayeeRefundInfo> data) {
        super(R.layout.payee_refund_list_item, data);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(@NonNull CouponsListMVViewHolder<PayeeRefundListItemBinding> holder, PayeeRefundInfo item) {
        holder.binding.setVariable(139, item);
        holder.binding.executePendingBindings();
    }

    public interface OnItemClickListener {
    }

    class CouponsListMVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        private PayeeRefundListItemBinding binding;
        LinearLayout llOperation;
        public CouponsListMVViewHolder(View view) {
            super(view);
            // With a null view the holder returns early and leaves both binding and llOperation
            // null.
            if(view == null) {
                return;
            }
            binding = DataBindingUtil.bind(view);
            llOperation = (LinearLayout) view.findViewById(R.id.llOperation);
        }

        public void setBinding(PayeeRefundListItemBinding binding) {
            this.binding = binding;
        }

        public PayeeRefundListItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Null or empty messages are dropped; runOnUiThread lets callers use this from any thread, and
     * a null or finishing activity suppresses the toast.
     */
    protected void showToast(String msg) {
        if (StringUtils.isNullOrEmpty(msg)) {
            return;
        }
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

}
