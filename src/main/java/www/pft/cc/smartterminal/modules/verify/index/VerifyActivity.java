/*
 * Runs the ticket-validation screen. It swaps one of four fragments (confirm, hand code, ticket
 * check, face) into R.id.id_content and keeps the active one in mstyle through mSetFragment. Codes
 * arrive from the EditText and custom keyboard, hardware keys, several scanner and card-reader
 * broadcasts, the IReadcar reader started by openCardHandler and answered through onresult, NFC,
 * activity results and a third-party dynamic-code lookup. Most of these meet in onSearchData,
 * saoMaHandler or doScan, which choose the target fragment by mstyle. Confirm-mode codes pass
 * through checkVerification, which may first check the begin and end query dates held in the
 * binding. Reader services and receivers are started in setup or onResume and released in onPause
 * and onDestroy, and dialog text from any thread goes through uiHandler.
 */
package www.pft.cc.smartterminal.modules.verify.index;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackViewOnClick;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.StringTokenizer;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.interfaces.HideFragment;
import www.pft.cc.smartterminal.activity.interfaces.SetFragment;
import www.pft.cc.smartterminal.activity.interfaces.SetTime;
import www.pft.cc.smartterminal.activity.service.LDA8ReadcardService;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.DataUtile;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.VerifyActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.code.DTO.ForeignCodeInfoDTO;
import www.pft.cc.smartterminal.model.code.ForeignCodeInfo;
import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity;
import www.pft.cc.smartterminal.modules.readcard.ReadCardActivity;
import www.pft.cc.smartterminal.modules.verify.check.CheckVerifyFragment;
import www.pft.cc.smartterminal.modules.verify.confirm.ConfirmVerifyFragment;
import www.pft.cc.smartterminal.modules.verify.face.FaceVerifyFragment;
import www.pft.cc.smartterminal.modules.verify.hand.HandVerifyFragment;
import www.pft.cc.smartterminal.modules.view.activity.productsearch.ProductSearchActivity;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.tools.CustomKeyboard;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.MyKeyboardView;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.utils.code.ThirdPartCodeUtils;
import www.pft.cc.smartterminal.utils.date.DateUtils;
import www.pft.cc.smartterminal.view.Dialog.ChooseTimeDialog;
import www.pft.cc.smartterminal.view.popupwindow.DataBindingPopupWindow;

/**
 * Implements HandleResult so reader and dialog results come back through onresult, SetTime so the
 * date picker writes back through setTime, and VerifyContract.View for presenter replies such as
 * transformHandCardNumSuccess and getForeignCodeHandleSuccess.
 */
public class VerifyActivity extends BaseEidFragmentActivity<VerifyPresenter, VerifyActivityBinding> implements HandleResult, HideFragment, VerifyContract.View , SetTime{



    @BindView(R.id.saoma)
    LinearLayout saoma;
    @BindView(R.id.shuaka)
    LinearLayout shuaka;
    @BindView(R.id.hand_tv)
    TextView hand_tv;
    @BindView(R.id.hand_iv)
    TextView hand_iv;
    @BindView(R.id.ver_tv)
    TextView ver_tv;
    @BindView(R.id.ver_iv)
    TextView ver_iv;
    @BindView(R.id.Queren_tv)
    TextView Queren_tv;
    @BindView(R.id.Queren_iv)
    TextView Queren_iv;
    @BindView(R.id.include)
    LinearLayout include;
    @BindView(R.id.keyboardview)
    MyKeyboardView keyboardview;

    /**
     * The editor-action listener set on this field reads the entered value through
     * binding.getCode(), not from the view, and every scan path also writes the code through the
     * binding.
     */
    @BindView(R.id.ver_et)
    EditText mET;//测试 可扫码输入框

    /**
     * Shown only when the launching intent has type "1"; a click simply finishes this activity.
     */
    @BindView(R.id.tvSwitch)
    TextView tvSwitch;


    @BindView(R.id.ll_Ver)
    LinearLayout ll_Ver;
    @BindView(R.id.ll_querenVer)
    LinearLayout ll_querenVer;
    @BindView(R.id.ll_handVer)
    LinearLayout ll_handVer;
    @BindView(R.id.verticket)
    RelativeLayout verticket;


    @BindView(R.id.llFace)
    LinearLayout llFace;

    /**
     * Shows the label picked in the ChooseTimeDialog, whose key is stored in selectTimeKey;
     * change() leaves it visible only on the confirm tab (0).
     */
    @BindView(R.id.tvLastOrder)
    TextView tvLastOrder;


    //----------------------人脸识别相关控件------------------------
    @BindView(R.id.tvFace)
    TextView tvFace;
    @BindView(R.id.tvFaceLine)
    TextView tvFaceLine;
    //---------------------------------------------------------


    @BindView(R.id.er_wei_ma)
    LinearLayout erWeiMa;//线上的二维码
    /**
     * Hidden by hideInput when face mode is entered and shown again by showInput when the confirm,
     * hand or ticket tab is clicked.
     */
    @BindView(R.id.input)
    LinearLayout input;


    /***门票实名制***/
    @BindView(R.id.llBegin)
    LinearLayout llBegin;

    @BindView(R.id.llEnd)
    LinearLayout llEnd;


    /**
     * Each fragment field is created the first time its tab is selected and reused after that, so
     * there is at most one instance per tab for the activity's life.
     */
    private ConfirmVerifyFragment mConfirmFragment;//确认
    private HandVerifyFragment mHandFragment;//交互码
    private CheckVerifyFragment mVerTicketsFragment;//检票
    private CustomKeyboard mCustomKeyboard;
    private FaceVerifyFragment faceVerifyFragment;//人脸识别

    /**
     * Reassigned to a new Message before every send, because a Message that has been queued cannot
     * be queued again.
     */
    Message msg;//创建一个消息


    Bundle buf;//包裹

    /**
     * Tokenizer reused by saoMaHandler and doScan when they split a link-style code on '='.
     */
    StringTokenizer token;//分割字符串

    /**
     * 1 makes setTime write the begin date; any other value makes it write the end date.
     * setBeginTime and setEndTime set it before opening the picker.
     */
    int timeType = 1; //时间的类型
    /**
     * 更新对话框
     */
    private static final int DIALOG_UPDATE = 2;
    DataUtile mDataUtile;
    ReadCardActivity mReadCardActivity;
    EditText pwd;
    private PopupWindow mPopupWindow;


    private Intent mLDA8ReadcardService = null;//
    /**
     * Time of the last LDA8 service start or scan click; saoma and saoMa refuse a new scan within
     * 1200 ms of it.
     */
    private long mLDA8ReadcardServiceLoadingTime = 0;//

    /**
     * Time of the last accepted Enter or search action from mET, used for the 300 ms repeat
     * filter.
     */
    private long lastClickTime;//记录上次点击的时间

    /**
     * Key from Utils.getOrderTimeDic chosen in the order-time dialog; starts as "0" until the user
     * picks an entry.
     */
    public String selectTimeKey = "0";//选中的下单时间


    //使用闭包方法来设置mstyle
    private int mstyle = 0;


