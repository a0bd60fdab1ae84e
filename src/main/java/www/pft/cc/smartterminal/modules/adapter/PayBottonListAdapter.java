/*
 * Shows custom payment buttons as recycler rows, each with the payment name, its first character
 * as a badge, and one of four icon backgrounds chosen by row position. A row is visible only when
 * its PayButtonInfo is selected and not forbidden; all others are set to GONE. A tap on a row's
 * container is debounced through AntiShake. It is then forwarded, with the tapped PayButtonInfo,
 * to the OnItemClickListener given to the constructor.
 */
package www.pft.cc.smartterminal.modules.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.PayListItemBinding;
import www.pft.cc.smartterminal.model.pay.PayButtonInfo;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

public class PayBottonListAdapter extends BaseQuickAdapter<PayButtonInfo,PayBottonListAdapter.MVViewHolder<PayListItemBinding>> {

    private OnItemClickListener onItemClickListener;

    List<PayButtonInfo> mList;
    private Activity mActivity;

    /**
     * The layout is fixed to pay_list_item. The listener may be null, in which case taps are
     * tracked but not forwarded.
     */
    public PayBottonListAdapter(Activity activity, @Nullable List<PayButtonInfo> mList, OnItemClickListener onItemClickListener) {
        super(R.layout.pay_list_item,mList);
        this.mList = mList;
        this.onItemClickListener = onItemClickListener;
        this.mActivity = activity;
    }

    @Override
    protected void convert(@NonNull PayBottonListAdapter.MVViewHolder<PayListItemBinding> helper, PayButtonInfo item) {
        helper.binding.setPayname(item.getName());
        // A null or empty name leaves the prefix unset here, and substring(0,1) takes only the
        // first character.
        if(!StringUtils.isNullOrEmpty(item.getName()) && item.getName().length() >= 1){
            helper.binding.setPaynamePrefix(item.getName().substring(0,1));
        }
        // Layout position modulo 4 cycles the four backgrounds. Positions 0, 4 and 8 get icon 1,
        // and position 5 gets icon 2 because 5 % 4 is 1. Hidden rows still hold positions and
        // count in this cycle.
        int currentPosition = (helper.getLayoutPosition() % 4);
        if(currentPosition == 0){
            helper.binding.ivCustomPay.setBackground(ContextProviderHelper.getInstance().getContext().getDrawable(R.mipmap.icon_zdypay_1));
        }else if(1 == currentPosition){
            helper.binding.ivCustomPay.setBackground(ContextProviderHelper.getInstance().getContext().getDrawable(R.mipmap.icon_zdypay_2));
        }else if(2 == currentPosition){
            helper.binding.ivCustomPay.setBackground(ContextProviderHelper.getInstance().getContext().getDrawable(R.mipmap.icon_zdypay_3));
        }else if(3 == currentPosition){
            helper.binding.ivCustomPay.setBackground(ContextProviderHelper.getInstance().getContext().getDrawable(R.mipmap.icon_zdypay_4));
        }

        L.i("  holder.getLayoutPosition()"+helper.getLayoutPosition());
        // The listener is set again on every bind so it captures the current item rather than the
        // one the recycled holder showed before.
        initEvent(helper,item);
        if(item.isSelected()&&!item.isForbidden()){
            helper.itemView.setVisibility(View.VISIBLE);
        }else {
            helper.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the container and the icon. convert reaches the icon through binding.ivCustomPay,
     * while the click listener uses the cached llCustomPay.
     */
    class MVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        private PayListItemBinding binding;
        LinearLayout llCustomPay;
        ImageView ivCustomPay;

        public MVViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            llCustomPay = view.findViewById(R.id.llCustomPay);
            ivCustomPay = view.findViewById(R.id.ivCustomPay);
        }

        public void setBinding(PayListItemBinding binding) {
            this.binding = binding;
        }

        public PayListItemBinding getBinding() {
            return this.binding;
        }
    }

    private void initEvent(MVViewHolder<PayListItemBinding> helper, PayButtonInfo payButtonInfo){
        helper.llCustomPay.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The check is keyed by view ID, which is the same llCustomPay ID on every row. A
                // repeat click gets a toast and is tracked but not forwarded.
                if(AntiShake.check(v.getId())){
                    ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if(onItemClickListener != null){
                    onItemClickListener.onCustomPay(payButtonInfo);
                }
                // Tracking runs on both the debounced and the forwarded paths, so every click is
                // reported.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 自定义点击事件监听
     */
    public interface OnItemClickListener {
        /**
         * Receives the PayButtonInfo bound to the row whose container was tapped.
         */
        void onCustomPay(PayButtonInfo info);
    }

}
