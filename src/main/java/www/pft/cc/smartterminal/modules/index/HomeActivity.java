/*
 * Runs the terminal's home screen. After a login check it records the logged-in account in ACache,
 * turns off a set of menus for one account type, starts the device services for the current phone
 * model, binds the MQTT service, and fills a two-column grid of menu tiles. Tile taps arrive in
 * onClick and are dispatched by tile id to the click methods. Each of those either starts a screen
 * directly or first asks HomePresenter for data, with a success callback finishing the navigation.
 * State is shared through Global and ACache; services started in initService are stopped in
 * onDestroy, and EventBus delivery runs only between onStart and onStop.
 */
package www.pft.cc.smartterminal.modules.index;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackViewOnClick;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.GetTicketActivity;
import www.pft.cc.smartterminal.activity.NetReminderActivity;
import www.pft.cc.smartterminal.activity.ToolsActivity;
import www.pft.cc.smartterminal.activity.UserLoginActivity;
import www.pft.cc.smartterminal.activity.handle.DeviceHandle;
import www.pft.cc.smartterminal.activity.offline.OffLineHomeActivity;
import www.pft.cc.smartterminal.activity.service.DraleroQ7PrinterService;
import www.pft.cc.smartterminal.activity.service.JinLunService;
import www.pft.cc.smartterminal.activity.service.LDW280pDriveService;
import www.pft.cc.smartterminal.activity.service.LKLPrinterService;
import www.pft.cc.smartterminal.activity.service.N910PrinterService;
import www.pft.cc.smartterminal.activity.service.NetChangeReceiver;
import www.pft.cc.smartterminal.activity.service.ReadIDCardServers;
import www.pft.cc.smartterminal.activity.service.ReadIDCardYzfutureServers;
import www.pft.cc.smartterminal.activity.service.SDService;
import www.pft.cc.smartterminal.activity.service.STService;
import www.pft.cc.smartterminal.activity.service.SouthService;
import www.pft.cc.smartterminal.activity.service.SunmiPrinterService;
import www.pft.cc.smartterminal.activity.service.TP550ReadIDCardServer;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.MDialog;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.HomeActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.utils.urovo.UrovoUtils;
import www.pft.cc.smartterminal.model.CheckeVersionInfo;
import www.pft.cc.smartterminal.model.Enums.PhoneModelType;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.event.AsyncEvent;
import www.pft.cc.smartterminal.model.event.MessageEvent;
import www.pft.cc.smartterminal.model.home.HomeInfo;
import www.pft.cc.smartterminal.model.rental.spot.RentalSpotDataInfo;
import www.pft.cc.smartterminal.model.rental.spot.RentalSpotInfo;
import www.pft.cc.smartterminal.model.rental.spot.RentalViewSpotInfo;
import www.pft.cc.smartterminal.model.rental.spot.dto.RentalSpotInfoDTO;
import www.pft.cc.smartterminal.model.response.ProductResponse;
import www.pft.cc.smartterminal.model.travel.TravelTicketInfo;
import www.pft.cc.smartterminal.model.voucher.VoucherTypeInfo;
import www.pft.cc.smartterminal.modules.annualcardcheck.index.AnnualCardCheckActivity;
import www.pft.cc.smartterminal.modules.annualcardcheck.index.AnnualCardCheckNfcIdCardActivity;
import www.pft.cc.smartterminal.modules.appmanagement.AppManagementActivity;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.citycard.FzCityCardActivity;
import www.pft.cc.smartterminal.modules.collection.CollectionIndexActivity;
import www.pft.cc.smartterminal.modules.coupons.CouponsActivity;
import www.pft.cc.smartterminal.modules.emergencyverify.index.EmergencyVerifyActivity;
import www.pft.cc.smartterminal.modules.exchange.ExchangeActivity;
import www.pft.cc.smartterminal.modules.fastverify.FastVerifyActivity;
import www.pft.cc.smartterminal.modules.hardware.UrovoBluetoothPrinterActivity;
import www.pft.cc.smartterminal.modules.index.adapter.HomeAdapter;
import www.pft.cc.smartterminal.modules.index.handle.HomeDataHandle;
import www.pft.cc.smartterminal.modules.membershipcard.http.CardSellTicketActivity;
import www.pft.cc.smartterminal.modules.parktime.ParkTimeActivity;
import www.pft.cc.smartterminal.modules.payee.PayeeIndexActivity;
import www.pft.cc.smartterminal.modules.precheckin.index.PreCheckInActivity;
import www.pft.cc.smartterminal.modules.query.OrderQueryActivity;
import www.pft.cc.smartterminal.modules.queuing.QueuingActivity;
import www.pft.cc.smartterminal.modules.rental.aftersales.index.RentalAfterSaleActivity;
import www.pft.cc.smartterminal.modules.rental.order.index.RentalOrderActivity;
import www.pft.cc.smartterminal.modules.rentalgoods.index.RentalGoodsActivity;
import www.pft.cc.smartterminal.modules.sale.product.SaleProductActivity;
import www.pft.cc.smartterminal.modules.sale.scenic.SaleTicketActivity;
import www.pft.cc.smartterminal.modules.setting.SettingActivity;
import www.pft.cc.smartterminal.modules.setting.logger.WcLogSearchActivity;
import www.pft.cc.smartterminal.modules.shoppingcar.index.ShoppingChooseTicketActivity;
import www.pft.cc.smartterminal.modules.summary.index.SummaryLayoutActivity;
import www.pft.cc.smartterminal.modules.teams.TeamOrderQueryActivity;
import www.pft.cc.smartterminal.modules.travel.TravelActivity;
import www.pft.cc.smartterminal.modules.verify.index.VerifyActivity;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.IDCardUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.FastJsonUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.utils.date.DateUtils;
import www.pft.cc.smartterminal.utils.log.LogToFile;
import www.pft.cc.smartterminal.utils.rental.RentalUtils;
import www.pft.cc.update.UpdateChecker;
import www.pft.mqtt.IGetMessageCallBack;
import www.pft.mqtt.MQTTService;
import www.pft.mqtt.MyServiceConnection;

/**
 * The annotation makes the permissions processor generate HomeActivityPermissionsDispatcher, which
 * initView and onRequestPermissionsResult call to route the storage and camera request into the
 * annotated handlers at the end of the class.
 */
@RuntimePermissions
public class HomeActivity extends BaseActivity<HomePresenter, HomeActivityBinding> implements HomeContract.View, HandleResult, IGetMessageCallBack, HomeAdapter.HomeCallback {
    /**
     * Message code read by uiHandler; sendDialog posts it with the dialog text as the message
     * object.
     */
    static final int DIALOG_UPDATE = 2;
    /**
     * Network reminder banner; updateNetStatus shows it when no network is available and hides it
     * otherwise, and tapping it opens the reminder screen.
     */
    @BindView(R.id.llEnterNetReminder)
    LinearLayout llEnterNetReminder;
    /**
     * Created in initMqtt and unbound in onDestroy; it stays null if initView returned early at
     * the login check, which is why onDestroy null-checks it.
     */
    MyServiceConnection serviceConnection;
    @BindView(R.id.rvHome)
    RecyclerView rvHome;
    /**
     * Built once in initGrid; initGridData returns without doing anything while it is still null.
     */
    HomeAdapter homeAdapter;
    /**
     * A new popup is created on each showEditPwd call; go2Summarizing dismisses whichever popup is
     * still showing before leaving.
     */
    private PopupWindow mPopupWindow;
    /**
     * Password field of the most recently shown popup, null until showEditPwd has run once.
     */
    EditText pwd;
    /**
     * Receives MQTT push payloads in setMessage and cached upgrade JSON in checkVersion.
     */
    DeviceHandle deviceHandle;

    /**
     * Only assigned on API level N_MR1 and above, so onDestroy must null-check it before
     * unregistering.
     */
    private NetChangeReceiver netWorkReceiver;

