/*
 * Settings screen for a Bluetooth receipt printer. It shows a title, hides the search row and
 * binds the global terminal settings into the layout. Taps open the device list screen, ask the
 * Urovo printer helper for a status check or a self-test print, or flip a small-paper switch saved
 * in the cache.
 */
package www.pft.cc.smartterminal.modules.hardware;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.BluetoothDeviceListActivity;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.databinding.UrovoBluetoothPrinterActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.utils.urovo.UrovoUtils;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.tools.Global;

public class UrovoBluetoothPrinterActivity extends BaseActivity<UrovoBluetoothPrinterPresenter, UrovoBluetoothPrinterActivityBinding>
        implements UrovoBluetoothPrinterContract.View {

    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    @BindView(R.id.tbPrintPagerSmall)
    ToggleButton tbPrintPagerSmall;

    /**
     * Key-value cache that holds the small-paper choice; it is assigned in initEventAndData and
     * stays null until that runs.
     */
    private ACache mACache;

    @Override
    protected int getLayout() {
        return R.layout.urovo_bluetooth_printer_activity;
    }

    @Override
    protected void initInject() {
        // Dagger fills the presenter here through the generated members injector.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        binding.setTitleName(getString(R.string.bluetooth_device_printer));
        llSearch.setVisibility(View.GONE);
        binding.setTerminalSettingInfo(Global._SystemSetting);
        mACache = ACache.get();
    }

    @OnClick(R.id.llBack)
    public void onBack() {
        finish();
    }

    //选择设配
    @OnClick(R.id.rlBluetoothDeviceConnection)
    public void onBluetoothDeviceList() {
        Intent intent = new Intent(UrovoBluetoothPrinterActivity.this, BluetoothDeviceListActivity.class);
        startActivity(intent);
    }

    //打印机状态
    @OnClick(R.id.rlBluetoothDeviceConnectionStatus)
    public void btnPrinterState() {
        // The helper reports the state itself; this screen shows nothing in return.
        UrovoUtils.getInstance().btnPrinterState();
    }

    //打印自检页
    @OnClick(R.id.rlPrintSelftest)
    public void btnReceiptPrint() {
        UrovoUtils.getInstance().btnReceiptPrint();
    }

    @OnClick(R.id.tbPrintPagerSmall)
    public void btnPrintPagerSmall() {
        if (tbPrintPagerSmall.isChecked()) {
            // Stored as the string "true" or "false" under the key printPagerSmall, matching the
            // toggle state after the click.
            mACache.put("printPagerSmall", String.valueOf(true));
        } else {
            mACache.put("printPagerSmall", String.valueOf(false));
        }
    }

}
