/*
 * Hosts the exchange-code verification screen: a code typed on a custom on-screen keyboard,
 * scanned, read from a card or received by broadcast becomes a string passed to checkVerification
 * on the current list fragment. The field mstyle, set through mSetFragment whenever a fragment is
 * installed, picks the target (0 for ExchangeListFragment, 1 for ExchangeCheckListFragment), and
 * each input path repeats that same dispatch. Which scanners and card readers are used depends on
 * Global._PhoneModelType: some register broadcast receivers, and some start background services in
 * onResume and stop them in onPause. Reader callbacks arrive through onresult and the saoMaHandler
 * queue, and error text is posted to uiHandler, which writes it into the inherited dialog.
 */
package www.pft.cc.smartterminal.modules.exchange;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackViewOnClick;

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
import www.pft.cc.smartterminal.databinding.ExchangeActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.code.DTO.ForeignCodeInfoDTO;
import www.pft.cc.smartterminal.model.code.ForeignCodeInfo;
import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity;
import www.pft.cc.smartterminal.modules.exchange.check.ExchangeCheckListFragment;
import www.pft.cc.smartterminal.modules.exchange.list.ExchangeListFragment;
import www.pft.cc.smartterminal.modules.readcard.ReadCardActivity;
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
import www.pft.cc.smartterminal.view.popupwindow.DataBindingPopupWindow;

/**
 * Acts as the HandleResult callback for card readers and the ReadCardActivity instance, and as the
 * view for ExchangePresenter, whose results come back through ReadCard-related and foreign-code
 * methods.
 */
