/*
 * Home screen for offline card mode. onCreate binds the layout to the system settings and picks
 * grid columns and tile heights from screen shape and device model. It then starts device
 * services, requests the offline ticket data and runs an update check whose query value depends on
 * the model. Button handlers open the selling, upload and settings screens, and a settings result
 * code of 1 sends the user back to login. Started services are kept as Intents so onDestroy can
 * stop them.
 */
package www.pft.cc.smartterminal.activity.offline;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.UserLoginActivity;
import www.pft.cc.smartterminal.activity.base.BaseAppCompatActivity;
import www.pft.cc.smartterminal.activity.service.LDW280pDriveService;
import www.pft.cc.smartterminal.activity.service.LKLPrinterService;
import www.pft.cc.smartterminal.activity.service.ReadIDCardServers;
import www.pft.cc.smartterminal.activity.view.MyGridLayout;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.databinding.OffActivityHomeBinding;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.modules.setting.SettingActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.update.UpdateChecker;

public class OffCardHomeActivity extends BaseAppCompatActivity implements HandleResult {

    private Intent mLKLPrinterService = null;
    private Intent mLDW280pDriveService = null;
    private Intent mReadIDCardServers = null;
    private MyGridLayout layout;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //View的Binding绑定(自动生成类)
        OffActivityHomeBinding offActivityHomeBinding = DataBindingUtil.setContentView(this, R.layout.off_activity_home);
        // Global._SystemSetting must be set before this screen opens; initService reads it as
        // well.
        offActivityHomeBinding.setTerminalSettingInfo(Global._SystemSetting);

        layout = (MyGridLayout) findViewById(R.id.layout);

        // Must come after layout is looked up, since initScreen sets columns and heights on it.
        initScreen();

        initService();

        // The progress toast is shown even when getOffData returns early.
        downLoadData();



        // Calls Utils.uninstallApp for this package name each time onCreate runs.
        Utils.uninstallApp(this, "com.lorvolia.ivt");

        //检测升级
        if (Global._PhoneModelType == Enums.PhoneModelType.LDW280p) {
            UpdateChecker.checkForDialog(this, "http://update.example/IphoneService.svc/api/update?t=" + 2);
        } else if (Global._PhoneModelType == Enums.PhoneModelType.TPS390 || Global._PhoneModelType == Enums.PhoneModelType.TPS550 ||Global._PhoneModelType == Enums.PhoneModelType.PDT900) {
            UpdateChecker.checkForDialog(this, "http://update.example/IphoneService.svc/api/update?t=" + 7);
        } else if (Global._PhoneModelType == Enums.PhoneModelType.LDA8 || Global._PhoneModelType == Enums.PhoneModelType.LKLV8 || Global._PhoneModelType == Enums.PhoneModelType.V2) {
            //这些机型不检测升级
        } else if (Global._PhoneModelType == Enums.PhoneModelType.S1000) {
            UpdateChecker.checkForDialog(this, "http://update.example/IphoneService.svc/api/update?t=" + 15);
        } else {
            UpdateChecker.checkForDialog(this, "http://update.example/IphoneService.svc/api/update?t=" + 0);
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is consumed, so this screen is left only through its buttons or the
            // settings result.
            case KeyEvent.KEYCODE_BACK:
                //屏蔽返回键
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initScreen() {
        //判断竖屏
        WindowManager wm = this.getWindowManager();
        // Width at least equal to height counts as landscape and gives 4 columns. Otherwise it
        // uses 2 columns with a model-specific tile height, e.g. a 1080x1920 PDT900 gets 2 columns
        // of height 150. Either branch also sets the global portrait flag.
        if (wm.getDefaultDisplay().getWidth() >= wm.getDefaultDisplay().getHeight()) {
            Global._EnablePortraitScreen = false;
            layout.setColums(4);
        } else {
            Global._EnablePortraitScreen = true;
            layout.setColums(2);
            if (Global._PhoneModelType == Enums.PhoneModelType.LDA8)
                layout.setmMaxChildHeight(250);
            else if (Global._PhoneModelType == Enums.PhoneModelType.LKLV8)
                layout.setmMaxChildHeight(190);
            else if (Global._PhoneModelType == Enums.PhoneModelType.PDT900)
                layout.setmMaxChildHeight(150);
            else if (Global._PhoneModelType == Enums.PhoneModelType.LDW280p ||
                    Global._PhoneModelType == Enums.PhoneModelType.TPS390 ||
                    Global._PhoneModelType == Enums.PhoneModelType.TPS550
                    )
                layout.setmMaxChildHeight(160);
            else
                layout.setmMaxChildHeight(350);
        }
    }


    /**
     * Nothing is requested unless a terminal number and a login result are present.
     */
    private void getOffData() {
        //预先判断参数是否ok
        if (Global._ProductInfo == null || StringUtils.isNullOrEmpty(Global._ProductInfo.getTerminal()))
            return;
        if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getLoginAndroidResult() == null)
            return;

        //请求下载离线票数据
        OfflineNeedData offlineNeedData = new OfflineNeedData(this);
        // Integer.valueOf throws NumberFormatException if the terminal text is not numeric.
        offlineNeedData.getTicketsData(Integer.valueOf(Global._ProductInfo.getTerminal()), Integer.valueOf(Global._CurrentUserInfo.getLoginAndroidResult().getUid()));
    }

