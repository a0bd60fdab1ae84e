/*
 * Runs the fast ticket-check screen, which gathers a code from one of several sources and passes
 * it to FastConfirmVerifyFragment.checkVerification. The sources are a custom on-screen keyboard,
 * camera or scan activities, a reader opened through ReadcardFactory, scanner broadcasts, and
 * ID-card reading services. Most hardware paths post a "value" bundle to saoMaHandler, which
 * reduces a "code=" string to its last token. Codes that ThirdPartCodeUtils flags are sent to the
 * presenter instead, and the reply comes back through getForeignCodeHandleSuccess and
 * onSearchData. Shared state is the bound code text, the confirm fragment created in
 * initEventAndData, and timestamps used to drop repeated triggers. Reader services and the card
 * receiver start in onResume and stop in onPause; model-specific scanner receivers are registered
 * in initEventAndData and removed in onDestroy.
 */
package www.pft.cc.smartterminal.modules.fastverify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackViewOnClick;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.reflect.Method;
import java.util.StringTokenizer;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.interfaces.HideFragment;
import www.pft.cc.smartterminal.activity.interfaces.SetFragment;
import www.pft.cc.smartterminal.activity.service.LDA8ReadcardService;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.FastVerifyActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.code.DTO.ForeignCodeInfoDTO;
import www.pft.cc.smartterminal.model.code.ForeignCodeInfo;
import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity;
import www.pft.cc.smartterminal.modules.fastverify.confirm.FastConfirmVerifyFragment;
import www.pft.cc.smartterminal.modules.readcard.ReadCardActivity;
import www.pft.cc.smartterminal.modules.view.activity.productsearch.ProductSearchActivity;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.tools.CustomKeyboard;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.MyKeyboardView;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.utils.code.ThirdPartCodeUtils;
import www.pft.cc.smartterminal.view.popupwindow.DataBindingPopupWindow;