    /**
     * The only place mstyle is written. Each fragment switch reports its style here: 0 confirm, 2
     * hand code, 3 ticket check, 4 face; failTime is ignored. Every input path reads mstyle to
     * pick the receiving fragment, so a switch must call SendFragment after replacing the
     * fragment.
     */
    private SetFragment mSetFragment = new SetFragment() {
        @Override
        public void SendFragment(int style, int failTime) {
            mstyle = style;
        }
    };


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // When the login check fails, setup stops here, and fragments, keyboard, timers and
        // receivers are left uninitialised.
        if (!checkLoginByBuss()){
            return;
        }
        initNfcReadCard();
        /*是否开启了年票验证功能*/
        String type = getIntent().getStringExtra("type");
        // Only the type "1" entry shows the switch link, labelled as annual-card ticket checking.
        if("1".equals(type)){
            tvSwitch.setText(getResources().getString(R.string.annual_card_ticket_checking));
            tvSwitch.setVisibility(View.VISIBLE);
        }
        tvSwitch.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        showTitleAndTerminalName();
        binding.setLabelName(getString(R.string.FAQ));
        // The batch-validation setting changes only the title text here.
        if (Global._SystemSetting.isEnableBatchValidate()) {//开启了批量验证，则所有验证为批量验证方式
            binding.setQtitle(getString(R.string.fpValidate));
        } else {
            binding.setQtitle(getString(R.string.qrValidate));
        }

        // Constructed directly rather than launched, with this activity as its callback.
        mReadCardActivity = new ReadCardActivity();
        mReadCardActivity.setCallBack(this);

        // InitDialog picks the visible tabs and the first active fragment, so mstyle gets its
        // starting value here.
        InitDialog();


