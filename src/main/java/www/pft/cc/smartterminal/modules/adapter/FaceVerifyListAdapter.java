/*
 * Shows one row per face-verification order, with a nested list of that order's ticket items.
 * convert binds the order to the row's data binding, initView shows the whole-order verify button
 * only when the order has at most one ticket item, and showRecyclerView builds a nested
 * FaceTicketCodeListAdapter whose callbacks forward to the listener given to the constructor.
 * initEvent wires the verify button and the verification-record link, both throttled through
 * AntiShake. The host activity supplies the nested layout manager's context and the UI-thread
 * posting, and the nested list is skipped while that activity is null or finishing.
 */
package www.pft.cc.smartterminal.modules.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.FaceVerifyRecycleItemBinding;
import www.pft.cc.smartterminal.model.face.FaceOrderListInfo;
import www.pft.cc.smartterminal.model.face.FaceTicketCodeAndIdCard;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

public class FaceVerifyListAdapter extends BaseQuickAdapter<FaceOrderListInfo, FaceVerifyListAdapter.MVViewHolder<FaceVerifyRecycleItemBinding>> {

    List<FaceOrderListInfo> mList;
    /**
     * 声明成员变量onItemClickListener
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Used as the context for each nested LayoutManager and for runOnUiThread.
     */
    private Activity mActivity;

    /**
     * The listener may be null, and every callback checks it before forwarding.
     */
    public FaceVerifyListAdapter(Activity activity, @Nullable List<FaceOrderListInfo> data, FaceVerifyListAdapter.OnItemClickListener onItemClickListener) {
        super(R.layout.face_verify_recycle_item, data);
        this.mList = data;
        this.onItemClickListener = onItemClickListener;
        this.mActivity = activity;
    }

    @Override
    protected void convert(@NonNull MVViewHolder<FaceVerifyRecycleItemBinding> holder, FaceOrderListInfo faceOrderListInfo) {
        // The order is bound before the views are toggled, so the layout's binding expressions and
        // the code below see the same order.
        holder.getBinding().setFaceOrderListInfo(faceOrderListInfo);
        /**
         * 调用initView方法初始化面板
         */
        initView(holder, faceOrderListInfo);
        initEvent(holder, faceOrderListInfo);
    }

    private void initView(MVViewHolder<FaceVerifyRecycleItemBinding> holder, FaceOrderListInfo faceOrderListInfo) {
        // Stays true for zero or one ticket item. With three items it becomes false, so the button
        // is hidden and each item is verified from the nested list instead.
        boolean isButtonToVerify = true;

        // 多于一个票项时隐藏整单核销按钮，改由票项列表逐个核销
        List<FaceTicketCodeAndIdCard> faceTicketCodeAndIdCardList = faceOrderListInfo.getAllTicketCodeAndIdCard();
        if (faceTicketCodeAndIdCardList.size() > 1) {
            isButtonToVerify = false;
        }
        if (isButtonToVerify) {
            holder.btnFaceVefify.setVisibility(View.VISIBLE);
        } else {
            holder.btnFaceVefify.setVisibility(View.GONE);
        }

        showRecyclerView(holder, faceOrderListInfo, isButtonToVerify);
    }