public class FastVerifyActivity extends BaseEidFragmentActivity<FastVerifyPresenter, FastVerifyActivityBinding> implements HandleResult, HideFragment, FastVerifyContract.View {
    /**
     * Created with new in initEventAndData and given this activity as its callback; it is not
     * launched as a screen here.
     */
    ReadCardActivity mReadCardActivity;
    PopupWindow mPopupWindow;
    Intent mSDReadIDCardService;
    /**
     * Non-null only while this activity has started the LDA8 reading service; stopService() resets
     * it so initService can start the service again on the next resume.
     */
    private Intent mLDA8ReadcardService = null;
    /**
     * Time of the last LDA8 service start or reader opening; both scan click handlers refuse a new
     * opening within 1200 ms of it.
     */
    private long mLDA8ReadcardServiceLoadingTime = 0;
    /**
     * Shared by the LKL scan branch and the ID-card branch of ReadcardBroadcastReciver, so each
     * branch measures its gap from the last broadcast of either kind.
     */
    private long lastTime = 0;
    private ReadcardBroadcastReciver mReadcardBroadcastReciver;
    @BindView(R.id.llSaoma)
    LinearLayout llSaoma;
    @BindView(R.id.llShuaka)
    LinearLayout llShuaka;
    @BindView(R.id.llQuerenVer)
    LinearLayout llQuerenVer;
    @BindView(R.id.tvQuerenTitle)
    TextView tvQuerenTitle;
    @BindView(R.id.tvQuerenLine)
    TextView tvQuerenLine;
    @BindView(R.id.keyboardview)
    MyKeyboardView keyboardview;
    @BindView(R.id.etInput)
    EditText etInput;
    @BindView(R.id.tvSwitch)
    TextView tvSwitch;
    /** * 打开读卡设备 */
    Handler openCardHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            HandleResult handleResult = (HandleResult) msg.obj;
            if (mIReadcar != null)
                mIReadcar.close();
            mIReadcar = ReadcardFactory.getReadcardInstance(FastVerifyActivity.this, handleResult);
            mIReadcar.setFrontOrBack(false);
            mIReadcar.openReadcard();
        }
    };
    private IReadcar mIReadcar;
    /**
     * Written only by mSetFragment; SendFragment(0, 0) in setDefaultFragment and queren sets it
     * back to 0.
     */
    private int mstyle = 0;
    private SetFragment mSetFragment = (style, index) -> mstyle = style;
    private FastConfirmVerifyFragment mConfirmFragment;
    //自定义软件盘
    private CustomKeyboard mCustomKeyboard;
    /**
     * Last ID-card code accepted from the ReadIDCardServers broadcast. TimeCount clears it 5 s
     * after the read, so the same card read again inside that window is not verified twice.
     */
    private String Idcode = "";
    TimeCount mTimeCount;
    EditText pwd;
    private String mName;
    /** * 处理读取到的码 */
    Handler saoMaHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String scanCode = data.getString("value");
            if (Utils.isEmpty(scanCode)) {
                return;
            }
            if (scanCode.contains("code=")) {
                scanCode = scanCode.substring(scanCode.indexOf("code="));
                StringTokenizer st = new StringTokenizer(scanCode, "=");
                while (st.hasMoreTokens()) {
                    scanCode = st.nextToken();
                }
            }
            // Flagged third-party codes skip the fragment: the input is cleared and the code is
            // resolved through getForeignCodeHandle, whose result later re-enters onSearchData.
            if(ThirdPartCodeUtils.getInstance().isJlzh(scanCode)){
                binding.setCode("");
                getForeignCodeHandle(scanCode);
                return;
            }
            // mConfirmFragment is used without a null check here, so InitDialog must have run
            // before any reader or broadcast posts to this handler.
            mConfirmFragment.checkVerification(scanCode, true);
            // Clears the name stored by the ID-card branch after each verification attempt made
            // through this handler.
            mName = null;
        }
    };
    /** * NLS 扫描头广播获取code */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String content = intent.getStringExtra("SCAN_BARCODE1");
            String status = intent.getStringExtra("SCAN_STATE");
            if ("ok".equals(status)) {
                mConfirmFragment.checkVerification(content, true);
            } else {
                if (FastVerifyActivity.this == null || FastVerifyActivity.this.isDestroyed() || FastVerifyActivity.this.isFinishing()) {
                    return;
                }
                if ("NLS-MT66".equals(Utils.getPhoneModel()) && "fail".equals(status)) {
                } else {
                    sendDialog(context.getString(R.string.scan_data_error));
                }
            }
        }
    };
    private static final int DIALOG_UPDATE = 2;
    /**
     * Bound to the looper of the thread that builds the activity, so sendDialog can be called from
     * broadcast or presenter callbacks while the dialog text is still set on that thread. Updates
     * are dropped once the activity is finishing.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == DIALOG_UPDATE) {
                String val = (String) msg.obj;
                if (!isFinishing()) {
                    dialog.setMessage(val);
                }
            }
        }
    };
    /**
     * Time of the last accepted search or Enter action in etInput, used for the 300 ms repeat
     * guard.
     */
    private long lastClickTime;

    @Override
    protected int getLayout() {
        return R.layout.fast_verify_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // When checkLogin fails nothing below runs, so the fragment, keyboard, timer and receivers
        // are never set up.
        if (!checkLogin()) {
            return;
        }
        initNfcReadCard();//nfc识别身份证
        tvSwitch.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Title is the current product title, with "-" and the sub-terminal name appended when one
        // is set. For example, "Park" and "Gate A" give "Park-Gate A" and set Global.isSubterminal
        // to true.
        String editTitleName = "";
        if (Global._ProductInfo != null && Global._ProductInfo.getTitle() != null) {
            editTitleName = Global._ProductInfo.getTitle();
        }
        if (Global._SystemSetting.getSubTerminalname() != null && !Global._SystemSetting.getSubTerminalname().isEmpty()) {
            Global.isSubterminal = true;
            binding.setTitleName(editTitleName + "-" + Global._SystemSetting.getSubTerminalname());
        } else {
            binding.setTitleName(editTitleName);
        }
        binding.setLabelName(getString(R.string.FAQ));
        binding.setQtitle(getString(R.string.fastTicketCheck));
        mReadCardActivity = new ReadCardActivity();
        mReadCardActivity.setCallBack(this);
        // Creates and attaches the confirm fragment before any scanner receiver is registered
        // below, since several receivers call it directly.
        InitDialog();
        if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {
            getReCode();
        }
        // Focus drives the custom keyboard: gaining focus shows it and losing focus hides it; a
        // click shows it again even when focus has not changed.
        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    showCustomKeyboard();
                else hideCustomKeyboard();
            }
        });
        etInput.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showCustomKeyboard();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Stops the system input method from opening on focus, so only the custom keyboard
        // appears; the keyboard layout is chosen by screen orientation.
        hintKeyBoard();
        if (Global._EnablePortraitScreen) {
            mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, R.xml.hexkbd);
        } else {
            mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, R.xml.hexkbd_h);
        }
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            startSDService();
        }
        // Runs a verification on the search action or on an Enter key event. For example, two
        // Enter events 120 ms apart make the second return true without verifying. A diff of 0,
        // meaning the same millisecond, is not blocked because the check needs 0 < diff.
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                long currentTime = System.currentTimeMillis();
                long diff = currentTime - lastClickTime;
                if (0 < diff && diff < 300) {
                    return true;
                }
                lastClickTime = currentTime;
                if (null != mConfirmFragment)
                    mConfirmFragment.checkVerification(getCode(), true);
                // The input is cleared even when no fragment exists, so a typed code is discarded
                // in that case.
                clearCode();
                return true;
            }
            return false;
        });

        // 5000 ms total with 1000 ms ticks; only onFinish acts, resetting Idcode.
        mTimeCount = new TimeCount(5000, 1000);

        if (null != dialog)
            this.dialog.setHandleResult(this);
        // The Sunmi scan receiver is registered only on L2, and onDestroy unregisters it under the
        // same model check.
        if(Global._PhoneModelType == Enums.PhoneModelType.L2){
            registerReceiver();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onSearchData always returns false, so this condition never returns early; Enter, unknown
        // and soft-left keys just trigger a search of the bound code, and handling then continues
        // with the checks below.
        if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_UNKNOWN || keyCode == KeyEvent.KEYCODE_SOFT_LEFT) && onSearchData())
            return false;
        // On CTAQ7, key code 102 clicks the scan area through scan() and reports the key as
        // unhandled.
        if (Global._PhoneModelType.equals(Enums.PhoneModelType.CTAQ7) && keyCode == 102) {
            scan();
            return false;
        }
        // A null event returns false rather than reaching the framework handler.
        if (event == null) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * performClick runs whatever listener is attached to llSaoma. The null check covers calls made
     * before the views are bound, and any exception is logged instead of thrown.
     */
    private void scan() {
        try {
            if (llSaoma == null) {
                return;
            }
            llSaoma.performClick();
        } catch (Exception e) {
            L.e(e);
        }

    }

    /**
     * 点击回车进行搜索
     */
    private boolean onSearchData() {
        // Trims the bound code and removes newlines before verifying, e.g. " AB\n12 " becomes
        // "AB12". When both ticket verification and validate verification are disabled, a message
        // is shown and the code is left in place. After a verification the field is cleared.
        if (!Utils.isEmpty(binding.getCode())) {
            if (!Global._SystemSetting.isEnableVerTicket()&&!Global._SystemSetting.isEnableVerifyValidate()){
                sendDialog(getString(R.string.msg_validatetype));
                return false;
            }
            mConfirmFragment.checkVerification(binding.getCode().trim().replace("\n", ""), true);
            binding.setCode("");
        }
        return false;
    }

    public void Show() {
        showLoadingDialog();
    }

    public void hide() {
        hideLoadingDialog();
    }

    public void showCustomKeyboard() {
        if (isFinishing())
            return;
        // Skipped while finishing, because focus callbacks can still fire during teardown.
        mCustomKeyboard.showCustomKeyboard(etInput);
    }

    public void hideCustomKeyboard() {
        mCustomKeyboard.hideCustomKeyboard();
    }

    /**
     * Attaches the confirm fragment, applies the highlight colours to the confirm tab, and makes
     * that tab visible.
     */
    public void InitDialog() {
        setDefaultFragment();
        change();
        llQuerenVer.setVisibility(View.VISIBLE);
    }

    /**
     * commitAllowingStateLoss lets the replace go through even if the activity's state has already
     * been saved, instead of throwing.
     */
    private void setDefaultFragment() {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        this.mConfirmFragment = new FastConfirmVerifyFragment();
        this.mConfirmFragment.setFastVerifyActivity(this);
        transaction.replace(R.id.id_content, this.mConfirmFragment);
        transaction.commitAllowingStateLoss();
        mSetFragment.SendFragment(0, 0);
    }

    public String getCode() {
        return binding.getCode();
    }

    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void querenVer(View view) {
        change();
        queren();
        etInput.setHint(getString(R.string.off_code));
        llSaoma.setVisibility(View.VISIBLE);
        llShuaka.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reuses the existing fragment when there is one, so a second call replaces the container with
     * the same instance and keeps its state; the keyboard is then shown for input.
     */
    public void queren() {
        if (isFinishing())
            return;
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        if (null == this.mConfirmFragment) {
            this.mConfirmFragment = new FastConfirmVerifyFragment();
            this.mConfirmFragment.setFastVerifyActivity(this);
        }
        transaction.replace(R.id.id_content, this.mConfirmFragment);
        transaction.commitAllowingStateLoss();
        mSetFragment.SendFragment(0, 0);
        showCustomKeyboard();
    }

    public void clearCode() {
        binding.setCode("");
    }

    /**
     * llSearch opens the product search directly, unlike selectProduct(View), which may first ask
     * for the system password.
     */
    @OnClick({R.id.llBack, R.id.llSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.llSearch:
                selectProduct();
                break;
        }
    }

    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void saoMa(View view) {
        if (System.currentTimeMillis() - mLDA8ReadcardServiceLoadingTime > 1200) {
            mLDA8ReadcardServiceLoadingTime = System.currentTimeMillis();
            stopService();
            Message msg = new Message();
            msg.obj = FastVerifyActivity.this;
            openCardHandler.sendMessage(msg);
        } else {
            Utils.Toast(this, getString(R.string.repeat_clicks));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void saoma(View view) {
        // Same guard and reader opening as saoMa, with the measured gap printed before the check.
        long time = System.currentTimeMillis() - mLDA8ReadcardServiceLoadingTime;
        Utils.print("时间差 ：", time);
        if (time > 1200) {
            mLDA8ReadcardServiceLoadingTime = System.currentTimeMillis();
            stopService();
            Message msg = new Message();
            msg.obj = FastVerifyActivity.this;
            openCardHandler.sendMessage(msg);
        } else {
            Utils.Toast(this, getString(R.string.repeat_clicks));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void shuaka(View view) {
        startNewActivity(ReadCardActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void selectProduct(View view) {

        // When password protection is enabled, the product list is reached only through the
        // password popup's confirm button.
        if (Global._SystemSetting.isEnableVerifyPassWord()) {
            showEditPwd();
        } else {
            selectProduct();
        }
    }

    private void change() {
        tvQuerenTitle.setTextColor(this.getResources().getColor(R.color.common_problem_text_color));
        tvQuerenLine.setBackgroundColor(this.getResources().getColor(R.color.common_problem_text_color));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data are ignored, and in that case super is not called either.
        if (null == data)
            return;
        // 扫一扫
        if (data.getBooleanExtra("libload", true)) {
            String scanResult = data.getStringExtra("txtResult");
            String decodeValue = ScanCodeHandle.getInstance().formatScanCodeData(scanResult);
            if (null != decodeValue) {
                // 处理扫描结果
                doScan(decodeValue);
                return;
            }
        }
        // Request code 2 is the product search started by selectProduct. Both the name and the
        // product JSON must be present, and the sub-terminal is cleared before the new product is
        // stored.
        if (requestCode == 2) { //选择产品返回
            String productName = data.getStringExtra("terminalnos_val");
            String productInfo = data.getStringExtra("productInfo");
            if (productName != null && productName.trim().length() > 0) {
                if (!StringUtils.isNullOrEmpty(productInfo)) {
                    binding.setTitleName(productName.trim());
                    Global.isSubterminal = false;
                    Global._SystemSetting.setSubTerminalname("");
                    ProductInfo product = JSON.parseObject(productInfo, ProductInfo.class);
                    // The same product as the current one keeps the current sub-terminal. A
                    // different product uses the terminal mapped to its id when the map has one,
                    // and otherwise the one-argument setter.
                    if (Global._ProductInfo != null && product.getId().equals(Global._ProductInfo.getId())) {
                        ACacheKey.setCurrentProduct(this, product, Global._SystemSetting.getSubTerminal());
                    } else {
                        if (Global._SystemSetting.getTerminal() != null) {
                            Global._SystemSetting.setTerminal(Global._SystemSetting.getTerminal());
                            if (Global._SystemSetting.getTerminal().containsKey(product.getId())) {
                                ACacheKey.setCurrentProduct(FastVerifyActivity.this, product, Global._SystemSetting.getTerminal().get(product.getId()));
                            } else {
                                ACacheKey.setCurrentProduct(product);
                            }
                        } else {
                            ACacheKey.setCurrentProduct(product);
                        }
                    }
                }
            }
        } else if (requestCode == 1) {
            // Request code 1 reads the scanned text from the "result" extra; request code 3
            // decodes a Sunmi scan through SunmiUtils.
            doScan(data.getExtras().getString("result"));
            // 商米扫码
        } else if (requestCode == 3) {
            // 处理商米扫码结果
            doScan(SunmiUtils.getScanQrCodeBySunmi(requestCode, data));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void doScan(String code) {
        // Same normalisation as saoMaHandler: empty input is dropped, a "code=" string keeps its
        // last token, and flagged third-party codes go to the presenter. Unlike saoMaHandler, this
        // path checks the fragment for null.
        if (StringUtils.isNullOrEmpty(code))
            return;
        if (code.contains("code=")) {
            code = code.substring(code.indexOf("code="));
            StringTokenizer st = new StringTokenizer(code, "=");
            while (st.hasMoreTokens()) {
                code = st.nextToken();
            }
        }
        if(ThirdPartCodeUtils.getInstance().isJlzh(code)){
            binding.setCode("");
            getForeignCodeHandle(code);
            return;
        }
        if (null != mConfirmFragment)
            mConfirmFragment.checkVerification(code, true);
    }

    @Override
    public void onresult(HandleResultType type, String val, String exist) {
        if (isFinishing())
            return;
        if (type == HandleResultType.PDialog) {
            hideLoadingDialog();
            return;
        }
        if (Utils.isEmpty(exist)) {
            return;
        }
        if (type == HandleResultType.Readcard && val.equals("200")) {
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("value", exist);
            msg.setData(data);
            saoMaHandler.sendMessage(msg);
        }
    }

    @Override
    protected void onDestroy() {
        // The reader is closed before the fragment's services are destroyed. The receivers are
        // unregistered inside try blocks because mReceiver is registered only on NLS and receiver
        // only on L2, and unregistering a receiver that was never registered throws.
        if (mIReadcar != null) {
            this.mIReadcar.close();
        }
        startSDService();
        super.onDestroy();
        if (mConfirmFragment != null) {
            mConfirmFragment.destroyService();
        }
        if (mReceiver != null) {
            try {
                unregisterReceiver(mReceiver);
            } catch (Exception ignored) {
            }
        }
        if(Global._PhoneModelType == Enums.PhoneModelType.L2 && receiver != null){
            try {
                unregisterReceiver(receiver);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // Services and the card receiver are started before the framework resume and stopped again
        // in onPause, so they run only while the screen is in the foreground.
        initService();
        startSDService();
        super.onResume();

    }


    @Override
    protected void onPause() {
        stopService();
        stopSDService();
        // The field is nulled so that initService registers a new receiver on the next resume.
        if (mReadcardBroadcastReciver != null) {
            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
        super.onPause();
    }


    private void initService() {
        // Starts the LDA8 service only on that model and only if this activity has none running.
        // The start time is also recorded, so a scan click within 1200 ms of resuming is refused.
        if ((null == mLDA8ReadcardService) && (Global._PhoneModelType == Enums.PhoneModelType.LDA8)) {
            mLDA8ReadcardService = new Intent(this, LDA8ReadcardService.class);
            startService(mLDA8ReadcardService);
            mLDA8ReadcardServiceLoadingTime = System.currentTimeMillis();
        }

        // One receiver handles three actions: LKL scan codes, ID-card reads, and
        // ACTION_DECODE_DATA barcodes.
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            filter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            filter.addAction("android.intent.ACTION_DECODE_DATA");
            registerReceiver(mReadcardBroadcastReciver, filter);
        }
    }

    /**
     * No-argument helper, separate from Context.stopService(Intent), which it calls with the
     * stored LDA8 intent.
     */
    private void stopService() {
        if (mLDA8ReadcardService != null) {
            stopService(mLDA8ReadcardService);
            mLDA8ReadcardService = null;
        }
    }

    /**
     * Listens for the NLS scanner result action that mReceiver handles; only initEventAndData
     * calls it, and only on NLS.
     */
    private void getReCode() {
        mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    IntentFilter mFilter;

    @Override
    public void ReadCard(String data) {
        mPresenter.transformHandCardNum(data);
    }

    /**
     * 开启广播监听身份证的信息
     */
    public void startSDService() {

        // Runs only on S1000 and HMPOS4. The null check makes repeated calls, from
        // initEventAndData, onResume and onDestroy, start the service at most once until
        // stopSDService clears it.
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) && null == mSDReadIDCardService) {
            mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);
            startService(mSDReadIDCardService);
        }
    }

    /**
     * 关闭广播监听身份证的信息
     */
    @Override
    public void stopSDService() {
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000) || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            if (null != mSDReadIDCardService) {
                stopService(mSDReadIDCardService);
                mSDReadIDCardService = null;
            }
        }
    }

    @Override
    public void hideFace(int type) {

    }

    private void showEditPwd() {
        // The popup is focusable so the password field can receive typed input, and it is shown at
        // the centre over the title bar.
        View popupWindow = LayoutInflater.from(this).inflate(R.layout.editpwd, null);
        mPopupWindow = new PopupWindow(popupWindow, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(popupWindow.getResources().getDrawable(R.drawable.button_card));
        mPopupWindow.showAtLocation((View) findViewById(R.id.llTitle), Gravity.CENTER, 0, 0);
        Button sure = (Button) popupWindow.findViewById(R.id.sure);
        pwd = (EditText) popupWindow.findViewById(R.id.pwd);
        pwd.setFocusable(true);
        InputMethodManager inputManager = (InputMethodManager) pwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        pwd.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Enter released in the password field calls onKeyDown, which runs onSearchData on
                // the bound code rather than checking the password.
                if (keyEvent.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_ENTER) {
                    onKeyDown(KeyEvent.KEYCODE_ENTER, keyEvent);
                    return true;
                }
                return false;
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Only the confirm button checks the password. When Utils.enableNull accepts the
                // field, the text is compared with the logged-in user's system password: a match
                // closes the popup and opens the product search, and a mismatch shows pwd_error.
                if (Utils.enableNull(pwd)) {
                    if (pwd.getText().toString().equals(Global._CurrentUserInfo.getLoginAndroidResult().getSyspwd())) {
                        mPopupWindow.dismiss();
                        selectProduct();
                    } else {
                        Toast.makeText(FastVerifyActivity.this, getString(R.string.pwd_error), Toast.LENGTH_LONG).show();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void selectProduct() {
        // An empty product list posts the productNull dialog, but the search screen is still
        // opened below.
        if (Global._CurrentUserInfo.getTheProducts() == null || Global._CurrentUserInfo.getTheProducts().isEmpty()) {
            sendDialog(getString(R.string.productNull));
        }
        try {
            String id = "";
            if (Global._ProductInfo == null || Global._ProductInfo.getId() == null) {
                id = "";
            } else {
                id = Global._ProductInfo.getId();
            }
            // Sends the current product id, or "" when there is none, and uses request code 2 so
            // that onActivityResult handles the returned product.
            Intent mIntent = new Intent(FastVerifyActivity.this, ProductSearchActivity.class);
            mIntent.putExtra("from", 1);
            mIntent.putExtra("currentId", id);
            mIntent.putExtra("productInfos", "");
            mIntent.putExtra("type",1);
            startActivityForResult(mIntent, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void sendDialog(Object s) {
        // Posts through uiHandler rather than touching the dialog directly, so it can be called
        // from receivers and presenter callbacks.
        android.os.Message msg = uiHandler.obtainMessage(DIALOG_UPDATE);
        msg.obj = s;
        msg.sendToTarget();
    }

    @Override
    public void onNfcReadIdCard(String code, String pwd, int type) {
        binding.setCode(code);
        onSearchData();
    }

    public void hintKeyBoard() {
        // API 10 and below turn off input on the field. Later versions call
        // setShowSoftInputOnFocus(false) by reflection, and a failure there is silently ignored.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
            etInput.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(etInput, false);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 注册商米扫码广播
     */
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(receiver, intentFilter);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // The raw "data" extra is formatted, placed in the bound code and searched straight
            // away.
            String data = intent.getStringExtra("data");
            if (data != null && !data.isEmpty()) {
                String barcode = ScanCodeHandle.getInstance().formatScanCodeData(data);
                binding.setCode(barcode);
                onSearchData();
            }
        }
    };
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // On a back key press, the dagger popup is dismissed first. If PopupWindowUtils still
        // holds popups, the first one is removed, closed with backDismiss, and the press is
        // consumed; otherwise back falls through to normal handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    try {
                        PopupWindowUtils.getInstance().daggerPopupDismiss();
                        if (!PopupWindowUtils.getInstance().isEmpty()) {
                            DataBindingPopupWindow popupWindow = PopupWindowUtils.getInstance().removeFirst();
                            if (null != popupWindow) {
                                popupWindow.backDismiss();
                            }
                            return true;
                        }
                    } catch (Exception e) {
                        L.e(e);
                    }
                    break;
                default:
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public boolean getIsPastOrder() {
        // Returns false when binding is null instead of throwing.
        return null != binding && binding.getIsPastOrder();
    }

    @Override
    public void getForeignCodeHandleSuccess(ForeignCodeInfo foreignCodeInfo) {
        // The loading dialog opened by getForeignCodeHandle is closed first. The returned ID-card
        // number then goes through the same onSearchData path as typed codes, and an empty result
        // shows dynamic_code_return_null.
        hideLoadingDialog();
        L.i("foreignCodeInfo","foreignCodeInfo" + JSON.toJSONString(foreignCodeInfo));
        if (null != foreignCodeInfo && !StringUtils.isNullOrEmpty(foreignCodeInfo.getIdCardNo())) {
            binding.setCode(foreignCodeInfo.getIdCardNo());
            onSearchData();
        } else {
            ToastUtils.showLong(getString(R.string.dynamic_code_return_null));
        }
    }

    private void getForeignCodeHandle(String resultData) {
        // Builds the request from the login account, operator id, client id and user token, with
        // module type 6. The loading dialog is shown before calling the presenter, and
        // getForeignCodeHandleSuccess closes it.
        ForeignCodeInfoDTO foreignCodeInfoDTO = new ForeignCodeInfoDTO();
        foreignCodeInfoDTO.setAccount(getAccount());
        foreignCodeInfoDTO.setOperateId(getOpid());
        foreignCodeInfoDTO.setForeignKey(resultData);
        foreignCodeInfoDTO.setDeviceId(Global.clientId);
        foreignCodeInfoDTO.setToken(Utils.getUserToken());
        foreignCodeInfoDTO.setModuleType(6);
        showLoadingDialog();
        mPresenter.getForeignCodeHandle(foreignCodeInfoDTO);
        // 不记录含 token 的请求内容
        L.i("foreignCodeInfo","foreignCodeInfo" + resultData);
    }

    /**
     * Inner timer whose onFinish clears Idcode, which reopens ID-card duplicate detection 5 s
     * after the last accepted card.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            mTimeCount.cancel();
            Idcode = "";
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
        }
    }

    private class ReadcardBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try {
                String action = intent.getAction();
                // Accepts an LKL scan only if more than 2000 ms have passed since the previous
                // broadcast. lastTime is updated even when a scan is dropped, so scans arriving
                // every 1500 ms are all dropped after the first accepted one.
                if (action.equals("www.pft.cc.smartterminal.activity.service.LKLPrinterService")) {
                    long currentTime = System.currentTimeMillis();
                    long time = currentTime - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (time > 2000) {
                        String code = intent.getStringExtra("code");
                        Message msg = new Message();
                        Bundle data = new Bundle();
                        data.putString("value", code);
                        msg.setData(data);
                        saoMaHandler.sendMessage(msg);
                    }

                } else if (action.equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    long currentTime = System.currentTimeMillis();
                    long time = currentTime - lastTime;
                    lastTime = System.currentTimeMillis();
                    // ID-card reads use a 200 ms gap measured from the same shared lastTime.
                    if (time > 200) {
                        String code = intent.getStringExtra("code");
                        String name = intent.getStringExtra("name");
                        if (Global._PhoneModelType == Enums.PhoneModelType.S1000) {
                            // On S1000, IC card codes are left-padded with zeros to 10 characters,
                            // e.g. "12345" becomes "0000012345"; codes already 10 or more
                            // characters long are unchanged.
                            if (!StringUtils.isNullOrEmpty(code) && !StringUtils.isNullOrEmpty(name) && name.equals("IC")) {
                                int len = code.length();
                                for (int i = len; i < 10; i++) {
                                    code = "0" + code;
                                }
                            }
                        }
                        // The field shows the code even when it is a repeat; a code equal to
                        // Idcode is then not verified again.
                        binding.setCode(code);
                        if (code.equals(Idcode)) {
                            return;
                        }
                        Idcode = code;
                        mTimeCount.start();
                        mName = name;
                        Message msg = new Message();
                        Bundle data = new Bundle();
                        // The posted value combines code and name, e.g. "0000012345,IC", and
                        // saoMaHandler passes it on as one string.
                        data.putString("value", code + "," + mName);
                        msg.setData(data);
                        saoMaHandler.sendMessage(msg);
                    }
                } else if (action.equals("android.intent.ACTION_DECODE_DATA")){
                    // Decoded barcodes are skipped while finishing or when formatting yields
                    // nothing. When AntiShake.check returns true for the "qrcode-" key within 2000
                    // ms, a tip is shown instead of verifying.
                    if (isFinishing())
                        return;
                    String decodeVal = intent.getStringExtra("barcode_string");
                    String barcode = ScanCodeHandle.getInstance().formatScanCodeData(decodeVal);
                    if (StringUtils.isNullOrEmpty(barcode))
                        return;
                    if (AntiShake.check("qrcode-" + barcode, 2000)) {
                        ToastUtils.showShort(App.instance.getString(R.string.scaner_tip));
                        return;
                    }
                    binding.setCode(barcode);
                    Message msg = new Message();
                    Bundle data = new Bundle();
                    data.putString("value", barcode);
                    msg.setData(data);
                    saoMaHandler.sendMessage(msg);
                }
            } catch (Exception ex) {
                // Any exception in this receiver is logged and, unless the activity is finishing,
                // shown through sendDialog using AuctionException's message.
                L.i(ex.getMessage());
                if (isFinishing())
                    return;
                String errorMsg = AuctionException.getMessage(ex);
                sendDialog(errorMsg);
            }
        }
    }
}