public class ExchangeActivity extends BaseEidFragmentActivity<ExchangePresenter, ExchangeActivityBinding> implements HandleResult, HideFragment, ExchangeContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.keyboardview)
    MyKeyboardView keyboardview;
    @BindView(R.id.etInput)
    EditText etInput;

    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.tvConfirmLine)
    TextView tvConfirmLine;
    @BindView(R.id.llConfirm)
    LinearLayout llConfirm;

    @BindView(R.id.tvQuick)
    TextView tvQuick;
    @BindView(R.id.tvQuickLine)
    TextView tvQuickLine;
    @BindView(R.id.llQuick)
    LinearLayout llQuick;

    @BindView(R.id.tvSwitch)
    TextView tvSwitch;

    /**
     * Message "what" value that sendDialog posts and uiHandler matches to update the dialog text.
     */
    private static final int DIALOG_UPDATE = 2;

    /**
     * Non-null only between startSDService and stopSDService; the null check in startSDService
     * keeps the service from being started twice.
     */
    Intent mSDReadIDCardService;
    /**
     * Five-second timer started after each new card code; when it finishes it clears Idcode so the
     * same card can be accepted again.
     */
    TimeCount mTimeCount;

    private ExchangeListFragment exchangeListFragment;
    private ExchangeCheckListFragment exchangeCheckListFragment;

    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    @BindView(R.id.llSaoma)
    LinearLayout llSaoma;

    @BindView(R.id.llShuaka)
    LinearLayout llShuaka;

    private IReadcar mIReadcar;


    /**
     * Time of the last accepted Search or Enter action in etInput; a second action under 300 ms
     * later is swallowed.
     */
    private long lastClickTime;
    private CustomKeyboard mCustomKeyboard;
    private ReadcardBroadcastReciver mReadcardBroadcastReciver;
    private Intent mLDA8ReadcardService = null;
    /**
     * Serves two debounces: it is stamped when the LDA8 service starts and on each accepted scan
     * click, and saoMa or saoma rejects clicks within 1200 ms of either.
     */
    private long mLDA8ReadcardServiceLoadingTime = 0;
    /**
     * Shared by two broadcast actions in ReadcardBroadcastReciver, so a broadcast of one action
     * also resets the debounce window of the other.
     */
    private long lastTime = 0;
    /**
     * Selects the fragment that receives codes: 0 for the confirm list, 1 for the quick check
     * list; other values reach neither.
     */
    private int mstyle = 0;
    /**
     * Records only the first argument into mstyle; the style argument is ignored.
     */
    private SetFragment mSetFragment = (type, style) -> mstyle = type ;
    /**
     * Last card code forwarded from the ID-card broadcast; a repeat of it is dropped until
     * TimeCount finishes and resets this to empty.
     */
    private String Idcode = "";
    private String mName;
    /**
     * Created directly rather than launched, and used here only so setCallBack can route its
     * results to this activity.
     */
    ReadCardActivity mReadCardActivity;

    @Override
    protected void initEventAndData() {
        // Without a login nothing below runs, so no fragment, keyboard, service or receiver is set
        // up.
        if (!checkLogin()) return;

        initNfcReadCard();

        tvSwitch.setOnClickListener(view -> {
            finish();
        });
        binding.setLabelName(getString(R.string.FAQ));
        binding.setConfirmTitle(getString(R.string.exchangecode_confrim_title));
        binding.setQuickTitle(getString(R.string.exchangecode_quick_title));
        binding.setTitleName(getString(R.string.exchangecode_check_title));
        // The search bar stays hidden on this screen.
        llSearch.setVisibility(View.GONE);
        setTvTitle();

        mReadCardActivity = new ReadCardActivity();
        mReadCardActivity.setCallBack(this);

     //初始化兑换码相关的界面展示
        InitDialog();
        // NLS devices deliver scan results by broadcast, so the receiver is registered here and
        // unregistered in onDestroy.
        if(Global._PhoneModelType == Enums.PhoneModelType.NLS){
            getReCode();
        }

        // Focus and click both open the custom keyboard, and losing focus hides it.
        etInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showCustomKeyboard();
            } else {
                hideCustomKeyboard();
            }
        });

        etInput.setOnClickListener(v -> {
            showCustomKeyboard();
        });

       // Suppresses the system soft keyboard so only the custom keyboard appears for etInput.
       hintKeyBoard();

        // Init Custom Keyboard
        if (Global._EnablePortraitScreen) {
            // The keyboard layout follows the screen orientation setting: hexkbd in portrait,
            // hexkbd_h otherwise.
            mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, R.xml.hexkbd);
        } else {
            mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, R.xml.hexkbd_h);
        }
        mCustomKeyboard.setCustomPftKeyboard();


        // S1000 and HMPOS4 devices read ID cards through SDReadIDCardService, which posts the
        // ReadIDCardServers broadcast handled below.
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            startSDService();
        }

        // Fires on the Search IME action or a hardware Enter key; returning true consumes the
        // event.
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                final long currentClickTime = System.currentTimeMillis();
                final long elapsedTime = currentClickTime - lastClickTime;
                // Example: lastClickTime 10,000 and now 10,200 gives 200, so the event is ignored
                // and lastClickTime keeps 10,000; at 10,400 the gap is 400 and it is accepted. The
                // first event compares against 0 and always passes.
                if (0 < elapsedTime && elapsedTime < 300) {
                    return true;
                }

                lastClickTime = currentClickTime;
                if (mstyle == 0 && exchangeListFragment != null) {
                    exchangeListFragment.checkVerification(getCode(), true);
                } else if (mstyle == 1 && exchangeCheckListFragment != null) {
                    exchangeCheckListFragment.checkVerification(getCode(), true);
                }
                // The field is cleared after dispatch even when no fragment received the code.
                clearCode();
                return true;
            }
            return false;
        });

        // Five-second window with one-second ticks; ticks do nothing.
        mTimeCount = new TimeCount(5000, 1000);
        // dialog comes from the base class and may still be null here.
        if (dialog != null) {
            dialog.setHandleResult(this);
        }
       //兑换码需要注册扫码广播
        if(Global._PhoneModelType == Enums.PhoneModelType.L2){
            registerReceiver();
        }

    }
    /**
     *     //隐藏系统软键盘
     */
    public void hintKeyBoard(){
        // On API 10 and below the input type is set to none; newer releases call
        // setShowSoftInputOnFocus(false) by reflection, and if the lookup or call throws, the
        // default soft-keyboard behaviour stays.
        if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.GINGERBREAD_MR1){
            //旧版本直接禁用输入法
            etInput.setInputType(InputType.TYPE_NULL);
        }else {
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(etInput, false);
            }catch (Exception e){

            }
        }

    }
    /**
     *         //注册L2扫码广播
     */
    private void registerReceiver() {

        // Registers receiver for the L2 scan action; only L2 devices unregister it in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(receiver, filter);
    }

    @Override
    protected void initInject() {
        // Dependency injection supplies mPresenter before it is used.
        getActivityComponent().inject(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter, unknown and soft-left keys submit any code held in binding through onSearchData;
        // since that returns false, processing continues to the checks below.
        if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_UNKNOWN || keyCode == KeyEvent.KEYCODE_SOFT_LEFT) && onSearchData()) {

            return false;
        }
        // On CTAQ7 devices key code 102 acts as the scan trigger.
        if (Global._PhoneModelType.equals(Enums.PhoneModelType.CTAQ7) && keyCode == 102) {
            scan();
            return false;
        }

        // A null event is consumed here instead of being passed to the superclass.
        if (event == null) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Fires the click listener bound to llSaoma so a hardware key behaves like tapping the scan
     * area; exceptions are logged.
     */
    private void scan() {
        try {
            if(llSaoma == null){
                return;
            }
            llSaoma.performClick();
        } catch (Exception e) {
            L.e(e);
        }
    }



    //    扫码 请求数据
    private boolean onSearchData() {
        // Submits only a non-empty code, trimmed and stripped of line breaks: " AB\n12 " becomes
        // "AB12". The field is cleared afterwards, and the method returns false in both branches.
        if (!Utils.isEmpty(binding.getCode())) {
            if (mstyle == 0 && exchangeListFragment != null) {
                exchangeListFragment.checkVerification(binding.getCode().trim().replace("\n", ""), true);
            } else if (mstyle == 1 && exchangeCheckListFragment != null) {
                exchangeCheckListFragment.checkVerification(binding.getCode().trim().replace("\n", ""), true);
            }
            binding.setCode("");
            return false;
        }
        return false;
    }

    /**
     * Public wrappers so the fragments can show and hide the shared loading dialog.
     */
    public void Show() {
        showLoadingDialog();
    }

    public void hide() {
        hideLoadingDialog();
    }

    @Override
    public void hideFace(int type) {

    }

    public void showCustomKeyboard() {
        // Skipped while finishing so the keyboard is not shown on a closing screen.
        if (isFinishing()) return;
        mCustomKeyboard.showCustomKeyboard(etInput);
    }

    public void hideCustomKeyboard() {
        mCustomKeyboard.hideCustomKeyboard();
    }


    /**
     * Builds a new ExchangeListFragment on every call and replaces whatever occupies id_content;
     * commitAllowingStateLoss lets the commit run even after state is saved, and mstyle becomes 0
     * so input goes to this fragment.
     */
    private void setDefaultFragment() {
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        exchangeListFragment = new ExchangeListFragment();
        exchangeListFragment.setExchangeActivity(this);
        transaction.replace(R.id.id_content, exchangeListFragment);
        transaction.commitAllowingStateLoss();
        mSetFragment.SendFragment(0, 0);
    }

    /**
     * Same as setDefaultFragment but installs a new ExchangeCheckListFragment and sets mstyle to
     * 1.
     */
    private void setExchangeCheckListFragment() {
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        exchangeCheckListFragment = new ExchangeCheckListFragment();
        exchangeCheckListFragment.setExchangeActivity(this);
        transaction.replace(R.id.id_content, exchangeCheckListFragment);
        transaction.commitAllowingStateLoss();
        mSetFragment.SendFragment(1, 0);
    }

    public String getCode() {
        return binding.getCode();
    }

    /**
     * Resets the data-bound input, which also empties etInput through the binding.
     */
    public void clearCode() {
        binding.setCode("");
    }


    @Override
    protected int getLayout() {
        return R.layout.exchange_activity;
    }


    //    页面的点击事件
    @OnClick({R.id.llBack, })
    public void onViewClicked(View view) {
        // Only the back area is handled; it closes the screen.
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
        }
    }

    //    调用扫一扫请求码
    @SensorsDataTrackViewOnClick
    public void saoMa(View view) {
        // Example: the LDA8 service started at 5,000 and a click comes at 5,800; 800 is not over
        // 1200, so a repeat-click toast appears. An accepted click stamps the time, stops the LDA8
        // service and hands this activity, as HandleResult, to openCardHandler to open a reader.
        if ((System.currentTimeMillis() - mLDA8ReadcardServiceLoadingTime) > 1200) {
            mLDA8ReadcardServiceLoadingTime = System.currentTimeMillis();
            //        快速点击的问题
            stopService();
            Message message = new Message();
            message.obj = this;
            openCardHandler.sendMessage(message);
        } else {
            Utils.Toast(this, getString(R.string.repeat_clicks));
        }
    }
    //调用扫一扫
    @SensorsDataTrackViewOnClick
    public void saoma(View view) {
        // Same flow as saoMa, also printing the elapsed milliseconds.
        long time = System.currentTimeMillis() - mLDA8ReadcardServiceLoadingTime;
        Utils.print("时间差 ：", time);
        if (time > 1200) {
            mLDA8ReadcardServiceLoadingTime = System.currentTimeMillis();
            stopService();
            Message message = new Message();
            message.obj = this;
            openCardHandler.sendMessage(message);
        } else {
            Utils.Toast(this, getString(R.string.repeat_clicks));
        }
    }

    @SensorsDataTrackViewOnClick
    public void shuaka(View view){
        // Opens ReadCardActivity as a separate screen for card swiping.
        startNewActivity(ReadCardActivity.class);
    }


    /**
     * Created during field initialisation, so it runs on the main thread; every scanner and reader
     * source funnels its "value" string here.
     */
    Handler saoMaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String code = msg.getData().getString("value");
            if (Utils.isEmpty(code)) return;

            if (code.contains("code=")) {
                code = code.substring(code.indexOf("code="));
                StringTokenizer token = new StringTokenizer(code, "=");
                while (token.hasMoreTokens()) {
                    code = token.nextToken();
                }
            }

            if (mstyle == 0 && exchangeListFragment != null) {
                exchangeListFragment.checkVerification(code, true);
            } else if (mstyle == 1 && exchangeCheckListFragment != null) {
                exchangeCheckListFragment.checkVerification(code, true);
            }
            // Clears the card holder name stored by the ID-card broadcast once the code has been
            // dispatched.
            mName = null;
        }
    };
    Handler openCardHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // msg.obj must be a HandleResult; saoMa and saoma pass the activity itself.
            HandleResult handleResult = (HandleResult) msg.obj;

            // Closes any earlier reader first so only one reader instance is open at a time.
            if (mIReadcar != null)
                mIReadcar.close();
            mIReadcar = ReadcardFactory.getReadcardInstance(ExchangeActivity.this, handleResult);
            mIReadcar.setFrontOrBack(false);
            mIReadcar.openReadcard();
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result returns before reaching super.
        if (data == null) {
            return;
        }

        // "libload" defaults to true, so results without that extra also try formatScanCodeData; a
        // non-null formatted code goes to doScan and skips the request-code handling and super.
        if (data.getBooleanExtra("libload", true)) {
            String txtResult = data.getStringExtra("txtResult");
            String scanResult = ScanCodeHandle.getInstance().formatScanCodeData(txtResult);
            if (scanResult != null) {
                doScan(scanResult);
                return;
            }
        }
        // Request 2 returns a chosen terminal name and a product as JSON.
        if (requestCode == 2) {
            String chooseTerminalName = data.getStringExtra("terminalnos_val");
            String chooseProductInfo = data.getStringExtra("productInfo");
            // Both a non-blank terminal name and a non-empty product JSON are needed; otherwise
            // the current selection stays.
            if (chooseTerminalName != null && chooseTerminalName.trim().length() > 0 && !StringUtils.isNullOrEmpty(chooseProductInfo)) {
                binding.setTitleName(chooseTerminalName.trim());
                // Picking a terminal here leaves sub-terminal mode and clears the sub-terminal
                // name.
                Global.isSubterminal = false;
                Global._SystemSetting.setSubTerminalname("");

                ProductInfo productInfo = JSON.parseObject(chooseProductInfo, ProductInfo.class);
                // When the chosen product id matches the current product, it is cached with the
                // current sub-terminal; otherwise the terminal map is looked up by product id, and
                // with no map or no entry the product is cached on its own.
                if (Global._ProductInfo != null && productInfo.getId().equals(Global._ProductInfo.getId())) {
                    ACacheKey.setCurrentProduct(this, productInfo, Global._SystemSetting.getSubTerminal());
                } else {
                    if(Global._SystemSetting.getTerminal() != null){
                        Global._SystemSetting.setTerminal(Global._SystemSetting.getTerminal());
                        if (Global._SystemSetting.getTerminal().containsKey(productInfo.getId())) {
                            ACacheKey.setCurrentProduct(this, productInfo, Global._SystemSetting.getTerminal().get(productInfo.getId()));
                        } else {
                            ACacheKey.setCurrentProduct(productInfo);
                        }
                    }else {
                        ACacheKey.setCurrentProduct(productInfo);
                    }
                }
            }
        } else if (requestCode == 1) {
            // Request 1 carries the scan text in the "result" extra; request 3 decodes the result
            // through SunmiUtils.
            doScan(data.getExtras().getString("result"));
        }else if(requestCode == 3){
            String scanResult = SunmiUtils.getScanQrCodeBySunmi(requestCode, data);
            doScan(scanResult);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void doScan(String code) {
        // Applies the same "code=" extraction as saoMaHandler but dispatches directly, without
        // posting a message or clearing mName.
        if (StringUtils.isNullOrEmpty(code)) {
            return;
        }
        if (code.contains("code=")) {
            code = code.substring(code.indexOf("code="));
            StringTokenizer token = new StringTokenizer(code, "=");
            while (token.hasMoreTokens()) {
                code = token.nextToken();
            }
        }

        if (mstyle == 0 && exchangeListFragment != null) {
            exchangeListFragment.checkVerification(code, true);
        } else if (mstyle == 1 && exchangeCheckListFragment != null) {
            exchangeCheckListFragment.checkVerification(code, true);
        }
    }


    @Override
    public void onresult(HandleResultType resultType, String msgType, String msg) {
        // Reader callbacks that arrive after finish are dropped.
        if (isFinishing()) {
            return;
        }
        // A PDialog result only closes the loading dialog.
        if(resultType == HandleResultType.PDialog){
            hideLoadingDialog();
            return;
        }
        if (Utils.isEmpty(msg)) return;

        // Only a Readcard result with status "200" and a non-empty message is forwarded, by
        // posting it to saoMaHandler on the main thread.
        if(HandleResultType.Readcard == resultType && msgType.equals("200")){

            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", msg);
            message.setData(bundle);
            saoMaHandler.sendMessage(message);
        }
    }


    @Override
    protected void onDestroy() {
        // Releases the reader opened by openCardHandler.
        if (mIReadcar != null) {
            mIReadcar.close();
        }

        startSDService();
        super.onDestroy();
        // Each fragment still referenced is asked to release its services.
        if (exchangeListFragment != null) {
            exchangeListFragment.destroyService();
        }
        if (exchangeCheckListFragment != null) {
            exchangeCheckListFragment.destroyService();
        }

        // Unregistration is wrapped because unregisterReceiver throws when the receiver was never
        // registered, which is the case for mReceiver on devices other than NLS.
        if (mReceiver != null) {
            try {
                unregisterReceiver(mReceiver);
            } catch (Exception e) {

            }
        }
        // receiver is registered only on L2, so it is unregistered only there.
        if(Global._PhoneModelType == Enums.PhoneModelType.L2 && receiver != null){
            try {
                unregisterReceiver(receiver);
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // Services and the reader receiver start on every resume, paired with onPause, which stops
        // and unregisters them.
        initService();
        startSDService();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Stops the LDA8 and SD services and unregisters the reader receiver, nulling it so
        // initService registers a fresh one on the next resume.
        stopService();
        stopSDService();
        if (mReadcardBroadcastReciver != null) {
            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
        super.onPause();
    }

    private void initService() {
        // Starts the LDA8 service only on LDA8 devices and only when it is not already running;
        // stamping the time makes scan clicks within 1200 ms wait.
        if (mLDA8ReadcardService == null && Global._PhoneModelType == Enums.PhoneModelType.LDA8) {
            mLDA8ReadcardService = new Intent(ExchangeActivity.this, LDA8ReadcardService.class);
            startService(mLDA8ReadcardService);
            mLDA8ReadcardServiceLoadingTime = System.currentTimeMillis();
        }

        // One receiver handles three actions: codes from the LKLPrinterService action, ID cards
        // from ReadIDCardServers, and barcodes from ACTION_DECODE_DATA.
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            intentFilter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            intentFilter.addAction("android.intent.ACTION_DECODE_DATA");
            registerReceiver(mReadcardBroadcastReciver, intentFilter);
        }
    }

    /**
     * Runs on the main thread as a registered receiver and sends each accepted code to
     * saoMaHandler; any exception is logged and shown in the dialog.
     */
    private class ReadcardBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                if (action.equals("www.pft.cc.smartterminal.activity.service.LKLPrinterService")) {
                    // lastTime is updated even for dropped broadcasts: broadcasts at 0, 1,500 and
                    // 3,000 ms keep only the first, because each gap from the previous one is
                    // under 2,000.
                    long time = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (time > 2000) {
                        String code = intent.getStringExtra("code");
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("value", code);
                        message.setData(bundle);
                        saoMaHandler.sendMessage(message);
                    }
                } else if (action.equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    // Card reads use a shorter 200 ms window on the same shared lastTime.
                    long time = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (time > 200) {
                        String code = intent.getStringExtra("code");
                        String name = intent.getStringExtra("name");
                        //S1000 IC卡号补足10位
                        if (Global._PhoneModelType == Enums.PhoneModelType.S1000) {
                            if (!StringUtils.isNullOrEmpty(code) && !StringUtils.isNullOrEmpty(name) && name.equals("IC")) {
                                int codeCount = code.length();
                                for (int i = codeCount; i < 10; i++) {
                                    code = "0" + code;
                                }
                            }
                        }
                        // The field shows the code even when it is a repeat that goes no further.
                        binding.setCode(code);
                        if (code.equals(Idcode)) {
                            return;
                        }
                        Idcode = code;
                        // Starting the timer opens a five-second window in which the same Idcode
                        // is ignored.
                        mTimeCount.start();
                        mName = name;
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        // The value passed on is "code,name", so the fragment receives the card
                        // type or name joined with a comma.
                        bundle.putString("value", code + "," + mName);
                        message.setData(bundle);
                        saoMaHandler.sendMessage(message);
                    }
                } else if (action.equals("android.intent.ACTION_DECODE_DATA")) {
                    // Barcode decode results are ignored once the activity is finishing.
                    if (isFinishing()) return;

                    String code = intent.getStringExtra("barcode_string");
                    String qrCode = ScanCodeHandle.getInstance().formatScanCodeData(code);
                    if (StringUtils.isNullOrEmpty(qrCode))
                        return;

                    // AntiShake.check, keyed by the formatted code with a 2000 ms window, decides
                    // whether the scan is dropped with a toast instead of being submitted.
                    if (AntiShake.check("qrcode-" + qrCode, 2000)) {
                        ToastUtils.showShort(App.instance.getString(R.string.scaner_tip));
                        return;
                    }
                    binding.setCode(qrCode);
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("value", qrCode);
                    message.setData(bundle);
                    saoMaHandler.sendMessage(message);

                }
            } catch (Exception e) {
                L.i(e.getMessage());
                if (isFinishing()) {
                    return;
                }
                String msg = AuctionException.getMessage(e);
                sendDialog(msg);
            }
        }
    }

    /**
     * Nulls the intent so initService can start the service again on the next resume.
     */
    private void stopService() {
        if (mLDA8ReadcardService != null) {
            stopService(mLDA8ReadcardService);
            mLDA8ReadcardService = null;
        }
    }


    IntentFilter mFilter;
    //注册扫码结果广播
    private void getReCode() {
        // Listens for the NLS scanner result action; registration happens only on NLS devices.
        mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        //当接收到广播的时候回执行该方法
        @Override
        public void onReceive(Context context, Intent intent) {
            // SCAN_STATE "ok" sends SCAN_BARCODE1 to the current fragment; any other state shows a
            // scan error unless the activity is gone or one phone model reports "fail".
            String barcode = intent.getStringExtra("SCAN_BARCODE1");
            String state = intent.getStringExtra("SCAN_STATE");
            if ("ok".equals(state)) {
                if (mstyle == 0 && exchangeListFragment != null) {
                    exchangeListFragment.checkVerification(barcode, true);
                } else if (mstyle == 1 && exchangeCheckListFragment != null) {
                    exchangeCheckListFragment.checkVerification(barcode, true);
                }
            } else {
                if (ExchangeActivity.this == null || ExchangeActivity.this.isDestroyed() || ExchangeActivity.this.isFinishing()) {
                    return;
                }
                //NLS-MT66 机型忽略解码失败提示
                if ("NLS-MT66".equals(Utils.getPhoneModel()) && "fail".equals(state)) {
                    return;
                }
                sendDialog(context.getString(R.string.scan_data_error));
            }
        }
    };

    /**
     * Starts SDReadIDCardService on S1000 and HMPOS4 only, and only when the intent field is null,
     * so repeated calls start it once.
     */
    public void startSDService() {
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 ||
                (Global._PhoneModelType == Enums.PhoneModelType.HMPOS4)) {
            if (mSDReadIDCardService == null) {
                mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);
                startService(mSDReadIDCardService);
            }
        }
    }

    /**
     * Stops the service and clears the field so a later startSDService can start it again.
     */
    @Override
    public void stopSDService() {
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 ||
                (Global._PhoneModelType == Enums.PhoneModelType.HMPOS4)) {
            if (mSDReadIDCardService != null) {
                ExchangeActivity.this.stopService(mSDReadIDCardService);
                mSDReadIDCardService = null;
            }
        }
    }
    @Override
    public void ReadCard(String SwipeCardNum) {
        // Hands the swiped card number to the presenter for conversion.
        mPresenter.transformHandCardNum(SwipeCardNum);
    }

    @Override
    public void sendDialog(Object obj) {
        // Can be called from any thread; uiHandler applies the text on the main thread. obj must
        // be a String, because the handler casts it.
        Message msg = uiHandler.obtainMessage(DIALOG_UPDATE);
        msg.obj = obj;
        msg.sendToTarget();
    }

    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DIALOG_UPDATE:
                    // The dialog text is set only while the activity is not finishing.
                    String content = (String) msg.obj;
                    if (!ExchangeActivity.this.isFinishing()) {
                        dialog.setMessage(content);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onNfcReadIdCard(String code, String name, int state) {
        // Only the code is used; name and state are ignored, and onSearchData submits the code and
        // then clears it.
        binding.setCode(code);
        onSearchData();
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The scanned text arrives in the "data" extra; null or empty payloads are ignored.
            String action = intent.getStringExtra("data"); //扫描到的内容
            if (action == null || action.isEmpty()) {
                return;
            }
            String qrCode = ScanCodeHandle.getInstance().formatScanCodeData(action);
            binding.setCode(qrCode);
            onSearchData();
        }
    };

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // While any popup is tracked by PopupWindowUtils, a Back press dismisses the first one and
        // is consumed, so the activity does not close.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            try {
                if (!PopupWindowUtils.getInstance().isEmpty()) {
                    DataBindingPopupWindow popup = PopupWindowUtils.getInstance().removeFirst();
                    if (popup != null) {
                        popup.backDismiss();
                    }
                    return true;
                }
            } catch (Exception e) {
                L.e(e);
            }
        }

        return super.dispatchKeyEvent(event);//其余的需要继续执行的情况
    }


    /**
     * Inner class so onFinish can reset the activity's Idcode.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mTimeCount.cancel();
            // Clearing Idcode lets the same card be submitted again after the five seconds.
            Idcode = "";
        }

        @Override
        public void onTick(long arg) {

        }
    }

    /**
     * 获取是否为往单
     */
    public boolean getIsPastOrder() {
        // Returns false when the binding is not yet created.
        if (binding != null && binding.getIsPastOrder()) {
            return true;
        }
        return false;
    }

    @Override
    public void getForeignCodeHandleSuccess(ForeignCodeInfo foreignCodeInfo) {
        // Closes the loading dialog opened by getForeignCodeHandle; a null result or empty ID card
        // number gives a toast, otherwise the ID number is submitted like a typed code.
        hideLoadingDialog();
        L.i("foreignCodeInfo", "foreignCodeInfo" + JSON.toJSONString(foreignCodeInfo));
        if (foreignCodeInfo == null || StringUtils.isNullOrEmpty(foreignCodeInfo.getIdCardNo())) {
            ToastUtils.showLong(getString(R.string.dynamic_code_return_null));
        } else {
            binding.setCode(foreignCodeInfo.getIdCardNo());
            onSearchData();
        }
    }

    /**
     * 动态码处理
     */
    private void getForeignCodeHandle(String foreignKey) {
        // Builds the request from the current account, operator, device id and user token; the
        // loading dialog is shown before the presenter call and hidden in
        // getForeignCodeHandleSuccess.
        ForeignCodeInfoDTO foreignCodeInfoDTO = new ForeignCodeInfoDTO();
        foreignCodeInfoDTO.setAccount(getAccount());
        foreignCodeInfoDTO.setOperateId(getOpid());
        foreignCodeInfoDTO.setForeignKey(foreignKey);
        foreignCodeInfoDTO.setDeviceId(Global.clientId);
        foreignCodeInfoDTO.setToken(Utils.getUserToken());
        foreignCodeInfoDTO.setModuleType(6);
        showLoadingDialog();
        mPresenter.getForeignCodeHandle(foreignCodeInfoDTO);
        L.i("foreignCodeInfo", "foreignCodeInfo" + JSON.toJSONString(foreignCodeInfoDTO));
    }


    private void setTvTitle() {
        LinearLayout.LayoutParams titleParmas = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        titleParmas.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // 56 dp converted to pixels with the display density, for example 112 px at density 2.0,
        // keeps the centred title clear of the right-hand area.
        titleParmas.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, this.getResources().getDisplayMetrics());
        tvTitle.setLayoutParams(titleParmas);
        tvTitle.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    //    切换标签样式
    private void change(int type) {
        // Type 0 highlights the confirm tab and 1 the quick tab; other values change nothing.
        if (type == 0) {
            tvConfirm.setTextColor(getResources().getColor(R.color.common_problem_text_color));
            tvConfirmLine.setBackgroundColor(getResources().getColor(R.color.common_problem_text_color));

            tvQuick.setTextColor(getResources().getColor(R.color.label_text_black));
            tvQuickLine.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (type == 1) {
            tvConfirm.setTextColor(getResources().getColor(R.color.label_text_black));
            tvConfirmLine.setBackgroundColor(getResources().getColor(R.color.white));

            tvQuick.setTextColor(getResources().getColor(R.color.common_problem_text_color));
            tvQuickLine.setBackgroundColor(getResources().getColor(R.color.common_problem_text_color));
        }
    }

    //        初始化兑换码布局
    public void InitDialog() {

        // With both options enabled the confirm fragment, then the check fragment, then the
        // confirm fragment again are installed, ending on the confirm tab with mstyle 0. With
        // neither enabled both tabs are hidden, no fragment exists, and a tip goes to the dialog.
        if (Global._SystemSetting.isEnableExchangConfirm()) {
            setDefaultFragment();
            llConfirm.setVisibility(View.VISIBLE);
            change(0);
        } else {
            llConfirm.setVisibility(View.GONE);
        }
        if (Global._SystemSetting.isEnableExchangQuick()) {
            setExchangeCheckListFragment();
            llQuick.setVisibility(View.VISIBLE);
            change(1);
        } else {
            llQuick.setVisibility(View.GONE);
        }
        if (!Global._SystemSetting.isEnableExchangConfirm() && !Global._SystemSetting.isEnableExchangQuick()) {
            llQuick.setVisibility(View.GONE);
            llConfirm.setVisibility(View.GONE);
            sendDialog(getString(R.string.exchangecode_verify_tip));
        } else if (Global._SystemSetting.isEnableExchangConfirm() && Global._SystemSetting.isEnableExchangQuick()) {
            setDefaultFragment();
            change(0);
        } else if (!Global._SystemSetting.isEnableVerTicket() && Global._SystemSetting.isEnableExchangQuick()) {
            setExchangeCheckListFragment();
            change(1);
        }
    }

    @OnClick(R.id.llConfirm)
    public void onViewConfirmClick(View view) {
        // Each tab tap installs a new fragment instance, switching mstyle, and reopens the custom
        // keyboard.
        change(0);
        setDefaultFragment();
        showCustomKeyboard();
    }

    @OnClick(R.id.llQuick)
    public void onViewQuickClick(View view) {
        change(1);
        setExchangeCheckListFragment();
        showCustomKeyboard();
    }

}
