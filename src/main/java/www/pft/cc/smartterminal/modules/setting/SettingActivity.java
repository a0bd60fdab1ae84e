/*
 * Runs the terminal's settings screen and routes each menu tap to another screen, a system
 * settings page, or a password popup. initView fills the data-binding fields from the global
 * session, the system settings and the cached URL tag, and onResume refreshes some of them.
 * Protected taps store an action code in model and open the popup; editSetting checks the text
 * against the login result's system password and then runs that action. Switching terminals goes
 * through three steps: checkTerminalSet asks the presenter for shared terminals,
 * getShareTerminalSuccess opens a picker, and onActivityResult writes the choice into
 * Global._SystemSetting and caches it as JSON.
 */
package www.pft.cc.smartterminal.modules.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackViewOnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.UserLoginActivity;
import www.pft.cc.smartterminal.activity.offline.OffCardHomeActivity;
import www.pft.cc.smartterminal.activity.view.AliasDialog;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.SettingActivityBinding;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.device.DeviceResult;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.SubTerminal;
import www.pft.cc.smartterminal.model.UserLoginInfo;
import www.pft.cc.smartterminal.model.event.MessageEvent;
import www.pft.cc.smartterminal.model.rental.spot.RentalSpotInfo;
import www.pft.cc.smartterminal.model.travel.ChosenTravelTicketData;
import www.pft.cc.smartterminal.modules.about.AboutActivity;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.index.HomeActivity;
import www.pft.cc.smartterminal.modules.rental.setting.RentalSettingActivity;
import www.pft.cc.smartterminal.modules.setting.device.DeviceInfoActivity;
import www.pft.cc.smartterminal.modules.setting.environment.DevelopmentEnvironmentActivity;
import www.pft.cc.smartterminal.modules.setting.logger.WcLogSearchActivity;
import www.pft.cc.smartterminal.modules.setting.logger.app.AppLogInfoActivity;
import www.pft.cc.smartterminal.modules.setting.printer.PrinterSettingActivity;
import www.pft.cc.smartterminal.modules.setting.terminal.TerminalListActivity;
import www.pft.cc.smartterminal.modules.setting.terminal.TerminalSettingActivity;
import www.pft.cc.smartterminal.modules.setting.travelsetting.TravelTicketSettingActivity;
import www.pft.cc.smartterminal.modules.system.fontsize.ResizeFontActivity;
import www.pft.cc.smartterminal.modules.system.tool.ToolsActivity;
import www.pft.cc.smartterminal.modules.system.webview.WebviewActivity;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.RomUtil;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ClearAppCacheManagerUtils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.FastJsonUtils;
import www.pft.cc.smartterminal.utils.rental.RentalUtils;

public class SettingActivity extends BaseActivity<SettingPresenter, SettingActivityBinding> implements SettingContract.View {


    /**
     * Obtained in initView. It is read for the URL tag and the chosen travel tickets, and written
     * when the terminal changes or the user logs out.
     */
    private ACache mACache;
    /**
     * Holds the most recent password popup, which showEditPwd replaces on each call. onKeyDown
     * checks isShowing on it to decide whether Enter should submit.
     */
    private PopupWindow mPopupWindow;
    /**
     * Code of the protected action waiting for the password: 1 terminal system setting, 2 Android
     * settings, 3 terminal list, 4 travel tickets, 5 rental setting. Click handlers set it just
     * before the popup opens, and editSetting reads it.
     */
    private int model;
    /**
     * Password field of the current popup; it stays null until showEditPwd first runs.
     */
    EditText pwd;
    /**
     * Overwritten in initView by the cached "currenturl" value, which may be null.
     */
    private String curUrlTag = "0";
    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    /**
     * Created by deviceNameClick and dismissed by saveDeviceNameSuccess when the save reports code
     * 200.
     */
    AliasDialog aliasDialog;
    @BindView(R.id.tvTravelServiceContent)
    TextView tvTravelServiceContent;
    @BindView(R.id.tvRentalSpot)
    TextView tvRentalSpot;


    @Override
    protected int getLayout() {
        return R.layout.setting_activity;
    }

    @Override
    protected void initInject() {
        super.getActivityComponent().inject(this);
    }

