/*
 * Drives the terminal's login screen from start-up to the home screen. On start it picks the API
 * base (intent extra, then the cached "url", then the production default) and restores a
 * remembered account and login result from ACache. Tapping login checks the fields and the site,
 * then resolves any cached multi-tenant server before doLogin sends the MD5 password through the
 * presenter. Presenter callbacks continue the flow: loginSuccess stores the login result, an
 * EventBus MessageEvent of type 345 calls initProduct, and the product list picks the current
 * product before GotoNavigate opens the next activity. Global and ACache hold the state shared by
 * all steps, and the two Handlers and EventBus carry work back to the UI thread.
 */
package www.pft.cc.smartterminal.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.httpdns.DegradationFilter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
import www.pft.cc.smartterminal.activity.handle.DeviceHandle;
import www.pft.cc.smartterminal.activity.offline.OffCardHomeActivity;
import www.pft.cc.smartterminal.activity.offline.OffLineHomeActivity;
import www.pft.cc.smartterminal.analysis.PftAnalysis;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.MDialog;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.LoginActivityBinding;
import www.pft.cc.smartterminal.entities.site.SiteListInfo;
import www.pft.cc.smartterminal.hardwareadapter.printer.utils.urovo.UrovoUtils;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.UserLoginInfo;
import www.pft.cc.smartterminal.model.event.AsyncEvent;
import www.pft.cc.smartterminal.model.event.MessageEvent;
import www.pft.cc.smartterminal.model.response.LoginResponse;
import www.pft.cc.smartterminal.model.response.ProductResponse;
import www.pft.cc.smartterminal.model.tenant.MultiTenantInfo;
import www.pft.cc.smartterminal.model.userinfo.LoginInfos;
import www.pft.cc.smartterminal.model.userinfo.UserLoginData;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.emergencyverify.index.EmergencyVerifyActivity;
import www.pft.cc.smartterminal.modules.index.HomeActivity;
import www.pft.cc.smartterminal.modules.login.QuerySelectorPopupWindow;
import www.pft.cc.smartterminal.modules.login.UserLoginContract;
import www.pft.cc.smartterminal.modules.login.UserLoginPresenter;
import www.pft.cc.smartterminal.modules.system.ping.PingActivity;
import www.pft.cc.smartterminal.modules.tenant.MultiTenantAccountDialog;
import www.pft.cc.smartterminal.modules.tenant.MultiTenantDialog;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.store.manager.OffLineOrdersInfoManager;
import www.pft.cc.smartterminal.store.manager.OperationLogInfoManager;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.OkHttpDns;
import www.pft.cc.smartterminal.tools.RomUtil;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SystemUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.TimestampUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.layout.CombineEdit;

