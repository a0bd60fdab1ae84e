/*
 * Lists payment buttons on a settings screen, each row bound to its PayButtonInfo through data
 * binding and carrying an enable toggle. initEvent styles forbidden entries with a disabled toggle
 * drawable and the background colour on the row. It also attaches a click handler that turns a
 * forbidden entry's toggle back off as soon as it is switched on. The constructor fixes the layout
 * to pay_setting_list_item and stores the activity and a listener.
 */
package www.pft.cc.smartterminal.modules.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.PaySettingListItemBinding;
import www.pft.cc.smartterminal.model.pay.PayButtonInfo;
import www.pft.cc.smartterminal.model.pay.PaySettingInfo;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;

public class PaySettingListAdapter extends BaseQuickAdapter<PayButtonInfo, PaySettingListAdapter.MVViewHolder<PaySettingListItemBinding>> {

    private OnItemClickListener onItemClickListener;

    List<PayButtonInfo> mList;
    private Activity mActivity;

    public PaySettingListAdapter(Activity activity, @Nullable List<PayButtonInfo> mList, OnItemClickListener onItemClickListener) {
        super(R.layout.pay_setting_list_item,mList);
        this.mList = mList;
        this.onItemClickListener = onItemClickListener;
        this.mActivity = activity;
    }

    @Override
    protected void convert(@NonNull PaySettingListAdapter.MVViewHolder<PaySettingListItemBinding> helper, PayButtonInfo item) {
        // The whole item goes to the binding. The forbidden styling and the toggle handler are
        // then applied on every bind.
        helper.binding.setPayButtonInfo(item);
        initEvent(helper,item);
    }

    class MVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        private PaySettingListItemBinding binding;
        ToggleButton tbEnablePay;
        RelativeLayout rlPayButton;


        public MVViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            tbEnablePay = view.findViewById(R.id.tbEnablePay);
            rlPayButton = view.findViewById(R.id.rlPayButton);
        }

        public void setBinding(PaySettingListItemBinding binding) {
            this.binding = binding;
        }

        public PaySettingListItemBinding getBinding() {
            return this.binding;
        }
    }

    private void initEvent(MVViewHolder<PaySettingListItemBinding> helper, PayButtonInfo payButtonInfo){

        // Only forbidden entries receive the disabled toggle drawable and the background row
        // colour.
        if(payButtonInfo.isForbidden()){
            helper.tbEnablePay.setBackgroundDrawable(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.toggle_dis_btn));
            helper.rlPayButton.setBackgroundColor(ContextProviderHelper.getInstance().getContext().getResources().getColor(R.color.background));
        }

        helper.tbEnablePay.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A ToggleButton has already flipped its checked state when onClick runs. So a
                // forbidden entry that was just switched on is set back to off, while switching it
                // off is left as is.
                if(payButtonInfo.isForbidden()&&helper.tbEnablePay.isChecked()){
                    helper.tbEnablePay.setChecked(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 自定义点击事件监听
     */
    public interface OnItemClickListener {
        /**
         * The callback takes a PaySettingInfo, not the PayButtonInfo items this adapter lists.
         */
        void onCustomPay(PaySettingInfo info);
    }

}
