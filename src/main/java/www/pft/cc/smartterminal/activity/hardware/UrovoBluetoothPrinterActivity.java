/*
 * Screen for configuring a Bluetooth receipt printer. onCreate inflates the layout through data
 * binding, binds the global system settings to it, looks up four rows and a toggle, then wires
 * their click handlers. Three rows call the UrovoUtils singleton to query printer state, print a
 * receipt or query power, and the fourth opens the Bluetooth device list. The toggle saves the
 * small-paper choice in ACache. Each handler reports its click to the Sensors Data tracking helper
 * after its own action.
 */
package www.pft.cc.smartterminal.activity.hardware;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.BluetoothDeviceListActivity;
import www.pft.cc.smartterminal.activity.base.BaseAppCompatActivity;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.databinding.ActivityUrovoBluetoothPrinterActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.utils.urovo.UrovoUtils;
import www.pft.cc.smartterminal.tools.Global;

public class UrovoBluetoothPrinterActivity extends BaseAppCompatActivity {
    ActivityUrovoBluetoothPrinterActivityBinding binding;

    RelativeLayout rlBluetoothDeviceConnection, rlBluetoothDeviceConnectionStatus, rlPrintSelftest, rlBluetoothDevicePowerStatus;
    ToggleButton tbPrintPagerSmall;

    private ACache mACache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_urovo_bluetooth_printer_activity);
        rlBluetoothDeviceConnection = (RelativeLayout) findViewById(R.id.rlBluetoothDeviceConnection);
        rlBluetoothDeviceConnectionStatus = (RelativeLayout) findViewById(R.id.rlBluetoothDeviceConnectionStatus);
        rlPrintSelftest = (RelativeLayout) findViewById(R.id.rlPrintSelftest);
        rlBluetoothDevicePowerStatus = (RelativeLayout) findViewById(R.id.rlBluetoothDevicePowerStatus);
        tbPrintPagerSmall = (ToggleButton) findViewById(R.id.tbPrintPagerSmall);

        // The layout's binding expressions read terminal settings from this shared global object
        // rather than from a per-screen copy.
        binding.setTerminalSettingInfo(Global._SystemSetting);
        initEvent();

        // The toggle handler reads mACache only when clicked, and clicks come after onCreate
        // returns, so setting it after initEvent still leaves it set before first use.
        mACache = ACache.get();

    }

    private void initEvent() {
        //跳转连接打印机
        rlBluetoothDeviceConnection.setOnClickListener(v -> {
            startActivity(new Intent(this, BluetoothDeviceListActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rlBluetoothDeviceConnectionStatus.setOnClickListener(v -> {
            UrovoUtils.getInstance().btnPrinterState();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rlPrintSelftest.setOnClickListener(v -> {
            UrovoUtils.getInstance().btnReceiptPrint();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rlBluetoothDevicePowerStatus.setOnClickListener(v -> {
            UrovoUtils.getInstance().btnPrinterPower();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tbPrintPagerSmall.setOnClickListener(v -> {
            // The choice is stored as the string "true" or "false", not as a boolean, so any
            // reader of "printPagerSmall" must parse that text.
            if (tbPrintPagerSmall.isChecked()) {
                mACache.put("printPagerSmall", String.valueOf(true));
            } else {
                mACache.put("printPagerSmall", String.valueOf(false));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * The public void method with a single View parameter matches the signature Android needs for
     * a handler named in a layout's onClick attribute; it only closes this screen.
     */
    public void back(View view) {
        finish();
    }

}
