/*
 * Settings screen for miscellaneous terminal options, with its layout bound to the shared
 * Global._SystemSetting object. initView hides options the current device cannot use and forces
 * their stored flags off. initEvent attaches the invoice toggle listener, which needs
 * tbOrderInvoice to have been looked up in initView first.
 */
package www.pft.cc.smartterminal.activity.fragment.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.base.BaseFragment;
import www.pft.cc.smartterminal.databinding.OtherSettingFragmentBinding;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.tools.Global;

public class OtherSettingFragment extends BaseFragment<OtherSettingFragmentBinding> {

    RelativeLayout rlNfcReadIdCard;
    private ToggleButton tbOrderInvoice;

    @Override
    public int getLayoutId() {
        return R.layout.other_setting_fragment;
    }

    @Override
    protected void initView(View rootView) {
        binding.setTerminalSettingInfo(Global._SystemSetting);

        tbOrderInvoice = (ToggleButton) rootView.findViewById(R.id.tbOrderInvoice);

        // Only K9 devices keep the NFC ID-card row. On other models the row is hidden and the flag
        // is forced false, so the K9 check in ScanQrCodeFragment also stays off.
        if (Enums.PhoneModelType.K9 != Global._PhoneModelType) {
            rlNfcReadIdCard = (RelativeLayout) rootView.findViewById(R.id.rlNfcReadIdCard);
            rlNfcReadIdCard.setVisibility(View.GONE);
            Global._SystemSetting.setEnableToNfcReadIdCard(false);
        }

        // The flag drives the bound layout. When no Bluetooth printer is supported, the stored
        // setting is also cleared so it cannot stay enabled.
        if (Global.isSupportBluetoothPrinter()) {
            binding.setIsShowBluetoothPrinter(true);
        } else {
            binding.setIsShowBluetoothPrinter(false);

            Global._SystemSetting.setEnableBluetoothPrinter(false);

        }
    }

    @Override
    protected void initEvent() {
        orderInvoiceSetting();
    }

    @Override
    protected void initData() {

    }

    private void orderInvoiceSetting() {

        // A notice appears only when the toggle is switched on; turning it off shows nothing. The
        // tracking call then reports the click to analytics.
        tbOrderInvoice.setOnClickListener(v -> {
            if (tbOrderInvoice.isChecked()) {
                Toast.makeText(mActivity, mActivity.getString(R.string.order_invoice_msg), Toast.LENGTH_LONG).show();
            }
           
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
