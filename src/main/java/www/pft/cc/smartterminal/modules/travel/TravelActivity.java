/*
 * Runs the travel voucher verification screen. Codes arrive from keyboard entry, scanner and
 * camera results, vendor scanner broadcasts, card readers and NFC identity reads; each is
 * normalised, written into the binding's code field and passed by onSearchData to the
 * TravelVoucherVerifyFragment, which then clears the field. The device type in
 * Global._PhoneModelType decides which receivers and reader services are registered or started.
 * onResume starts the reader service and receiver, and onPause stops them again. Product switching
 * opens ProductSearchActivity with request code 2, optionally behind a password popup, and its
 * result updates the cached current product.
 */
package www.pft.cc.smartterminal.modules.travel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.StringTokenizer;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.interfaces.HideFragment;
import www.pft.cc.smartterminal.activity.service.LDA8ReadcardService;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.TravelVerifyActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity;
import www.pft.cc.smartterminal.modules.readcard.ReadCardActivity;
import www.pft.cc.smartterminal.modules.travel.voucher.TravelVoucherVerifyFragment;
import www.pft.cc.smartterminal.modules.view.activity.productsearch.ProductSearchActivity;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.popupwindow.DataBindingPopupWindow;

public class TravelActivity extends BaseEidFragmentActivity<TravelPresenter, TravelVerifyActivityBinding> implements
        HandleResult,
        HideFragment, TravelContract.View {

    @BindView(R.id.etInput)
    EditText etInput;
    @BindView(R.id.llSaoma)
    LinearLayout llSaoma;
    @BindView(R.id.tvSwitch)
    TextView tvSwitch;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    /**
     * Starts hidden in initEventAndData; showFrameLayout and hideFrameLayout toggle it so that it
     * and ivTravelScan are shown one at a time.
     */
    @BindView(R.id.flTravelContent)
    FrameLayout flTravelContent;
    @BindView(R.id.ivTravelScan)
    ImageView ivTravelScan;

    /**
     * Holds the running LDA8 reader service intent, or null when it is stopped; initService starts
     * the service only while this is null, so repeated resumes don't start it twice.
     */
    private Intent mLDA8ReadcardService = null;
    /**
     * Set when the LDA8 service starts and when saoMa accepts a tap; saoMa refuses any tap within
     * 1200 ms of this time.
     */
    private long mLDA8ReadcardServiceLoadingTime = 0;

    /**
     * Created in setDefaultFragment; onSearchData forwards codes only while this is non-null.
     */
    private TravelVoucherVerifyFragment mConfirmFragment;

    ReadCardActivity mReadCardActivity;

    IntentFilter mFilter;

    private PopupWindow mPopupWindow;

    private String mName;
    EditText pwd;
    /**
     * Time of the last accepted search key from the editor, used for the 300 ms repeat filter.
     */
    private long lastClickTime;

    TimeCount mTimeCount;
    /**
     * Shared by the LKL and ID-card branches of ReadcardBroadcastReciver; both overwrite it, so an
     * event on one branch also restarts the other branch's quiet window.
     */
    private long lastTime = 0;
    /**
     * Last ID-card code forwarded; an identical code is ignored until TimeCount clears this after
     * 5 seconds.
     */
    private String Idcode = "";
    private ReadcardBroadcastReciver mReadcardBroadcastReciver;
    Intent mSDReadIDCardService;
    /**
     * 读卡器接口
     */
    private IReadcar mIReadcar;

    /**
     * Receives NLS scanner results; it is registered only in getReCode, so it is active only on
     * NLS devices.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String result = intent.getStringExtra("SCAN_BARCODE1");
            String state = intent.getStringExtra("SCAN_STATE");//ok为扫描成功,fail为扫描失败
            // A successful scan goes straight to the search. A failed scan shows an error dialog
            // unless the phone model string is NLS-MT66 and the state is "fail", in which case it
            // is silently dropped.
            if ("ok".equals(state)) {
                binding.setCode(result);
                onSearchData();
            } else {
                if (TravelActivity.this != null && !TravelActivity.this.isDestroyed() && !TravelActivity.this.isFinishing()) {
                    if ("NLS-MT66".equals(Utils.getPhoneModel()) && "fail".equals(state)) {
                        return;
                    } else {
                        sendDialog(context.getString(R.string.scan_data_error));
                    }
                }
            }

        }
    };

    @Override
    protected int getLayout() {
        return R.layout.travel_verify_activity;
    }

    @Override
    protected void initEventAndData() {
        // With no valid login, nothing below runs, so no listeners, fragment or receivers are set
        // up.
        if (!checkLogin()) return;
        TravelActivity.this.isStartYzNfc = false;
        tvSwitch.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.setTitleName(getString(R.string.travel));
        binding.setLabelName(getString(R.string.FAQ));
        llSearch.setVisibility(View.GONE);
        mReadCardActivity = new ReadCardActivity();
        mReadCardActivity.setCallBack(this);

        // Must run before any input path reaches onSearchData; otherwise mConfirmFragment is null
        // and codes would be cleared without being checked.
        InitDialog();
        if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {
            getReCode();
        }

        etInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showCustomKeyboard();
            } else {
                hideCustomKeyboard();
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

        // startSDService is null-guarded, so calling it here and again in onResume starts the
        // service only once.
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            startSDService();
        }
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) { //完成事件触发
                final long curClickTime = System.currentTimeMillis();
                final long duration = curClickTime - lastClickTime;
                // Enter or search within 300 ms of the last accepted one is swallowed. Example:
                // accepted at 1000 ms, then 1200 ms (200, ignored), then 1350 ms (350 from 1000,
                // accepted), because an ignored press does not update lastClickTime.
                if (0 < duration && duration < 300) {
                    return true;
                }
                lastClickTime = curClickTime;
                onSearchData();
                return true;
            }
            return false;
        });

        // The 5-second timer clears Idcode when it finishes, reopening the window for the same ID
        // card.
        mTimeCount = new TimeCount(5000, 1000);// 构造CountDownTimer对象
        if (dialog != null) {
            dialog.setHandleResult(this);
        }

        if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
            registerReceiver();
        }

        flTravelContent.setVisibility(View.GONE);
    }

    private void initEdit() {
        // Limits typed input to ASCII digits and letters; getInputType returns 1, Android's plain
        // text input class.
        etInput.setKeyListener(new DigitsKeyListener() {
            @Override
            @NonNull
            protected char[] getAcceptedChars() {
                String str = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
                return str.toCharArray();                      // 获取到已禁用的数字键盘，然后添加要保留和触发的按键
            }

            @Override
            public int getInputType() {
                return 1; // 文本输入
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onSearchData returns false on every path, so for these keys it runs only for its side
        // effect and control falls through to the null check and the default handling.
        if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_UNKNOWN || keyCode == KeyEvent.KEYCODE_SOFT_LEFT) && onSearchData()) {
            return false;
        }
        if (event == null) {
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Trims the code and strips newlines before handing it over, e.g. " AB12\n" becomes "AB12".
     * The field is cleared afterwards even when no fragment exists. Whitespace-only input passes
     * the emptiness check and is still forwarded as an empty string.
     */
    private boolean onSearchData() {
        if (isFinishing()) {
            return false;
        }
        if (!Utils.isEmpty(binding.getCode())) {
            if (mConfirmFragment != null) {
                mConfirmFragment.checkVerification(binding.getCode().trim().replace("\n", ""));
            }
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

    public void showFrameLayout() {
        flTravelContent.setVisibility(View.VISIBLE);
        ivTravelScan.setVisibility(View.GONE);
    }

    public void hideFrameLayout() {
        flTravelContent.setVisibility(View.GONE);
        ivTravelScan.setVisibility(View.VISIBLE);
    }

    public void InitDialog() {
        setDefaultFragment();
    }

    /**
     * Replaces whatever is in the container with a new fragment. commitAllowingStateLoss lets this
     * commit even after the activity's state has been saved.
     */
    private void setDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        mConfirmFragment = new TravelVoucherVerifyFragment();
        mConfirmFragment.setTravelActivity(this);
        transaction.replace(R.id.flTravelContent, mConfirmFragment);
        transaction.commitAllowingStateLoss();
    }

    public String getCode() {
        return binding.getCode();
    }

    public void clearCode() {
        binding.setCode("");
    }

    @OnClick(R.id.llBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
        }
    }

    /**
     * The first tap, or one more than 1200 ms after the last accepted tap or the LDA8 service
     * start, stops the LDA8 service and asks openCardHandler to open a reader with this activity
     * as the callback. A tap 800 ms later only shows a repeated-click toast.
     */
    public void saoMa(View view) {
        Message msgs = new Message();
        if (System.currentTimeMillis() - mLDA8ReadcardServiceLoadingTime > 1200) {
            mLDA8ReadcardServiceLoadingTime = System.currentTimeMillis();
            stopService();
            msgs.obj = TravelActivity.this;
            openCardHandler.sendMessage(msgs);
        } else {
            ToastUtils.showLong(getString(R.string.repeat_clicks));
        }

    }

    /**
     * Requires the system password first when verify-password is enabled in settings.
     */
    public void selectProduct(View view) {
        if (Global._SystemSetting.isEnableVerifyPassWord()) {
            showEditPwd();
        } else {
            selectProduct();
        }
    }

    /**
     * Closes any reader already open before the factory builds a new one for the HandleResult
     * carried in msg.obj. Results come back through onresult.
     */
    Handler openCardHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            HandleResult handleResult = (HandleResult) msg.obj;
            if (mIReadcar != null)
                mIReadcar.close();
            mIReadcar = ReadcardFactory.getReadcardInstance(TravelActivity.this, handleResult);
            mIReadcar.setFrontOrBack(false);
            mIReadcar.openReadcard();
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result or a finishing activity ends processing here, before super is called.
        if (data == null) {
            return;
        }
        if (this.isFinishing()) {
            return;
        }
        // When libload is absent or true and the scan handler can format txtResult, the code is
        // searched and the method returns early, so none of the request-code branches or super
        // run.
        boolean libload = data.getBooleanExtra("libload", true);
        if (libload) {
            String qrCode = data.getStringExtra("txtResult");
            String format = ScanCodeHandle.getInstance().formatScanCodeData(qrCode);
            if (format != null) {
                binding.setCode(format);
                onSearchData();
                return;
            }
        }

        // Request 2 is the product picker started by selectProduct. An empty product name or an
        // empty product JSON leaves everything unchanged.
        if (requestCode == 2) {
            String product = data.getStringExtra("terminalnos_val");
            String productid = data.getStringExtra("productInfo");
            if (product == null || product.trim().length() <= 0) {
            } else if (!StringUtils.isNullOrEmpty(productid)) {
                binding.setTitleName(product.trim());
                Global.isSubterminal = false;
                Global._SystemSetting.setSubTerminalname("");
                ProductInfo mProductInfo = JSON.parseObject(productid, ProductInfo.class);
                // Reselecting the current product keeps the current sub-terminal. Otherwise the
                // terminal map keyed by product id supplies the matching terminal, and the plain
                // overload is used when there is no entry or no map.
                if (Global._ProductInfo != null && mProductInfo.getId().equals(Global._ProductInfo.getId())) {
                    ACacheKey.setCurrentProduct(this, mProductInfo, Global._SystemSetting.getSubTerminal());
                } else {
                    if (Global._SystemSetting.getTerminal() != null) {
                        Global._SystemSetting.setTerminal(Global._SystemSetting.getTerminal());
                        if (Global._SystemSetting.getTerminal().containsKey(mProductInfo.getId())) {
                            ACacheKey.setCurrentProduct(this, mProductInfo, Global._SystemSetting.getTerminal().get(mProductInfo.getId()));
                        } else {
                            ACacheKey.setCurrentProduct(mProductInfo);
                        }
                    } else {
                        ACacheKey.setCurrentProduct(mProductInfo);
                    }
                }
            }

        } else if (requestCode == 1) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");
            doScan(scanResult);
        } else if (requestCode == 3) {// 商米小票打印机硬扫码
            // Request 3 reads the scan result through SunmiUtils, and doScan applies the same
            // handling as request 1.
            String scanResult = SunmiUtils.getScanQrCodeBySunmi(requestCode, data);
            doScan(scanResult);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * When the text contains "code=", only what follows the last '=' is kept. Example:
     * "x?code=ABC" becomes "code=ABC", tokenised on '=' into "code" and "ABC", so the value is
     * "ABC".
     */
    private void doScan(String scanResult) {
        if (StringUtils.isNullOrEmpty(scanResult)) {
            return;
        }
        String value = scanResult;
        if (value.contains("code=")) {
            value = value.substring(value.indexOf("code="));
            StringTokenizer tokenizer = new StringTokenizer(value, "=");
            while (tokenizer.hasMoreTokens()) {
                value = tokenizer.nextToken();
            }
        }
        binding.setCode(value);
        onSearchData();
    }

    /**
     * PDialog results only hide the loading dialog. Reader results with code "200" and non-empty
     * data are posted to saoMaHandler. Other result types are ignored.
     */
    @Override
    public void onresult(HandleResultType type, String code, String data) {
        if (this.isFinishing()) {
            return;
        }
        if (type == HandleResultType.PDialog) {
            this.hideLoadingDialog();
            return;
        }
        if (Utils.isEmpty(data)) {
            return;
        }
        if (type == HandleResultType.Readcard && code.equals("200")) {
            Message message = new Message();
            Bundle msgbundle = new Bundle();
            msgbundle.putString("value", data);
            message.setData(msgbundle);
            saoMaHandler.sendMessage(message);
        }
    }

    /**
     * Common end point for reader and broadcast input. It applies the same "code=" extraction as
     * doScan, writes the value if the binding exists, and searches. ID-card values arrive as
     * "code,name" and are forwarded whole.
     */
    Handler saoMaHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String Value = bundle.getString("value");
            String value = Value;
            if (Utils.isEmpty(value)) {
                return;
            }
            if (value.contains("code=")) {
                value = value.substring(value.indexOf("code="));
                StringTokenizer tokenizer = new StringTokenizer(value, "=");
                while (tokenizer.hasMoreTokens()) {
                    value = tokenizer.nextToken();
                }
            }
            if (!(binding == null)) {
                binding.setCode(value);
            }
            onSearchData();
            mName = null;
        }
    };


    @Override
    protected void onDestroy() {
        // Closes the hardware reader so it is not left open after the screen is gone.
        if (mIReadcar != null) {
            mIReadcar.close();
        }
        startSDService();

        super.onDestroy();
        // mReceiver is registered only on NLS devices. Unregistering a receiver that was never
        // registered makes Android throw IllegalArgumentException, so the exception is swallowed
        // here and for the L2 receiver.
        if (mReceiver != null) {
            try {
                unregisterReceiver(mReceiver);
            } catch (Exception ex) {

            }
        }
        if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
            if (receiver != null) {
                try {
                    unregisterReceiver(receiver);
                } catch (Exception ex) {

                }
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Paired with onPause: services and the reader broadcast receiver are created here and torn
     * down there, so they are live only while the screen is in the foreground.
     */
    @Override
    protected void onResume() {
        initService();
        startSDService();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // The receiver field is nulled after unregistering so that the next initService registers
        // a fresh one rather than skipping registration.
        stopService();
        stopSDService();
        if (mReadcardBroadcastReciver != null) {
            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
        super.onPause();
    }

    /**
     * The LDA8 service starts only on LDA8 devices and only when not already running. Its start
     * time also blocks saoMa for 1200 ms. The receiver listens for the LKL, ID-card and generic
     * decode actions handled in ReadcardBroadcastReciver.
     */
    private void initService() {
        if (mLDA8ReadcardService == null && Global._PhoneModelType == Enums.PhoneModelType.LDA8) {
            mLDA8ReadcardService = new Intent(TravelActivity.this, LDA8ReadcardService.class);
            startService(mLDA8ReadcardService);
            mLDA8ReadcardServiceLoadingTime = System.currentTimeMillis();
        }
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            intentFilter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            intentFilter.addAction("android.intent.ACTION_DECODE_DATA");
            registerReceiver(mReadcardBroadcastReciver, intentFilter);
        }
    }

    private void stopService() {
        if (mLDA8ReadcardService != null) {
            stopService(mLDA8ReadcardService);
            mLDA8ReadcardService = null;
        }
    }

    /**
     * NLS注册扫码接收
     */
    private void getReCode() {
        // The filter is kept in mFilter while mReceiver is registered; onDestroy unregisters it.
        mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    /**
     * Starts the SD ID-card service only on S1000 or HMPOS4 devices, at most once until
     * stopSDService clears the intent.
     */
    public void startSDService() {
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            if (mSDReadIDCardService == null) {
                mSDReadIDCardService = new Intent(TravelActivity.this, SDReadIDCardService.class);
                startService(mSDReadIDCardService);
            }
        }
    }

    @Override
    public void stopSDService() {
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            if (mSDReadIDCardService != null) {
                stopService(mSDReadIDCardService);
                mSDReadIDCardService = null;
            }
        }
    }

    /**
     * 弹出输入密码窗口
     */
    private void showEditPwd() {
        // Builds a focusable popup centred over the title bar that holds the password field and
        // confirm button.
        View view = LayoutInflater.from(this).inflate(R.layout.editpwd, null);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        Drawable drawable = view.getResources().getDrawable(R.drawable.button_card);
        mPopupWindow.setBackgroundDrawable(drawable);

        mPopupWindow.showAtLocation((View) findViewById(R.id.llTitle), Gravity.CENTER, 0, 0);

        Button btn = view.findViewById(R.id.sure);
        pwd = view.findViewById(R.id.pwd);
        pwd.setFocusable(true);


        InputMethodManager inputMethodManager = (InputMethodManager) pwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard so the password can be typed at once.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        // Enter released in the password field is routed through this activity's onKeyDown rather
        // than pressing the confirm button.
        pwd.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    onKeyDown(KeyEvent.KEYCODE_ENTER, event);
                    return true;
                }
                return false;
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The popup closes and the product picker opens only when the entry equals the
                // logged-in user's system password; otherwise a toast is shown and the popup stays
                // open.
                if (Utils.enableNull(pwd)) {
                    if (pwd.getText().toString().equals(Global._CurrentUserInfo.getLoginAndroidResult().getSyspwd())) {
                        mPopupWindow.dismiss();
                        selectProduct();
                    } else {
                        Toast.makeText(TravelActivity.this, getString(R.string.pwd_error), Toast.LENGTH_LONG).show();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 选择产品
     */
    public void selectProduct() {
        // An empty product list only queues an error message; the picker is still opened
        // afterwards with the current product id, or "" when none is set.
        if (Global._CurrentUserInfo.getTheProducts() == null || Global._CurrentUserInfo.getTheProducts().isEmpty()) {
            sendDialog(getString(R.string.productNull));
        }
        try {
            String currentId = "";
            if (Global._ProductInfo != null && Global._ProductInfo.getId() != null) {
                currentId = Global._ProductInfo.getId();
            }

            Intent intent = new Intent(TravelActivity.this, ProductSearchActivity.class);
            intent.putExtra("from", 1);
            intent.putExtra("currentId", currentId);
            intent.putExtra("productInfos", "");
            intent.putExtra("type", 1);// 跳转到产品选择界面，并且告诉它需要返回数据
            startActivityForResult(intent, 2);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Routes the message through uiHandler so the dialog update runs on the main thread even when
     * called from a receiver or callback. The object must be a String, because the handler casts
     * it.
     */
    @Override
    public void sendDialog(Object obj) {
        Message msgs = uiHandler.obtainMessage(DIALOG_UPDATE);
        msgs.obj = obj;
        msgs.sendToTarget();
    }

    @Override
    public void hideFace(int count) {

    }

    @Override
    public void ReadCard(String data) {

    }

    private static final int DIALOG_UPDATE = 2;
    /**
     * Handles only DIALOG_UPDATE messages and skips the update once the activity is finishing.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == DIALOG_UPDATE) {
                String s = (String) msg.obj;
                if (!TravelActivity.this.isFinishing()) {
                    dialog.setMessage(s);
                }
            }
        }
    };

    /**
     * The Base64 identity data is used directly as the code, without the "code=" extraction.
     */
    @Override
    public void onNfcReadIdCard(String mBase64Data, String code, int type) {
        binding.setCode(mBase64Data);
        onSearchData();
    }

    /**
     * A one-shot 5-second timer whose only effect is clearing Idcode on finish; ticks do nothing.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mTimeCount.cancel();
            Idcode = "";
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }


    /**
     * Any exception in the branches below, for example a null action or code, is logged and its
     * message shown through sendDialog, unless the activity is finishing.
     */
    private class ReadcardBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try {
                String action = intent.getAction();
                if (action.equals("www.pft.cc.smartterminal.activity.service.LKLPrinterService")) {
                    // LKL codes are accepted only when more than 2000 ms have passed since the
                    // previous LKL or ID-card event. Example: events at 0 and 1500 ms forward only
                    // the first.
                    long timeDiff = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (timeDiff > 2000) {
                        String code = intent.getStringExtra("code");
                        Message message = new Message();
                        Bundle msgbundle = new Bundle();
                        msgbundle.putString("value", code);
                        message.setData(msgbundle);
                        saoMaHandler.sendMessage(message);
                    }

                } else if (action.equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    long timeDiff = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    // The code is written to the field before the duplicate check, so a repeated
                    // card still refreshes the display. A new code restarts the 5-second timer and
                    // is sent as "code,name".
                    if (timeDiff > 200) {
                        String code = intent.getStringExtra("code");
                        String name = intent.getStringExtra("name");
                        binding.setCode(code);
                        if (code.equals(Idcode)) {
                            return;
                        }
                        Idcode = code;
                        mTimeCount.start();
                        mName = name;
                        Message message = new Message();
                        Bundle msgbundle = new Bundle();
                        msgbundle.putString("value", code + "," + mName);
                        message.setData(msgbundle);
                        saoMaHandler.sendMessage(message);
                    }
                } else if (action.equals("android.intent.ACTION_DECODE_DATA")) {
                    if (TravelActivity.this.isFinishing()) {
                        return;
                    }
                    String scanResult = intent.getStringExtra("barcode_string");
                    String scanResultInfo = ScanCodeHandle.getInstance().formatScanCodeData(scanResult);
                    if (StringUtils.isNullOrEmpty(scanResultInfo)) {
                        return;
                    }
                    // A scan whose formatted value was seen within 2000 ms under the "qrcode-" key
                    // shows a tip toast instead of searching again.
                    if (AntiShake.check("qrcode-" + scanResultInfo, 2000)) {
                        String scanError = App.instance.getString(R.string.scaner_tip);
                        ToastUtils.showShort(scanError);
                        return;
                    }

                    binding.setCode(scanResultInfo);
                    Message message = new Message();
                    Bundle msgbundle = new Bundle();
                    msgbundle.putString("value", scanResultInfo);
                    message.setData(msgbundle);
                    saoMaHandler.sendMessage(message);
                }
            } catch (Exception e) {
                L.i(e.getMessage());
                if (TravelActivity.this.isFinishing()) {
                    return;
                }
                String error = AuctionException.getMessage(e);
                sendDialog(error);
            }
        }
    }

    //L2use
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String data = intent.getStringExtra("data");
            if (data != null && !data.isEmpty()) {
                String resultinfo = ScanCodeHandle.getInstance().formatScanCodeData(data);
                binding.setCode(resultinfo);
                onSearchData();
            }
        }
    };

    /**
     * Called only for L2 devices from initEventAndData; onDestroy unregisters on the same
     * condition.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(receiver, filter);
    }

    /**
     * Back presses first close the most recent popup from PopupWindowUtils and are consumed. Only
     * when none is open, or on an error, does the default back handling run.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                // 监听返回键
                case KeyEvent.KEYCODE_BACK:
                    try {
                        if (!PopupWindowUtils.getInstance().isEmpty()) {
                            DataBindingPopupWindow popupWindow = PopupWindowUtils.getInstance().removeFirst();
                            if (popupWindow != null) {
                                popupWindow.backDismiss();
                            }
                            return true;
                        }
                    } catch (Exception e) {
                        L.e(e);
                    }
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public void showCustomKeyboard() {
    }

    public void hideCustomKeyboard() {
    }
}
