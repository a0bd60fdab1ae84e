/*
 * Shows a terminal settings page whose layout binding receives the shared Global._SystemSetting
 * object, and adapts it to the device. On any model other than K9, the NFC ID-card row is hidden
 * and that option is switched off. Turning on the invoice toggle shows a long toast, and every
 * click on it is reported to the analytics helper.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.TerminalDraleroSettingFragmentBinding;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.modules.base.EmptyContract;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.tools.Global;

/**
 * 中心设置
 *
 */

public class DraleroSettingFragment extends MyBaseFragment<EmptyPresenter, TerminalDraleroSettingFragmentBinding> implements EmptyContract.View {
    @BindView(R.id.tbOrderInvoice)
    ToggleButton tbOrderInvoice;
    //读卡
    @BindView(R.id.rlNfcReadIdCard)
    RelativeLayout rlNfcReadIdCard;

    @Override
    protected void initData() {
        // The binding gets the shared object itself rather than a copy, so it works on the same
        // settings that other screens read.
        binding.setTerminalSettingInfo(Global._SystemSetting);
        //如果不是K9设备，就将NFC选项隐藏，然后并还原默认配置
        if (Enums.PhoneModelType.K9 != Global._PhoneModelType){
            rlNfcReadIdCard.setVisibility(View.GONE);
            // Clearing the flag as well as hiding the row stops a value that was set earlier from
            // staying active on a device that cannot show the option.
            Global._SystemSetting.setEnableToNfcReadIdCard(false);
        }
    }

    @Override
    protected void initEvent() {
        orderInvoiceSetting();
    }


    //打印发票
    private void orderInvoiceSetting(){
        tbOrderInvoice .setOnClickListener(v -> {
            // Inside a click listener, isChecked() already reports the new state, so the toast
            // appears only when the toggle is switched on.
            if(tbOrderInvoice.isChecked()){
                Toast.makeText(mActivity, mActivity.getString(R.string.order_invoice_msg), Toast.LENGTH_LONG).show();
            }
            // The click is recorded whether the toggle ends up on or off.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.terminal_dralero_setting_fragment;
    }

}
