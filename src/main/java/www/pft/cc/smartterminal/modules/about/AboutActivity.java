/*
 * Drives an about and maintenance screen whose contents depend on the "login" intent extra.
 * initView fills version text through the data binding and shows or hides rows by login state,
 * device model and ROM. Clicks route to helpers that open other screens, system settings, an
 * uninstall prompt or a file picker. Three of these first pass through one password popup, whose
 * int type selects the action. Version-list requests run on a worker thread and open a list screen
 * when the reply is non-empty. An EventBus subscription, registered in initView and removed in
 * onDestroy, turns UpdateEvent posts into an app-local update broadcast.
 */
package www.pft.cc.smartterminal.modules.about;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackViewOnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.UserLoginActivity;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.activity.view.RepairDialog;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.AboutActivityBinding;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.device.DeviceResult;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.event.UpdateEvent;
import www.pft.cc.smartterminal.model.update.UpdateVersionInfo;
import www.pft.cc.smartterminal.model.update.UpdateVersionResponse;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.setting.environment.DevelopmentEnvironmentActivity;
import www.pft.cc.smartterminal.modules.system.network.CustomVerifyIpActivity;
import www.pft.cc.smartterminal.modules.system.network.NetworkDiagnosisActivity;
import www.pft.cc.smartterminal.modules.system.tenant.TenantActivity;
import www.pft.cc.smartterminal.modules.system.tenant.TenantCustomActivity;
import www.pft.cc.smartterminal.modules.system.tool.ToolsActivity;
import www.pft.cc.smartterminal.modules.system.updateapp.UpdateAppActivity;
import www.pft.cc.smartterminal.modules.system.version.UpdateVersionListActivity;
import www.pft.cc.smartterminal.modules.system.webview.WebviewActivity;
import www.pft.cc.smartterminal.modules.update.UpgradeHandle;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.RomUtil;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SystemUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ClearAppCacheManagerUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;

public class AboutActivity extends BaseActivity<AboutPresenter, AboutActivityBinding> implements AboutContract.View {