    private void showRecyclerView(MVViewHolder<FaceVerifyRecycleItemBinding> holder, FaceOrderListInfo faceOrderListInfo, boolean showVefifyButton) {
        if(mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // Built anew on every bind, because a LayoutManager can be attached to only one
        // RecyclerView at a time.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        if (holder != null && holder.rvTicketCode != null) {
            holder.rvTicketCode.setLayoutManager(manager);
        }
        // When convert already runs on the UI thread, runOnUiThread runs this block at once rather
        // than queueing it.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each nested callback re-checks this adapter's listener, so a null listener
                // silently drops ticket-level clicks too.
                FaceTicketCodeListAdapter faceTicketCodeListAdapter = new FaceTicketCodeListAdapter(mActivity, faceOrderListInfo.getAllTicketCodeAndIdCard(), faceOrderListInfo, new FaceTicketCodeListAdapter.OnItemClickListener() {
                    @Override
                    public void sendVerification(String faceUniqueId, String orderNum) {
                        if(onItemClickListener != null){
                            onItemClickListener.sendVerification(faceUniqueId, orderNum);
                        }
                    }

                    @Override
                    public void showTicketCodeDetail(String ticketCode, String faceUniqueId, String orderNum, boolean isExpired) {
                        if(onItemClickListener != null){
                            onItemClickListener.showTicketCodeDetail(ticketCode, faceUniqueId, orderNum, isExpired);
                        }
                    }
                }, !showVefifyButton);
                if(holder != null && holder.rvTicketCode != null){
                    holder.rvTicketCode.setAdapter(faceTicketCodeListAdapter);
                }
                faceTicketCodeListAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initEvent(MVViewHolder<FaceVerifyRecycleItemBinding> holder, FaceOrderListInfo faceOrderListInfo) {

        holder.btnFaceVefify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keyed by the view id, so the verify buttons of all rows share one throttle key.
                if (AntiShake.check(view.getId())) {
                    ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
                } else if(onItemClickListener != null && !faceOrderListInfo.getAllTicketCodeAndIdCard().isEmpty()) {
                    // Only the first item's faceUniqueId is sent. Because the button shows only
                    // for zero or one item, that first item is the whole order.
                    onItemClickListener.sendVerification(faceOrderListInfo.getAllTicketCodeAndIdCard().get(0).getFaceUniqueId(), faceOrderListInfo.getOrdernum());
                }
            }
        });
        // Set on every bind, so the record link is shown for every order.
        holder.binding.setShowVerificationRecord(true);
        holder.tvOrderVerificationRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The key includes the order number, so the throttle is per order. For order "123"
                // the key is "ofvr123", with a window value of 500*6 = 3000.
                if (AntiShake.check("ofvr" + faceOrderListInfo.getOrdernum(), 500*6)) {
                    ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
                } else if(onItemClickListener != null) {
                    onItemClickListener.showOrderVerificationRecord(faceOrderListInfo);
                }
            }
        });
    }

    /**
     * 创建加载绑定的ViewDataBinding的ViewHolder
     */
    class MVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        /**
         * Obtained by DataBindingUtil.bind on the item view. The three view fields below are
         * looked up once, when the holder is created.
         */
        private FaceVerifyRecycleItemBinding binding;
        private RecyclerView rvTicketCode;
        private Button btnFaceVefify;
        TextView tvOrderVerificationRecord;

        public MVViewHolder(View itemView) {
            super(itemView);
            binding = (FaceVerifyRecycleItemBinding) DataBindingUtil.bind(itemView);
            btnFaceVefify = itemView.findViewById(R.id.btnFaceVefify);
            rvTicketCode = itemView.findViewById(R.id.rvTicketCode);
            tvOrderVerificationRecord = itemView.findViewById(R.id.tvOrderVerificationRecord);
        }

        /**
         * Replaces only the binding. The view fields found in the constructor are not looked up
         * again.
         */
        public void setBinding(FaceVerifyRecycleItemBinding binding) {
            this.binding = binding;
        }

        public FaceVerifyRecycleItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * 声明OnItemClickListener()接口，使点击事件可以在内部activity中响应
     */
    public interface OnItemClickListener {
        /**
         * 发送核销
         */
        void sendVerification(String faceUniqueId, String orderNum);

        /**
         * 每个订单下票项列表，点击票项时回调
         */
        void showTicketCodeDetail(String ticketCode, String faceUniqueId, String orderNum, boolean isExpired);

        /**
         * 每一个订单核销记录
         */
        void showOrderVerificationRecord(FaceOrderListInfo faceOrderListInfo);
    }
}