@RuntimePermissions
public class UserLoginActivity extends BaseActivity<UserLoginPresenter, LoginActivityBinding>
        implements UserLoginContract.View {
    static final String PFT = "zd.ticketing.example";
    static final String PFT_TERMINAL = "terminal.ticketing.example";
    /**
     * Message codes for vHandler, compared with msg.what, so they are ints local to this class and
     * not the View visibility constants; setCodeVisible(GONE) posts 0 and setCodeVisible(VISIBLE)
     * posts 1.
     */
    final int GONE = 0;
    final int VISIBLE = 1;
    /**
     * Runs the machine init config at start, before each login and after an authorization failure,
     * and asks for the MQTT account once login succeeds.
     */
    DeviceHandle deviceHandle;
    Button online;
    /**
     * Model bound to the layout and the single holder of user name, password, site id and site
     * name; setUserValue copies the two edit fields into it before each use.
     */
    UserLoginInfo mUser;
    ACache mACache;
    @BindView(R.id.etUsername)
    CombineEdit etUserName;
    @BindView(R.id.etPwd)
    CombineEdit etPwd;
    @BindView(R.id.etVerify)
    EditText editText;
    @BindView(R.id.ivMultiTenant)
    ImageView ivMultiTenant;
    @BindView(R.id.ivDeviceQrCode)
    ImageView ivDeviceQrCode;
    @BindView(R.id.llPopupLogin)
    View llPopupLogin;
    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.btnLogin)
    Button login;
    @BindView(R.id.tvVersion)
    TextView version;
    @BindView(R.id.tvSystemSetting)
    TextView tvSystemSetting;
    /**
     * url holds the intent's "url" extra used when re-logging in to switch domain; sitePosition is
     * the site id handed to the site popup as its preselection, or "-1" when none is chosen.
     */
    String sitePosition, url;
    /**
     * Tap counter and last tap time for the hidden system-settings gesture in toSystemSetting.
     */
    int clickCount;
    long firstClickTime;
    QuerySelectorPopupWindow sitePopupWindow;
    @BindView(R.id.ivVerify)
    ImageView imageView;
    @BindView(R.id.llVerify)
    LinearLayout verifyCode;
    @BindView(R.id.ckRemember)
    AppCompatCheckBox ckRemember;
    /**
     * Random key for the current captcha image; getVerifyCode renews it each time the image is
     * fetched and doLogin sends it with the typed code, so the code must match the latest image.
     */
    String uuid = "";

    @Override
    protected int getLayout() {
        return R.layout.login_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The app status is set before super.onCreate so it is already in place while the base
        // activity sets itself up.
        AppManager.getInstance().setAppStatus(1);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initInject() {

        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Times restartapp and initView together and logs the elapsed milliseconds.
        long startTime = System.currentTimeMillis();
        restartapp();
        initView();
        L.i("Appstart" + (System.currentTimeMillis() - startTime) + "ms");
    }

    protected void initView() {
        isTaskRootInActivity(); //当前activity 是否存在，存在不重新启动Main
        // The model is created and bound before init runs, because init fills it from the
        // remembered user.
        mACache = ACache.get();
        mUser = new UserLoginInfo();
        deviceHandle = new DeviceHandle(this);
        binding.setUser(mUser);
        binding.setVersion("V-" + Utils.getLocalVersionName(this));
        binding.setTerminalSettingInfo(Global._SystemSetting);
        Intent intent = getIntent();
        url = intent.getStringExtra("url"); //重新登录，切换域名使用
        // Restores the "remember me" tick only when the cache holds exactly "true"; a missing key
        // or any other value leaves it unticked.
        if (mACache.getAsString("remember") != null && mACache.getAsString("remember").equals("true")) {
            ckRemember.setChecked(true);
        }
        // Picks the API base with this precedence: an intent "url" extra, then the cached "url",
        // then PRO_ENV_URL. For example, with cached "url" set and an intent extra present, the
        // extra wins.
        if (StringUtils.isNullOrEmpty(mACache.getAsString("url"))) {
            Global.current_api = Global.PRO_ENV_URL;
        } else {
            Global.current_api = mACache.getAsString("url");
        }
        if (!StringUtils.isNullOrEmpty(url)) {
            Global.current_api = url;
        }
        // When the chosen API matches this one string, the version label gains the
        // open_other_channel suffix.
        if ("terminal2.ticketing.example".equals(Global.current_api)) {
            binding.setVersion("V-" + Utils.getLocalVersionName(this) + "-" + getString(R.string.open_other_channel));
        }
        // Saves the typed user name as LoginUserName before opening the ping screen, so
        // customTenantConfig can refill it later in multi-tenant mode.
        ivDeviceQrCode.setOnClickListener((view) -> {
            setUserValue();
            if (mUser != null) {
                mACache.put("LoginUserName", mUser.getUserName());
            }
            Intent intentPing = new Intent();
            intentPing.setClass(UserLoginActivity.this, PingActivity.class);
            startActivityForResult(intentPing, 2);
        });
        imageView.setOnClickListener((view) -> {
            getVerifyCode();
        });
        // Tapping the version label installs the HTTPDNS degradation filter.
        version.setOnClickListener((view) -> {
            setDegrationFilter();
        });
        // init must follow the binding setup above because it writes into mUser and disables the
        // login button; initURL then applies the cached "currenturl".
        init();
        initURL();

        // Loads the device QR bitmap and checks the camera permission off the UI thread; the
        // PermissionsDispatcher check for storage and camera is posted back with runOnUiThread.
        ExecutorServiceUtils.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                initDeviceQrCodeData();// 初始化二维码
                if (ContextCompat.checkSelfPermission(UserLoginActivity.this,
                        Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(UserLoginActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                }
                runOnUiThread(() -> UserLoginActivityPermissionsDispatcher.getWriteExternalStorageAndCameraWithPermissionCheck(UserLoginActivity.this));
            }
        });
        // Registered here and unregistered only on the new-interface branch of GotoNavigate.
        EventBus.getDefault().register(this);
        tvSystemSetting.setOnClickListener((view) -> {
            toSystemSetting();
        });
        UrovoUtils.getInstance().initPermission(this, false);
        // Clearing the user name also clears the chosen site, so a site never stays paired with a
        // different account.
        etUserName.setCombineEditListener(new CombineEdit.CombineEditListener() {
            @Override
            public void onTextChangedEmtpy() {
                if (mUser != null) {
                    mUser.setSiteId("");
                    mUser.setSiteName("");
                }
            }
        });
        // Runs last, after init has had its chance to restore the remembered user.
        customTenantConfig();
    }

    /**
     * 自定义租户配置
     */
    private void customTenantConfig(){
        // Prefills the user name from LoginUserName only when three things hold: the field is
        // still empty, a saved name exists, and multi-tenant status is "1" (the default "0" means
        // single tenant).
        String multiTenantStatus = ACache.getInstance().getAsString("multiTenantStatus", "0");// 0:单租户 1:多租户
        String loginUserName = ACache.get().getAsString("LoginUserName", "");
        if (StringUtils.isNullOrEmpty(mUser.getUserName()) && !StringUtils.isNullOrEmpty(loginUserName) && "1".equals(multiTenantStatus)) {
            mUser.setUserName(loginUserName);
        }
    }

    /**
     * 进入到系统设置
     */
    private void toSystemSetting(){
        // Counts taps that land within 500 ms of the previous one; a slower tap resets the count
        // to 0. The first tap resets, so the seventh fast tap in a row is the first to open home
        // settings, and each fast tap after it opens them again.
        long clickTime = System.currentTimeMillis() - firstClickTime;
        firstClickTime = System.currentTimeMillis();
        if (clickTime < 500) {
            clickCount++;
            if (clickCount > 5) {
                startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
            }
        } else {
            clickCount = 0;
        }
    }

    /**
     * 初始化HttpDns
     */
    private void initHttpDns() {
        mPresenter.initHttpDns(getApplicationContext());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and never passed on, so this screen cannot be left with the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;//直接屏蔽back按键
        }
        if (event == null) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void init() {
        if (deviceHandle != null) {
            deviceHandle.getMachineInitConfigRunnable();
        }
        // The top area is shown only on the four ROM families checked here; elsewhere it keeps its
        // layout visibility.
        if (RomUtil.isEmui() || RomUtil.isMiui() || RomUtil.isOppo() || RomUtil.isVivo()) {
            llTop.setVisibility(View.VISIBLE);
        }
        rt40sLoginUI();
        online = findViewById(R.id.online);
        UserLoginInfo userloginInfo = null;

        // The button stays disabled unless a remembered user with a site name is restored below,
        // or a site is picked later in the site popup.
        setLoginClickdisable();

        try {
            String user = mACache.getAsString("user");
            String loginresult = mACache.getAsString("loginkey");
            // Both the remembered user and the saved login result must be non-empty; if either is
            // missing, nothing is restored and the button stays disabled.
            if (user == null || user.isEmpty()) {
                return;
            }
            if (loginresult == null || loginresult.isEmpty()) {
                return;
            } else {
                userloginInfo = JSON.parseObject(user, UserLoginInfo.class);
                // Restores the previous login result into Global so product loading (for example
                // the offline switch) can use its uid before a fresh login.
                Global._CurrentUserInfo.setLoginAndroidResult(JSON.parseObject(loginresult, LoginResponse.class));
            }
        } catch (Exception ex) {

            // A parse failure of either cached JSON is shown to the user, and userloginInfo stays
            // null so no fields are filled.
            showErrorMsg(AuctionException.getMessage(ex));
        }
        if (userloginInfo != null) {

            mUser.setUserName(userloginInfo.getUserName());
            Global._CurrentUserInfo.setUserName(userloginInfo.getUserName());
            mUser.setPwd(userloginInfo.getPwd());
            mUser.setSiteName(userloginInfo.getSiteName());
            mUser.setSiteId(userloginInfo.getSiteId());
            // Without a site name the login button stays disabled, since login requires a site.
            if (!StringUtils.isNullOrEmpty(mUser.getSiteName())) {
                setLoginClickable();
            }
        }
    }

    /**
     * 如果本次登陆的账号和之前登陆的一致，直接返回，否则清除缓存的年卡票和产品
     */
    private void clearAnnualCardProductCache() {
        // Global._CurrentUserInfo still carries the previous account here: it was restored in init
        // or set by the last loginSuccess. With no previous name, nothing is cleared.
        if (mACache == null || Global._CurrentUserInfo == null || StringUtils.isNullOrEmpty(Global._CurrentUserInfo.getUserName())) {
            return;
        }
        if (Global._CurrentUserInfo.getUserName().equals(mUser.getUserName())) {
            return;
        } else {
            // A different account means the cached annual-card ticket and product no longer apply,
            // so all four keys are blanked.
            mACache.put("annualCardTicketId", "");
            mACache.put("annualCardTicketName", "");
            mACache.put("annualCardProductId", "");
            mACache.put("annualCardProductName", "");
        }
    }

    @OnClick(R.id.btnLogin)
    public void login(View view) {
        // Re-runs the machine init config on every login tap, not just at start.
        if (deviceHandle != null) {
            deviceHandle.getMachineInitConfigRunnable();
        }
        Global._CurrentUserInfo.setTheTravels(new ArrayList<>()); //清空上一次登录的场次数据
        setUserValue();
        // Disabled for the whole attempt; each early exit below re-enables it, except the
        // site-account mismatch, which waits for a new site choice.
        setLoginClickdisable();
        if (StringUtils.isNullOrEmpty(mUser.getUserName())) {
            showErrorMsg(getString(R.string.input_name));
            setLoginClickable();
            return;
        }
        // Trimmed before the account comparison so that "abc " and "abc" count as the same user.
        mUser.setUserName(mUser.getUserName().trim());

        //如果本次登陆的账号和之前登陆的不一致，清除缓存的年卡票和产品
        clearAnnualCardProductCache();

        if (StringUtils.isNullOrEmpty(mUser.getPwd())) {
            showErrorMsg(getString(R.string.input_pass));
            setLoginClickable();
            return;
        }
        mUser.setPwd(mUser.getPwd().trim());
        if (StringUtils.isNullOrEmpty(mUser.getSiteName())) {
            showErrorMsg(getString(R.string.input_site_null));
            setLoginClickable();
            return;
        }
        // siteAccount is the user name that was typed when the current site was chosen in the site
        // popup. For example, a site picked under "a1" while "a2" is now typed is cleared, and the
        // user must choose a site again.
        String siteaccount = mACache.getAsString("siteAccount", "");
        if (!mUser.getUserName().equals(siteaccount)) {
            if (mUser != null) {
                mUser.setSiteId("");
                mUser.setSiteName("");
                Toast.makeText(getApplicationContext(), getString(R.string.site_account_change), Toast.LENGTH_LONG).show();

                return;
            }
        }
        // The tenant cache decides which server to use, and every path out of it ends in doLogin.
        initTenantCache();
    }

    /**
     * 提交登录
     */
    private void doLogin() {
        String code = "";
        // A captcha is needed only while the code area is visible, which loginVerifyCode turns on.
        if (verifyCode.getVisibility() == View.VISIBLE) {
            if (StringUtils.isNullOrEmpty(editText.getText().toString())) {
                showErrorMsg(getString(R.string.login_input_code));
                setLoginClickable();
                return;
            }
            // Joins the typed code and the captcha key with a pipe; for input "ab12" and key K the
            // server gets "ab12|K".
            code = String.format(editText.getText().toString() + "|" + uuid);
        }
        TimestampUtils.getInstance().initDeviceTimestamp();
        showLoadingDialog();
        // Only the MD5 of the trimmed password is sent, never the plain text.
        String pwd = Utils.getMD5(mUser.getPwd().trim());
        mPresenter.login(mUser.getUserName(), pwd, code);
    }

    /**
     * binding变量赋值
     */
    private void setUserValue() {
        mUser.setUserName(etUserName.getCombineEditText());
        mUser.setPwd(etPwd.getCombineEditText());
    }

    @OnClick(R.id.tvSite_base)
    public void site(View view) {
        setUserValue();
        if (mUser.getUserName() == null || mUser.getUserName().isEmpty()) {
            showErrorMsg(getString(R.string.input_name));
            return;
        }
        // Rejects user names that contain any ASCII or full-width punctuation in this class. For
        // example, "abc@1" and "a.b" fail, while "abc_1" and "a-b" pass because underscore and
        // hyphen are not in it.
        Pattern reg = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
        Matcher m = reg.matcher(mUser.getUserName());
        if (m.find()) {
            showErrorMsg(getString(R.string.name_err));
            return;
        }
        showLoadingDialog();
        // The reply comes back in loadSiteInfo.
        mPresenter.getSiteList(mUser.getUserName().toString().trim());
    }

    @Override
    public void loadSiteInfo(List<SiteListInfo> siteInfo) {
        hideLoadingDialog();
        if (siteInfo == null || siteInfo.isEmpty()) {
            showErrorMsg(getString(R.string.no_site));
            return;
        } else {
            // With no site chosen yet the popup gets "-1"; otherwise it gets the current site id.
            if (StringUtils.isNullOrEmpty(mUser.getSiteId())) {
                sitePosition = "-1";
            } else {
                sitePosition = mUser.getSiteId();
            }
            String hint = getString(R.string.input_site_null);
            sitePopupWindow = new QuerySelectorPopupWindow(UserLoginActivity.this, llPopupLogin, hint, siteInfo, sitePosition, true, new QuerySelectorPopupWindow.OnItemClickListener() {
                @Override
                public void OnItemClick(SiteListInfo siteListInfo) {
                    if (siteListInfo == null) {
                        return;
                    }
                    // Records which account the site was picked for, so login can detect a later
                    // account change.
                    mACache.put("siteAccount", mUser.getUserName());
                    mUser.setSiteId(siteListInfo.getId());
                    mUser.setSiteName(siteListInfo.getSname());
                    setLoginClickable();
                }
            });
            sitePopupWindow.showPopup();
            return;
        }
    }

    private void setLoginClickable() {
        // Posted to the UI thread because presenter callbacks and the EventBus handlers can call
        // it.
        runOnUiThread(() -> {
            login.setClickable(true);
            login.setBackgroundResource(R.drawable.login_button_background);
            login.setEnabled(true);
        });
    }

    private void setLoginClickdisable() {
        runOnUiThread(() -> {
            login.setClickable(false);
            login.setBackgroundResource(R.drawable.disable_bg);
            login.setEnabled(false);
        });
    }

    private void initProducts() {
        // Relies on the login result already in Global, from loginSuccess or restored by init;
        // uid, user name, token and site id are all read from there.
        String usertoken = Global.userToken;
        String uid = Global._CurrentUserInfo.getLoginAndroidResult().getUid();
        String userName = Global._CurrentUserInfo.getUserName();
        String sisiteId = Global._CurrentUserInfo.getSiteId();
        mPresenter.getScenicList(uid, userName, usertoken, sisiteId);
    }

    @Override
    public void scenicListSuccess(ProductResponse productListResponse) {
        hideLoadingDialog();
        // An empty scenic list is not an error: the flow falls back to the casual product list.
        if (productListResponse == null || productListResponse.getList() == null || productListResponse.getList().size() == 0) {
            initShopProducts();
            return;
        }
        // Caches the full response under "outofproduct" as JSON, then sets the product list in
        // Global that initCurrentProduct reads.
        mACache.put("outofproduct", JSON.toJSONString(productListResponse));
        Global._CurrentUserInfo.setTheProducts(productListResponse.getList());
        initCurrentProduct();
    }

    @Override
    public void scenicListFail(String msg) {
        hideLoadingDialog();
        // With "currenturl" still "0", Utils.setUrl is called before the error is handled.
        String currenturl = ACache.get().getAsString("currenturl", "0");
        if ("0".equals(currenturl)) {
            Utils.setUrl();
        }
        // The exact server message "无数据" (no data) is treated like an empty list and falls back to
        // the casual products.
        if (msg.equals("无数据")) {
            initShopProducts();
            return;
        }
        showErrorMsg(StringUtils.isNullOrEmpty(msg) ? getString(R.string.get_product_fail) : msg);
        setLoginClickable();
    }

    /**
     * 初始化当前场次
     * 1.判断缓存信息中是否有当前场次
     *      2.1)如果没有，从**产品列表中返回第一个场次作为默认的当前场次
     *      2.2)如果有，判断该场次当前是否属于**产品列表信息。
     *           2.1)如果不在，从**产品列表中返回第一个场次作为默认的当前场次
     *           2.2)如果在，当前场次不发送变化
     */
    private void initCurrentProduct() {
        boolean isIncluded = false;
        // For example, with cached product id 12 and a list of ids [5, 12], product 12 stays
        // current. With list [5, 7] product 5 becomes current, its terminal becomes the
        // sub-terminal and it is cached. With an empty list nothing is chosen and navigation still
        // goes ahead.
        ProductInfo currentProductCache = ACacheKey.getCurrentProduct();
        //缓存没有场次信息，取第一个场次作为默认
        if (currentProductCache == null) {
            if (Global._CurrentUserInfo.getTheProducts() != null && Global._CurrentUserInfo.getTheProducts().size() > 0) {
                Global._ProductInfo = Global._CurrentUserInfo.getTheProducts().get(0);
                Global._SystemSetting.setSubTerminal(Global._ProductInfo.getTerminal());
                ACacheKey.setCurrentProduct(Global._ProductInfo);
            }
        } else {
            //缓存有场次信息，判断该场次属于取到的产品列表
            if (Global._CurrentUserInfo.getTheProducts() != null && Global._CurrentUserInfo.getTheProducts().size() > 0) {
                for (ProductInfo ap : Global._CurrentUserInfo.getTheProducts()) {
                    // Products are matched by id only, so a cached entry whose other fields are
                    // stale is still accepted.
                    if (ap.getId().equals(currentProductCache.getId())) {
                        isIncluded = true;
                        break;
                    }
                }
            }
            //该场次属于取到的产品列表，给当前场次赋值
            if (isIncluded) {
                Global._ProductInfo = currentProductCache;
                // A kept product fills the sub-terminal only when none is set, so a sub-terminal
                // the user chose earlier survives login.
                if (Global._SystemSetting.getSubTerminal() == null || Global._SystemSetting.getSubTerminal().isEmpty()) {
                    Global._SystemSetting.setSubTerminal(Global._ProductInfo.getTerminal());
                }
            } else {
                //该场次不在取到的产品列表中，取第一个场次作为默认
                if (Global._CurrentUserInfo.getTheProducts() != null && Global._CurrentUserInfo.getTheProducts().size() > 0) {
                    Global._ProductInfo = Global._CurrentUserInfo.getTheProducts().get(0);
                    Global._SystemSetting.setSubTerminal(Global._ProductInfo.getTerminal());
                    ACacheKey.setCurrentProduct(Global._ProductInfo);
                }
            }
        }

        // Blank rather than null, presumably for screens that read the name after navigation.
        if (Global._SystemSetting.getSubTerminalname() == null) {
            Global._SystemSetting.setSubTerminalname("");
        }
        GotoNavigate();
    }

    /**
     * 根据渠道类型设置票面图片和logo
     */
    private void initTT() {
        // Each known channel code "2" to "9" selects its own ticket background and logo pair; any
        // other value, null included, gets the default printerlogo and logo.
        String tt = Global._CurrentUserInfo.getLoginAndroidResult().getTt();
        InputStream ticketImageBakaground;
        InputStream logo;
        if ("2".equals(tt)) {
            ticketImageBakaground = getResources().openRawResource(R.mipmap.ttxc);
            logo = getResources().openRawResource(R.mipmap.logo);
            Global._imgLogo21 = R.mipmap.logo;
            Global.printerlogo = R.mipmap.ttxc;
        } else if ("3".equals(tt)) {
            logo = getResources().openRawResource(R.mipmap.logo);
            ticketImageBakaground = getResources().openRawResource(R.mipmap.ttwnly);
            Global._imgLogo21 = R.mipmap.logo;
            Global.printerlogo = R.mipmap.ttwnly;
        } else if ("4".equals(tt)) {
            logo = getResources().openRawResource(R.mipmap.logo);
            ticketImageBakaground = getResources().openRawResource(R.mipmap.ttfzm);
            Global._imgLogo21 = R.mipmap.logo;
            Global.printerlogo = R.mipmap.ttfzm;
        } else if ("5".equals(tt)) {
            logo = getResources().openRawResource(R.mipmap.logo);
            ticketImageBakaground = getResources().openRawResource(R.mipmap.huantu);
            Global._imgLogo21 = R.mipmap.logo;
            Global.printerlogo = R.mipmap.huantu;
        } else if ("6".equals(tt)) {
            logo = getResources().openRawResource(R.mipmap.logo);
            ticketImageBakaground = getResources().openRawResource(R.mipmap.qiaobanglogo);
            Global._imgLogo21 = R.mipmap.logo;
            Global.printerlogo = R.mipmap.qiaobanglogo;
        } else if ("7".equals(tt)) {
            logo = getResources().openRawResource(R.mipmap.logo_jxzl);
            ticketImageBakaground = getResources().openRawResource(R.mipmap.jxzl);
            Global._imgLogo21 = R.mipmap.logo_jxzl;
            Global.printerlogo = R.mipmap.jxzl;
        } else if ("8".equals(tt)) {
            logo = getResources().openRawResource(R.mipmap.logo);
            ticketImageBakaground = getResources().openRawResource(R.mipmap.hytx);
            Global._imgLogo21 = R.mipmap.logo;
            Global.printerlogo = R.mipmap.hytx;
        } else if ("9".equals(tt)) {
            logo = getResources().openRawResource(R.mipmap.tjslogo);
            ticketImageBakaground = getResources().openRawResource(R.mipmap.tjs);
            Global._imgLogo21 = R.mipmap.tjslogo;
            Global.printerlogo = R.mipmap.tjs;
        } else {
            ticketImageBakaground = getResources().openRawResource(R.mipmap.printerlogo);
            logo = getResources().openRawResource(R.mipmap.logo);
            Global._imgLogo21 = R.mipmap.logo;
            Global.printerlogo = R.mipmap.printerlogo;
        }
        // The background is kept as an open raw stream in Global; the logo stream is decoded into
        // a bitmap and also cached as "logobmp".
        Global._ImgLogo = ticketImageBakaground;
        //缓存logo图片
        Global._imgLogo2 = BitmapFactory.decodeStream(logo);
        mACache.put("logobmp", Global._imgLogo2);
    }


    private void initShopProducts() {
        String uid = Global._CurrentUserInfo.getLoginAndroidResult().getUid();
        String sisiteId = Global._CurrentUserInfo.getSiteId();
        // Requests the casual product list for the parent uid and current site; the fixed
        // arguments go to the presenter unchanged, and the reply comes back in productSuccess.
        mPresenter.getProductListForCasual(uid, "Y", 1, 100, 8, sisiteId);
    }

    @Override
    public void productSuccess(ProductResponse productListResponse) {
        hideLoadingDialog();
        // An empty casual list has no further fallback; the failure text is posted to handler code
        // 2 and shown in a PDialog.
        if (productListResponse == null || productListResponse.getList() == null || productListResponse.getList().size() == 0) {
            Message message = handler.obtainMessage(2);
            message.obj = getString(R.string.get_product_fail);
            message.sendToTarget();
            return;
        }
        ACache.getInstance().put("outofproduct", JSON.toJSONString(productListResponse));
        Global._CurrentUserInfo.setTheProducts(productListResponse.getList());
        initCurrentProduct();
    }


    private void initURL() {
        Global.setUrl(mACache.getAsString("currenturl"));
    }

    public void online(View view) {
        Global.setUrl(mACache.getAsString("currenturl"));
        online.setVisibility(View.GONE);
    }

    private void GotoNavigate() {
        hideLoadingDialog();
        // New-interface logins leave this screen for the home screen, or for the offline card home
        // when offline shopping is enabled; old-interface logins open the offline home for result
        // with request code 1.
        if (Global.isNewZdInterface) { //新版本的接口走这里
            Intent intent = new Intent();
            if (Global._SystemSetting.isEnableToOfflineShopping()) {
                intent.setClass(UserLoginActivity.this, OffCardHomeActivity.class);
            } else {
                Global.autoLoginError.set(false);
                intent.setClass(UserLoginActivity.this, HomeActivity.class);
            }
            startActivity(intent);
            // The operation log is cleared once the next screen has been started.
            OperationLogInfoManager.getInstance().deleteLog();//清空之前的日志

            if (Global._PhoneModelType == Enums.PhoneModelType.TPS550 && Global._SystemSetting.isEnableToOfflineShopping()) {
                OffLineOrdersInfoManager.getInstance().deleteOldOrders();
            }
            // Only this branch unregisters from EventBus, so on the old-interface path this screen
            // keeps receiving events.
            EventBus.getDefault().unregister(this);
        } else { //老版本的接口
            startActivityForResult(new Intent(this, OffLineHomeActivity.class), 1);
        }
    }

    public void outoffver(View view) {
        Intent intent = new Intent();
        intent.setClass(UserLoginActivity.this, EmergencyVerifyActivity.class);
        startActivity(intent);
    }

    //给HttpDns设置降级策略
    private void setDegrationFilter() {
        // Without HTTPDNS enabled there is nothing to configure, and the tap is ignored.
        if(!OkHttpDns.getInstance().isOpen()){
            return;
        }
        DegradationFilter degradationFilter = new DegradationFilter() {
            @Override
            public boolean shouldDegradeHttpDNS(String hostName) {
                // Hosts for which this returns true are not resolved through HTTPDNS; it matches
                // the same two hosts held in PFT and PFT_TERMINAL.
                return hostName.equals("terminal.ticketing.example") || hostName.equals("zd.ticketing.example");
            }
        };
        OkHttpDns.getInstance();
        if( OkHttpDns.httpdns!=null ) {
            OkHttpDns.getInstance();
            OkHttpDns.httpdns.setDegradationFilter(degradationFilter);
        }
    }

    public void offlinemode(View view) {
        // Loads the offline buy and check flags from the cache, defaulting to false, and takes the
        // check-ticket IP from the cache only when the setting has none.
        Global._SystemSetting.setEnableToOffLineBuyTicket(Boolean.parseBoolean(mACache.getAsString("OffLineBuyTicket", "false")));
        Global._SystemSetting.setEnableToOffLineCheckTicket(Boolean.parseBoolean(mACache.getAsString("OffLineCheckTicket", "false")));
        if (StringUtils.isNullOrEmpty(Global._SystemSetting.getEnableToOffLineCheckTicketIp())) {
            Global._SystemSetting.setEnableToOffLineCheckTicketIp(mACache.getAsString("OffLineCheckTicketIp", ""));
        }
        // Offline mode cannot start without a check-ticket IP, and the dialog is never shown.
        if (StringUtils.isNullOrEmpty(Global._SystemSetting.getEnableToOffLineCheckTicketIp())) {
            showErrorMsg(getString(R.string.outline_hint));
            return;
        }
        MDialog mDialog = new MDialog(this);
        mDialog.setMessage(getString(R.string.outmessage1), getString(R.string.outmessage2));
        mDialog.setBtnOK(getString(R.string.switchoutline), v -> {
            mDialog.miss();
            // Confirming switches "currenturl" to "4" and clears isNewZdInterface before setUrl,
            // so the URL is built for the old interface. It then loads products from the login
            // result already in Global, which ends in the old-interface branch of GotoNavigate.
            mACache.put("currenturl", "4");
            Global.isNewZdInterface = false;  //放在setUrl之前
            Global.setUrl(mACache.getAsString("currenturl"));
            showLoadingDialog();
            initProducts();

        });
        mDialog.setBtnCancel(getString(R.string.noswitch), v -> {
            mDialog.miss();
        });
        mDialog.show();
    }

    /**
     * 设置 获取验证码区域的隐藏或者显示
     *
     * @param status 1 0
     */
    private void setCodeVisible(int status) {
        // Passes the status through vHandler so the view change always runs on the main thread,
        // whichever thread calls this.
        Message msg = vHandler.obtainMessage(status);
        msg.sendToTarget();
    }

    private Handler vHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            //只要recreate activity的时候就不执行handler的消息
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                case GONE:
                    verifyCode.setVisibility(View.GONE);
                    break;
                case VISIBLE:
                    verifyCode.setVisibility(View.VISIBLE);
                    // Showing the code area always fetches a fresh image and so a new captcha key.
                    getVerifyCode();
                    break;
                default:
                    break;
            }
        }
    };

    private void getVerifyCode() {
        // The key is the MD5 of the user name plus the current time in whole seconds, so two
        // fetches within the same second for one user give the same key.
        uuid = Utils.getMD5(mUser.getUserName() + System.currentTimeMillis() / 1000);
        String url = Global.url_verify + uuid;
        //拼装header，标识是否走本地
        String status = "0";
        // The TOLOCAL header is "1" only when the captcha URL contains the code path after index 0
        // and the active tenant lists that path among its server methods; otherwise it is "0".
        if (!StringUtils.isNullOrEmpty(url)
                && url.indexOf("r/Login/getCodeForTerminal") > 0
                && Global.multiTenantInfo != null
                && Global.multiTenantInfo.getServerMethodList() != null
                && Global.multiTenantInfo.getServerMethodList().size() != 0
                && Global.multiTenantInfo.getServerMethodList().contains("r/Login/getCodeForTerminal")) {
            status = "1";
        }
        GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("TOLOCAL", status)
                .build());
        // Loads through the current activity from AppManager, and shows head_default if the image
        // fails.
        Glide.with(AppManager.getInstance().getCurrentActivity())
                .load(glideUrl)
                .error(R.mipmap.head_default)
                .into(imageView);

    }

    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            //只要recreate activity的时候就不执行handler的消息
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // Code 1 shows the wrong-password text with a "2" appended and re-enables
                    // login.
                    new PDialog(getApplicationContext()).setMessage(getString(R.string.pass_wrong) + "2");
                    setLoginClickable();
                    break;
                case 2:
                    new PDialog(getApplicationContext()).setMessage((String) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 接收消息
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        if (isFinishing()) {
            return;
        }
        // Type 234 only closes the loading dialog. Type 345 starts product loading after login.
        // Type 456 re-enables the login button. A network change rebinds the terminal settings.
        if (messageEvent.getType() == 234) {
            hideLoadingDialog();
        } else if (messageEvent.getType() == 345) {
            initProduct();
        } else if(messageEvent.getType() == 456){//激活登录按钮
            setLoginClickable();
        }else if (messageEvent.getType() == MessageEvent.NET_WORK_CHANGE) {
            updateNetStatus(true);
            binding.setTerminalSettingInfo(Global._SystemSetting);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initDeviceQrCodeData() {
        mPresenter.loadDeviceBitmap();
    }

    @Override
    public void loadDeviceBitmapSuccess(Bitmap bitmap) {
        // A null bitmap leaves the QR view unchanged.
        if (bitmap != null) {
            ivDeviceQrCode.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFinishing()) {
            return;
        }
        try {
            updateNetStatus(false);
            binding.setTerminalSettingInfo(Global._SystemSetting);
            // Automatic domain selection runs on every resume unless "closeAutoDomain" is set or a
            // fixed "currenturl" other than "0" is chosen. The presenter answers with
            // showDomainSuccess or showDomainError, and both close the loading dialog.
            boolean autoDomainCache = ACache.get().getAsBoolean("closeAutoDomain", false);
            String currenturl = ACache.get().getAsString("currenturl", "0");
            if (!autoDomainCache && "0".equals(currenturl)) { //自动切换域名
                showLoadingDialog();
                mPresenter.getCloudDomainList();
            }
        } catch (Exception e) {
            L.e(e);
        }

    }

    public void updateNetStatus(boolean isSupportOffline) {
        if (isFinishing()) {
            return;
        }
        if (Global._SystemSetting == null) {
            return;
        }
    }

    /**
     * 设置域名成功
     */
    @Override
    public void showDomainSuccess() {
        hideLoadingDialog();
    }

    /**
     * 设置域名失败
     */
    @Override
    public void showDomainError() {
        hideLoadingDialog();
        showErrorMsg("备用域名不可用，请检查域名配置或者检查网络状态");
    }

    @Override
    public void loginSuccess(UserLoginData loginInfos) {
        // Hides the captcha area first; a later login attempt needs no code until the server asks
        // for one again.
        setCodeVisible(GONE);
        Global._CurrentUserInfo.setSiteName(mUser.getSiteName());
        Global._CurrentUserInfo.setSiteId(mUser.getSiteId());
        // The serialized model, password included, is what init reads back from "user" when
        // remember is ticked; unticking removes it.
        String serializable = JSON.toJSONString(mUser);
        Global._CurrentUserLoginTag = serializable;
        if (ckRemember.isChecked()) {
            mACache.put("user", serializable);
            mACache.put("remember", "true");
        } else {
            mACache.remove("user");
            mACache.put("remember", "false");
        }
        Global._CurrentUserInfo.setUserName(mUser.getUserName());
        Global._CurrentUserInfo.setMemberId(loginInfos.getLoginInfo().getMember_id());
        Global._CurrentUserInfo.setMD5Pwd(Utils.getMD5(mUser.getPwd()));
        Global._CurrentUserInfo.setTno("");//这个没有，先给空
        // Maps the server's login info onto the LoginResponse shape the rest of the app reads. The
        // uid is the parent member id, the account is the member id, and both token fields carry
        // the same token while oldToken takes the outer response token.
        LoginInfos tmp = loginInfos.getLoginInfo();
        LoginResponse loginResponse = new LoginResponse();
        loginResponse.setAccount(tmp.getMember_id());
        loginResponse.setMerchantId(tmp.getMerchant_id());
        loginResponse.setUid(tmp.getParent_member_id());
        loginResponse.setUserToken(tmp.getToken());
        loginResponse.setToken(tmp.getToken());
        loginResponse.setMtype(tmp.getMember_type());
        loginResponse.setOldToken(loginInfos.getToken());
        loginResponse.setUserName(tmp.getAccount());
        loginResponse.setMemberName(tmp.getMember_name());
        loginResponse.setParentMemberAccount(tmp.getParent_member_account());
        loginResponse.setParentMemberDtype(tmp.getParent_member_dtype());
        loginResponse.setExpire(tmp.getExpire());
        // A missing sub-site id is stored as "" so later readers never see null.
        if (tmp.getSubSid() != null) {
            loginResponse.setSubSid(tmp.getSubSid());
        } else {
            loginResponse.setSubSid("");
        }
        Global.userToken = tmp.getToken();
        mACache.put("applyDid", tmp.getParent_member_id());
        Global._CurrentUserInfo.setLoginAndroidResult(loginResponse);
        // Saved as "loginkey" so init can restore it on the next start.
        mACache.put("loginkey", JSON.toJSONString(loginResponse));
        PftAnalysis.getInstance().loginAnalysis(tmp);
        //获取mqtt的连接信息
        deviceHandle.getMqttAccount();
    }

    /**
     * 多租户
     */
    @OnClick(R.id.ivMultiTenant)
    public void onMultiTenant(View view) {
        setUserValue();
        // With no user name typed, a dialog asks for the tenant account first, and that account is
        // also written into the model.
        if (mUser.getUserName() == null || mUser.getUserName().isEmpty()) {
            MultiTenantAccountDialog multiTenantAccountDialog = new MultiTenantAccountDialog(UserLoginActivity.this, new MultiTenantAccountDialog.ClickEvent() {
                @Override
                public void cancel() {

                }

                @Override
                public void tenant(String account) {
                    mUser.setUserName(account);
                    showLoadingDialog();
                    mPresenter.getTenantServer(account);
                }
            });
            multiTenantAccountDialog.show();
            return;
        }

        showLoadingDialog();
        mPresenter.getTenantServer(mUser.getUserName());
    }

    /**
     * 获取租户服务端成功
     */
    @Override
    public void getTenantServerSuccess(MultiTenantInfo multiTenantInfo) {
        hideLoadingDialog();
        // No tenant info or a missing API URL, TCP IP or TCP port resets to single-tenant mode and
        // clears the cached tenant keys.
        if (multiTenantInfo == null) {
            Global.multiTenantInfo = null;
            Global.setUrl(mACache.getAsString("currenturl"));
            mACache.put("multiTenantStatus", "0");
            mACache.put("multiTenantInfo", "");
            mACache.put("serverId", "");
            mACache.put("account", "");
            showErrorMsg(getString(R.string.multi_tenant_nodata));
            return;
        }
        if (StringUtils.isNullOrEmpty(multiTenantInfo.getServerApiUrl())
                || StringUtils.isNullOrEmpty(multiTenantInfo.getServerTcpIp())
                || StringUtils.isNullOrEmpty(multiTenantInfo.getServerTcpPort())) {
            Global.multiTenantInfo = null;
            Global.setUrl(mACache.getAsString("currenturl"));
            mACache.put("multiTenantStatus", "0");
            mACache.put("multiTenantInfo", "");
            mACache.put("serverId", "");
            mACache.put("account", "");
            showErrorMsg(getString(R.string.multi_tenant_isempty));
            return;
        }
        try {
            // Only checks that the port parses as an integer, for example "8080" passes and "80a"
            // fails; a failure shows an error and leaves the cached state as it was.
            Integer.valueOf(multiTenantInfo.getServerTcpPort());
        } catch (Exception e) {
            showErrorMsg(getString(R.string.multi_tenant_iserror));
            return;
        }
        MultiTenantDialog multiTenantDialog = new MultiTenantDialog(UserLoginActivity.this, mUser.getUserName(), multiTenantInfo, new MultiTenantDialog.ClickEvent() {
            @Override
            public void cancel() {

            }

            @Override
            public void tenant(MultiTenantInfo multiTenantInfo) {
                // The dialog's choice decides the mode: null returns to single tenant, a value
                // becomes the active tenant and is cached with status "1" and its server id. The
                // "account" key is not written here.
                if (multiTenantInfo == null) {
                    Global.multiTenantInfo = null;
                    Global.setUrl(mACache.getAsString("currenturl"));
                    mACache.put("multiTenantStatus", "0");
                    mACache.put("serverId", "");
                } else {
                    Global.multiTenantInfo = multiTenantInfo;
                    Global.setUrl(mACache.getAsString("currenturl"));
                    mACache.put("multiTenantStatus", "1");
                    mACache.put("multiTenantInfo", JSON.toJSONString(multiTenantInfo));
                    mACache.put("serverId", multiTenantInfo.getServerId());
                }
            }
        });
        multiTenantDialog.show();

    }

    /**
     * 走新接口换服务端，失败了
     */
    @Override
    public void getNewTenantServerFail() {
        // A failed tenant refresh falls back to the current URL and logs in anyway.
        Global.setUrl(mACache.getAsString("currenturl"));
        doLogin();
    }

    /**
     * 走新接口换服务端，成功了
     */
    @Override
    public void getNewTenantServerSuccess(MultiTenantInfo multiTenantInfo) {
        hideLoadingDialog();
        // Records which account the tenant info belongs to, which initTenantCache checks on the
        // next login.
        mACache.put("account", mUser.getUserName());
        if (multiTenantInfo == null) {
            Global.multiTenantInfo = null;
            Global.setUrl(mACache.getAsString("currenturl"));
            mACache.put("multiTenantStatus", "0");
            mACache.put("multiTenantInfo", "");
            mACache.put("serverId", "");
            showErrorMsg(getString(R.string.multi_tenant_nodata));
            Global.setUrl(mACache.getAsString("currenturl"));
            doLogin();
            return;
        }
        if (StringUtils.isNullOrEmpty(multiTenantInfo.getServerApiUrl())
                || StringUtils.isNullOrEmpty(multiTenantInfo.getServerTcpIp())
                || StringUtils.isNullOrEmpty(multiTenantInfo.getServerTcpPort())) {
            Global.multiTenantInfo = null;
            Global.setUrl(mACache.getAsString("currenturl"));
            mACache.put("multiTenantStatus", "0");
            mACache.put("multiTenantInfo", "");
            mACache.put("serverId", "");
            showErrorMsg(getString(R.string.multi_tenant_isempty));
            Global.setUrl(mACache.getAsString("currenturl"));
            doLogin();
            return;
        }
        // The refreshed tenant is applied only when its port parses as an integer; otherwise
        // single-tenant mode is restored. Either way doLogin runs next.
        try {
            Integer.valueOf(multiTenantInfo.getServerTcpPort());
            Global.multiTenantInfo = multiTenantInfo;
            Global.setUrl(mACache.getAsString("currenturl"));
            mACache.put("multiTenantStatus", "1");
            mACache.put("multiTenantInfo", JSON.toJSONString(multiTenantInfo));
            mACache.put("serverId", multiTenantInfo.getServerId());
        } catch (Exception e) {
            L.e(e);
            showErrorMsg(getString(R.string.multi_tenant_iserror));
            Global.multiTenantInfo = null;
            Global.setUrl(mACache.getAsString("currenturl"));
            mACache.put("multiTenantStatus", "0");
            mACache.put("multiTenantInfo", "");
            mACache.put("serverId", "");
        }
        Global.setUrl(mACache.getAsString("currenturl"));
        doLogin();
    }

    /**
     * 换域名服务失败了
     */
    @Override
    public void getTenantServerFail(String msg) {
        hideLoadingDialog();
        showErrorMsg(msg);
        // Resets to single-tenant mode and clears the cached tenant keys, but keeps "account".
        Global.multiTenantInfo = null;
        Global.setUrl(mACache.getAsString("currenturl"));
        mACache.put("multiTenantStatus", "0");
        mACache.put("multiTenantInfo", "");
        mACache.put("serverId", "");
    }

    /**
     * 登录先获取验证码
     */
    @Override
    public void loginVerifyCode(String msg) {
        hideLoadingDialog();
        // Shows the code area, which also loads a new captcha image, and re-enables login so the
        // user can retry with a code.
        setCodeVisible(VISIBLE);
        showErrorMsg(msg);
        setLoginClickable();
    }

    /**
     * 登录失败
     */
    @Override
    public void loginFail(){
        setLoginClickable();
    }

    @Override
    public void loginAuthorizationFail(String msg) {
        hideLoadingDialog();
        setLoginClickable();
        showErrorMsg(msg);
        try {
            // Marks the device init config with "-1" and re-runs it; any exception from this is
            // ignored.
            ACache.getInstance().put("initDeviceConifg", "-1");
            if (deviceHandle != null) {
                deviceHandle.getMachineInitConfigRunnable();
            }
        } catch (Exception e) {

        }
    }

    /**
     * 登录成功，需要把场次都初始化下
     */
    private void initProduct() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //需要根据当前渠道刷新下品牌信息
                initTT();
                //需要判断产品阶段
                //mustype   1散客  2团队
                if ((Global._CurrentUserInfo.getLoginAndroidResult().getMtype()).equals("1")) {
                    initShopProducts();
                } else {
                    initProducts();
                }
            }
        });
    }

    /**
     * 点击空隐藏软键盘
     * @param view
     */
    @OnClick(R.id.llTop)
    public void hideKeyboard(View view) {
        hiddenInputMethodManager(view);
    }

    @Override
    @SuppressLint("NeedOnRequestPermissionsResult")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to the generated dispatcher so the annotated denied and never-ask
        // callbacks below are called.
        UserLoginActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Empty on purpose: the dispatcher calls it once both permissions are granted, and nothing
     * more is needed here.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void getWriteExternalStorageAndCamera() {
    }

    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void getWriteExternalStorageAndCameraRationale(final PermissionRequest request) {
        new PftAlertDialog.Builder(UserLoginActivity.this)
                .setMessage(App.getInstance().getString(R.string.external_storage_and_camera_permission))
                .setPositiveButton(App.getInstance().getString(R.string.scanner_camera_permission_next_step), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // Continue resumes the pending permission request and cancel aborts it;
                        // each tap is also sent to analytics tracking.
                        dialog.cancel();
                        request.proceed();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton(App.getInstance().getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        request.cancel();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .show();
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void getWriteExternalStorageDenied() {
        ToastUtils.showLong(App.getInstance().getString(R.string.external_storage_permission_denied));
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void getWriteExternalStorageNeverAsk() {
        ToastUtils.showLong(App.getInstance().getString(R.string.external_storage_permission_neverask_again));
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    public void cameraDenied() {
        ToastUtils.showLong(App.getInstance().getString(R.string.scanner_camera_permission_denied));
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    public void cameraNeverAsk() {
        ToastUtils.showLong(App.getInstance().getString(R.string.scanner_camera_neverask_again));
    }



    private void initTenantCache() {
        String multiTenantStatus = mACache.getAsString("multiTenantStatus", "0");
        String account = mACache.getAsString("account", "");
        String serverId = mACache.getAsString("serverId", "");
        // The cached tenant is reused only if status is "1", the typed user name equals the cached
        // "account" and a server id is stored. Then the cached tenant info is loaded and its
        // server id must match before the presenter refreshes it.
        if (("1".equals(multiTenantStatus)) && mUser.getUserName().equals(account) && !StringUtils.isNullOrEmpty(serverId)) {
            MultiTenantInfo multiTenantInfo = ACacheKey.getMultiTenantInfo();

            // Missing or mismatched tenant info skips the refresh and logs in on the current URL.
            if (multiTenantInfo == null || !serverId.equals(multiTenantInfo.getServerId())) {
                Global.setUrl(mACache.getAsString("currenturl"));
                doLogin();
                return;
            }
            Global.multiTenantInfo = multiTenantInfo;
            mPresenter.getNewTenantServer(account);
            return;
        }
        // Any other case returns to single-tenant mode before logging in.
        Global.multiTenantInfo = null;
        mACache.put("multiTenantInfo", "");
        mACache.put("multiTenantStatus", "0");
        Global.setUrl(mACache.getAsString("currenturl"));
        doLogin();
    }


    public void restartapp() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // The restart applies only when isCanUseYzfutureIDCard is true and the intent asks for it
        // with "restartapp".
        if (!Global.isCanUseYzfutureIDCard()) {
            return;
        }
        try {
            boolean restart = intent.getBooleanExtra("restartapp", false);
            if (restart) {
                ToastUtils.showLong(getString(R.string.system_restart_app));
                // The restart waits 1200 ms so the toast can show first.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SystemUtils.restartApp();
                    }
                }, 1200);
                return;
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * RT40s 手机呢长方形，需要调整UI
     */
    private void rt40sLoginUI() {
        if (etUserName == null) return;
        if (Global.isUrovoRt40s()) {
            // Assumes the parent layout gives the field margin params; the 160 top margin is in
            // pixels, as LayoutParams margins are.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) etUserName.getLayoutParams();
            marginLayoutParams.topMargin = 160;
            etUserName.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * 接收消息
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AsyncEvent messageEvent) {
        if (isFinishing()) {
            return;
        }
        // Only type 41 with a non-empty message is shown, and only while AntiShake.check on key
        // "ERROR_MSG_DATE" with 10000 returns false.
        if (messageEvent.getType() == 41) {
            if(!StringUtils.isNullOrEmpty(messageEvent.getMsg())){
                if(!AntiShake.check("ERROR_MSG_DATE", 10000)){
                    ToastUtils.showLong(messageEvent.getMsg());
                }
            }
        }
    }

    /*********************************************************************************
     *                              处理蓝牙权限            *
     *********************************************************************************/

    @NeedsPermission({Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE})
    void startBluetooth() {

    }

    /**
     * Denial shows a short toast; a permanent denial shows a long toast asking the user to enable
     * the permission in settings.
     */
    @OnPermissionDenied({Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE})
    void onBluetoothPermissionDenied() {
        Toast.makeText(this, "蓝牙权限被拒绝", Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain({Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE})
    void onBluetoothPermissionNeverAskAgain() {
        Toast.makeText(this, "蓝牙权限被永久拒绝，请前往设置开启", Toast.LENGTH_LONG).show();
    }

}