    /**
     * Holds the most recently created password popup; editSetting and showCustomVerifyIp dismiss
     * it on success, so it refers to the popup whose button was pressed.
     */
    PopupWindow mPopupWindow;
    /**
     * Input field of the latest popup, reassigned on every showEditPwd call and read by the
     * confirm button's action.
     */
    EditText pwd;
    /**
     * Kept as a field so its own callback can dismiss it after the repair request is sent.
     */
    RepairDialog repairDialog;
    @BindView(R.id.rlBrowser)
    RelativeLayout browser;
    @BindView(R.id.rlExit)
    RelativeLayout exit;
    @BindView(R.id.tvClick)
    TextView click;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.ivVersionList)
    ImageView ivVersionList;
    @BindView(R.id.rlUpdateApp)
    RelativeLayout rlUpdateApp;
    @BindView(R.id.rlTenant)
    RelativeLayout rlTenant;
    @BindView(R.id.rlSelfTest)
    RelativeLayout rlSelfTest;
    /**
     * Assigned from the "login" extra in initView; it decides the visible rows, the Back behaviour
     * and which tenant screen opens.
     */
    Boolean isLogin;
    /**
     * Timestamp of the previous tap on the old-version text, starting at 0 so the first tap always
     * counts as slow.
     */
    long firstClickTime = 0;
    /**
     * Number of consecutive fast taps in onOldVersion's hidden gesture.
     */
    int clickCount;
    /**
     * Set only by init when the server's highest version code exceeds the installed one; onAbout
     * does nothing while it is false.
     */
    private boolean canUpdate = false;
    /**
     * Each message's obj is read as a String and passed as the message of a new PDialog.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            PDialog dialog = new PDialog(AboutActivity.this);
            dialog.setMessage((String) msg.obj);
        }
    };

    /**
     * Called from initEventAndData; it fills the binding and sets which rows are shown before any
     * click handler runs.
     */
    protected void initView() {
        ivVersionList.setImageBitmap(Global._imgLogo2);
        isLogin = getIntent().getBooleanExtra("login", false);
        // The local version name gets a "V" prefix, e.g. "1.4.2" becomes "V1.4.2".
        String version = "V" + Utils.getLocalVersionName(this);
        binding.setOldVersion(version);
        // The new-version slot starts as the cached current domain and the local version joined by
        // a comma; init may replace it with the server version.
        String str = ACache.getInstance().getAsString("currentDomain", "")
                + "," + version;
        binding.setNewVersion(str);
        binding.setTitle(getString(R.string.about_PFT));

        // Logged-in callers see the exit, browser and self-test rows without the custom verify-IP
        // entry; the other branch inverts that and also runs the version comparison.
        if (isLogin) {
            exit.setVisibility(View.VISIBLE);
            browser.setVisibility(View.VISIBLE);
            rlSelfTest.setVisibility(View.VISIBLE);
            binding.setShowCustomVerifyIp(false);
        } else {
            exit.setVisibility(View.GONE);
            browser.setVisibility(View.GONE);
            rlSelfTest.setVisibility(View.GONE);
            binding.setShowCustomVerifyIp(true);
            init();
        }

        llSearch.setVisibility(View.GONE);

        // Paired with the isRegistered check in onDestroy, so the subscription lives as long as
        // this activity.
        EventBus.getDefault().register(this);
        tbs();

        // The update-app row appears for the six listed models or when any of the four ROM checks
        // matches; every other device hides it.
        if (Global._PhoneModelType.equals(Enums.PhoneModelType.K9)
                || Global._PhoneModelType.equals(Enums.PhoneModelType.S1000)
                || Global._PhoneModelType.equals(Enums.PhoneModelType.V2)
                || Global._PhoneModelType.equals(Enums.PhoneModelType.L2)
                || Global._PhoneModelType.equals(Enums.PhoneModelType.I900S)
                || Global._PhoneModelType.equals(Enums.PhoneModelType.I6310C)
                || RomUtil.isEmui()
                || RomUtil.isMiui()
                || RomUtil.isOppo()
                || RomUtil.isVivo()) {
            rlUpdateApp.setVisibility(View.VISIBLE);
        } else {
            rlUpdateApp.setVisibility(View.GONE);
        }
    }


    /**
     * Acts only after init has flagged a newer server version; it then hands the highest version's
     * download URL and description to the upgrade dialog, with "1" as the second argument.
     */
    @SensorsDataTrackViewOnClick
    public void onAbout(View v) {
        if (canUpdate == false) {
            return;
        }
        if (Global.maxVersion == null)
            return;
        UpgradeHandle.getInstance().showUpdateDialog(Global.maxVersion.getAppUrl(), "1", Global.maxVersion.getUpdateDescription(), this);
    }

    /**
     * Hidden gesture: each tap measures the gap since the previous tap and stores the new time.
     * Gaps under 500 ms add one to the count, and any slower tap resets it to 0. The first tap of
     * a burst is slow, so the developer environment screen opens on the seventh tap in a row (six
     * fast gaps) and again on every further fast tap.
     */
    @SensorsDataTrackViewOnClick
    public void onOldVersion(View v) {
        long secondClickTime = System.currentTimeMillis();
        long time = secondClickTime - firstClickTime;
        firstClickTime = System.currentTimeMillis();
        if (time < 500) {
            clickCount++;
            if (clickCount > 5) {
                startActivity(new Intent(this, DevelopmentEnvironmentActivity.class));
            }
        } else {
            clickCount = 0;
        }
    }

    /**
     * A logged-in caller is sent back to the login screen before this activity finishes; otherwise
     * it only finishes.
     */
    public void AboutBack() {
        if (isLogin) {
            Intent intent = new Intent();
            intent.setClass(this, UserLoginActivity.class);
            startActivity(intent);
            this.finish();
        } else {
            this.finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.about_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Builds a new repair dialog on each click; its callback submits the remark and repair type,
     * then dismisses the dialog.
     */
    @SensorsDataTrackViewOnClick
    public void onRepair(View v) {
        repairDialog = new RepairDialog(this, new RepairDialog.ClickEventInterface() {
            @Override
            public void repair(String remark, int repairType) {
                getRepairInfo(remark, repairType);
                repairDialog.miss();
            }
        });
        repairDialog.show();
    }

    /**
     * Needs the account from the current user info; if any link of that chain is null, the user
     * gets a login prompt toast and no request is sent. The presenter reports back through
     * deviceRepairSuccess.
     */
    public void getRepairInfo(String remark, int repairType) {
        String clientId = Global.clientId;
        String merchno = "";
        if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getLoginAndroidResult() == null || Global._CurrentUserInfo.getLoginAndroidResult().getAccount() == null) {
            ToastUtils.showLong(getString(R.string.login_app));
            return;
        } else {
            merchno = Global._CurrentUserInfo.getLoginAndroidResult().getAccount();
        }
        mPresenter.deviceRepair(clientId, repairType, remark, merchno);
    }

    /**
     * Only code 200 counts as success; any other code shows the failure text, and both go through
     * showErrorMsg.
     */
    @Override
    public void deviceRepairSuccess(DataBean<DeviceResult> data) {
        if (200 == data.getCode()) {
            showErrorMsg(getString(R.string.success));
        } else {
            showErrorMsg(getString(R.string.failure));
        }
    }

    /**
     * Type 0 makes the popup's confirm button open the system settings.
     */
    @SensorsDataTrackViewOnClick
    public void systemSetting(View v) {
        showEditPwd(0);
    }

    /**
     * Type 1 makes the popup's confirm button start the uninstall prompt.
     */
    @SensorsDataTrackViewOnClick
    public void onUnInstall(View v) {
        showEditPwd(1);
    }

    /**
     * Creates a fresh focusable popup on every call, centred on screen, and replaces both
     * mPopupWindow and pwd. type picks the confirm action: 0 opens system settings, 1 the
     * uninstall prompt and 2 the custom verify-IP screen; any other value leaves the button
     * without effect.
     */
    private void showEditPwd(final int type) {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.editpwd, null);
        mPopupWindow = new PopupWindow(contentView,
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(contentView.getResources().getDrawable(R.drawable.button_card));
        // The rlExit view serves only as the parent for placing the popup; Gravity.CENTER with
        // zero offsets centres it.
        mPopupWindow.showAtLocation((View) findViewById(R.id.rlExit), Gravity.CENTER, 0, 0);
        Button btn = (Button) contentView.findViewById(R.id.sure);
        pwd = contentView.findViewById(R.id.pwd);
        pwd.setFocusable(true);

        InputMethodManager inputMethodManager = (InputMethodManager) pwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard so the user can type the password at once.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        pwd.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-up event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_UP)
                        && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // An Enter key-up is passed to this activity's onKeyDown, which intercepts
                    // only Back, so Enter reaches the default handling.
                    onKeyDown(KeyEvent.KEYCODE_ENTER, event);
                    return true;
                }
                return false;
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (type == 0) {
                    editSetting(pwd);
                } else if (1 == type) {
                    uninstallSettings(pwd);
                } else if (2 == type) {
                    showCustomVerifyIp(pwd);
                }
            }
        });
    }

    /**
     * On a matching password this asks the system to uninstall the package named by the literal;
     * unlike the other two actions, it leaves the popup open.
     */
    private void uninstallSettings(EditText pwd2) {
        if (pwd2.getText().toString().equals("ADMIN_PASSWORD_PLACEHOLDER")) {
            Intent instanst = new Intent(Intent.ACTION_DELETE);
            instanst.setData(Uri.parse("package:" + "www.pft.cc.smartterminal"));
            instanst.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(instanst);
        } else {
            ToastUtils.showLong(getString(R.string.pwd_error));
        }
    }

    /**
     * A matching password opens the system settings screen and closes the popup; a wrong one shows
     * an error toast and keeps the popup for another try.
     */
    private void editSetting(EditText pwd) {
        if (pwd.getText().toString().equals("ADMIN_PASSWORD_PLACEHOLDER")) {
            Intent i = new Intent(android.provider.Settings.ACTION_SETTINGS);
            startActivity(i);
            mPopupWindow.dismiss();
        } else {
            ToastUtils.showLong(getString(R.string.pwd_error));
        }
    }

    /**
     * When logged in, Back opens the login screen and consumes the event without finishing this
     * activity; every other key, or Back when not logged in, gets the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 监控/拦截/屏蔽返回键
            if (isLogin) {
                Intent intent = new Intent();
                intent.setClass(this, UserLoginActivity.class);
                startActivity(intent);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Runs only when not logged in and Global.maxVersion is set, comparing its version code with
     * the installed versionCode. For example, server 120 against installed 115 shows "V" plus the
     * manager number in red and enables onAbout, while 115 against 115 shows the up-to-date text.
     * A lookup failure is reported through L and leaves canUpdate as it was.
     */
    private void init() {
        if (Global.maxVersion != null) {
            int currentAppVersion = 0;
            try {
                PackageManager pm = getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
                currentAppVersion = packageInfo.versionCode;
                if (Global.maxVersion.getVersionCode() > currentAppVersion) {
                    String str = "V" + Global.maxVersion.getVersionManagerNo();
                    binding.setNewVersion(str);
                    click.setText(getString(R.string.upgrade_info));
                    click.setTextColor(Color.RED);
                    canUpdate = true;
                } else {
                    click.setText(getString(R.string.upgrade_msg));
                    click.setTextColor(getResources().getColor(R.color.btn_background));
                    canUpdate = false;
                }
            } catch (final Exception e) {
                L.postCatchedException(e);
            }
        }
    }

    /**
     * L2, V2 and LKLV8 return at once, and LDA8 returns in the chain below. The query carries the
     * installed version code and a type per model: LDW280p gives 2, TPS390, TPS550 and PDT900 give
     * 7, STV8_4 and K9 give 21, and S1000 gives 15. For example, version 115 on S1000 ends with
     * "?v=115&t=15"; any other model sends nothing.
     */
    @OnClick(R.id.backtologin)
    public void onVersionList(View v) {
        String url = "";
        int versionCode = 0;
        if (Global._PhoneModelType.equals(Enums.PhoneModelType.L2)
                || Global._PhoneModelType.equals(Enums.PhoneModelType.V2)
                || Global._PhoneModelType.equals(Enums.PhoneModelType.LKLV8)) {
            return;
        }
        try {
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (final Exception e) {
            // If the installed version cannot be read, the request is dropped without notice.
            return;
        }
        url = "http://terminal.example/IphoneService.svc/api/updateByVersionCode" + "?v=" + versionCode + "&";
        if (Global._PhoneModelType == Enums.PhoneModelType.LDW280p) {
            url += "t=2";
        } else if (Global._PhoneModelType == Enums.PhoneModelType.TPS390
                || Global._PhoneModelType == Enums.PhoneModelType.TPS550
                || Global._PhoneModelType == Enums.PhoneModelType.PDT900) {
            url += "t=7";
        } else if (Global._PhoneModelType == Enums.PhoneModelType.LDA8
                || Global._PhoneModelType == Enums.PhoneModelType.LKLV8
                || Global._PhoneModelType == Enums.PhoneModelType.V2) {
            return;
        } else if (Global._PhoneModelType == Enums.PhoneModelType.STV8_4
                || Global._PhoneModelType == Enums.PhoneModelType.K9) {
            url += "t=21";
        } else if (Global._PhoneModelType == Enums.PhoneModelType.S1000) {
            url += "t=15";
        } else {
            return;
        }
        L.i("onVersionList>" + url);
        sendPost(url, this);
    }

    /**
     * Runs the request on the shared executor. A successful reply is skipped when empty; otherwise
     * it is parsed, and a non-empty result list opens the version list screen with the whole
     * response as the "data" extra. Failures show a long toast on the UI thread. Both paths act
     * only while the given activity is not finishing.
     */
    protected void sendPost(final String urlStr, Activity activity) {
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                Utils.okhttpDnsRequest(activity, urlStr, "", "0", new OnPostResultListener() {
                    @Override
                    public void onPostSuccess(String result) {
                        Utils.print("请求成功", result);
                        if (StringUtils.isNullOrEmpty(result)) {
                            return;
                        }
                        // Gson maps the JSON body onto UpdateVersionResponse; a null result or an
                        // empty list leads to no screen.
                        UpdateVersionResponse resultData = new Gson().fromJson(result, UpdateVersionResponse.class);
                        if (resultData != null && resultData.getUpdateByVersionCodeResult() != null && !resultData.getUpdateByVersionCodeResult().isEmpty()) {
                            if (activity != null && !activity.isFinishing()) {
                                Intent intent = new Intent();
                                intent.setClass(AboutActivity.this, UpdateVersionListActivity.class);
                                intent.putExtra("data", resultData);
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onPostFailure(final String message) {
                        Utils.print("请求失败", message);
                        if (activity != null && !activity.isFinishing()) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(AboutActivity.this, getString(R.string.pwd_error), Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * Packs the update message and URL with fixed type "1" and entrance "0" into a broadcast;
     * setPackage limits delivery to receivers inside this app.
     */
    public void update(UpdateVersionInfo resultData) {
        Intent intent = new Intent();
        intent.putExtra("updateMessage", resultData.getUpdateMessage());
        intent.putExtra("url", resultData.getUrl());
        intent.putExtra("updateType", "1");
        intent.putExtra("updateEntrance", "0");
        intent.setAction("com.lorvolia.system.update");
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    /**
     * The isRegistered guard keeps the unregister call from running when no registration is
     * active.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Performs all screen setup through initView.
     */
    @Override
    protected void initEventAndData() {
        initView();
    }

    /**
     * 接收事件
     *
     * @param resultData
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(UpdateEvent resultData) {
        if (resultData == null || resultData.getUpdateVersionInfo() == null)
            return;
        update(resultData.getUpdateVersionInfo());
    }


    /**
     * Picks a help page by model, and the first match wins. The ROM check comes before I900S and
     * CTAQ7, so those models on one of those ROMs get the phone page. With no match the networkurl
     * string resource is used. The page opens in an external viewer when any activity resolves the
     * VIEW intent, otherwise in WebviewActivity.
     */
    @SensorsDataTrackViewOnClick
    public void gotoBrowser(View v) {
        String url = getString(R.string.networkurl);
        if (Global._PhoneModelType.equals(Enums.PhoneModelType.K9)) {
            url = "http://terminal.example/html/scj-PSig.html";
        } else if (Global._PhoneModelType.equals(Enums.PhoneModelType.S1000)) {
            url = "http://terminal.example/html/scj-sd.html";
        } else if (Global._PhoneModelType.equals(Enums.PhoneModelType.V2) ||
                Global._PhoneModelType.equals(Enums.PhoneModelType.L2)) {
            url = "http://terminal.example/html/scj-new.html";
        } else if (Global._PhoneModelType.equals(Enums.PhoneModelType.I6310C)) {
            url = "http://terminal.example/html/scj-urovo.html";
        } else if (RomUtil.isEmui() || RomUtil.isMiui() || RomUtil.isOppo() || RomUtil.isVivo()) {
            url = "http://terminal.example/html/scj-phone.html";
        } else if (Global._PhoneModelType.equals(Enums.PhoneModelType.I900S)) {
            url = "http://terminal.example/html/scj-urovoi9000.html";
        } else if (Global._PhoneModelType.equals(Enums.PhoneModelType.CTAQ7)) {
            url = "http://terminal.example/html/scj-new.html";
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        boolean isIntentSafe = activities.size() > 0;
        if (isIntentSafe) {
            startActivity(intent);
        } else {
            Intent web = new Intent(this, WebviewActivity.class);
            web.putExtra("url", url);
            startActivity(web);
        }
    }

    /**
     * Opens the tools screen with "data" set to "1".
     */
    @SensorsDataTrackViewOnClick
    public void showTools(View view) {
        Intent tool = new Intent(this, ToolsActivity.class);
        tool.putExtra("data", "1");
        startActivity(tool);
    }

    /**
     * Binds the annotated view fields and click handlers to this activity once the base class has
     * created it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        AboutBack();

    }

    /**
     * 清除本应用所有的数据
     */
    @SensorsDataTrackViewOnClick
    public void onClearAppCache(View v) {
        try {
            ClearAppCacheManagerUtils.clearAllCache(this);
            ACache acache = ACache.get();
            acache.remove("url");
            acache.clear();
            acache.put("currenturl", "0");

            Intent intent = new Intent();
            intent.putExtra("url", Global.PRO_ENV_URL);
            intent.setClass(this, UserLoginActivity.class);
            setResult(Activity.RESULT_OK, intent);
            startActivity(intent);
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Opens network diagnosis with the same "data" extra of "1" that the tools screen receives.
     */
    @SensorsDataTrackViewOnClick
    public void onNetworkDiagnosis(View v) {
        Intent tool = new Intent(this, NetworkDiagnosisActivity.class);
        tool.putExtra("data", "1");
        startActivity(tool);

    }

    /**
     * Uses the same model-to-page selection as gotoBrowser, except that the ROM check comes before
     * I6310C here. An I6310C device on one of those ROMs therefore gets the phone page. The chosen
     * URL always goes to UpdateAppActivity, with no external-viewer check.
     */
    @SensorsDataTrackViewOnClick
    public void onUpdateApp(View v) {
        String url = getString(R.string.networkurl);
        if (Global._PhoneModelType.equals(Enums.PhoneModelType.K9)) {
            url = "http://terminal.example/html/scj-PSig.html";
        } else if (Global._PhoneModelType.equals(Enums.PhoneModelType.S1000)) {
            url = "http://terminal.example/html/scj-sd.html";
        } else if (Global._PhoneModelType.equals(Enums.PhoneModelType.V2) ||
                Global._PhoneModelType.equals(Enums.PhoneModelType.L2)) {
            url = "http://terminal.example/html/scj-new.html";
        } else if (RomUtil.isEmui() || RomUtil.isMiui() || RomUtil.isOppo() || RomUtil.isVivo()) {
            url = "http://terminal.example/html/scj-phone.html";
        } else if (Global._PhoneModelType.equals(Enums.PhoneModelType.I6310C)) {
            url = "http://terminal.example/html/scj-urovo.html";
        } else if (Global._PhoneModelType.equals(Enums.PhoneModelType.I900S)) {
            url = "http://terminal.example/html/scj-urovoi9000.html";
        } else if (Global._PhoneModelType.equals(Enums.PhoneModelType.CTAQ7)) {
            url = "http://terminal.example/html/scj-new.html";
        }

        Intent web = new Intent(this, UpdateAppActivity.class);
        web.putExtra("url", url);
        startActivity(web);
    }

    /**
     * Tries two specific file manager packages in order, launching each by explicit component. If
     * neither is installed, it falls back to the system content picker for any openable type, with
     * request code 0. When no picker exists, it shows a toast.
     */
    @SensorsDataTrackViewOnClick
    public void onExplorer(View v) {
        if (SystemUtils.isAppInstalled(getApplicationContext(), "com.cmcm.greendamexplorer")) {
            startExplorer();
        } else if (SystemUtils.isAppInstalled(getApplicationContext(), "com.estrongs.android.pop")) {
            startEstrongs();
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, 0);
            } catch (Exception ex) {
                ToastUtils.showLong(getString(R.string.not_found_app));
                L.e(ex);
            }
        }
    }

    /**
     * Launches a fixed component of one installed file manager; a failure to start, such as a
     * missing activity, is only logged.
     */
    public void startEstrongs() {
        try {
            Intent intent = new Intent();
            ComponentName cn = new ComponentName("com.estrongs.android.pop", "com.estrongs.android.pop.view.FileExplorerActivity");
            intent.setComponent(cn);

            startActivity(intent);
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Launches a fixed component of the first-choice file manager; a failure to start is only
     * logged, so the click then appears to do nothing.
     */
    public void startExplorer() {
        try {
            Intent intent = new Intent();
            ComponentName cn = new ComponentName("com.cmcm.greendamexplorer", "com.cmcm.greendamexplorer.activity.MainActivity");
            intent.setComponent(cn);

            startActivity(intent);
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Logged-in callers get the custom tenant screen; the others get the plain tenant screen.
     */
    public void onTenant(View view) {
        Intent intent;
        if (isLogin) {
            intent = new Intent(this, TenantCustomActivity.class);
        } else {
            intent = new Intent(this, TenantActivity.class);
        }
        startActivity(intent);
    }

    /**
     * Type 2 makes the popup's confirm button open the custom verify-IP screen.
     */
    public void onCustomVerifyIp(View view) {
        showEditPwd(2);
    }

    /**
     * A matching password opens the verify-IP screen and closes the popup; a wrong one shows an
     * error toast and leaves the popup open.
     */
    private void showCustomVerifyIp(EditText pwd2) {
        if (pwd2.getText().toString().equals("ADMIN_PASSWORD_PLACEHOLDER")) {
            Intent tool = new Intent(this, CustomVerifyIpActivity.class);
            startActivity(tool);
            mPopupWindow.dismiss();
        } else {
            ToastUtils.showLong(getString(R.string.pwd_error));
        }
    }

    /**
     * Uses the same resolve-or-WebView fallback as gotoBrowser, but always for the fixed tools
     * download page.
     */
    public void wwwSetting(View v) {
        String url = "http://terminal.example/html/toolsdown.html";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        boolean isIntentSafe = activities.size() > 0;
        if (isIntentSafe) {
            startActivity(intent);
        } else {
            Intent web = new Intent(this, WebviewActivity.class);
            web.putExtra("url", url);
            startActivity(web);
        }
    }

    /**
     * A failure to open the date and time settings screen is only logged.
     */
    public void dateTimeSetting(View v) {
        try {
            Intent i = new Intent(android.provider.Settings.ACTION_DATE_SETTINGS);
            startActivity(i);
        } catch (Exception e) {
            L.e(e);
        }
    }
}