    private void downLoadData() {
        //去执行请求需要下载数据
        getOffData();

       String download_progress_offline = getString(R.string.download_progress_offline);
        Utils.Toast(this,download_progress_offline);

    }

    public void CardSellTicket(View view){
        startActivity(new Intent(this, OffCardSellTicketActivity.class));
    }

    public void upload_order(View view) {
        startActivity(new Intent(this, UpOrderInfosActivity.class));
    }

    public void setting(View view) {
        Intent intent = new Intent(this, SettingActivity.class);
        // Request code 1; onActivityResult checks only the result code.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 1 from settings replaces this screen with the login screen.
        if (resultCode == 1) {
            Intent intent = new Intent();
            intent.setClass(this, UserLoginActivity.class);
            startActivity(intent);
            this.finish();
        }
    }

    /**
     * Printer, broadcast and card-reading callbacks are accepted and ignored here.
     */
    @Override
    public void onresult(HandleResult.HandleResultType handleResultType, String s, String s1) {
        //打印服务和读卡服务回调，此处不做处理
        if (handleResultType == HandleResult.HandleResultType.Broadcast ||
                handleResultType == HandleResult.HandleResultType.Printer) {

        } else if (handleResultType == HandleResult.HandleResultType.Readcard) {

        }
    }

    private void initService() {
        // LKLV8 or LDA8 start the printer service and LDW280p starts its drive service. The null
        // checks keep a second call on this instance from starting the same service twice.
        if (Global._PhoneModelType == Enums.PhoneModelType.LKLV8 ||
                Global._PhoneModelType == Enums.PhoneModelType.LDA8) {        //联迪启动服务
            if (mLKLPrinterService == null) {
                mLKLPrinterService = new Intent(this, LKLPrinterService.class);
                startService(mLKLPrinterService);
            }
        } else if (Global._PhoneModelType == Enums.PhoneModelType.LDW280p) {
            if (mLDW280pDriveService == null) {
                mLDW280pDriveService = new Intent(this, LDW280pDriveService.class);
                startService(mLDW280pDriveService);
            }
        }

        // The ID card reading service starts whenever the setting enables it, on any model.
        if (Global._SystemSetting.isEnableToReadIdCard()) {
            mReadIDCardServers = new Intent(this, ReadIDCardServers.class);
            startService(mReadIDCardServers);
        }

    }

    @Override
    protected void onDestroy() {

        // Each started service is stopped and its Intent cleared, so the fields show what this
        // screen still has running.
        if (mLKLPrinterService != null) {
            stopService(mLKLPrinterService);
            mLKLPrinterService = null;
        }

        if (mLDW280pDriveService != null) {
            stopService(mLDW280pDriveService);
            mLDW280pDriveService = null;
        }

        if (mReadIDCardServers != null) {
            stopService(mReadIDCardServers);
            mReadIDCardServers = null;
        }

        super.onDestroy();
    }
}