    /**
     * Called from initEventAndData. It binds user, terminal, server, device and menu-visibility
     * fields once, and registers this activity on the event bus.
     */
    protected void initView() {
        llSearch.setVisibility(View.GONE);
        binding.setTitleName(getResources().getString(R.string.setting));
        mACache = ACache.get();

        showMenu();

        // A fresh object used only for display; its terminal number is always set blank here.
        UserLoginInfo userInfo = new UserLoginInfo();

        if (Global.isSubmerchant()) {
            userInfo.setUserName(Global._CurrentUserInfo.getUserName() + "(子商户)");
        } else {
            userInfo.setUserName(Global._CurrentUserInfo.getUserName());
        }
        userInfo.setTerminalNumber("");
        userInfo.setSiteName(Global._CurrentUserInfo.getSiteName());

        // A login mtype of "1" hides the terminal and system rows, and any other value shows them.
        // If the user or the login result is null, both flags are left as the layout defaults.
        if (Utils.enableNull(Global._CurrentUserInfo) && Utils.enableNull(Global._CurrentUserInfo.getLoginAndroidResult())) {
            if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("1")) {
                binding.setVisibleTerminal(false);
                binding.setVisibleSys(false);

            } else {
                binding.setVisibleTerminal(true);
                binding.setVisibleSys(true);
            }
        }

        binding.setUser(userInfo);

        // Shows the sub-terminal alone when it has no name, otherwise "number,name". This is the
        // same format getShareTerminalSuccess builds and onActivityResult splits.
        if (Global._SystemSetting.getSubTerminalname() == null) {
            binding.setTerminalNumber(Global._SystemSetting.getSubTerminal());
        } else {
            binding.setTerminalNumber(Global._SystemSetting.getSubTerminal() + "," + Global._SystemSetting.getSubTerminalname());
        }

        binding.setIpPort(Global._SystemSetting.getIpPort());
        binding.setSitename(Global._CurrentUserInfo.getSiteName());
        // Each recognised tag appends its own fixed label to the displayed user name. A null or
        // unrecognised tag leaves the name unchanged.
        curUrlTag = mACache.getAsString("currenturl");

        if (curUrlTag != null && curUrlTag.equals("1")) {
            userInfo.setUserName(userInfo.getUserName() + " [预生产]");
        }
        if (curUrlTag != null && curUrlTag.equals("2")) {
            userInfo.setUserName(userInfo.getUserName() + " [测试]");
        }
        if (curUrlTag != null && curUrlTag.equals("3")) {
            userInfo.setUserName(userInfo.getUserName() + " [测试]");
        }
        if (curUrlTag != null && curUrlTag.equals("4")) {
            userInfo.setUserName(userInfo.getUserName() + " [灰度]");
        }
        if (curUrlTag != null && curUrlTag.equals("5")) {
            userInfo.setUserName(userInfo.getUserName() + " 174[开发调试]");
        }
        if (curUrlTag != null && curUrlTag.equals("167")) {
            userInfo.setUserName(userInfo.getUserName() + " 167[测试]");
        }
        if (curUrlTag != null && curUrlTag.equals("170")) {
            userInfo.setUserName(userInfo.getUserName() + " 170[测试]");
        }
        if (curUrlTag != null && curUrlTag.equals("247")) {
            userInfo.setUserName(userInfo.getUserName() + " 247[测试]");
        }
        if (curUrlTag != null && curUrlTag.equals("248")) {
            userInfo.setUserName(userInfo.getUserName() + " 248[测试]");
        }
        binding.setWwwset(true);
        binding.setClientName(Global.clientName);
        // Paired with the guarded unregister in onDestroy. Events arrive in Event.
        EventBus.getDefault().register(this);

        binding.setClientId(Global.clientId);
        binding.setSerialNumber(Global.serialNumber);
        // The serial number falls back to a placeholder string when it is null or empty.
        if (StringUtils.isNullOrEmpty(Global.serialNumber)) {
            binding.setSerialNumber(getString(R.string.not_collected));
        }
        tbs();
        // Multi-tenant info with a non-empty server list replaces the IP/port text with its own
        // TCP ip and port and shows its server name. Otherwise the tenant row is hidden.
        if (Global.multiTenantInfo != null && Global.multiTenantInfo.getServerMethodList() != null && !Global.multiTenantInfo.getServerMethodList().isEmpty()) {
            binding.setMultiTenantName(Global.multiTenantInfo.getServerName());
            binding.setIsShowMultiTenant(true);
            binding.setIpPort(Global.multiTenantInfo.getServerTcpIp() + "," + Global.multiTenantInfo.getServerTcpPort());
        } else {
            binding.setMultiTenantName("");
            binding.setIsShowMultiTenant(false);
        }