        // NLS devices send scan results as a broadcast that getReCode registers for. onDestroy
        // unregisters it inside try/catch because on other models it was never registered.
        if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {//新大陆,手机调用getReCode()方法用来开启服务读取条形码
            getReCode();
        }
        // Focus on the code field shows the custom keyboard and losing focus hides it; a plain
        // click also shows it.
        mET.setOnFocusChangeListener((v, hasFocus) -> {

            if (hasFocus) {

                showCustomKeyboard();

            } else {

                hideCustomKeyboard();

            }
        });
        mET.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                showCustomKeyboard();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        hintKeyBoard(mET);
        // 初始化自定义键盘横竖屏
        if (Global._EnablePortraitScreen) {
            // Portrait and landscape use different key layouts on the same keyboard view.
            mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, R.xml.hexkbd);
        } else {
            mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, R.xml.hexkbd_h);
        }
        // S1000 and HMPOS4 start the SD ID-card service here; onDestroy stops it through
        // stopSDService.
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            startSDService();
        }

        // Enter or the search action submits the code. Empty input is ignored, and a submit within
        // 300 ms of the last accepted one is dropped. Styles 3 and 4 send the code to
        // mVerTicketsFragment; every other style goes through checkVerification, and only when the
        // confirm fragment exists. Returning true consumes the key.
        mET.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (StringUtils.isNullOrEmpty(getCode())) {
                    return true;
                }
                long currentTime = System.currentTimeMillis();
                long timeDiff = currentTime - lastClickTime;
                // Example: lastClickTime 1000 and now 1250 gives 250, which is dropped; now 1400
                // gives 400, which is accepted and stored. A difference of exactly 0 also passes
                // because the test is 0 < diff.
                if (0 < timeDiff && timeDiff < 300) {
                    return true;
                }
                lastClickTime = currentTime;
                if (mstyle == 3) {
                    binding.setCode(getCode());
                    mVerTicketsFragment.sendData(getCode());
                } else if (mstyle == 4) {
                    binding.setCode(getCode());
                    mVerTicketsFragment.sendData(getCode());
                } else {
                    if (mConfirmFragment != null) {
                        checkVerification(getCode(), true);
                    }
                }
                // Cleared right after dispatch. restoreQueryCode posts its restore 200 ms later so
                // that it lands after this clear.
                clearCode();
                return true;
            }
            return false;
        });

        // A 5000 ms countdown with 1000 ms ticks. The ID-card branch of ReadcardBroadcastReciver
        // starts it and ignores the same number in Idcode until it finishes.
        mTimeCount = new TimeCount(5000, 1000);

        // Here dialog is the inherited field. The local ChooseTimeDialog declared below shadows
        // that name for the rest of this method, including inside the click lambda.
        if (dialog != null) {
            dialog.setHandleResult(this);
        }
        // On L2 the scanner result broadcast is received by receiver; onDestroy unregisters it
        // under the same model check.
        if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
            registerReceiver();//志高2代扫码枪 注册监听
        }
        Map orderTimeDic = Utils.getOrderTimeDic();
        // Picking an entry stores its key in selectTimeKey and shows its label on tvLastOrder.
        ChooseTimeDialog dialog = new ChooseTimeDialog(this, R.style.dialog, orderTimeDic, (key, label) -> {
            selectTimeKey =key;
            tvLastOrder.setText(label);
        });
        tvLastOrder.setOnClickListener(view -> {
            if (dialog != null){
                dialog.show();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        initQueryTime();
    }

    /**
     * Sets the default query range from DateUtils.getYesterdayDateTime(-6) up to now, and creates
     * the date picker helper whose callback, setTime, writes the picked date back according to
     * timeType. setBeginTime and setEndTime use mDataUtile, which is first created here.
     */
    private void initQueryTime() {
        // 查询开始时间
        binding.setBeginTime(DateUtils.formatDate(DateUtils.getYesterdayDateTime(-6)));
        // 查询结束时间
        binding.setEndTime(DateUtils.formatDate(new Date()));
        mDataUtile = new DataUtile(this);
        mDataUtile.setCallBack(this);

    }

    @Override
    protected int getLayout() {
        return R.layout.verify_activity;
    }


    /**
     * 扫码枪扫码触发调用onKeyDown
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Scanner guns end a code with Enter, an unknown key code or SOFT_LEFT, and each of these
        // submits whatever is in the binding. onSearchData returns false on every path, so the
        // early return is never taken and the key still reaches super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_ENTER
                || keyCode == KeyEvent.KEYCODE_UNKNOWN
                || keyCode == KeyEvent.KEYCODE_SOFT_LEFT){//扫码枪扫码后换行或回车
            boolean isSearch = onSearchData();
            if (isSearch) {
                return false;
            }
        } else if (Global._PhoneModelType.equals(Enums.PhoneModelType.CTAQ7) && keyCode == KeyEvent.KEYCODE_BUTTON_L1) {
            scan();
            return false;
        }
        // A null event is reported as not handled and is not passed to the superclass.
        if (event == null)
            return false;
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Does nothing if the view is not bound. Exceptions from the click handler are logged, not
     * thrown.
     */
    private void scan() {
        try {
            if (saoma == null) {
                return;
            }
            saoma.performClick();
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Submits the code held in the binding to the fragment that matches mstyle, then clears it; an
     * empty code does nothing. If ticket check, confirm and hand validation are all off, it shows
     * a prompt and leaves the code in place. Every path trims the code and removes newlines before
     * sending.
     */
    private boolean onSearchData() {
        if (!Utils.isEmpty(binding.getCode())) {
            if (!Global._SystemSetting.isEnableVerTicket() && !Global._SystemSetting.isEnableVerifyValidate() && !Global._SystemSetting.isEnableHandValidate()) {
                sendDialog(getString(R.string.msg_validatetype));//请启用验证方式
                return false;
            }
            // Hand-code mode goes straight to the hand fragment and skips checkVerification and
            // its date checks.
            if (mstyle == 2) {//mstyle==2表示交互码
                mHandFragment.checkVerification(binding.getCode().trim().replace("\n", ""));//除空格
            } else {
                if (mstyle == 3) {
                    // The length is measured before trimming. An 18-character code gets a comma
                    // and mName appended, e.g. code X with mName N becomes "X,N".
                    if (binding.getCode().length() == 18) {
                        mVerTicketsFragment.sendData(binding.getCode().trim().replace("\n", "") + "," + mName);
                    } else {
                        mVerTicketsFragment.sendData(binding.getCode().trim().replace("\n", ""));
                    }

                } else if (mstyle != 4) {
                    checkVerification(binding.getCode().trim().replace("\n", ""), true);
                }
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

    /**
     * Leaves the keyboard closed once the activity is finishing.
     */
    public void showCustomKeyboard() {
        if (isFinishing()) {
            return;
        }
        mCustomKeyboard.showCustomKeyboard(mET);
    }

    public void hideCustomKeyboard() {

        mCustomKeyboard.hideCustomKeyboard();
    }

    /**
     * Decides which tabs are visible and which fragment starts active. Each set...Fragment call
     * replaces the content and mstyle, so the last one to run wins. With ticket check and confirm
     * both on, confirm ends active. With ticket check on, confirm off and hand code on, the hand
     * fragment set later ends active. The card-swipe view starts hidden.
     */
    public void InitDialog() {
        shuaka.setVisibility(View.GONE);
        if (Global._SystemSetting.isEnableVerTicket()) {//检票
            setmVerTicketsFragment();
            ll_Ver.setVisibility(View.VISIBLE);
            change(2);
        } else {
            ll_Ver.setVisibility(View.GONE);
        }
        /**
         * 设备开启了检票功能，但是未开启确认验证*/

        if (Global._SystemSetting.isEnableVerTicket() && !Global._SystemSetting.isEnableVerifyValidate()) {
            setmVerTicketsFragment();
            change(2);
            ll_querenVer.setVisibility(View.GONE);
        }
        if (!Global._SystemSetting.isEnableHandValidate()) {//系统设置里未开启交互码方式
            ll_handVer.setVisibility(View.GONE);

        } else {
            setHandFragment();
            ll_handVer.setVisibility(View.VISIBLE);
            change(1);

        }

        //系统管理中显示人脸认证
        if (!Global.isCanUseFaceValidate()) {//判断是否开启了人脸识别
            llFace.setVisibility(View.GONE);

        } else {
            // When face validation is available and hand code is on, the hand fragment is made
            // active again. The face tab is never the starting tab.
            if (Global._SystemSetting.isEnableHandValidate()) {
                setHandFragment();
                change(1);
            }
            llFace.setVisibility(View.VISIBLE);
        }

        // With neither confirm nor ticket check on, a prompt is shown, but any hand fragment set
        // above stays active.
        if (!Global._SystemSetting.isEnableVerTicket() && !Global._SystemSetting.isEnableVerifyValidate()) {//确认和检票都未开启
            ll_querenVer.setVisibility(View.GONE);//隐藏确认按钮
            ll_Ver.setVisibility(View.GONE);
            sendDialog(getString(R.string.msg_validatetype));//请启用验证方式
        } else {//开启了确认时默认进入确认
            if (Global._SystemSetting.isEnableVerTicket() && Global._SystemSetting.isEnableVerifyValidate()) {//开启确认 开启检票
                setDefaultFragment();
                change(0);
            } else if (!Global._SystemSetting.isEnableVerTicket() && Global._SystemSetting.isEnableVerifyValidate()) {//开启确认 关闭检票
                setDefaultFragment();
                change(0);
            }
        }
    }

    /**
     * Unlike queren, this passes the activity to the fragment on every call and does not open the
     * keyboard. It also turns on the expired-order flag, which makes checkVerification enforce the
     * date range.
     */
    private void setDefaultFragment() {
        binding.setShowQueryOrderExpired(true);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (mConfirmFragment == null) {
            mConfirmFragment = new ConfirmVerifyFragment();
        }
        mConfirmFragment.setmActivity(this);
        transaction.replace(R.id.id_content, mConfirmFragment);
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved; if that state is later restored, this transaction is not part of it.
        transaction.commitAllowingStateLoss();
        mSetFragment.SendFragment(0, 0);
    }

    /**
     * Switches to the hand-code fragment, sets mstyle to 2 and turns off the expired-order date
     * checks.
     */
    private void setHandFragment() {
        binding.setShowQueryOrderExpired(false);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (mHandFragment == null) {
            mHandFragment = new HandVerifyFragment();
        }
        mHandFragment.setmActivity(this);
        transaction.replace(R.id.id_content, mHandFragment);
        transaction.commitAllowingStateLoss();
        mSetFragment.SendFragment(2, 0);
    }

    /**
     * Switches to the ticket-check fragment, sets mstyle to 3 and turns off the expired-order date
     * checks.
     */
    private void setmVerTicketsFragment() {
        binding.setShowQueryOrderExpired(false);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        if (mVerTicketsFragment == null) {

            mVerTicketsFragment = new CheckVerifyFragment();
        }
        mVerTicketsFragment.setmActivity(this);
        transaction.replace(R.id.id_content, mVerTicketsFragment);
        transaction.commitAllowingStateLoss();
        mSetFragment.SendFragment(3, 0);
    }





    /** 切换到检票的功能*/
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void verTicket(View view) {
        // Ticket-check tab click. It shows the input row and scan button, hides card swipe,
        // replaces the content with the ticket fragment, highlights tab 2, sets style 3, closes
        // the keyboard and refreshes the title with any sub-terminal name.
        binding.setShowQueryOrderExpired(false);
        showInput();
        saoma.setVisibility(View.VISIBLE);

        shuaka.setVisibility(View.GONE);
        mET.setHint(getString(R.string.numberall));
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        if (mVerTicketsFragment == null) {

            mVerTicketsFragment = new CheckVerifyFragment();
            mVerTicketsFragment.setmActivity(this);
        }
        transaction.replace(R.id.id_content, mVerTicketsFragment);
        change(2);
        transaction.commitAllowingStateLoss();
        mSetFragment.SendFragment(3, 0);
        hideCustomKeyboard();
        showTitleAndTerminalName();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 获取输入的验证码
     *
     * @return
     */
    public String getCode() {
        return binding.getCode();// 验证码
    }



    /**
     * Confirm tab click. It restores the input row, highlights tab 0 and switches through queren,
     * which also opens the custom keyboard. It then shows the scan button instead of card swipe.
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void querenVer(View view) {
        showInput();
        change(0);
        queren();
        mET.setHint(getString(R.string.numberall));
        saoma.setVisibility(View.VISIBLE);

        shuaka.setVisibility(View.GONE);
        showTitleAndTerminalName();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Hand-code tab click. It shows card swipe instead of scan and uses the hand-number hint. The
     * title shows only the product title, without the sub-terminal suffix that
     * showTitleAndTerminalName adds.
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void handVer(View view) {
        showInput();
        change(1);
        hand();
        saoma.setVisibility(View.GONE);
        shuaka.setVisibility(View.VISIBLE);
        mET.setHint(getString(R.string.handnum));
        if (Global._ProductInfo != null && Global._ProductInfo.getTitle() != null) {
            binding.setTitleName(Global._ProductInfo.getTitle());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Switches to the confirm fragment and sets style 0. The activity is passed to the fragment
     * only when the fragment is first created here. The isFinishing check stops a finishing
     * activity from committing a transaction or opening the keyboard.
     */
    public void queren() {
        if (isFinishing()) {
            return;
        }
        binding.setShowQueryOrderExpired(true);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (mConfirmFragment == null) {
            mConfirmFragment = new ConfirmVerifyFragment();
            mConfirmFragment.setmActivity(this);
        }
        transaction.replace(R.id.id_content, mConfirmFragment);
        transaction.commitAllowingStateLoss();
        mSetFragment.SendFragment(0, 0);
        showCustomKeyboard();
    }

    /**
     * Same switch as setHandFragment, except that setmActivity runs only when the fragment is
     * first created.
     */
    public void hand() {
        binding.setShowQueryOrderExpired(false);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (mHandFragment == null) {
            mHandFragment = new HandVerifyFragment();
            mHandFragment.setmActivity(this);
        }

        transaction.replace(R.id.id_content, mHandFragment);
        transaction.commitAllowingStateLoss();
        mSetFragment.SendFragment(2, 0);
    }

    /**
     * 切换到确认验证并校验传入的码
     *
     * @param code
     */
    public void confirmValidate(String code) {
        // Runs on the UI thread because the fragment transaction and binding changes must happen
        // there. Switching to confirm first means the expired-order flag and mConfirmFragment are
        // both set before checkVerification runs.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                queren();
                checkVerification(code, true);

            }
        });
    }

    public void clearCode() {
        binding.setCode("");
    }

    /**
     * Back finishes the activity. Search opens product search directly, with no password step,
     * unlike selectProduct(View), which asks for the password when that setting is on.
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

    /**
     * Same flow as saoma below. After the 1200 ms check it stops the LDA8 service and asks
     * openCardHandler to open a reader; a click within 1200 ms of the last start only shows a
     * toast.
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void saoMa(View view) {
        if ((System.currentTimeMillis() - mLDA8ReadcardServiceLoadingTime) > 1200) {//防止点击太快报错
            mLDA8ReadcardServiceLoadingTime = System.currentTimeMillis();
            stopService();
            msg = new Message();
            msg.obj = this;
            openCardHandler.sendMessage(msg);//通过handle来调用开启扫描
        } else {
            ToastUtils.showLong(getString(R.string.repeat_clicks));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Example: a click 900 ms after the last start shows the repeat-click toast; a click 1300 ms
     * after it stores the new time and goes on. The Message carries this activity as obj, and
     * openCardHandler hands it to the reader as the HandleResult.
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void saoma(View view) {//扫码
        long timeConsuming = System.currentTimeMillis() - mLDA8ReadcardServiceLoadingTime;
        Utils.print("时间差 ：", timeConsuming);
        if (timeConsuming > 1200) {//防止点击太快报错
            mLDA8ReadcardServiceLoadingTime = System.currentTimeMillis();
            //*在不调用activity的onPause方法的情况下，扫码枪开启多次无法关闭*//
            //解决：扫码时把service停掉，让扫码宝停止扫码，开启一次又要关闭，所以会有以下出现错误到正常状态的切换。
            stopService();
            msg = new Message();
            msg.obj = this;
            openCardHandler.sendMessage(msg);//通过handle来调用开启扫描
        } else {
            ToastUtils.showLong(getString(R.string.repeat_clicks));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens the card-reading screen as a separate activity.
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void shuaka(View view) {
        startNewActivity(ReadCardActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * When the system setting requires a password, product search opens only through the password
     * popup.
     */
    public void selectProduct(View v) {
        if (Global._SystemSetting.isEnableVerifyPassWord()) {//系统设置中 输入密码标志
            showEditPwd();
        } else {
            selectProduct();
        }
    }

    /**
     * ll_Ver;   检票
     * ll_querenVer; 确认
     * ll_handVer;  交互码
     * llFace;//人脸识别
     */

    private void change(int tab) {
        // Highlights one tab: 0 confirm, 1 hand code, 2 ticket check, 4 face. The chosen tab's
        // text and underline use common_problem_text_color and the others turn black on white.
        // tvLastOrder is visible only for tab 0. Any other value applies fixed literal colours.
        if (tab == 0) {
            tvLastOrder.setVisibility(View.VISIBLE);
            Queren_tv.setTextColor(getResources().getColor(R.color.common_problem_text_color));
            Queren_iv.setBackgroundColor(getResources().getColor(R.color.common_problem_text_color));
            hand_tv.setTextColor(getResources().getColor(R.color.label_text_black));
            hand_iv.setBackgroundColor(getResources().getColor(R.color.white));
            ver_tv.setTextColor(getResources().getColor(R.color.label_text_black));
            ver_iv.setBackgroundColor(getResources().getColor(R.color.white));
            tvFace.setTextColor(getResources().getColor(R.color.label_text_black));
            tvFaceLine.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (tab == 1) {
            tvLastOrder.setVisibility(View.INVISIBLE);
            Queren_tv.setTextColor(getResources().getColor(R.color.label_text_black));
            Queren_iv.setBackgroundColor(getResources().getColor(R.color.white));
            hand_tv.setTextColor(getResources().getColor(R.color.common_problem_text_color));
            hand_iv.setBackgroundColor(getResources().getColor(R.color.common_problem_text_color));
            ver_tv.setTextColor(getResources().getColor(R.color.label_text_black));
            ver_iv.setBackgroundColor(getResources().getColor(R.color.white));
            tvFace.setTextColor(getResources().getColor(R.color.label_text_black));
            tvFaceLine.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (tab == 2) {
            tvLastOrder.setVisibility(View.INVISIBLE);
            Queren_tv.setTextColor(getResources().getColor(R.color.label_text_black));
            Queren_iv.setBackgroundColor(getResources().getColor(R.color.white));
            hand_tv.setTextColor(getResources().getColor(R.color.label_text_black));
            hand_iv.setBackgroundColor(getResources().getColor(R.color.white));
            ver_tv.setTextColor(getResources().getColor(R.color.common_problem_text_color));
            ver_iv.setBackgroundColor(getResources().getColor(R.color.common_problem_text_color));
            tvFace.setTextColor(getResources().getColor(R.color.label_text_black));
            tvFaceLine.setBackgroundColor(getResources().getColor(R.color.white));
        }
        else if (tab == 4) {
            tvLastOrder.setVisibility(View.INVISIBLE);
            Queren_tv.setTextColor(getResources().getColor(R.color.label_text_black));
            Queren_iv.setBackgroundColor(getResources().getColor(R.color.white));
            hand_tv.setTextColor(getResources().getColor(R.color.label_text_black));
            hand_iv.setBackgroundColor(getResources().getColor(R.color.white));
            ver_tv.setTextColor(getResources().getColor(R.color.common_problem_text_color));
            ver_iv.setBackgroundColor(getResources().getColor(R.color.common_problem_text_color));

            ver_tv.setTextColor(getResources().getColor(R.color.label_text_black));
            ver_iv.setBackgroundColor(getResources().getColor(R.color.white));
            tvFace.setTextColor(getResources().getColor(R.color.common_problem_text_color));
            tvFaceLine.setBackgroundColor(getResources().getColor(R.color.common_problem_text_color));
        }
        else {
            tvLastOrder.setVisibility(View.INVISIBLE);
            Queren_tv.setTextColor(0xFFA3DBF3);
            Queren_iv.setBackgroundColor(0xFF0797D9);
            hand_tv.setTextColor(0xFFA3DBF3);
            hand_iv.setBackgroundColor(0xFF0797D9);
            ver_tv.setTextColor(0xFFFCFDFB);
            ver_iv.setBackgroundColor(0xFFF17949);

            tvFace.setTextColor(0xFFA3DBF3);
            tvFaceLine.setBackgroundColor(0xFF0797D9);

        }
    }


    //初始话扫码
    private void getReCode() {
        // Listens for the NLS scanner result action. mReceiver reads SCAN_BARCODE1 and SCAN_STATE
        // from it.
        mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");//创建扫码监听；//应用精灵的Demo中自定义的action，可自定义
        registerReceiver(mReceiver, mFilter);
    }


    /**
     * 读卡结束后，根据卡号转换交互码卡号
     *
     * @param cardNum
     */
    @Override
    public void ReadCard(String cardNum) {
        // The raw card number is converted by the presenter. The answer arrives in
        // transformHandCardNumSuccess or transformHandCardNumFail.
        mPresenter.transformHandCardNum(cardNum);
    }

    @Override
    public void transformHandCardNumSuccess(String cardNum) {
        // The converted number is placed in the binding in every mode but is submitted only in
        // hand-code mode (2). In other modes it stays in the field.
        binding.setCode(cardNum);
        if (mstyle == 2) {
            mHandFragment.checkVerification(binding.getCode().trim().replace("\n", ""));//除空格
        }
    }

    @Override
    public void transformHandCardNumFail(String code) {
        // Unlike sendDialog, this sets the dialog message directly on the calling thread.
        dialog.setMessage(code);
    }

    @Override
    protected void onDestroy() {
        // Closes the reader opened by openCardHandler and stops the SD service before the
        // superclass teardown.
        if (mIReadcar != null) {
            mIReadcar.close();
        }
        stopSDService();
        super.onDestroy();

        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, and mReceiver is registered only on NLS models, so the exception is
        // swallowed.
        if (mReceiver != null) {
            try {
                unregisterReceiver(mReceiver);
            } catch (Exception ignored) {
            }
        }
        if (Global._PhoneModelType == Enums.PhoneModelType.L2 && receiver != null) {
            unregisterReceiver(receiver);
        }

        // The face fragment exists only if face mode was entered; it releases its own service
        // here.
        if (faceVerifyFragment != null){
            faceVerifyFragment.destroyService();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // Starts the LDA8 service and registers the card/scan receiver on every resume, matching
        // what onPause releases.
        initService();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Stops the LDA8 service and unregisters the shared receiver. Setting the field to null
        // makes initService register a new one on the next resume, so the receiver is only
        // registered while the activity is resumed.
        stopService();//将上次的service停掉
        if (mReadcardBroadcastReciver != null) {
            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
        super.onPause();
    }

    /**
     * Starts the LDA8 reader service only when it is not already running and the model is LDA8,
     * and records the start time for the 1200 ms click check. It then registers one receiver for
     * the printer-service, ID-card and IT scanner actions.
     */
    private void initService() {
        if (mLDA8ReadcardService == null && Global._PhoneModelType == Enums.PhoneModelType.LDA8) {
            mLDA8ReadcardService = new Intent(this, LDA8ReadcardService.class);//开启盛凡的三合一
            startService(mLDA8ReadcardService);
            mLDA8ReadcardServiceLoadingTime = System.currentTimeMillis();
        }
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");//LDA8打印机服务广播 监听过来
            filter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");//LDA8身份证广播 监听过来
            filter.addAction("android.intent.ACTION_DECODE_DATA");//IT扫码
            registerReceiver(mReadcardBroadcastReciver, filter);
        }
    }

    /**
     * Setting the intent to null lets initService start the service again later.
     */
    private void stopService() {
        if (mLDA8ReadcardService != null) {
            stopService(mLDA8ReadcardService);
            mLDA8ReadcardService = null;
        }
    }


    /**
     * 接收扫码结果 类似刷卡广播
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {//扫描结果广播接收器
        // NLS scan results. When the state is "ok", mode 3 shows the barcode and sends it to the
        // ticket fragment, mode 4 ignores it, and every other mode goes through checkVerification.
        // Unlike saoMaHandler, there is no code= extraction or dynamic-code check.
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String barcode = intent.getStringExtra("SCAN_BARCODE1");
            String scanState = intent.getStringExtra("SCAN_STATE");
            if ("ok".equals(scanState)) {
                if (mstyle == 3) {
                    binding.setCode(barcode);
                    mVerTicketsFragment.sendData(barcode);
                } else if (mstyle != 4) {
                    checkVerification(barcode, true);
                }
            } else {
                // Failure dialogs are skipped once the activity is finishing or destroyed. The
                // NLS-MT66 model stays silent on a "fail" state; any other non-ok state shows the
                // scan-error dialog.
                if (VerifyActivity.this == null || isDestroyed() || isFinishing()) {
                    return;
                }
                // 该机型扫码失败时不提示
                if ("NLS-MT66".equals(Utils.getPhoneModel()) && "fail".equals(scanState)) {
                    return;
                }
                sendDialog(context.getString(R.string.scan_data_error));
            }
        }
    };
    /**
     * Filter for the NLS scanner action; set by getReCode.
     */
    IntentFilter mFilter;//自定义Intent过滤器，由应用精灵事先配置好
    /**
     * Last ID-card number accepted. The same number is ignored until TimeCount finishes and clears
     * it.
     */
    private String Idcode = "";//身份证号码,防止重复扫描同一条
    /**
     * The "name" extra from the last ID-card broadcast, appended after a comma to ID codes.
     * saoMaHandler resets it to null after each dispatch.
     */
    private String mName;//身份证名字
    TimeCount mTimeCount;

    /**
     * 开启定时器,扫描成功之后，不能重复扫描相同条形码
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() { //计时完毕时触发
            // Clearing Idcode when the countdown ends lets the same card be accepted again.
            mTimeCount.cancel();
            Idcode = "";
        }

        @Override
        public void onTick(long millisUntilFinished) { //计时过程显示
        }
    }

    /**
     * Central handler for codes from the reader (via onresult) and from the LDA8 printer, ID-card
     * and IT scanner broadcasts. It keeps the part after code=, sends third-party dynamic codes to
     * the server lookup, then routes by mstyle. It is created without an explicit Looper, so
     * messages run on the thread that built the activity.
     */
    Handler saoMaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String value = msg.getData().getString("value");
            if (Utils.isEmpty(value)){
                return;
            }
            // 链接形式的码取 code= 后面的值
            if (value.contains("code=")){
                // Example: "pay?code=ABC123" becomes "code=ABC123" after substring; the tokens are
                // "code" and "ABC123", and the last one, "ABC123", is kept.
                int index = value.indexOf("code=");
                value = value.substring(index);
                token = new StringTokenizer(value, "=");
                while (token.hasMoreTokens()) {            // 取最后一个值
                    value = token.nextToken();
                }
            }
            //识别是否为第三方动态二维码，如果是调第三方获取数字的接口
            if (ThirdPartCodeUtils.getInstance().isJlzh(value)) {
                binding.setCode("");
                getForeignCodeHandle(value);
                return;
            }

            if (mstyle == 3) {
                mVerTicketsFragment.sendData(value);
            } else if (mstyle != 4) {
                checkVerification(value, true);
            }
            // Resets the ID-card name so a later non-card code does not inherit it.
            mName = null;
        }
    };//扫码后解析二维码用的handle

    /**
     * At most one reader is held: openCardHandler closes the previous one before creating a new
     * one, and onDestroy closes the last.
     */
    private IReadcar mIReadcar;

    /**
     * Builds the reader through ReadcardFactory with msg.obj as the result target, calls
     * setFrontOrBack(false) and opens it. Results return through onresult.
     */
    Handler openCardHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            HandleResult activity = (HandleResult) msg.obj;
            if (mIReadcar != null)
                mIReadcar.close();
            mIReadcar = ReadcardFactory.getReadcardInstance(VerifyActivity.this, activity);
            mIReadcar.setFrontOrBack(false);
            mIReadcar.openReadcard();
        }
    };


    /**
     * PDialog results only hide the loading dialog after a delay. Empty values are dropped. A
     * Readcard result with key "200" goes to saoMaHandler as its "value"; other types and keys are
     * ignored.
     */
    @Override
    public void onresult(HandleResult.HandleResultType type, String key, String value) {
        if (type == HandleResult.HandleResultType.PDialog) {
            delayhideLoadingDialog();
            return;
        }
        if (Utils.isEmpty(value)) {
            return;
        }
        if (type == HandleResult.HandleResultType.Readcard && key.equals("200")) {
            msg = new Message();
            buf = new Bundle();
            buf.putString("value", value);
            msg.setData(buf);
            saoMaHandler.sendMessage(msg);
        }
    }


    /**
     * Starts the SD ID-card service only on S1000 or HMPOS4 and only once. The non-null intent
     * field marks it as started.
     */
    public void startSDService() {
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            if (mSDReadIDCardService == null) {
                mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);//开启盛凡的三合一
                startService(mSDReadIDCardService);
            }
        }
    }

    Intent mSDReadIDCardService;

    /**
     * Stops the SD service on the same two models and clears the intent so it can be started
     * again.
     */
    @Override
    public void stopSDService() {
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            if (mSDReadIDCardService != null) {
                stopService(mSDReadIDCardService);
                mSDReadIDCardService = null;
            }
        }
    }


    private ReadcardBroadcastReciver mReadcardBroadcastReciver;//刷卡广播接收者

    /**
     * Shared by the printer and ID-card branches, so a broadcast of either kind also resets the
     * time window for the other.
     */
    private long lastTime = 0;

    /**
     * 创建广播接受者 LDA盛凡刷卡扫描
     */
    private class ReadcardBroadcastReciver extends BroadcastReceiver {

        /**
         * Handles the three actions registered by initService. Any exception is logged and, unless
         * the activity is finishing, shown as a dialog with the text from
         * AuctionException.getMessage.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try {
                String action = intent.getAction();
                if (action.equals("www.pft.cc.smartterminal.activity.service.LKLPrinterService")) {//打印机服務
                    // Printer-service codes less than 2000 ms after the previous broadcast are
                    // dropped, and lastTime is updated even for a dropped one. Example: broadcasts
                    // at 0, 1500 and 4000 ms; the second is dropped (1500) and the third accepted
                    // (2500).
                    long l = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (l > 2000) {
                        String value = intent.getStringExtra("code");
                        msg = new Message();
                        buf = new Bundle();
                        buf.putString("value", value);
                        msg.setData(buf);
                        saoMaHandler.sendMessage(msg);
                    }
                } else if (action.equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {//身份证
                    // 防止200毫秒内重复扫描
                    long l = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (l > 200) {
                        String barcode = intent.getStringExtra("code");
                        String type = intent.getStringExtra("name");
                        // On S1000, IC cards are left-padded with zeros to 10 characters, e.g.
                        // "12345" becomes "0000012345". Ten or more characters are left unchanged.
                        if (Global._PhoneModelType == Enums.PhoneModelType.S1000) {
                            if (!StringUtils.isNullOrEmpty(barcode) && !StringUtils.isNullOrEmpty(type) && type.equals("IC")) {
                                int length = barcode.length();
                                for (int i = length; i < 10; i++) {
                                    barcode = "0" + barcode;
                                }
                            }
                        }
                        // The number is shown in the field even when it then turns out to be a
                        // repeat.
                        binding.setCode(barcode);
                        // A repeat of the number accepted within the current countdown is ignored.
                        // A new number replaces Idcode and starts the countdown.
                        if (barcode.equals(Idcode)) {
                            return;
                        }
                        Idcode = barcode;
                        mTimeCount.start();//开启倒计时（防止重复扫描）
                        mName = type;
                        // Ticket mode gets "number,name" directly. All other modes go through
                        // saoMaHandler with the same combined string.
                        if (mstyle == 3) {//检票
                            mVerTicketsFragment.sendData(barcode + "," + mName);
                        } else {
                            msg = new Message();
                            buf = new Bundle();
                            buf.putString("value", barcode + "," + mName);
                            msg.setData(buf);
                            saoMaHandler.sendMessage(msg);
                        }
                    }
                } else if (action.equals("android.intent.ACTION_DECODE_DATA")) {//IT 扫码
                    if (isFinishing()) {
                        return;
                    }
                    // The IT scanner's barcode is normalised by ScanCodeHandle, and an empty
                    // result is dropped.
                    String barcode = intent.getStringExtra("barcode_string");
                    barcode = ScanCodeHandle.getInstance().formatScanCodeData(barcode);
                    if (StringUtils.isNullOrEmpty(barcode)) {
                        return;
                    }

                    //2秒内重复扫同一个码，直接提示
                    if (AntiShake.check("qrcode-" + barcode, 2000)) {
                        ToastUtils.showShort(App.instance.getString(R.string.scaner_tip));
                        return;
                    }
                    binding.setCode(barcode);

                    Message msg = new Message();
                    Bundle buf = new Bundle();
                    buf.putString("value", barcode);
                    msg.setData(buf);
                    saoMaHandler.sendMessage(msg);
                }

            } catch (Exception e) {
                L.i(e.getMessage());
                if (isFinishing()) {
                    return;
                }
                String message = AuctionException.getMessage(e);
                sendDialog(message);
            }

        }
    }


    /**
     * Shows a focusable password popup centred on the title bar and forces the soft keyboard open.
     * Enter in the password field is forwarded to onKeyDown, which submits the binding's code, not
     * the password. The confirm button compares the text with the logged-in user's syspwd and
     * opens product search only on a match.
     */
    private void showEditPwd() {
        LayoutInflater factory = LayoutInflater.from(this);// 提示框
        final View view = factory.inflate(R.layout.editpwd, null);
        mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(view.getResources().getDrawable(R.drawable.button_card));
        mPopupWindow.showAtLocation((View) findViewById(R.id.llTitle), Gravity.CENTER, 0, 0);
        Button sure = (Button) view.findViewById(R.id.sure);
        pwd = (EditText) view.findViewById(R.id.pwd);
        pwd.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) pwd.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        pwd.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            VerifyActivity.this.onKeyDown(KeyEvent.KEYCODE_ENTER, event);
                            return true;
                        default:
                            break;
                    }
                }
                return false;
            }

        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (Utils.enableNull(pwd)) {
                    if (pwd.getText().toString().equals(Global._CurrentUserInfo.getLoginAndroidResult().getSyspwd())) {
                        mPopupWindow.dismiss();
                        selectProduct();
                    } else {
                        Toast.makeText(VerifyActivity.this, getString(R.string.pwd_error), Toast.LENGTH_LONG).show();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * With no products it shows a prompt but still goes on to launch product search. The current
     * product id, or an empty string, is passed along, and the choice comes back to
     * onActivityResult with request code 2.
     */
    public void selectProduct() {
        if (Global._CurrentUserInfo.getTheProducts() == null || Global._CurrentUserInfo.getTheProducts().isEmpty()) {
            sendDialog(getString(R.string.productNull));
        }
        try {
            String currentID = "";
            if (Global._ProductInfo != null && Global._ProductInfo.getId() != null) {
                currentID = Global._ProductInfo.getId();
            }
            Intent intent = new Intent(this, ProductSearchActivity.class);
            intent.putExtra("from", 1);
            intent.putExtra("currentId", currentID);
            intent.putExtra("productInfos", "");
            intent.putExtra("type", 1);//带门票分类
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * handle发送message 到UI线程，更新UI
     */
    private Handler uiHandler = new Handler() {
        // Handles only DIALOG_UPDATE and sets the dialog text unless the activity is finishing.
        // Because the handler belongs to the activity's thread, sendDialog can be called from
        // receivers or other threads.
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case DIALOG_UPDATE:
                    String content = (String) msg.obj;
                    if (!isFinishing()) {
                        dialog.setMessage(content);
                    }
                    break;
            }
        }
    };

    /**
     * Only the ID number is used; name and type are ignored. The number is submitted like typed
     * input, through onSearchData.
     */
    @Override
    public void onNfcReadIdCard(String idCode, String name, int type) {
        binding.setCode(idCode);
        onSearchData();
    }


    /**
     * Takes a message from the handler's pool and queues it, so the dialog update runs on
     * uiHandler's thread and not on the caller's.
     */
    @Override
    public void sendDialog(Object obj) {
        Message msg = uiHandler.obtainMessage(DIALOG_UPDATE);
        msg.obj = obj;
        msg.sendToTarget();
    }


    /**
     * L2 scanner results. The "data" extra is normalised and submitted through onSearchData,
     * without the code= extraction or dynamic-code check of saoMaHandler.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String stringExtra = intent.getStringExtra("data");
            if (stringExtra != null && !stringExtra.isEmpty()) {
                stringExtra = ScanCodeHandle.getInstance().formatScanCodeData(stringExtra);
                binding.setCode(stringExtra);
                onSearchData();
            }
        }
    };

    /**
     * Registered only for the L2 model from initEventAndData.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(receiver, filter);
    }

    /**
     * On a Back key-down it first dismisses the popups tracked by PopupWindowUtils. If tracked
     * popups remain, it takes the first one, dismisses it and consumes the key; otherwise Back
     * goes to the superclass.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        /* 判断Key事件 */
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                try {
                    /* 处理返回事件 */
                    PopupWindowUtils.getInstance().daggerPopupDismiss();//当前fragment 会关闭所有弹出框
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
            }
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * Repeated taps are rejected by AntiShake with a toast. Face mode hides the code input, turns
     * off the expired-order checks, highlights tab 4, sets style 4 and asks the fragment to start
     * capture. onSearchData and mReceiver submit nothing while mstyle is 4.
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void onFaceVerify(View view) {
        if (AntiShake.check(view.getId())) {
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        binding.setShowQueryOrderExpired(false);
        hideInput();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        if (faceVerifyFragment == null) {

            faceVerifyFragment = new FaceVerifyFragment();
            faceVerifyFragment.setmActivity(this);
        }
        transaction.replace(R.id.id_content, faceVerifyFragment);
        change(4);
        transaction.commitAllowingStateLoss();
        mSetFragment.SendFragment(4 , 0);
        hideCustomKeyboard();
        showTitleAndTerminalName();
        faceVerifyFragment.onShowFaceCapture();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void hideInput() {
        input.setVisibility(View.GONE);
    }

    public void showInput() {
        input.setVisibility(View.VISIBLE);
    }


    /**
     * The face-capture result is handled first and returns without calling super. Otherwise,
     * unless the intent sets "libload" to false, a formatted "txtResult" is scanned right away,
     * before the request code is checked. Request 2 applies a chosen product, 1 reads a "result"
     * extra and 3 is decoded by a helper from the tools package.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode==Constants.ORDER_FACE_REQUEST_CODE){

            if (faceVerifyFragment != null) {

                faceVerifyFragment.setPhotoShoot();
            }

            return;
        }


        if (data == null) {
            return ;
        }

        if (data.getBooleanExtra("libload",true)){
            String scanCode = data.getStringExtra("txtResult");
            scanCode = ScanCodeHandle.getInstance().formatScanCodeData(scanCode);
            if (scanCode != null) {
                doScan(scanCode);
                return;
            }
        }

        if (requestCode == 2) {//产品查询
            String id = data.getStringExtra("terminalnos_val");
            String product = data.getStringExtra("productInfo");
            // A selection needs a non-blank terminal id and product JSON. The title becomes the
            // trimmed id, sub-terminal mode is cleared, and hideButton(true) is called on the
            // ticket fragment if it exists.
            if (id != null && id.trim().length() > 0 && !(StringUtils.isNullOrEmpty(product))) {
                binding.setTitleName(id.trim());
                Global.isSubterminal = false;
                if (mVerTicketsFragment != null) {
                    mVerTicketsFragment.hideButton(true);
                }
                Global._SystemSetting.setSubTerminalname("");
                ProductInfo productInfo = JSON.parseObject(product, ProductInfo.class);
                // An unchanged product is cached with the current sub-terminal. A different
                // product takes its terminal from the terminal map by product id; when the map is
                // absent or lacks that id, the single-argument setCurrentProduct is used.
                if (Global._ProductInfo != null && productInfo.getId().equals(Global._ProductInfo.getId())) {
                    ACacheKey.setCurrentProduct(this, productInfo, Global._SystemSetting.getSubTerminal());
                } else {
                    if (Global._SystemSetting.getTerminal() != null) {
                        Global._SystemSetting.setTerminal(Global._SystemSetting.getTerminal());
                        if (Global._SystemSetting.getTerminal().containsKey(productInfo.getId())) {
                            ACacheKey.setCurrentProduct(this, productInfo, Global._SystemSetting.getTerminal().get(productInfo.getId()));
                        } else {
                            ACacheKey.setCurrentProduct(productInfo);
                        }
                    } else {
                        ACacheKey.setCurrentProduct(productInfo);
                    }
                }
            }
        } else if (requestCode == 1) {//扫码
            String scanCode = data.getExtras().getString("result");
            doScan(scanCode);
        } else if (requestCode == 3) {
            String scanCode = SunmiUtils.getScanQrCodeBySunmi(requestCode, data);
            doScan(scanCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Same code= extraction and dynamic-code handling as saoMaHandler, but for activity results.
     * Modes 3 and 4 show the code and pass it to the ticket fragment if it exists; other modes use
     * checkVerification only when the confirm fragment exists. Unlike saoMaHandler, it leaves
     * mName as it is.
     */
    private void doScan(String scanCode) {
        if (StringUtils.isNullOrEmpty(scanCode)) return;
        // 链接形式的码取 code= 后面的值
        if (scanCode.contains("code=")){
            int index = scanCode.indexOf("code=");
            scanCode = scanCode.substring(index);
            token = new StringTokenizer(scanCode, "=");
            while (token.hasMoreTokens()) {            // 取最后一个值
                scanCode = token.nextToken();
            }
        }
        //识别是否为第三方动态二维码，如果是调第三方获取数字的接口
        if (ThirdPartCodeUtils.getInstance().isJlzh(scanCode)) {
            binding.setCode("");
            getForeignCodeHandle(scanCode);
            return;
        }

        if (mstyle == 3) {
            binding.setCode(scanCode);
            if (mVerTicketsFragment != null) {
                mVerTicketsFragment.sendData(scanCode);
            }
        } else if (mstyle == 4) {
            binding.setCode(scanCode);
            if (mVerTicketsFragment != null) {
                mVerTicketsFragment.sendData(scanCode);
            }
        } else {
            if (mConfirmFragment != null) {
                checkVerification(scanCode, true);
            }
        }
    }

    /**
     * Example: product title "Park" with sub-terminal name "Gate A" gives "Park-Gate A" and marks
     * sub-terminal mode. An empty or missing sub-terminal name gives just the title, or an empty
     * string when there is no product.
     */
    private void showTitleAndTerminalName() {
        String title = "";
        if (Global._ProductInfo != null && Global._ProductInfo.getTitle() != null) {
            title = Global._ProductInfo.getTitle();
        }
        if (Global._SystemSetting != null && Global._SystemSetting.getSubTerminalname() != null && !Global._SystemSetting.getSubTerminalname().isEmpty()) {
            Global.isSubterminal = true;
            binding.setTitleName(title + "-" + Global._SystemSetting.getSubTerminalname());
        } else {
            binding.setTitleName(title);
        }
    }



    /**
     *  ================================以下部分为检票功能是否开启过期订单的查询｜检票是否开启时间限定=======================================
     */
    /**
     * 查询旅游结束超时订单
     *
     * @return
     */
    public boolean getQueryOrderExpired() {
        // These getters return false or an empty string until the binding exists.
        if (binding == null) {
            return false;
        }
        return binding.getQueryOrderExpired();// 查询过期订单的标示
    }

    /**
     * 查询开始日期
     *
     * @return
     */
    public String getBeginTime() {
        if (binding == null) {
            return "";
        }
        return binding.getBeginTime();
    }

    /**
     * 查询结束日期
     *
     * @return
     */
    public String getEndTime() {
        if (binding == null) {
            return "";
        }
        return binding.getEndTime();
    }

    /**
     * Each date row opens the shared picker, and timeType records which row it came from.
     */
    @OnClick({R.id.llBegin, R.id.llEnd})
    public void onTimeViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBegin:
                setBeginTime();
                break;
            case R.id.llEnd:
                setEndTime();
                break;
        }
    }

    /**
     * 查询开始时间
     */
    public void setBeginTime() {
        // timeType must be set before the picker opens so that setTime writes the begin date. The
        // picker starts at the current begin date when there is one.
        timeType = 1;
        if (binding.getBeginTime() != null) {
            mDataUtile.showDate(binding.getBeginTime());
        } else {
            mDataUtile.show();
        }
    }

    /**
     * 查询结束时间
     */
    public void setEndTime() {
        timeType = 2;
        mDataUtile.show();
    }


    /**
     * Called by the date picker helper; the target field depends on the timeType set by the last
     * setBeginTime or setEndTime.
     */
    @Override
    public void setTime(String time) {
        if (timeType == 1) {
            binding.setBeginTime(time);
        } else {
            binding.setEndTime(time);
        }
    }


    /**
     * 检票
     *
     * @param code
     * @param isvalid 传给确认验证的校验标示
     */
    public void checkVerification(String code, boolean isvalid) {
        //这里是检票功能是否开启查询过期订单，做了一层查询时间的限制判断
        if (binding.getQueryOrderExpired()) {
            // Date checks apply only while the expired-order flag is on; setDefaultFragment and
            // queren turn it on, and the other tab switches turn it off. Each rejection shows a
            // toast, restores the code and returns without reaching the confirm fragment.
            if (StringUtils.isNullOrEmpty(binding.getBeginTime()) || StringUtils.isNullOrEmpty(binding.getEndTime())) {
                showToast("请先选择时间");
                restoreQueryCode(code);
                return;
            }
            //开始时间
            Calendar beginCalendar = Calendar.getInstance();
            beginCalendar.setTime(DateUtils.formatYmdStrToDate(binding.getBeginTime()));
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(DateUtils.formatYmdStrToDate(binding.getEndTime()));
            if (beginCalendar.getTimeInMillis() > endCalendar.getTimeInMillis()) {
                showToast("开始时间不能大于结束时间");
                restoreQueryCode(code);
                return;
            } else {
                // A span over 31, as counted by DateUtils.getTimeDiffence, is rejected; 31 passes.
                // Equal begin and end dates pass the first test because only begin > end is
                // refused.
                long timeDiffence = DateUtils.getTimeDiffence(beginCalendar.getTimeInMillis(), endCalendar.getTimeInMillis());
                if (timeDiffence > 31) {
                    showToast("查询时间跨度不能超过31天");
                    restoreQueryCode(code);
                    return;
                }
            }
        }
        // Without a confirm fragment the code is dropped with no message.
        if (mConfirmFragment != null) {
            mConfirmFragment.checkVerification(code, isvalid);
        }
    }


    /**
     * 当查询订单时间异常的时候，恢复查询码
     */
    public void restoreQueryCode(String code) {
        // The 200 ms delay lets the restore land after the caller clears the code; onSearchData
        // and the editor listener both clear it right after checkVerification returns. Nothing is
        // restored if the activity is finishing or llBegin is not bound.
        if (isFinishing()) {
            return;
        }
        // 延迟200ms
        if (llBegin != null) {
            llBegin.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding != null) {
                        binding.setCode(code);
                    }
                }
            }, 200);
        }
    }


    /**
     * ========================获取第三方的动态码=================================
     */
    @Override
    public void getForeignCodeHandleSuccess(ForeignCodeInfo foreignCodeInfo) {
        // Hides the loading dialog shown by getForeignCodeHandle. A null reply or empty id shows a
        // toast; otherwise the returned number is put in the field and submitted through
        // onSearchData in the current mode.
        hideLoadingDialog();
        L.i("foreignCodeInfo", "foreignCodeInfo" + JSON.toJSONString(foreignCodeInfo));
        if (foreignCodeInfo == null || StringUtils.isNullOrEmpty(foreignCodeInfo.getIdCardNo())) {
            ToastUtils.showLong(getString(R.string.dynamic_code_return_null));
            return;
        }
        /**
         * 返回的动态码
         */
        binding.setCode(foreignCodeInfo.getIdCardNo());
        onSearchData();
    }

    /**
     * Builds the lookup request from the account, operator id, client id, user token and module
     * type 3, then shows the loading dialog. The dialog is hidden by getForeignCodeHandleSuccess
     * or showErrorMsg.
     */
    private void getForeignCodeHandle(String foreignKey) {
        ForeignCodeInfoDTO foreignCodeInfoDTO = new ForeignCodeInfoDTO();
        foreignCodeInfoDTO.setAccount(getAccount());
        foreignCodeInfoDTO.setOperateId(getOpid());
        foreignCodeInfoDTO.setForeignKey(foreignKey);
        foreignCodeInfoDTO.setDeviceId(Global.clientId);
        foreignCodeInfoDTO.setToken(Utils.getUserToken());
        foreignCodeInfoDTO.setModuleType(3);
        showLoadingDialog();
        mPresenter.getForeignCodeHandle(foreignCodeInfoDTO);
        L.i("foreignCodeInfo", "foreignCodeInfo" + JSON.toJSONString(foreignCodeInfoDTO));
    }

    /**
     * Hides the loading dialog that a pending lookup may have left open, then shows the error the
     * base way.
     */
    @Override
    public void showErrorMsg(String msg) {
        hideLoadingDialog();
        super.showErrorMsg(msg);
    }

    @Override
    public void hideFace(int style) {
    }


}