    /**
     * Codes understood by mhandler to show or hide the refresh indicator.
     */
    static final int REFRESH_DIALOG_SHOW = 200;
    static final int REFRESH_DIALOG_HIDE = 300;
    /**
     * Each service Intent doubles as a started flag: initService only starts a service while its
     * Intent is null, and onDestroy stops it and resets the field to null.
     */
    Intent mLKLPrinterService = null;
    Intent mSTService = null;
    Intent mSDService = null;
    Intent mLDW280pDriveService = null;

    Intent mReadIDCardServers = null;
    Intent mTP550ReadIDCardServer = null;

    Intent mN910PrinterService = null;
    Intent sunmiService = null;
    Intent southService = null;
    Intent readIDCardYzfutureServers = null;
    Intent draleroQ7Service = null;

    /**
     * Update-channel code that checkVersion sends to the presenter. Models not listed there keep
     * the current value, which is 0 on a fresh activity.
     */
    int type;

    ACache mACache;

    /**
     * handler 更新
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DIALOG_UPDATE:
                    // The cast requires a String object; sendDialog accepts any Object, and every
                    // caller in this class passes a string.
                    String obj = (String) msg.obj;
                    dialog.setMessage(obj);
                    break;
            }
        }
    };
    /**
     * Toggles the mRefresh indicator on REFRESH_DIALOG_SHOW and REFRESH_DIALOG_HIDE; other codes
     * fall through to default and do nothing.
     */
    private Handler mhandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // 处理message
            switch (msg.what) {
                case REFRESH_DIALOG_SHOW:
                    mRefresh.show();
                    break;
                case REFRESH_DIALOG_HIDE:
                    mRefresh.hide();
                    break;

                default:
                    break;
            }
        }

    };
    /**
     * Intent for the service started only on the DP961 model; it follows the same
     * null-means-not-started rule as the fields above.
     */
    Intent mJinLunService;

    /**
     * Called from initEventAndData. If the login check fails, nothing below runs, so fields such
     * as mACache, deviceHandle, homeAdapter and serviceConnection stay null for the rest of this
     * activity's life.
     */
    protected void initView() {
        if (!checkLogin()) {
            return;
        }

        // The dialog must exist before any sendDialog message reaches uiHandler. onResume replaces
        // it again on every resume.
        dialog = new PDialog(HomeActivity.this);
        //初始化配置文件
        deviceHandle = new DeviceHandle(this);
        mACache = ACache.get();
        // Clears the cached travel ticket choice whenever the account differs from the last one
        // recorded, including on the first login. Example: lastAccount "A" and login as "B" clears
        // the choice and stores "B"; logging in as "A" again leaves both keys unchanged.
        String lastAccount = mACache.getAsString("lastAccount");
        if (lastAccount == null || lastAccount.isEmpty()) {
            mACache.put("chosenTravelTicketData", "");
            mACache.put("lastAccount", Global._CurrentUserInfo.getLoginAndroidResult().getAccount());
        } else {
            if (!lastAccount.equals(Global._CurrentUserInfo.getLoginAndroidResult().getAccount())) {
                mACache.put("chosenTravelTicketData", "");
                mACache.put("lastAccount", Global._CurrentUserInfo.getLoginAndroidResult().getAccount());
            }
        }

        // Tracks the click after starting the screen, matching the order used by the annotated
        // click methods below.
        llEnterNetReminder.setOnClickListener((v) -> {
            startActivity(new Intent(HomeActivity.this, NetReminderActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //账号类型为1时禁用以下功能
        if (Utils.enableNull(Global._CurrentUserInfo) && Utils.enableNull(Global._CurrentUserInfo.getLoginAndroidResult())) {
            // An mtype of "1" switches off nine menu flags on the shared Global._SystemSetting.
            // The change lives in that global object, not only on this screen, so later readers in
            // the same process see the menus as disabled.
            if ("1".equals(Global._CurrentUserInfo.getLoginAndroidResult().getMtype())) {
                Global._SystemSetting.setEnableTheTicketMenu(false);
                Global._SystemSetting.setEnableOrderSearch(false);
                Global._SystemSetting.setEnableSellTicketUse(false);
                Global._SystemSetting.setEnableMCardSellTicketMenu(false);
                Global._SystemSetting.setEnableLogcat(false);
                Global._SystemSetting.setEnableCollectionMenu(false);
                Global._SystemSetting.setEnableOutoffVerMenu(false);
                Global._SystemSetting.setEnableCityCardMenu(false);
                Global._SystemSetting.setEnableYearCardMenu(false);
            }
        }

        //启动服务
        initService();

        //mqtt 连接
        initMqtt();

        //卸载代理服务APP
        Utils.uninstallApp(HomeActivity.this, "com.lorvolia.ivt");
        //初始化Urovo权限
        UrovoUtils.getInstance().initPermission(HomeActivity.this, true);
        //获取字段配置
        getSystemDict();

        //用户权限
        HomeActivityPermissionsDispatcher.getWriteExternalStorageAndCameraWithPermissionCheck(HomeActivity.this);

        //多租户
        if (null != Global.multiTenantInfo && null != Global.multiTenantInfo.getServerMethodList() && !Global.multiTenantInfo.getServerMethodList().isEmpty()) {
            binding.setMultiTenantName(Global.multiTenantInfo.getServerName());
            binding.setIsShowMultiTenant(true);
        } else {
            binding.setMultiTenantName("");
            binding.setIsShowMultiTenant(false);
        }


        // initGrid must run first because initGridData returns early while homeAdapter is null.
        initGrid();
        initGridData();

        // 监听网络状态
        initNetChangeReceiver();

        //获取游乘项目
        if (Global._SystemSetting != null
                && Global._SystemSetting.isAuthEnableTravelMenu()
                && !Global.isOpenTenantAndWeakNetwork()) {
            mPresenter.getTravelService();
        }
        // Requested on every initView; getVoucherTypeInfoSuccess keeps the previous Global list
        // when the reply is null or empty.
        mPresenter.getVoucherTypeInfo();

        // Starts the file logger's thread from the shared executor instead of on the main thread;
        // onDestroy calls LogToFile's onDestroy.
        ExecutorServiceUtils.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                LogToFile.getInstance().startLogThread();
            }
        });
    }


    /**
     * Two columns; the adapter starts with null data and receives its list in initGridData. The
     * activity is passed twice, once as context and once as the HomeCallback that receives tile
     * taps.
     */
    private void  initGrid( ) {
        rvHome.setLayoutManager(new GridLayoutManager(this,2));
        homeAdapter = new HomeAdapter(null,this,this);
        rvHome.setAdapter(homeAdapter);
    }

    /**
     * Rebuilds the tile list from HomeDataHandle on every call (initView, onResume and the
     * EventBus refresh events), so setting changes since the last build show up. It then
     * re-attaches the adapter and forces a full redraw.
     */
    private void  initGridData( ) {
        if(homeAdapter == null){
            return;
        }
        List<HomeInfo> homeInfoList = HomeDataHandle.getInstance().buildHomeData();
        homeAdapter.setNewData(homeInfoList);
        rvHome.setAdapter(homeAdapter);
        homeAdapter.notifyDataSetChanged();
    }

    /**
     * mqtt连接
     */
    private void  initMqtt(){
        // The callback is attached before binding so that messages arriving once the connection is
        // up reach setMessage. BIND_AUTO_CREATE creates MQTTService if it is not running;
        // onDestroy unbinds it.
        serviceConnection = new MyServiceConnection();

        serviceConnection.setIGetMessageCallBack(HomeActivity.this);

        Intent intent = new Intent(HomeActivity.this, MQTTService.class);

        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * Opens the NFC ID-card variant when Global.isBusYzfutureIDCard holds and the plain variant
     * otherwise. The "type" extra is "AnnualCardTicketChecking" only while the ticket menu is
     * enabled; an mtype "1" account had that flag cleared in initView and so always sends "1".
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void annualCardTicketChecking(View view) {
        // AntiShake reports a repeated tap on the same view id. In that case the method shows a
        // toast, still records the click for tracking, and returns without navigating. Every
        // annotated click method below begins with this same guard.
        if(AntiShake.check(view.getId())){
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        Intent intent;
        if(Global.isBusYzfutureIDCard()){
            intent = new Intent(HomeActivity.this, AnnualCardCheckNfcIdCardActivity.class);
        }else {
            intent = new Intent(HomeActivity.this, AnnualCardCheckActivity.class);
        }

        if (Global._SystemSetting.isEnableTheTicketMenu()) {
            intent.putExtra("type", "AnnualCardTicketChecking");
        } else {
            intent.putExtra("type", "1");
        }
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens the log search screen, behind the same repeat-tap guard.
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void showLog(View view) {
        if(AntiShake.check(view.getId())){
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        startActivity(new Intent(HomeActivity.this, WcLogSearchActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Selects the update endpoint for the current model and lets UpdateChecker show its dialog.
     * LDA8, LKLV8 and V2 fall into the empty branch and get no check, and TPS390, TPS550 and
     * PDT900 share one endpoint. Any exception is reported through L.postCatchedException instead
     * of propagating.
     */
    public void ToLoadNewVersion() {
        try {
            if (Global._PhoneModelType == PhoneModelType.LDW280p) {
                UpdateChecker.checkForDialog(HomeActivity.this, "http://update.example/IphoneService.svc/api/update?t=2");
            } else if (Global._PhoneModelType == PhoneModelType.TPS390 || Global._PhoneModelType == PhoneModelType.TPS550 || Global._PhoneModelType == PhoneModelType.PDT900) {
                UpdateChecker.checkForDialog(HomeActivity.this, "http://update.example/IphoneService.svc/api/update?t=7");
            } else if (Global._PhoneModelType == PhoneModelType.LDA8 || Global._PhoneModelType == PhoneModelType.LKLV8 || Global._PhoneModelType == PhoneModelType.V2) {
                // 这些机型不弹出升级
            } else if (Global._PhoneModelType == PhoneModelType.STV8_4 || Global._PhoneModelType == PhoneModelType.K9) {
                UpdateChecker.checkForDialog(HomeActivity.this, "http://update.example/IphoneService.svc/api/update?t=21");
            } else if (Global._PhoneModelType == PhoneModelType.S1000) {
                UpdateChecker.checkForDialog(HomeActivity.this, "http://update.example/IphoneService.svc/api/update?t=15");
            } else {
                UpdateChecker.checkForDialog(HomeActivity.this, "http://update.example/IphoneService.svc/api/update?t=0");
            }
        } catch (Exception e) {
            L.postCatchedException(e);
        }
    }


    /**
     * The dialog is recreated before super.onResume, and the banner and bound settings are
     * refreshed from Global. The try block then clears the shared executor and requests GC, runs
     * the login again unless Global.autoLoginError is set, checks the server time, and rebuilds
     * the grid. An exception at any step is swallowed and skips the remaining steps, including the
     * grid rebuild.
     */
    @Override
    protected void onResume() {
        dialog = new PDialog(HomeActivity.this);
        super.onResume();
        updateNetStatus(false);
        binding.setTerminalSettingInfo(Global._SystemSetting);
        try {
            ExecutorServiceUtils.destory();
            System.gc();

            if (mPresenter != null && !Global.autoLoginError.get()) {
                mPresenter.login();
            }
            if (mPresenter != null) {
                mPresenter.pftTimestamp();
            }
            initGridData();
        } catch (Exception e) {
        }
    }


    /**
     * 监控/拦截/屏蔽系统按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A null event is consumed. The back key is always consumed, so the back key cannot leave
        // the home screen; other keys fall through to the base class.
        if (event == null) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK)//屏蔽返回键
        {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER) //enter键
        {
            if (pwd != pwd) {
                if (Utils.enableNull(pwd)) {
                    String ps = pwd.getText().toString();
                    String pso = Global._SystemSetting.getGatherMenuWithPassword();
                    if (ps.equals(pso)) {
                        go2Summarizing();
                    } else {
                        Toast.makeText(HomeActivity.this, getString(R.string.pwd_error), Toast.LENGTH_LONG).show();
                    }
                }
            }

        }
        if (event == null) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 系统设置
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void setting(View view) {
        if(AntiShake.check(view.getId())){
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        startActivityForResult(new Intent(HomeActivity.this, SettingActivity.class), Activity.RESULT_FIRST_USER);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 园内时间
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void gardenTheTime(View view) {
        if(AntiShake.check(view.getId())){
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        startActivity(new Intent(HomeActivity.this, ParkTimeActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens sales for the first product in the reply; a null or empty list shows the fetch failure
     * message and stays on the home screen.
     */
    @Override
    public void resourceScenicListSuccess(ProductResponse response) {
        hideLoadingDialog();
        if (response == null || response.getList() == null || response.getList().isEmpty()) {
            showErrorMsg(getString(R.string.get_product_fail));
            return;
        }
        toResourceProductIntent(response.getList().get(0));
    }

    /**
     * Appends the server message directly to the localized failure text, with no separator.
     */
    @Override
    public void resourceScenicListFail(String msg) {
        hideLoadingDialog();
        showErrorMsg(getString(R.string.get_product_fail) + msg);
    }

    /**
     * Pulls the token, uid, user name and site id from Global. The only caller checks
     * getLoginAndroidResult for null first, so the uid lookup relies on that guard.
     */
    private void initResourceProducts() {
        showLoadingDialog();
        String token = Global.userToken;
        String uid = Global._CurrentUserInfo.getLoginAndroidResult().getUid();
        String userName = Global._CurrentUserInfo.getUserName();
        String siteId = Global._CurrentUserInfo.getSiteId();
        mPresenter.getResourcesScenicList(uid, userName, token, siteId);
    }

    /**
     * mtype "2" or "3" goes to the resource-product sale flow, using the first cached product or
     * fetching the list when none is cached; other types open SaleProductActivity. When
     * getLoginAndroidResult is null, nothing opens but the click is still tracked.
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void ticket(View view) {
        if(AntiShake.check(view.getId())){
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (Utils.enableNull(Global._CurrentUserInfo.getLoginAndroidResult())) {
            if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2")
                    || Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")) {
                if (Global._CurrentUserInfo.getTheProducts() == null || Global._CurrentUserInfo.getTheProducts().isEmpty()) {
                    initResourceProducts();
                } else {
                    toResourceProductIntent(Global._CurrentUserInfo.getTheProducts().get(0));
                }
            } else {
                startActivity(new Intent(HomeActivity.this, SaleProductActivity.class));
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Passes the product fields as string-keyed extras. AGETYPE is computed from the product, and
     * addCalcAgeTypeMap records the product's age-type data for use elsewhere before the screen
     * starts.
     */
    private void toResourceProductIntent(ProductInfo product) {
        Intent intent;
        if (product.getPtype().equals("H")) {
            intent = new Intent(HomeActivity.this, SaleTicketActivity.class);
        } else {
            intent = new Intent(HomeActivity.this, SaleTicketActivity.class);
        }
        intent.putExtra("TITLE", product.getTitle());
        intent.putExtra("SALERID", product.getSalerid());
        intent.putExtra("SAPPLY", product.getSapply_did());
        intent.putExtra("TERMINAL", product.getTerminal());
        intent.putExtra("LID", product.getId());
        intent.putExtra("PTYPE", product.getPtype());
        intent.putExtra("AGETYPE", IDCardUtils.getCalcAgeType(product));
        IDCardUtils.addCalcAgeTypeMap(product);
        startActivity(intent);
    }


    /**
     * 结账
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void summary(View view) {
        // When the password flag is set, the summary opens only after showEditPwd's button matches
        // the password; otherwise it opens at once.
        if(AntiShake.check(view.getId())){
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (Global._SystemSetting.isEnableGatherMenuWithPassword()) {//判断是否需要输入结账密码
            showEditPwd();
        } else {
            go2Summarizing();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Dismissing the popup first stops it from staying on the window behind the summary screen.
     */
    private void go2Summarizing() {
        if (null != mPopupWindow && mPopupWindow.isShowing()) {//关闭悬浮框
            mPopupWindow.dismiss();
        }
        Intent intent = new Intent(HomeActivity.this, SummaryLayoutActivity.class);
        startActivity(intent);
    }


    /**
     * The popup is focusable (fourth constructor argument) so its EditText can take typed input,
     * and it is centered over llHomeContent, which must exist in the current layout.
     * toggleSoftInput brings the keyboard up for the password.
     */
    private void showEditPwd() {
        View contentView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.editpwd, null);
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(contentView.getResources().getDrawable(R.drawable.button_card));
        mPopupWindow.showAtLocation((View) findViewById(R.id.llHomeContent), Gravity.CENTER, 0, 0);
        Button sure = (Button) contentView.findViewById(R.id.sure);
        pwd = (EditText) contentView.findViewById(R.id.pwd);
        pwd.setFocusable(true);
        InputMethodManager inputManager = (InputMethodManager) pwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        pwd.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    onKeyDown(KeyEvent.KEYCODE_ENTER, null);
                    return true;
                }
                return false;
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Exact, case-sensitive comparison against the configured password. If the
                // configured password is null, equals returns false and the error toast shows.
                // Example: a configured value "1234" with input "1234 " is rejected.
                if (Utils.enableNull(pwd)) {
                    String ps = pwd.getText().toString();
                    String pso = Global._SystemSetting.getGatherMenuWithPassword();
                    if (ps.equals(pso)) {
                        go2Summarizing();
                    } else {
                        Toast.makeText(HomeActivity.this, getString(R.string.pwd_error), Toast.LENGTH_LONG).show();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * 售票
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void newCardSellTicket(View view) {
        // Passes 1 to updateProduct, which after any product fetch opens CardSellTicketActivity
        // with type extra 0.
        if(AntiShake.check(view.getId())){
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        updateProduct(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 获取凭证
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void getticket(View view) {
        // Opens the ticket-voucher screen behind the repeat-tap guard.
        if(AntiShake.check(view.getId())){
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        startActivity(new Intent(HomeActivity.this, GetTicketActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 验证
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void verification(View view) {
        // When the user has no products, a product-missing message is queued to the dialog and the
        // verify screen is still started for a result. If starting the screen throws, the
        // exception message is shown through the dialog, as long as it is not null.
        if(AntiShake.check(view.getId())){
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        try {
            if(Global._CurrentUserInfo ==null || Global._CurrentUserInfo.getTheProducts() == null || Global._CurrentUserInfo.getTheProducts().size() ==0){
                sendDialog(getString(R.string.productNull));
            }
            startActivityForResult(new Intent(HomeActivity.this, VerifyActivity.class), Activity.RESULT_FIRST_USER);
        } catch (Exception e) {
            if (e.getMessage() != null)
                sendDialog(e.getMessage());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 订单查询
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void orderSearch(View view) {
        // The three order buttons share orderOperator: 0 here, 1 for ticket pickup and 2 for
        // refunds.
        if(AntiShake.check(view.getId())){
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        orderOperator(0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 取票
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void orderGetTicket(View view) {
        if(AntiShake.check(view.getId())){
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        orderOperator(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 退票
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void orderRefund(View view) {
        if(AntiShake.check(view.getId())){
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        orderOperator(2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 团队单查询
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void teamOrder(View view) {
        // Opens the team order query screen behind the repeat-tap guard.
        if(AntiShake.check(view.getId())){
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        startActivity(new Intent(HomeActivity.this, TeamOrderQueryActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 快速验证
     * @param view
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void fastVertical(View view) {
        // Opens the fast verification screen behind the repeat-tap guard.
        if(AntiShake.check(view.getId())){
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        startActivity(new Intent(HomeActivity.this, FastVerifyActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * The moduleType extra tells OrderQueryActivity which of the three entry points was used:
     * search, pickup or refund.
     */
    private void orderOperator(int moduleType) {
        Intent orderQueryActivity = new Intent(HomeActivity.this, OrderQueryActivity.class);
        orderQueryActivity.putExtra("moduleType", moduleType);
        startActivity(orderQueryActivity);
    }


    /**
     * 购物车
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void onShoppingCar(View view) {
        // Opens the shopping cart ticket selection behind the repeat-tap guard.
        if(AntiShake.check(view.getId())){
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        startActivity(new Intent(HomeActivity.this, ShoppingChooseTicketActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 收款
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void collection(View view) {
        // Opens the collection screen behind the repeat-tap guard.
        if(AntiShake.check(view.getId())){
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        startActivity(new Intent(HomeActivity.this, CollectionIndexActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 收款账号
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void payee(View view) {
        // Opens the payee account screen behind the repeat-tap guard.
        if(AntiShake.check(view.getId())){
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        startActivity(new Intent(HomeActivity.this, PayeeIndexActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 紧急验证
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void outoffver(View view) {
        // Opens emergency verification behind the repeat-tap guard.
        if(AntiShake.check(view.getId())){
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        startActivity(new Intent(HomeActivity.this, EmergencyVerifyActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Unlike the annotated handlers, this one has no repeat-tap guard and no click tracking.
     */
    public void cityCard(View v) {
        startActivity(new Intent(HomeActivity.this, FzCityCardActivity.class));
    }

    /**
     * Switches on resultCode, so any child screen started for a result (settings, verify, offline
     * home, Bluetooth printer, app management) that returns RESULT_FIRST_USER sends the user back
     * to login and closes this screen. The restartapp extra is true only when
     * Global.isCanUseYzfutureIDCard holds.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_FIRST_USER:
                Intent intent = new Intent();
                if(Global.isCanUseYzfutureIDCard()){
                    intent.putExtra("restartapp", true);
                }else {
                    intent.putExtra("restartapp", false);
                }
                intent.setClass(HomeActivity.this, UserLoginActivity.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Returns at once while the activity is finishing; the printer, broadcast and card-read result
     * types lead to no further action here.
     */
    @Override
    public void onresult(HandleResultType type, String errMsg, String ydlog) {
        if (isFinishing()) {
            return;
        }
        if (type == HandleResultType.Broadcast || type == HandleResultType.Printer) {
        } else if (type == HandleResultType.Readcard) {
        }
    }


    /**
     * The LKLV8/LDA8 printer check is independent of the else-if chain that follows, and that
     * chain starts at most one model service. On TPS550 the dedicated ID-card reader starts only
     * while ID-card reading is enabled.
     */
    private void initService() {
        //如果是LKLV8或LDA8，启动打印服务
        if (Global._PhoneModelType == PhoneModelType.LKLV8 || Global._PhoneModelType == PhoneModelType.LDA8) {
            if (mLKLPrinterService == null) {
                mLKLPrinterService = new Intent(HomeActivity.this, LKLPrinterService.class);
                HomeActivity.this.startService(mLKLPrinterService);
            }
        }
        if (Global._PhoneModelType == PhoneModelType.LDW280p) {
            if (mLDW280pDriveService == null) {
                mLDW280pDriveService = new Intent(HomeActivity.this, LDW280pDriveService.class);
                HomeActivity.this.startService(mLDW280pDriveService);// 开启服务
            }
        } else if (Global._PhoneModelType == PhoneModelType.STV8_4 || Global._PhoneModelType == PhoneModelType.K9) {
            if (mSTService == null) {
                mSTService = new Intent(HomeActivity.this, STService.class);
                HomeActivity.this.startService(mSTService);// 开启服务
            }
        } else if (Global._PhoneModelType == PhoneModelType.S1000 || Global._PhoneModelType == PhoneModelType.HMPOS4) {
            if (mSDService == null) {
                mSDService = new Intent(HomeActivity.this, SDService.class);
                HomeActivity.this.startService(mSDService);// 开启服务
            }
        } else if (Global._PhoneModelType == PhoneModelType.DP961) {
            if (mJinLunService == null) {
                mJinLunService = new Intent(HomeActivity.this, JinLunService.class);
                Toast.makeText(this, "打开精轮服务", Toast.LENGTH_LONG).show();
                //打开精轮设备服务
                HomeActivity.this.startService(mJinLunService);
            }
        }else if(Global._PhoneModelType == PhoneModelType.TPS550){
            if(Global._SystemSetting.isEnableToReadIdCard()) {
                Toast.makeText(this, "打开身份证读卡服务", Toast.LENGTH_LONG).show();
                if(mTP550ReadIDCardServer == null){
                    mTP550ReadIDCardServer = new Intent(HomeActivity.this, TP550ReadIDCardServer.class);
                    HomeActivity.this.startService(mTP550ReadIDCardServer);// 开启读卡服务
                }
            }
        }else if (Global._PhoneModelType == PhoneModelType.N910) {
            if (mN910PrinterService == null) {
                mN910PrinterService = new Intent(HomeActivity.this, N910PrinterService.class);
                HomeActivity.this.startService(mN910PrinterService);// 开启打印服务
            }
        } else if (Global._PhoneModelType == PhoneModelType.V2 || Global._PhoneModelType == PhoneModelType.P2) {
            if (sunmiService == null) {
                sunmiService = new Intent(HomeActivity.this, SunmiPrinterService.class);
                HomeActivity.this.startService(sunmiService);// 开启商米打印服务
            }
        } else if (Global._PhoneModelType == PhoneModelType.PDA3505_LTE) {
            if (southService == null) {
                southService = new Intent(HomeActivity.this, SouthService.class);
                HomeActivity.this.startService(southService);// 开启服务

            }
        } else if (Global._PhoneModelType == PhoneModelType.CTAQ7) {
            if (draleroQ7Service == null) {
                draleroQ7Service = new Intent(HomeActivity.this, DraleroQ7PrinterService.class);
                HomeActivity.this.startService(draleroQ7Service);// 开启打印服务
            }
        }
        // The generic ID-card reader starts for every model except I900S and I9100 while reading
        // is enabled, so TPS550 can run both readers at once. Unlike the other services, this
        // Intent is recreated on every call without a null check.
        if(Global._SystemSetting.isEnableToReadIdCard()) {
            if(Global._PhoneModelType != PhoneModelType.I900S && Global._PhoneModelType != PhoneModelType.I9100){
                mReadIDCardServers = new Intent(HomeActivity.this, ReadIDCardServers.class);
                HomeActivity.this.startService(mReadIDCardServers);// 开启读卡服务
            }
        }
        //NLS Recall
        if (Global._PhoneModelType == PhoneModelType.NLS) {
            // On NLS devices a scanner trigger broadcast is sent once during service setup.
            startRecall();
        }

        // 昀柱读卡
        if(Global.isCanUseYzfutureIDCard()) {
            // The reader service for the ID-card path checked by Global.isCanUseYzfutureIDCard
            // starts once, guarded by its Intent as the others are.
            if(readIDCardYzfutureServers == null){
                readIDCardYzfutureServers = new Intent(HomeActivity.this, ReadIDCardYzfutureServers.class);
                HomeActivity.this.startService(readIDCardYzfutureServers);// 开启读卡服务
            }
        }
    }


    /**
     * Sends an implicit broadcast with a fixed action string; whatever handles it is registered
     * outside this class.
     */
    private void startRecall() {
        Intent intent = new Intent("nlscan.action.SCANNER_TRIG");
        sendBroadcast(intent);
    }

    /**
     * The reply arrives in getSystemDictSuccess.
     */
    private void getSystemDict() {
        mPresenter.getSystemDict();
    }

    /**
     * The dictionary is logged and then cached under "errname" only when non-empty, so an empty
     * reply keeps the previously cached value.
     */
    @Override
    public void getSystemDictSuccess(String data) {
        Log.i("systemDic", data);
        if (!StringUtils.isNullOrEmpty(data))
            ACache.get().put("errname", data);
    }

    /**
     * Stops every device service that was started and resets its Intent. The south POS SDK device
     * is closed before its service is stopped, MQTT is unbound, the network receiver is
     * unregistered only if it was created, and logger shutdown errors are ignored. super.onDestroy
     * runs last.
     */
    @Override
    protected void onDestroy() {
        //停止各设备服务
        if (mLKLPrinterService != null) {
            stopService(mLKLPrinterService);
            mLKLPrinterService = null;
        }
        if (mSTService != null) {
            stopService(mSTService);
            mSTService = null;
        }
        if (mJinLunService != null) {
            stopService(mJinLunService);
            mJinLunService = null;
        }
        if (mSDService != null) {
            stopService(mSDService);
            mSDService = null;
        }

        if(mTP550ReadIDCardServer !=null){
            stopService(mTP550ReadIDCardServer);
            mTP550ReadIDCardServer = null;
        }

        if (mLDW280pDriveService != null) {
            stopService(mLDW280pDriveService);
            mLDW280pDriveService = null;
        }
        if (mReadIDCardServers != null) {
            stopService(mReadIDCardServers);
            mReadIDCardServers = null;
        }
        if (mN910PrinterService != null) {
            stopService(mN910PrinterService);
            mN910PrinterService = null;
        }

        if (sunmiService != null) {
            stopService(sunmiService);
            sunmiService = null;
        }

        if (SouthService.mPosSDK != null) {
            SouthService.mPosSDK.closeDev();
        }

        if (southService != null) {
            stopService(southService);
            southService = null;
        }

        if (serviceConnection != null) {
            unbindService(serviceConnection);
        }

        // 昀柱读卡
        if (readIDCardYzfutureServers != null) {
            stopService(readIDCardYzfutureServers);
            readIDCardYzfutureServers = null;
        }
        // 关闭网络变换广播接收器
        if(netWorkReceiver != null){
            unregisterReceiver(netWorkReceiver);
        }

        // The Q7 printer service is stopped only on CTAQ7, the same model condition under which
        // initService starts it.
        if (Global._PhoneModelType == PhoneModelType.CTAQ7) {
            if (draleroQ7Service != null) {
                stopService(draleroQ7Service);
                draleroQ7Service = null;
            }
        }

        try {
            LogToFile.getInstance().onDestroy();
        } catch (Exception e){

        }
        super.onDestroy();
    }

    /**
     * Cached upgrade data in "deviceUpgradeData" takes priority and is parsed locally with no
     * server request. Otherwise the model picks the channel code; for example a K9 sends 21, while
     * an unlisted model keeps the previous type value.
     */
    public void checkVersion() {
        String apps = mACache.getAsString("deviceUpgradeData");

        if (!StringUtils.isNullOrEmpty(apps)) {
            deviceHandle.parseAppUpdateJson(apps, "0");

            return;
        }

        if (Global._PhoneModelType == PhoneModelType.LKLV8 || Global._PhoneModelType == PhoneModelType.LDA8
                || Global._PhoneModelType == PhoneModelType.V2) {
            type = 0;
        } else if (Global._PhoneModelType == PhoneModelType.LDW280p) {
            type = 2;
        } else if (Global._PhoneModelType == PhoneModelType.TPS390 || Global._PhoneModelType == PhoneModelType.TPS550) {
            type = 7;
        } else if (Global._PhoneModelType == PhoneModelType.STV8_4 || Global._PhoneModelType == PhoneModelType.K9) {
            type = 21;
        }

        String terminal = Global._CurrentUserInfo.getTno();
        String cid = Utils.getAndroidId(HomeActivity.this);
        String salerid = getSalerid();
        String api = Global.current_api;
        String ver = Utils.getLocalVersionName(HomeActivity.this);

        mPresenter.checkVersion(terminal, cid, salerid, type, api, ver);
    }

    /**
     * For mtype "1" it returns the sid, or the uid when sid is null; for other types it returns
     * the current product's salerid, or "" when there is no current product. A missing login
     * result or any exception also gives "", with the exception reported first.
     */
    private String getSalerid() {
        try {
            if (Global._CurrentUserInfo.getLoginAndroidResult() == null)
                return "";
            if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("1")) {
                if (Global._CurrentUserInfo.getLoginAndroidResult().getSid() != null) {
                    return Global._CurrentUserInfo.getLoginAndroidResult().getSid();
                } else {
                    return Global._CurrentUserInfo.getLoginAndroidResult().getUid();
                }

            } else {
                if (Global._ProductInfo != null) {
                    return Global._ProductInfo.getSalerid();
                } else {
                    return "";
                }
            }
        } catch (Exception e) {
            L.postCatchedException(e);
        }
        return "";
    }


    /**
     * Starts the model-specific update dialog only when the server reports a change.
     */
    @Override
    public void checkVersionSuccess(CheckeVersionInfo checkeVersionInfo) {
        if (checkeVersionInfo.isChange()) {
            ToLoadNewVersion();
        }
    }

    /**
     * MQTT push payloads arrive here through the callback set in initMqtt and are handed whole to
     * DeviceHandle.
     */
    @Override
    public void setMessage(String data) {
        //处理推送消息
        deviceHandle.parsePushMessage(data);
    }

    /**
     * 离线模式
     *
     * @param view
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void offlinemode(View view) {
        // On confirm it stores "4" as the current URL key, turns off Global.isNewZdInterface, and
        // points Global at that URL by reading the key back from the cache. It then fetches the
        // product list; scenicListSuccess opens the offline home screen. Cancel only closes the
        // dialog.
        if(AntiShake.check(view.getId())){
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        MDialog dialog = new MDialog(this);
        dialog.setMessage(getString(R.string.outmessage1), getString(R.string.outmessage2));
        dialog.setBtnOK(getString(R.string.switchoutline), v -> {
            dialog.miss();
            mACache.put("currenturl", "4");
            Global.isNewZdInterface = false;
            Global.setUrl(mACache.getAsString("currenturl"));
            initProducts();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dialog.setBtnCancel(getString(R.string.noswitch), v -> {
            dialog.miss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same credential lookup as initResourceProducts, but it calls getScenicList, whose reply goes
     * to scenicListSuccess or scenicListFail.
     */
    private void initProducts() {
        showLoadingDialog();
        String token = Global.userToken;
        String uid = Global._CurrentUserInfo.getLoginAndroidResult().getUid();
        String userName = Global._CurrentUserInfo.getUserName();
        String siteId = Global._CurrentUserInfo.getSiteId();
        mPresenter.getScenicList(uid, userName, token, siteId);
    }

    /**
     * An empty reply changes the current user's mtype to "1" and shows an error. Otherwise the
     * whole reply is cached as JSON under "outofproduct", the product list replaces the user's
     * products, a current product is chosen, and the offline home is started for a result so a
     * RESULT_FIRST_USER return goes back to login.
     */
    @Override
    public void scenicListSuccess(ProductResponse response) {
        hideLoadingDialog();
        if (response == null || response.getList() == null || response.getList().size() == 0) {
            Global._CurrentUserInfo.getLoginAndroidResult().setMtype("1");
            sendDialog(getString(R.string.data_error_no_product));
            return;
        }
        mACache.put("outofproduct", JSON.toJSONString(response));
        Global._CurrentUserInfo.setTheProducts(response.getList());

        initCurrentProduct();
        Intent intent = new Intent(this, OffLineHomeActivity.class);
        startActivityForResult(intent, Activity.RESULT_FIRST_USER);
    }

    /**
     * Only the exact server message "无数据" changes mtype to "1"; any other failure just hides the
     * loading dialog.
     */
    @Override
    public void scenicListFail(String msg) {
        hideLoadingDialog();
        if (msg.equals("无数据")) {
            Global._CurrentUserInfo.getLoginAndroidResult().setMtype("1");
        }

    }

    /**
     * With no cached current product it picks the first product and writes it back. A cached
     * product is kept only if its id is still in the product list, and the sub-terminal is filled
     * only when empty. Otherwise the first product replaces it. Example: cached id 7, list ids 3
     * and 5, so product 3 becomes current and its terminal becomes the sub-terminal.
     */
    private void initCurrentProduct() {
        ProductInfo productInfo = ACacheKey.getCurrentProduct();
        if (productInfo == null) {
            if (Global._CurrentUserInfo.getTheProducts() != null && Global._CurrentUserInfo.getTheProducts().size() > 0) {
                Global._ProductInfo = Global._CurrentUserInfo.getTheProducts().get(0);
                Global._SystemSetting.setSubTerminal(Global._ProductInfo.getTerminal());
                ACacheKey.setCurrentProduct(Global._ProductInfo);
            }
            return;
        }
        //判断当前产品是否在景区所有产品当中
        boolean hasScence = false;
        if (Global._CurrentUserInfo.getTheProducts() != null && Global._CurrentUserInfo.getTheProducts().size() > 0) {
            for (ProductInfo info : Global._CurrentUserInfo.getTheProducts()) {
                if (info.getId().equals(productInfo.getId())) {
                    hasScence = true;
                    break;
                }
            }
        }
        if (hasScence) {
            Global._ProductInfo = productInfo;
            // A sub-terminal that was already set is kept here, while the other two branches
            // overwrite it with the chosen product's terminal.
            if (Global._SystemSetting.getSubTerminal() == null || "".equals(Global._SystemSetting.getSubTerminal())) {
                Global._SystemSetting.setSubTerminal(Global._ProductInfo.getTerminal());
            }
        } else {
            if (Global._CurrentUserInfo.getTheProducts() != null && Global._CurrentUserInfo.getTheProducts().size() > 0) {
                Global._ProductInfo = Global._CurrentUserInfo.getTheProducts().get(0);
                Global._SystemSetting.setSubTerminal(Global._ProductInfo.getTerminal());
                ACacheKey.setCurrentProduct(Global._ProductInfo);
            }
        }
        // Sets a null sub-terminal name to an empty string so that later readers do not receive
        // null.
        if (Global._SystemSetting.getSubTerminalname() == null) {
            Global._SystemSetting.setSubTerminalname("");
        }
    }

    /**
     * The text goes to uiHandler, which applies it to the dialog on the main thread.
     */
    private void sendDialog(Object msg) {

        Message message = uiHandler.obtainMessage(DIALOG_UPDATE);
        message.obj = msg;
        message.sendToTarget();
    }

    /**
     * Opens the tools screen with data extra "0".
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void showTools(View view) {
        if(AntiShake.check(view.getId())){
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        Intent intent = new Intent(this, ToolsActivity.class);
        intent.putExtra("data", "0");
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    /**
     * Runs on the main thread. A network change refreshes the banner, the bound settings and the
     * grid; type 123 refreshes only the settings and the grid; a font resize restarts through the
     * login screen and closes this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.getType() == MessageEvent.NET_WORK_CHANGE) {
            updateNetStatus(true);
            binding.setTerminalSettingInfo(Global._SystemSetting);
            initGridData();
        } else if (event.getType() == 123){
            binding.setTerminalSettingInfo(Global._SystemSetting);
            initGridData();
        }
        else if (event.getType() == MessageEvent.RESIZE_FONT) {
            Intent intent2 = new Intent();
            intent2.setClass(this, UserLoginActivity.class);
            startActivity(intent2);
            finish();
        }
    }
    /**
     * Shows the message carried by the reader toast event as an error message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AsyncEvent event) {
        if (event.getType() == AsyncEvent.SHOW_YZFUTURE_TOAST) { // 提示信息
            showErrorMsg(event.getMsg());
        }
    }

    /**
     * Registration lasts only from onStart to onStop, so events posted while the screen is stopped
     * never reach the onEvent methods. onResume redoes the settings and grid refresh itself.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With no network it shows the banner and returns without posting anything. With a network it
     * hides the banner and posts an IOT_CHECK event for subscribers to handle. The isData argument
     * does not change this path.
     */
    public void updateNetStatus(boolean isData) {
        if (!Utils.isNetworkAvailable(this)) {
            llEnterNetReminder.setVisibility(View.VISIBLE);
            return;
        }
        llEnterNetReminder.setVisibility(View.GONE);
        EventBus.getDefault().post(new AsyncEvent(AsyncEvent.IOT_CHECK));
    }

    /**
     * Lets the activity component inject fields such as mPresenter.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Layout inflated for this screen, which also supplies the rvHome, llEnterNetReminder and
     * llHomeContent views.
     */
    @Override
    protected int getLayout() {
        return R.layout.home_activity;
    }

    /**
     * All setup is delegated to initView.
     */
    @Override
    protected void initEventAndData() {
        initView();
    }

    /**
     * Started for a result, so the printer screen can send the user back to login by returning
     * RESULT_FIRST_USER.
     */
    public void urovoBluetoothPrinter(View view) {
        startActivityForResult(new Intent(this, UrovoBluetoothPrinterActivity.class), Activity.RESULT_FIRST_USER);
    }

    /**
     * 权限系列
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result to the generated dispatcher, which calls the matching annotated
        // handler below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        HomeActivityPermissionsDispatcher.onRequestPermissionsResult(HomeActivity.this, requestCode, grantResults);
    }

    //第一次禁止相机/外部存储权限，可提示权限的用处后再次尝试请求
    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void getWriteExternalStorageAndCameraRationale(final PermissionRequest request) {
        // Explains why storage and camera access are needed. The positive button lets the request
        // go ahead, and the negative button cancels it.
        new PftAlertDialog.Builder(HomeActivity.this).setMessage(App.getInstance().getString(R.string.external_storage_and_camera_permission)).setPositiveButton(App.getInstance().getString(R.string.scanner_camera_permission_next_step), new DialogInterface.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                request.proceed();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).setNegativeButton(App.getInstance().getString(R.string.cancle), new DialogInterface.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                request.cancel();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).show();
    }

    //禁止外部存储权限，请求自动关闭
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void getWriteExternalStorageDenied() {
        // Only shows a short toast; nothing else in this screen depends on the storage permission.
        Toast.makeText(HomeActivity.this, App.getInstance().getString(R.string.external_storage_permission_denied), Toast.LENGTH_SHORT).show();
    }

    //禁止外部存储权限，并且勾选不在询问
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void getWriteExternalStorageNeverAsk() {
        // Shown once the user has permanently refused storage access; the request will not be
        // repeated.
        Toast.makeText(HomeActivity.this, App.getInstance().getString(R.string.external_storage_permission_neverask_again), Toast.LENGTH_SHORT).show();
    }

    /**
     * The body is empty: granting the permissions requires no further action in this screen.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void getWriteExternalStorageAndCamera() {
    }

    //禁止相机权限，请求自动关闭
    @OnPermissionDenied(Manifest.permission.CAMERA)
    public void cameraDenied() {
        // Camera refusal shows a short toast only.
        Toast.makeText(HomeActivity.this, App.getInstance().getString(R.string.scanner_camera_permission_denied), Toast.LENGTH_SHORT).show();
    }

    //禁止相机权限，并且勾选不在询问
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    public void cameraNeverAsk() {
        // Shown once the camera permission has been permanently refused.
        Toast.makeText(HomeActivity.this, App.getInstance().getString(R.string.scanner_camera_neverask_again), Toast.LENGTH_SHORT).show();
    }


    /**
     * Opens the travel screen directly, with no repeat-tap guard or click tracking.
     */
    public void onTravel(View view) {
        startActivity(new Intent(HomeActivity.this, TravelActivity.class));
    }

    /**
     * Maps each tile id from HomeDataHandle to its handler; an unknown id does nothing. Handlers
     * without the annotations, such as travel, queuing or rental, have no repeat-tap guard.
     */
    @Override
    public void onClick(View view,HomeInfo homeInfo) {
        switch (homeInfo.getId()) {
            case "buy":
                ticket(view);
                break;
            case "shoppingCar":
                onShoppingCar(view);
                break;
            case "verify":
                verification(view);
                break;
            case "fastTicketCheck":
                fastVertical(view);
                break;
            case "getTickets":
                orderGetTicket(view);
                break;
            case "orderSearch":
                orderSearch(view);
                break;
            case "orderSearchGroup":
                teamOrder(view);
                break;
            case "refundTicket":
                orderRefund(view);
                break;
            case "newCardShop":
                newCardSellTicket(view);
                break;
            case "newMCardShop":
                newMCardSellTicket(view);
                break;
            case "summary":
                summary(view);
                break;
            case "collection":
                collection(view);
                break;
            case "payee":
                payee(view);
                break;
            case "outoffver":
                outoffver(view);
                break;
            case "gardenTime":
                gardenTheTime(view);
                break;
            case "offlinemode":
                offlinemode(view);
                break;
            case "annualCard":
                annualCardTicketChecking(view);
                break;
            case "travel":
                onTravel(view);
                break;
            case "log":
                showLog(view);
                break;
            case "setting":
                setting(view);
                break;
            case "bluetooth":
                urovoBluetoothPrinter(view);
                break;
            case "queuing":
                onQueuing(view);
                break;
            case "couponsVerification":
                onCouponsVerification(view);
                break;
            case "saleApp":
                onSaleApp(view);
                break;
            case "preCheckIn":
                onPreCheckIn(view);
                break;
            case "rentalAfterSale":
                onRentalAfterSale(view);
                break;
            case "rentalGoods":
                onRentalGoods(view);
                break;
            case "exchangeCode":
                onExchangeCode(view);
                break;
            default:
                break;
        }
    }


    /**
     * 开启网络状态监听
     */
    private void  initNetChangeReceiver() {
        // Registered only on API level N_MR1 and above; on older versions no receiver exists and
        // onDestroy skips the unregister.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            netWorkReceiver = new NetChangeReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
            filter.addAction("android.net.wifi.STATE_CHANGE");
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(netWorkReceiver, filter);
        }
    }

    /**
     * 景区排队功能
     * @param view
     */
    public void onQueuing(View view) {

        // Allowed for mtype "0" or "6", or when there is no current user at all. Every other type
        // gets a fixed error message.
        if (Global._CurrentUserInfo != null && !Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("0") &&
                !Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("6")) {
            showErrorMsg("该账号不支持排队叫号功能");
            return;
        }
        startActivity(new Intent(HomeActivity.this, QueuingActivity.class));
    }

    /**
     * Stores the travel list on the current user for the travel screens to read.
     */
    @Override
    public void getTravelServiceSuccess(List<TravelTicketInfo> theTravels) {
        Global._CurrentUserInfo.setTheTravels(theTravels);
    }


    /**
     * Accounts with mtype "2" are turned away with a message; any other type opens coupons with
     * moduleType 0.
     */
    public void onCouponsVerification(View view) {
        if(Global._CurrentUserInfo != null && "2".equals(Global._CurrentUserInfo.getLoginAndroidResult().getMtype())){
            showErrorMsg(getString(R.string.coupons_not_support_resource_account));
            return;
        }
        Intent intent = new Intent(HomeActivity.this, CouponsActivity.class);
        intent.putExtra("moduleType", 0);
        startActivity(intent);
    }


    /**
     * Started for a result so that a RESULT_FIRST_USER return goes back to login.
     */
    public void onSaleApp(View view) {
        startActivityForResult(new Intent(this, AppManagementActivity.class), Activity.RESULT_FIRST_USER);
    }

    /**
     * A null or empty list is ignored, so an earlier non-empty Global list survives a failed or
     * empty refresh.
     */
    @Override
    public void getVoucherTypeInfoSuccess(List<VoucherTypeInfo> voucherTypeInfo) {
        if(voucherTypeInfo == null || voucherTypeInfo.isEmpty()){
            return;
        }
        Global.voucherTypeInfo = voucherTypeInfo;
    }

    /**
     * 智能预检入
     * @param view
     */
    public void onPreCheckIn(View view) {
        // The pre check-in screen is opened with moduleType 10.
        Intent intent = new Intent(HomeActivity.this, PreCheckInActivity.class);
        intent.putExtra("moduleType", 10);
        startActivity(intent);
    }

    /**
     * Always fetches the handheld setting from the server rather than reading the cache; the reply
     * decides which screen opens.
     */
    public void onRentalAfterSale(View view){
        getViewSpot();
    }
    /**
     * Sends a fixed method path plus the current account, user token and client id; the reply goes
     * to getRentalHandheldSettingSuccess or getRentalHandheldSettingFail.
     */
    private void getViewSpot() {
        showLoadingDialog();
        RentalSpotInfoDTO rentalSpotDTO = new RentalSpotInfoDTO();
        rentalSpotDTO.setMethod("GET:/b/handheld-setting/default");
        rentalSpotDTO.setAccount(getAccount());
        rentalSpotDTO.setToken(Utils.getUserToken());
        rentalSpotDTO.setClientId(Global.clientId);
        mPresenter.getRentalHandheldSetting(rentalSpotDTO);
    }

    /**
     * 缓存读取
     */
    public void onRentalAfterSaleByCache() {
        // Opens rental after-sales only when the cached spot has a name; otherwise it shows the
        // same configuration hint the server path shows.
        RentalSpotInfo rentalSpotInfo = RentalUtils.getInstance().getRentalSpotInfoByCache();
        if(rentalSpotInfo == null || rentalSpotInfo.getName() == null){
            ToastUtils.showLong("请先到设置>共享租赁>配置景点名称");
            return;
        }
        startActivity(new Intent(this, RentalAfterSaleActivity.class));

    }

    /**
     * Only the first view spot is used, and an id of 0 counts as not configured. Every failure
     * path, including any exception such as a null spot list, clears the "rentalSpot" cache and
     * shows the configuration hint. On success the name and id are cached as JSON and the rental
     * order screen opens.
     */
    @Override
    public void getRentalHandheldSettingSuccess(RentalSpotDataInfo dataInfo) {
        hideLoadingDialog();
        try {
            if(dataInfo == null || dataInfo.getViewSpotList().isEmpty()){
                mACache.put("rentalSpot", "");
                ToastUtils.showLong("请先到设置>共享租赁>配置景点名称");
                return;
            }
            RentalViewSpotInfo rentalViewSpotInfo = dataInfo.getViewSpotList().get(0);
            if(rentalViewSpotInfo == null || rentalViewSpotInfo.getViewSpotId() ==0){
                mACache.put("rentalSpot", "");
                ToastUtils.showLong("请先到设置>共享租赁>配置景点名称");
                return;
            }
            RentalSpotInfo rentalSpotInfo = new RentalSpotInfo();
            rentalSpotInfo.setName(rentalViewSpotInfo.getName());
            rentalSpotInfo.setViewSpotId(rentalViewSpotInfo.getViewSpotId());
            mACache.put("rentalSpot", FastJsonUtils.getJsonString(rentalSpotInfo));
            startActivity(new Intent(this, RentalOrderActivity.class));

        } catch (Exception e){
            mACache.put("rentalSpot", "");
            ToastUtils.showLong("请先到设置>共享租赁>配置景点名称");
        }
    }

    /**
     * Hides the loading dialog and shows the server message as it arrives.
     */
    @Override
    public void getRentalHandheldSettingFail(String msg) {
        hideLoadingDialog();
        ToastUtils.showLong(msg);
    }

    /**
     * Compares the server timestamp with the device clock in whole days. Example: a device one day
     * behind gives a day difference other than 0, and the date warning shows at most once per
     * 10000 ms key window held by AntiShake.
     */
    @Override
    public void pftTimestampSuccess(Long timestamp) {
        if (isFinishing()) {
            return;
        }
        try {
            Date pftTimestamp = new Date(timestamp);
            int day = DateUtils.getDifferenceDays(new Date(), pftTimestamp);
            if (day != 0 && !AntiShake.check("ERROR_MSG_DATE", 10000)){
                ToastUtils.showLong(getString(R.string.system_error_date));
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * 物品租赁
     * @param view
     */
    public void onRentalGoods(View view) {
        // Blocked only when settings exist and all three rental modes (on-site, pick-up, return)
        // are off; a null Global._SystemSetting lets the screen open.
        if(Global._SystemSetting != null
            && !Global._SystemSetting.isEnableRGOnSite()
            && !Global._SystemSetting.isEnableRGPickingUp()
            && !Global._SystemSetting.isEnableRGReturn()){
                ToastUtils.showLong("物品租赁功能权限未开启，请到终端管理》物品租赁设置");
                return;
        }
        startActivity(new Intent(this, RentalGoodsActivity.class));
    }

    /**
     * The type chosen by updateProduct comes back unchanged from the presenter, so the same screen
     * variant opens after the fetch.
     */
    @Override
    public void getBusProductListSuccess(int type) {
        delayhideLoadingDialog();
        startBussActivity(type);
    }

    /**
     * mtype "1" fetches through the casual product search and other types through the scenic
     * search. Without user info, a login result or an mtype it opens the card sale screen at once,
     * with no fetch.
     */
    private void updateProduct(int type) {
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null
                && Global._CurrentUserInfo.getLoginAndroidResult().getMtype() != null) {
            if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("1")) {
                getProductListForCasual(type);
            } else {
                getScenicList(type);
            }
        } else {
            startBussActivity(type);
        }
    }

    /**
     * The type is passed through to the presenter so that getBusProductListSuccess knows which
     * sale variant to open. The remaining numeric arguments are passed unchanged.
     */
    private void getProductListForCasual(int type) {
        String Uid = Global._CurrentUserInfo.getLoginAndroidResult().getUid();
        String TakeMtype = "Y";
        String SiteId = Global._CurrentUserInfo.getSiteId();
        showLoadingDialog();
        mPresenter.getProductListForCasualForSearch(Uid, TakeMtype, 1, 100, 8, SiteId, type);
    }


    /**
     * Uses the same credentials as initProducts, but calls the search variant that carries the
     * type through to getBusProductListSuccess.
     */
    private void getScenicList(int type) {
        String uToken = Global.userToken;
        String uid = Global._CurrentUserInfo.getLoginAndroidResult().getUid();
        String userName = Global._CurrentUserInfo.getUserName();
        String siteId = Global._CurrentUserInfo.getSiteId();
        showLoadingDialog();
        mPresenter.getScenicListForSearch(uid, userName, uToken, siteId, type);
    }

    /**
     * Maps the home type to the screen's type extra: 1 gives 0 and 2 gives 1. Any other value
     * starts the screen with no type extra.
     */
    private void startBussActivity(int type) {
        Intent intent = new Intent(HomeActivity.this, CardSellTicketActivity.class);
        if (1 == type) {
            intent.putExtra("type", 0);
        } else if (2 == type) {
            intent.putExtra("type", 1);
        }
        startActivity(intent);
    }

    /**
     * Passes 2 to updateProduct, which opens CardSellTicketActivity with type extra 1.
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void newMCardSellTicket(View view) {
        if(AntiShake.check(view.getId())){
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        updateProduct(2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Blocked only when the exchange menu is enabled but both the quick and the confirm modes are
     * off. Null settings, or a disabled exchange menu, let ExchangeActivity open.
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void onExchangeCode(View view) {
        if(AntiShake.check(view.getId())){
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if(Global._SystemSetting != null
            && Global._SystemSetting.isEnableExchangeMenu()
            && !Global._SystemSetting.isEnableExchangQuick()
            && !Global._SystemSetting.isEnableExchangConfirm() ){
            ToastUtils.showToast(getString(R.string.exchangecode_verify_home_tip));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        startActivity(new Intent(this, ExchangeActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