        // The APN row is hidden only for a V2 model whose reported device model is "V2S".
        if (Enums.PhoneModelType.V2.equals(Global._PhoneModelType) && "V2S".equals(Global.SUMMI_PHONE_MODEL)) {
            binding.setShowAPN(false);
        } else {
            binding.setShowAPN(true);
        }
        // The app-log row, handled by menuAppLog, is shown only on the CTAQ7 model.
        if (Enums.PhoneModelType.CTAQ7.equals(Global._PhoneModelType)) {
            binding.setShowAppLog(true);
        } else {
            binding.setShowAppLog(false);
        }


    }

    /**
     * Does nothing when system settings are null, leaving the flags as they were. Called from
     * initView and again on every onResume, so menu toggles changed in other screens show when the
     * user returns.
     */
    private void showMenu() {
        if (Global._SystemSetting == null) {
            return;
        }
        if (Global._SystemSetting.isEnableTravelMenu()) {
            binding.setIsShowTravelVerify(true);
        } else {
            binding.setIsShowTravelVerify(false);
        }
        if (Global._SystemSetting.isEnableRentalMenu()) {
            binding.setIsShowRentalSpot(true);
        } else {
            binding.setIsShowRentalSpot(false);
        }
    }

    /**
     * Despite its name, holds the time of the previous tap, since userClick overwrites it on every
     * tap.
     */
    private long firstClickTime = 0;
    private int clickCount;


    // More than five quick taps open the development environment screen
    public void userClick(View view) {
        // Trace: the first tap sees a large interval and resets the count to 0. Each following tap
        // within 500 ms raises it by one, so the seventh quick tap reaches 6 and opens the screen.
        // The count is not reset after opening, so every further quick tap opens the screen again.
        long interval = System.currentTimeMillis() - firstClickTime;
        firstClickTime = System.currentTimeMillis();
        if (interval < 500) {
            clickCount++;
            if (clickCount > 5) {
                Intent intent = new Intent(this, DevelopmentEnvironmentActivity.class);
                startActivity(intent);
            }
        } else {
            clickCount = 0;
        }
    }

    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void outLogin(View v) {
        // The dialog cannot be dismissed by back or outside taps, so a button must be chosen.
        // Logging out removes the cached "currentshopping" entry and finishes with result 1;
        // onActivityResult here passes the same code upward and closes.
        new PftAlertDialog.Builder(this).setMessage(getString(R.string.sure_out_cancle)).setCancelable(false).setPositiveButton(getString(R.string.sure_out), new DialogInterface.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                mACache.remove("currentshopping");
                SettingActivity.this.setResult(1);
                SettingActivity.this.finish();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).show();
        // Runs as soon as the dialog is shown, before the user picks a button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 上一步
     *
     */
    public void SettingBack() {
        // Picks the offline-card home when offline shopping is enabled, otherwise the normal home.
        // It then finishes, so this screen leaves the back stack.
        Intent intent = new Intent();
        if (Global._SystemSetting.isEnableToOfflineShopping()) {
            intent.setClass(this, OffCardHomeActivity.class);
        } else {
            intent.setClass(this, HomeActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void terminalSystemSetting(View v) {
        // Protected taps only record their code and show the popup; the target opens in
        // editSetting after the password matches.
        model = 1;
        this.showEditPwd();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void onTravelTicketSetting(View v) {
        model = 4;
        this.showEditPwd();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void onRentalSetting(View v) {
        model = 5;
        this.showEditPwd();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void printerSetting(View v) {
        // Printer setup opens directly, with no password.
        Intent intent = new Intent();
        intent.setClass(this, PrinterSettingActivity.class);
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void terminalSetting(View v) {
        model = 3;
        this.showEditPwd();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Needs product info and a token; either one missing shows an error and sends nothing. The
     * request passes the user name, the product's terminal and the fixed value "1", and its result
     * arrives in getShareTerminalSuccess.
     */
    private void checkTerminalSet() {
        String authToken;
        if (Global._ProductInfo == null) {
            showErrorMsg(getString(R.string.get_product_fail));
            return;
        }
        try {
            // If Utils.getString throws, the exception text plus a login message is shown instead
            // of the request.
            authToken = Utils.getString("");
        } catch (Exception e) {
            showErrorMsg(e.getMessage() + getString(R.string.login_null));
            return;
        }
        mPresenter.getShareTerminal(
                Global._CurrentUserInfo.getUserName(),
                Global._ProductInfo.getTerminal(),
                String.valueOf(1),
                authToken);

    }

    @Override
    public void getShareTerminalSuccess(List<SubTerminal> mSubTerminals) {
        // Each entry becomes "preTerminal,name". The list goes out under "terminalnos" with
        // request code 2, and the choice returns as "terminalnos_val" to onActivityResult. An
        // empty list still opens the picker.
        ArrayList<String> terminalnos = new ArrayList<>();
        for (SubTerminal terminal : mSubTerminals) {
            terminalnos.add(terminal.getPreTerminal() + "," + terminal.getName());
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("terminalnos", terminalnos);
        intent.setClass(SettingActivity.this,
                TerminalListActivity.class);
        startActivityForResult(intent, 2);

    }

    @OnClick(R.id.llBack)
    public void onViewClicked(View view) {
        // Only the back control is bound here; it returns home through SettingBack.
        switch (view.getId()) {
            case R.id.llBack:
                SettingBack();
                break;
        }
    }

    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void apnSetting(View v) {
        // A device without an APN settings page throws here. The error is only logged, and the tap
        // is still tracked.
        try {
            startActivity(new Intent(Settings.ACTION_APN_SETTINGS));
        } catch (Exception e) {
            L.e(e);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void systemSetting(View v) {
        model = 2;
        this.showEditPwd();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds a new focusable popup on each call so it can take keyboard input. It is centred using
     * the terminalSystemSetting view as anchor, so that view must exist in the layout. The soft
     * keyboard is forced open.
     */
    private void showEditPwd() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.editpwd, null);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow
                .setBackgroundDrawable(view.getResources().getDrawable(R.drawable.button_card));
        mPopupWindow.showAtLocation((View) findViewById(R.id.terminalSystemSetting), Gravity.CENTER, 0, 0);
        Button confimPay = (Button) view.findViewById(R.id.sure);
        pwd = (EditText) view.findViewById(R.id.pwd);
        pwd.setFocusable(true);
        InputMethodManager inputMethodManager = (InputMethodManager) pwd.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0,
                InputMethodManager.SHOW_FORCED);
        pwd.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter on key-up is forwarded to onKeyDown, which submits while the popup is
                // showing. Returning true consumes the key so the field does not handle it too.
                if ((event.getAction() == KeyEvent.ACTION_UP)
                        && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // 处理事件
                    SettingActivity.this.onKeyDown(KeyEvent.KEYCODE_ENTER, event);
                    return true;
                }

                return false;
            }
        });

        // The confirm button runs the same check as Enter.
        confimPay.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                editSetting(pwd);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * The expected password stays at its initial value unless the user, the login result and
     * syspwd are all non-null. The comparison is exact, with no trimming.
     */
    private void editSetting(EditText pwd) {

        // 验证密码是否正确
        if (pwd == null)
            return;
        String _pwd = "";
        if (Global._CurrentUserInfo != null
                && Global._CurrentUserInfo.getLoginAndroidResult() != null
                && Global._CurrentUserInfo.getLoginAndroidResult().getSyspwd() != null)
            _pwd = Global._CurrentUserInfo.getLoginAndroidResult().getSyspwd();
        if (pwd.getText().toString().equals(_pwd)) {
            // On a match the action for model runs and the popup closes; an unknown code does
            // nothing but still closes it. On a mismatch a toast is shown and the popup stays open
            // for another try.
            switch (model) {
                case 1:
                    Intent intent = new Intent();
                    intent.setClass(SettingActivity.this, TerminalSettingActivity.class);
                    startActivity(intent);
                    break;
                case 2:
                    startActivity(new Intent(Settings.ACTION_SETTINGS));
                    break;
                case 3:
                    // Code 3 does not open a screen directly; it starts the shared-terminal
                    // request.
                    checkTerminalSet();
                    break;
                case 4:
                    startActivity(new Intent(this, TravelTicketSettingActivity.class));
                    break;
                case 5:
                    startActivity(new Intent(this, RentalSettingActivity.class));
                    break;
                default:
                    break;
            }
            mPopupWindow.dismiss();
        } else {
            Toast.makeText(SettingActivity.this, getString(R.string.pwd_error),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Global._SystemSetting != null) {
            binding.setIpPort(Global._SystemSetting.getIpPort());
        }

        String mData = mACache.getAsString("chosenTravelTicketData");
        if (mData != null && !mData.isEmpty()) {
            ChosenTravelTicketData chosenTravelTicketData = FastJsonUtils.jsonToBean(mData, ChosenTravelTicketData.class);
            // One chosen ticket shows its name, several show the count with a suffix (for example
            // 3 gives "3" plus the suffix), and none clears the text. A missing or empty cache
            // entry leaves the text unchanged.
            if (chosenTravelTicketData.getList().size() == 1) {
                tvTravelServiceContent.setText(chosenTravelTicketData.getList().get(0).getName());
            } else if (chosenTravelTicketData.getList().size() > 1) {
                tvTravelServiceContent.setText(chosenTravelTicketData.getList().size() + "项");
            } else {
                tvTravelServiceContent.setText("");
            }
        }
        showMenu();
    }

    private void initSpotCacheData() {
        // Fills the rental spot label from the rental cache, but only when a cached spot with a
        // non-null name exists.
        RentalSpotInfo rentalSpotInfo = RentalUtils.getInstance().getRentalSpotInfoByCache();
        if (rentalSpotInfo != null && rentalSpotInfo.getName() != null) {
            tvRentalSpot.setText(rentalSpotInfo.getName());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter is routed to the password check only while the popup is showing. pwd stays
        // null until the first popup, and editSetting returns on null.
        if (keyCode == KeyEvent.KEYCODE_ENTER && mPopupWindow != null && mPopupWindow.isShowing()) {
            editSetting(pwd);
        }
        // A null event cannot be passed to the framework, so it stops here and reports the key as
        // unhandled.
        if (event == null)
            return false;
        return super.onKeyDown(keyCode, event);
    }


    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void wwwSetting(View v) {
        // Starts from the default manual address in resources and replaces it with a
        // device-specific page. The first matching branch wins, so the ROM check runs before the
        // I900S and CTAQ7 checks.
        String url = this.getString(R.string.networkurl);
        if (Global._PhoneModelType.equals(Enums.PhoneModelType.K9)) {
            url = "http://manual.example/html/scj-PSig.html";
        } else if (Global._PhoneModelType.equals(Enums.PhoneModelType.S1000)) {
            url = "http://manual.example/html/scj-sd.html";
        } else if (Global._PhoneModelType.equals(Enums.PhoneModelType.V2) || Global._PhoneModelType.equals(Enums.PhoneModelType.L2)) {
            url = "http://manual.example/html/scj-new.html";
        } else if (Global._PhoneModelType.equals(Enums.PhoneModelType.I6310C)) {
            url = "http://manual.example/html/scj-urovo.html";
        } else if (RomUtil.isEmui() || RomUtil.isMiui() || RomUtil.isOppo() || RomUtil.isVivo()) {
            url = "http://manual.example/html/scj-phone.html";

        } else if (Global._PhoneModelType.equals(Enums.PhoneModelType.I900S)) {
            url = "http://manual.example/html/scj-urovoi9000.html";
        } else if (Global._PhoneModelType.equals(Enums.PhoneModelType.CTAQ7)) {
            url = "http://manual.example/html/scj-new.html";
        }

        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));

        final PackageManager packageManager = getPackageManager();
        List apps = packageManager.queryIntentActivities(intent,
                0);

        // Uses an external app when any activity can view the URL; otherwise opens it in
        // WebviewActivity through the "url" extra.
        if (apps.size() > 0) {
            startActivity(intent);
        } else {
            Intent webintent = new Intent(this,
                    WebviewActivity.class);
            webintent.putExtra("url", url);
            startActivity(webintent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void menuLog(View v) {
        Intent intent = new Intent(this, WcLogSearchActivity.class);
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void onAbout(View view) {
        Intent intent = new Intent();
        intent.setClass(this, AboutActivity.class);
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Result 1 from any child screen, such as a logout path, is passed up and closes this
        // screen too. requestCode is not checked.
        if (resultCode == 1) {
            setResult(1);
            finish();
            return;
        }

        if (data == null)
            return;

        Gson gson = new Gson();
        String terminalnos = data.getStringExtra("terminalnos_val");
        // Only a non-blank "terminalnos_val" changes settings. Splitting on commas decides the
        // branch: two parts set number and name, while any other count uses only the first part.
        if (terminalnos != null && terminalnos.trim().length() > 0) {
            String[] terminal = terminalnos.split(",");
            if (terminal.length == 2) {
                Global._SystemSetting.setSubTerminal(terminal[0]);
                Global._SystemSetting.setSubTerminalname(terminal[1]);
                // Only the fixed main-spot name marks the main terminal. Trace: "1001,Gate" sets
                // sub-terminal 1001, name "Gate", and main false.
                if (terminal[1].equals("主景点")) {
                    Global._SystemSetting.setMainTerminal(true);
                } else {
                    Global._SystemSetting.setMainTerminal(false);
                }
                Global.isSubterminal = true;
                // The sub-terminal flag and its cached copy are set only in the two-part branch.
                mACache.put("isSubterminal", "true");
                //终端号相关处理
                Map<String, String> termnals = new HashMap<>();
                if (Global._SystemSetting.getTerminal() != null) {
                    for (String key : Global._SystemSetting.getTerminal().keySet()) {
                        termnals.put(key, Global._SystemSetting.getTerminal().get(key));
                    }
                }
                termnals.put(Global._ProductInfo.getId(), terminal[0]);
                Global._SystemSetting.setTerminal(termnals);

                Map<String, String> termnalnanes = new HashMap<>();
                if (Global._SystemSetting.getTerminalname() != null) {
                    for (String key : Global._SystemSetting.getTerminalname().keySet()) {
                        termnalnanes.put(key, Global._SystemSetting.getTerminalname().get(key));
                    }
                }
                termnalnanes.put(Global._ProductInfo.getId(), terminal[1]);
                Global._SystemSetting.setTerminalname(termnalnanes);

                // Shows the raw string returned by the picker.
                binding.setTerminalNumber(terminalnos);

                String loginData;
                try {
                    loginData = gson.toJson(Global._SystemSetting);
                } catch (Exception e) {
                    new PDialog(this).setMessage(AuctionException.getMessage(e));
                    return;
                }
                // The whole system setting is serialised with Gson under the key "systemsettig",
                // exactly as spelled there; a serialisation failure shows a dialog and skips the
                // save.
                mACache.put("systemsettig", loginData);
            } else {
                // With a single part, or more than two, the first part becomes the sub-terminal,
                // the name is blanked, and it is marked as main. Trace: "1001" stores 1001 under
                // the product id with a blank name.
                Global._SystemSetting.setSubTerminal(terminal[0]);
                Global._SystemSetting.setSubTerminalname("");
                Global._SystemSetting.setMainTerminal(true);
                //终端号相关处理
                Map<String, String> termnals = new HashMap<String, String>();
                if (Global._SystemSetting.getTerminal() != null) {
                    for (String key : Global._SystemSetting.getTerminal().keySet()) {
                        termnals.put(key, Global._SystemSetting.getTerminal().get(key));
                    }
                }
                termnals.put(Global._ProductInfo.getId(), terminal[0]);
                Global._SystemSetting.setTerminal(termnals);

                Map<String, String> termnalnanes = new HashMap<String, String>();
                if (Global._SystemSetting.getTerminalname() != null) {
                    for (String key : Global._SystemSetting.getTerminalname().keySet()) {
                        termnalnanes.put(key, Global._SystemSetting.getTerminalname().get(key));
                    }
                }
                termnalnanes.put(Global._ProductInfo.getId(), "");
                Global._SystemSetting.setTerminalname(termnalnanes);
                binding.setTerminalNumber(terminalnos);

                String loginData;
                try {
                    loginData = gson.toJson(Global._SystemSetting);
                } catch (Exception e) {
                    new PDialog(this).setMessage(AuctionException.getMessage(e));
                    return;
                }
                mACache.put("systemsettig", loginData);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void deviceIdClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this, DeviceInfoActivity.class);
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void deviceNameClick(View view) {
        // Names longer than 30 characters are rejected with a toast sent through the handler;
        // others go to the presenter through getRepairInfo.
        aliasDialog = new AliasDialog(this, new AliasDialog.ClickEventInterface() {
            @Override
            public void modifyAlias(String clientName) {
                if (clientName.length() > 30) {
                    Message msg = handler.obtainMessage(Constants.TOAST_SHOW);
                    msg.obj = getString(R.string.more_then);
                    msg.sendToTarget();
                    return;
                }
                getRepairInfo(clientName);
            }
        });
        aliasDialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows messages for callers: TOAST_SHOW posts a short toast and DIALOG_SHOW opens a PDialog.
     * In both cases msg.obj must be a String.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constants.TOAST_SHOW:
                    String str = (String) msg.obj;
                    Toast.makeText(SettingActivity.this, str, Toast.LENGTH_SHORT).show();
                    break;
                case Constants.DIALOG_SHOW:
                    String str2 = (String) msg.obj;
                    PDialog dialog = new PDialog(SettingActivity.this);
                    dialog.setMessage(str2);
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Sends the new name with the user name, client id and user token taken from globals; the
     * presenter replies in saveDeviceNameSuccess.
     */
    public void getRepairInfo(String str) {
        String userName = Global._CurrentUserInfo.getUserName();
        String clientId = Global.clientId;
        String userToken = Global.userToken;
        mPresenter.saveDeviceName(userName, clientId, str, userToken);
    }

    @Override
    public void saveDeviceNameSuccess(DataBean<DeviceResult> listDataBean, String str) {
        // Only code 200 stores the new name globally and closes the alias dialog. Any other code
        // shows a failure message and leaves the dialog open.
        if (200 == listDataBean.getCode()) {
            Global.clientName = str;
            showErrorMsg(getString(R.string.success));
            aliasDialog.miss();
        } else {
            showErrorMsg(getString(R.string.failure));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering when initView never registered this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initEventAndData() {
        initView();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Event type 123 closes this screen; other types are ignored.
        if (event.getType() == 123) {
            finish();
        }
    }


    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void showTools(View v) {
        Intent intent = new Intent(this, ToolsActivity.class);
        // Opens the tools screen with the fixed "data" value "0".
        intent.putExtra("data", "0");
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void onClearAppCache(View v) {
        // Clears the app's cache files and the ACache, then writes "currenturl" back as "0". That
        // write must come after clear() or it would be wiped, and setUrl reads the value straight
        // back. Multi-tenant info is dropped as well.
        try {
            ClearAppCacheManagerUtils.clearAllCache(this);
            ACache aCache = ACache.get();
            aCache.remove("url");
            aCache.clear();
            aCache.put("currenturl", "0");
            Global.multiTenantInfo = null;
            Global.setUrl(aCache.getAsString("currenturl"));
            // Opens login with the production URL and also sets that intent as this screen's OK
            // result. This screen is not finished, and any exception is only logged.
            Intent intent = new Intent();
            intent.putExtra("url", Global.PRO_ENV_URL);
            intent.setClass(this, UserLoginActivity.class);
            this.setResult(RESULT_OK, intent);
            this.startActivity(intent);
        } catch (Exception e) {
            L.e(e);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public void resizeFont(View view) {
        // Request code 1; if the font screen returns result 1, onActivityResult closes this screen
        // as well.
        startActivityForResult(new Intent(this, ResizeFontActivity.class), 1);
    }

    public void menuAppLog(View v) {
        // Reached from the app-log row, which initView shows only on the CTAQ7 model.
        Intent intent = new Intent(this, AppLogInfoActivity.class);
        startActivity(intent);
    }


}
