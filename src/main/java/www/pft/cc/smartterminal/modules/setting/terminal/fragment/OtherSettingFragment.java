/*
 * Screen for miscellaneous terminal options, bound to the shared Global._SystemSetting. initData
 * shows or hides the Bluetooth printer row and the NFC ID-card row by device model and support
 * flags. When it hides a row, it also turns off the matching setting. initEvent then adds two
 * click handlers: one warns when order invoices are switched on, and the other records the IC-card
 * toggle in ACache under closeIcCard.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.databinding.TerminalOtherSettingFragmentBinding;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.modules.base.EmptyContract;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.tools.Global;

public class OtherSettingFragment extends MyBaseFragment<EmptyPresenter, TerminalOtherSettingFragmentBinding> implements EmptyContract.View {

    @BindView(R.id.tbOrderInvoice)
    ToggleButton tbOrderInvoice;
    @BindView(R.id.tbCloseNfcICCard)
    ToggleButton tbCloseNfcICCard;
    @BindView(R.id.rlNfcReadIcCard)
    RelativeLayout rlNfcReadIcCard;
    @BindView(R.id.rlNfcReadIdCard)
    RelativeLayout rlNfcReadIdCard;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.terminal_other_setting_fragment;
    }

    @Override
    protected void initData() {
        binding.setTerminalSettingInfo(Global._SystemSetting);

        // Only the CTAQ7, K9 and I6310C models keep the NFC ID-card row at this point; any other
        // model hides it and clears the setting.
        if (Enums.PhoneModelType.CTAQ7 != Global._PhoneModelType
                && Enums.PhoneModelType.K9 != Global._PhoneModelType
                && Enums.PhoneModelType.I6310C != Global._PhoneModelType) {
            rlNfcReadIdCard.setVisibility(View.GONE);
            Global._SystemSetting.setEnableToNfcReadIdCard(false);
        }

        // When the printer is not supported, the setting is forced off as well, so a value saved
        // earlier cannot stay switched on.
        if (Global.isSupportBluetoothPrinter()) {//...显示蓝牙打印机
            binding.setIsShowBluetoothPrinter(true);
        } else {
            binding.setIsShowBluetoothPrinter(false);
            Global._SystemSetting.setEnableBluetoothPrinter(false);
        }
        // This repeats the model test and adds the authorisation flag, and it decides the row's
        // final visibility. For example, a K9 whose isAuthEnableToReadIdCard is false ends with
        // the row hidden and the setting off.
        if ((Global._PhoneModelType == Enums.PhoneModelType.CTAQ7
                || Global._PhoneModelType == Enums.PhoneModelType.K9
                || Global._PhoneModelType == Enums.PhoneModelType.I6310C)
                && Global._SystemSetting.isAuthEnableToReadIdCard()) {
            rlNfcReadIdCard.setVisibility(View.VISIBLE);
        } else {
            Global._SystemSetting.setEnableToNfcReadIdCard(false);
            rlNfcReadIdCard.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {
        orderInvoiceSetting();
    }

    private void orderInvoiceSetting() {
        OtherSettingFragment fragment = this;
        tbOrderInvoice.setOnClickListener(v -> {
            // The click has already flipped the toggle when the listener runs, so the toast shows
            // only when invoices are being turned on.
            if (fragment.tbOrderInvoice.isChecked()) {
                Toast.makeText(mActivity, mActivity.getString(R.string.order_invoice_msg), Toast.LENGTH_LONG).show();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tbCloseNfcICCard.setOnClickListener(v -> {
            if (fragment.tbCloseNfcICCard.isChecked()) {
                // Stored as 1 when checked and 0 when unchecked under the closeIcCard key; this
                // toggle writes only to the cache, not to the settings object.
                ACache.getInstance().put("closeIcCard", 1);
            } else {
                ACache.getInstance().put("closeIcCard", 0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
