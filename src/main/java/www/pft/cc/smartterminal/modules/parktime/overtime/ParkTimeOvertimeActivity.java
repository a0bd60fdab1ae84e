/*
 * Settles an overtime charge on a timed-card order. The charge arrives in cents through the intent
 * and is shown in yuan. The operator picks a full charge, a partial reduction or a full waiver
 * through changeType, then pays by scanned code, cash, one-card, timed card, virtual card or free
 * settlement. Every payment path builds one TimeCardAddOrderFreeDTO from the shared fields
 * payType, businessType, overPrice and the bound free-money text, and submits it through the
 * presenter. isPaying then blocks further scans and clicks until timeCardAddOrderFreeFail clears
 * it. Success or back ends in payResult, which returns a bundle under result code 0x102 and
 * finishes.
 */
package www.pft.cc.smartterminal.modules.parktime.overtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.concurrent.atomic.AtomicBoolean;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.imageCache.LogUtil;
import www.pft.cc.smartterminal.databinding.ParkTimeOvertimeActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.BroadcastFactory;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.BroadcastZeroAdapter;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.IBroadcast;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.CardPayInfo;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.TimingOperationBean;
import www.pft.cc.smartterminal.model.time.TimeCardAddOrderFreeInfo;
import www.pft.cc.smartterminal.model.time.TimeCardOvertimePayInfo;
import www.pft.cc.smartterminal.model.time.dto.TimeCardAddOrderFreeDTO;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.sale.pay.card.OneCardPayActivity;
import www.pft.cc.smartterminal.modules.sale.pay.timing.TheTimingPayActivity;
import www.pft.cc.smartterminal.modules.view.dialog.CashConfirmDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.edit.CashierInputFilter;
import www.pft.cc.smartterminal.view.edit.ListenerKeyBackEditText;

/**
 * @Description: 补登
 */
public class ParkTimeOvertimeActivity extends BaseActivity<ParkTimeOvertimePresenter, ParkTimeOvertimeActivityBinding> implements ParkTimeOvertimeContract.View, HandleResult {

    /**
     * These views are filled by ButterKnife.bind in onCreate after super.onCreate;
     * etReductionAmount has no annotation and is looked up in initReductionAmount instead.
     */
    @BindView(R.id.llOvertimeContent)
    LinearLayout llOvertimeContent;
    @BindView(R.id.llPayInfo)
    LinearLayout llPayInfo;
    @BindView(R.id.llPayAll)
    LinearLayout llPayAll;
    @BindView(R.id.tvEquipmentBanlance)
    TextView tvEquipmentBanlance;
    @BindView(R.id.tvEquipmentOvertimeTotalPrice)
    TextView tvEquipmentOvertimeTotalPrice;
    @BindView(R.id.tvOverTimeAmount)
    TextView tvOverTimeAmount;
    @BindView(R.id.llEquipmentNoPay)
    LinearLayout llEquipmentNoPay;
    @BindView(R.id.llSupplementTypeLine)
    LinearLayout llSupplementTypeLine;
    @BindView(R.id.tvOverTimeReasons)
    TextView tvOverTimeReasons;
    @BindView(R.id.llSupplementType)
    LinearLayout llSupplementType;
    @BindView(R.id.btnSupplementNormal)
    Button btnSupplementNormal;
    @BindView(R.id.btnSupplementPartial)
    Button btnSupplementPartial;
    @BindView(R.id.btnSupplementFull)
    Button btnSupplementFull;
    @BindView(R.id.llReasons)
    LinearLayout llReasons;
    @BindView(R.id.llNoPay)
    LinearLayout llNoPay;
    @BindView(R.id.tvParktimeOvertime)
    TextView tvParktimeOvertime;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    // 输入减免
    ListenerKeyBackEditText etReductionAmount;
    @BindView(R.id.etReductionRemark)
    EditText etReductionRemark;
    @BindView(R.id.llReductionAmount)
    LinearLayout llReductionAmount;
    /**
     * onlinePay and onScan each close the current reader before building a new one, so only the
     * latest instance stays open; onDestroy closes whichever is left.
     */
    private IReadcar mIReadcar;  //读卡工厂

    /**
     * Read from the "TimeCardOvertimePayInfo" extra and dereferenced without null checks. Its
     * getTotalOverPrice is in cents, and its getOverTime is passed back unchanged in payResult.
     */
    TimeCardOvertimePayInfo timeCardOvertimePayInfo;
    /**
     * Comes from the "type" extra (default 0) and is only echoed back to the caller in payResult.
     */
    int overtimeType;
    /**
     * Read from the intent and dereferenced without null checks. getIsDeviceMode() equal to "1"
     * switches the screen to device mode, and getPhysics_no() is the card used for timed-card
     * payment.
     */
    TimingOperationBean timingOperationBean;

    /**
     * Timestamp of the last ID-card broadcast. It is updated on every broadcast, including ignored
     * ones, so broadcasts arriving every 1.5 s after the first are all dropped, since each gap is
     * under 2000 ms.
     */
    long lastTime = 0;

    /**
     * Non-null only while SDReadIDCardService has been started on the S1000 or HMPOS4 model;
     * startSDService and stopSDService use the null check to start and stop it at most once.
     */
    Intent mSDReadIDCardService;
    //登记读卡广播
    ReadcardBroadcastReciver mReadcardBroadcastReciver;
    //登记读卡广播
    IntentFilter mFilter;
    //广播读取扫码和读卡
    IBroadcast mIBroadcast;

    /**
     * Set from the "orderNumber" extra, which replaces this default with null when the extra is
     * absent; it is sent only in non-device mode.
     */
    String orderNum = "";

    //0微信支付 1支付宝支付 2现金支付 3计时卡  4一卡通
    String payType;
    /**
     * Label shown to the caller after success; onViewClicked and onTypeClicked reset it before
     * each payment choice.
     */
    String payTypeName;

    //补钱金额
    double overPrice;
    //补钱总金额
    String totalOverPrice = "";



    /**
     * Read from the "depositMoney" extra with 0 as default.
     */
    int depositMoney;

    //补钱业务类型  0:全额付（不补了）；1:减免部分金额，补钱；2:不补钱
    int businessType = 0;

    /**
     * Set true in doTimeCardAddOrderFree and cleared only in timeCardAddOrderFreeFail. Success
     * finishes the activity instead, so while it is true, pay, onTypeClicked and every click
     * except back return early.
     */
    AtomicBoolean isPaying = new AtomicBoolean(false);

    /**
     * Holds the pending delayed reduction check so handlerReductionAmount can cancel it before
     * posting a new one.
     */
    Runnable runnableReductionAmount;
    /**
     * Created with the thread that constructs the activity, so delayed checks run on the main
     * thread where the binding may be touched.
     */
    Handler handlerReductionAmount = new Handler();

    @Override
    protected int getLayout() {
        return R.layout.park_time_overtime_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * 提醒主线程
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String message;
            // msg.what selects the action; TOAST_SHOW and DIALOG_SHOW expect a String in msg.obj,
            // and unknown codes are ignored. sendHandHint, showRefresh and hideRefresh post here
            // so they can be called from any thread.
            switch (msg.what) {
                case Constants.TOAST_SHOW:
                    message = (String) msg.obj;
                    Toast.makeText(ParkTimeOvertimeActivity.this, message, Toast.LENGTH_SHORT).show();
                    break;
                case Constants.REFRESH_DIALOG_SHOW:
                    showLoadingDialog();
                    break;
                case Constants.REFRESH_DIALOG_HIDE:
                    hideLoadingDialog();
                    break;
                case Constants.DIALOG_SHOW:
                    message = (String) msg.obj;
                    showErrorMsg(message);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Scratch value reassigned by every rounding method below; each method reads it only right
     * after setting it.
     */
    BigDecimal bigDecimal = null;

    /**
     * 异常错误信息提醒
     */
    Handler mhandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Callers pass the text under the bundle key "value", not in msg.obj, and it is shown
            // as an error dialog.
            String value = msg.getData().getString("value");
            showErrorMsg(value);
        }
    };

    /**
     * 正常提示信息
     */
    Handler Tohandler = new Handler() {

        @Override

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Same "value" bundle key as mhandler, but shown as a plain toast for non-error
            // notices.
            String value = msg.getData().getString("value");
            Utils.Toast(ParkTimeOvertimeActivity.this, value);
        }
    };
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts can still arrive while the activity is closing; the check stops a late
            // scan from submitting a payment.
            if (isFinishing()) {
                return;
            }
            String code;

            // The two scanner broadcasts registered in registerReceiver put the code under
            // different extra keys, "barcode_string" for the decode-data action and "data" for the
            // other one.
            if (intent != null && intent.getAction().equals("android.intent.ACTION_DECODE_DATA")) {//zebar
                code = intent.getStringExtra("barcode_string");
            } else {//SUNMI
                code = intent.getStringExtra("data");
            }

            // AntiShake.check is keyed by the scanned code with 2000 as its window; when it
            // reports a repeat, the scanner tip is shown and the scan is dropped.
            if ( AntiShake.check("qrcode-" + code,2000)) {
                ToastUtils.showShort(App.getInstance().getString(R.string.scaner_tip));
                return;
            }
            // The loading dialog is shown before pay, which itself returns without hiding it if a
            // payment is already in progress.
            if (!StringUtils.isNullOrEmpty(code)) {
                showLoadingDialog();
                pay(code);
            }

        }
    };

    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Receiver registered by getReCode on the NLS model; the scanner reports its result in
            // SCAN_STATE and the code in SCAN_BARCODE1.
            String code = intent.getStringExtra("SCAN_BARCODE1");
            String state = intent.getStringExtra("SCAN_STATE");
            L.i("付款码", code);
            if ("ok".equals(state)) {
                showLoadingDialog();
                pay(code);
            } else {
                // On the "NLS-MT66" phone model a "fail" state is ignored silently; any other
                // non-"ok" state shows the scan-data error dialog.
                if ("NLS-MT66".equals(Utils.getPhoneModel()) && "fail".equals(state)) {
                    return;
                }
                new PDialog(getApplication()).setMessage(App.getInstance().getString(R.string.scan_data_error));

            }
        }
    };

    @Override
    protected void initEventAndData() {

        // The broadcast adapter gets this activity as both context and HandleResult, so card reads
        // come back through onresult.
        mIBroadcast = BroadcastFactory.getBroadcastInstance(this, this);

        if (getIntent() != null) {
            orderNum = getIntent().getStringExtra("orderNumber");
            depositMoney = getIntent().getIntExtra("depositMoney", 0);

            orderNum = getIntent().getStringExtra("orderNumber");
            depositMoney = getIntent().getIntExtra("depositMoney", 0);
            overtimeType = getIntent().getIntExtra("type", 0);
            timingOperationBean = (TimingOperationBean) getIntent().getSerializableExtra("TimingOperationBean");
            timeCardOvertimePayInfo = (TimeCardOvertimePayInfo) getIntent().getSerializableExtra("TimeCardOvertimePayInfo");
        }

        binding.setTerminalSettingInfo(Global._SystemSetting);

        binding.setTitle(getString(R.string.parktime_overtime));

        llSearch.setVisibility(View.GONE);

        // getTotalOverPrice is in cents and is turned into yuan rounded half-up to 2 places. For
        // example, 1234 gives overPrice 12.34 and totalOverPrice "12.34". String.valueOf(double)
        // drops trailing zeros, so 1250 gives "12.5".
        double totalOverPriceValue = timeCardOvertimePayInfo.getTotalOverPrice();
        bigDecimal = new BigDecimal((1.0 * totalOverPriceValue / 100));
        overPrice = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        totalOverPrice = String.valueOf(overPrice);

        // money is the amount still due, which changeType and checkReductionAmountData later
        // rewrite; moneyUnit keeps the full charge with the ￥ prefix.
        binding.setMoney(totalOverPrice);
        binding.setMoneyUnit("￥" + totalOverPrice);
        binding.setFreeRemark("");

        // Starts in full-charge mode; changeType(0) does not touch etReductionAmount, so it is
        // safe to call before initReductionAmount.
        changeType(0);

        binding.setTimingOperationBean(timingOperationBean);

        binding.setTimeCardOvertimePayInfo(timeCardOvertimePayInfo);

        // In device mode the free-settlement entry is hidden and no rule text is built; otherwise
        // overTimeRule fills the rule line from the charge standard.
        if("1".equals(timingOperationBean.getIsDeviceMode())){
            llEquipmentNoPay.setVisibility(View.GONE);
        }else{
            overTimeRule();
        }

        // changeType(1) and changeType(2) call etReductionAmount.setEnabled, so this lookup must
        // run before any type button can be clicked.
        initReductionAmount();

        initTextStyle();

        // Tapping empty space in the content area hides the soft keyboard.
        llOvertimeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                hiddenInputMethodManager(view);
            }
        });

    }

    /**
     * 初始化减免金额
     */
    public void initReductionAmount() {
        // This view has no @BindView, so it is looked up here by id.
        etReductionAmount = findViewById(R.id.etReductionAmount);
        //输入符
        InputFilter[] filters = { new CashierInputFilter() };
        etReductionAmount.setFilters(filters);

        //键盘退格（删除）
        etReductionAmount.setListenerKeyBack(new ListenerKeyBackEditText.ListenerKeyBack() {
            @Override
            public void onBack() {
                checkReductionAmountData();
            }
        });

        //减免金额框按键监听
        etReductionAmount.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Key handling only matters in partial-reduction mode with some text entered. Each
                // key restarts the 3-second delayed check, and back, enter, 0 or 1 validate at
                // once. Returning false lets the EditText still process the key.
                if (binding.getFreeMoney() == null || StringUtils.isNullOrEmpty(binding.getFreeMoney())) {
                    return false;
                }

                if (0 == businessType || 2 == businessType) {
                    return false;
                }

                handlerReductionAmount();

                //键盘enter
                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == 0 || keyCode == 1) {
                    checkReductionAmountData();
                }

                return false;
            }
        });

        // Losing focus validates the reduction under the same conditions as the key listener, so
        // leaving the field without pressing enter still updates the amount due.
        etReductionAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // 此处为得到焦点时的处理内容

                } else {

                    if (binding.getFreeMoney() == null || StringUtils.isNullOrEmpty(binding.getFreeMoney())) {
                        return;
                    }

                    if (0 == businessType || 2 == businessType) {
                        return;
                    }

                    checkReductionAmountData();
                }
            }
        });
    }

    /**
     * 校验减免金额数据
     */
    private void checkReductionAmountData() {
        // Unparsable text falls back to 0 and is then rejected. Example with overPrice 12.34:
        // input "12.34" or "0" clears the field and shows the error, while input "5" passes.
        double reductionValue = NumberUtils.toDouble(binding.getFreeMoney(), 0.0F);
        //减免金额仅支持输入小于需补费金额的正数（小数点后2位）
        if (reductionValue >= overPrice || reductionValue == 0 || reductionValue == 0f || reductionValue == 0d) {
            binding.setFreeMoney("");
            String msg = "减免金额仅支持输入小于需补费金额的正数（小数点后2位）";
            showErrorMsg(msg);
            return;
        }

        // The field is rewritten with String.valueOf, so "5" is shown back as "5.0".
        binding.setFreeMoney(String.valueOf(reductionValue));

        //计算需补费
        double moneyValue = overPrice - reductionValue;
        binding.setMoney(formatMoneyDoubleValue(moneyValue));
    }

    /// <summary>
    /// 格式化浮点数
    /// </summary>
    /// <param name="value">需要格式化的值</param>
    /// <returns>格式化后的值</returns>
    public String formatDoubleValue(float value) {
        // Divides in float, then widens to double for BigDecimal, so the float's binary error
        // survives until the 2-place rounding; 150f gives "1.5".
        bigDecimal = new BigDecimal(value / 100);
        return String.valueOf(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    /// <summary>
    /// 格式化浮点数
    /// </summary>
    /// <param name="value">需要格式化的值</param>
    /// <returns>格式化后的值</returns>
    public String formatDoubleValue(int value) {
        // The 1.0 factor forces double division. Without it, 250 / 100 would truncate to 2; with
        // it, 250 gives 2.5 and the result "2.5".
        bigDecimal = new BigDecimal(((1.0*value / 100)));
        return String.valueOf(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    /// <summary>
    /// 格式化浮点数
    /// </summary>
    /// <param name="value">需要格式化的值</param>
    /// <returns>格式化后的值</returns>
    public String formatMoneyDoubleValue(double value) {
        // Unlike formatDoubleValue, the input is already in yuan and is only rounded to 2 places;
        // 7.339999 gives "7.34".
        bigDecimal = new BigDecimal(value);
        return String.valueOf(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    /**
     * 超时计费规则
     */
    private void overTimeRule() {

        // Charge standard type 1 produces no rule text. Types 2 and 3 build one, and any other
        // type leaves the builder empty, so the rule line becomes "".
        if(1 == timeCardOvertimePayInfo.getChargeStandard().getType()){
            binding.setOverTimeRule("");
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();

        String topStr;
        // A cap of -100 is shown as the no-cap text; any other cap is treated as cents and
        // formatted to yuan.
        if(-100 == timeCardOvertimePayInfo.getChargeStandard().getTop()){
            topStr = "无封顶";
        }else{
            topStr = "封顶" + formatDoubleValue(timeCardOvertimePayInfo.getChargeStandard().getTop()) + "元";
        }

        // Per-minute rule: the first cache minutes cost the cache money, then each block of over
        // minutes costs the over money, followed by the cap text; both amounts are cents formatted
        // to yuan.
        if(2 == timeCardOvertimePayInfo.getChargeStandard().getType()){//分钟计费
            stringBuilder.append("超出").append(timeCardOvertimePayInfo.getChargeStandard().getCache().getMin()).append("分钟以内").append(formatDoubleValue(timeCardOvertimePayInfo.getChargeStandard().getCache().getMoney())).append("元，");
            stringBuilder.append("后每").append(timeCardOvertimePayInfo.getChargeStandard().getOver().getMin()).append("分钟").append(formatDoubleValue(timeCardOvertimePayInfo.getChargeStandard().getOver().getMoney())).append("元，");
            stringBuilder.append(topStr);
        }

        if(3 == timeCardOvertimePayInfo.getChargeStandard().getType()){ //小时计费

            stringBuilder.append("超出").append(timeCardOvertimePayInfo.getChargeStandard().getCache().getMin()).append("分钟以内");

            String cacheStr = formatDoubleValue(timeCardOvertimePayInfo.getChargeStandard().getCache().getMoney());
            // Per-hour rule: over minutes become hours rounded to 2 places, so 90 gives "1.5" and
            // 40 gives "0.67"; an unparsable value falls back to 0.
            bigDecimal = new BigDecimal((NumberUtils.toFloat(timeCardOvertimePayInfo.getChargeStandard().getOver().getMin(), 0f) / (float)60));
            String hourStr = String.valueOf(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            String moneyStr =formatDoubleValue(timeCardOvertimePayInfo.getChargeStandard().getOver().getMoney());

            stringBuilder.append(cacheStr).append("元，");
            stringBuilder.append("后每").append(hourStr).append("小时").append(moneyStr).append("元，");
            stringBuilder.append(topStr);
        }

         binding.setOverTimeRule(stringBuilder.toString());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter-like codes (66 from the soft keyboard, 0 or 1 from the hardware keyboard) are
        // swallowed without reaching super. Back reports an unpaid result (isPay 0, type -1) and
        // finishes. Other keys go to super unless the event is null.
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == 0 || keyCode == 1) {//实体键盘发现是0 1 软键盘是66

        } else if (keyCode == KeyEvent.KEYCODE_BACK) {// 在手持机上屏蔽掉实体返回键
            payResult(0, "", -1, "", "", "");
            return false;
        } else {

            if (event == null) {
                return false;
            }
            return super.onKeyDown(keyCode, event);
        }
        return false;

    }

    @Override
    protected void onResume() {
        // Card search restarts on every resume. The read-card receiver is registered only when the
        // field is null, and onPause unregisters it and nulls the field, so it is never registered
        // twice.
        super.onResume();

        if (mIBroadcast != null) {
            mIBroadcast.searchCard();
        }

        //读卡广播
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            filter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            registerReceiver(mReadcardBroadcastReciver, filter);
        }

    }

    @Override
    protected void onDestroy() {
        // The scanner receiver is registered only through onlinePay on L2, I6310C and I900S, so
        // unregistering is limited to those models. The try block absorbs the exception Android
        // throws when it was never registered.
        super.onDestroy();
        stopSDService();

        if (mIReadcar != null) {
            mIReadcar.close();
        }
        if (mIBroadcast != null) {
            mIBroadcast.onDestroy();
        }

        try {
            if ((Global._PhoneModelType == Enums.PhoneModelType.I6310C
                    || Global._PhoneModelType == Enums.PhoneModelType.I900S
                    || Global._PhoneModelType == Enums.PhoneModelType.L2)
                    && receiver != null) {
                this.unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * These helpers post through handler rather than touching views directly, so they can run from
     * background callbacks.
     */
    private void sendHandHint(String msg) {
        Message hint = handler.obtainMessage(Constants.DIALOG_SHOW);
        hint.obj = msg;
        hint.sendToTarget();
    }

    private void showRefresh() {
        Message show = handler.obtainMessage(Constants.REFRESH_DIALOG_SHOW);
        show.sendToTarget();
    }

    private void hideRefresh() {
        Message hide = handler.obtainMessage(Constants.REFRESH_DIALOG_HIDE);
        hide.sendToTarget();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // The "libload" extra defaults to true, so every returned intent is first tried as a scan
        // result from "txtResult"; a code that formats to non-null is paid at once and nothing
        // else is checked.
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent != null) {
            if (intent.getBooleanExtra("libload", true)) {
                String result = intent.getStringExtra("txtResult");
                String code = ScanCodeHandle.getInstance().formatScanCodeData(result);

                if (code != null) {
                    showLoadingDialog();
                    pay(code);
                    return;
                }
            }

            // Branches mix request codes and result codes: request 1 carries a pay code under
            // "result", result code 20 a one-card number, request 21 a timed-card number, result
            // code 22 a virtual card, and request 3 a device scan.
            if (requestCode == 1) {
                Bundle bundle = intent.getExtras();
                String result = bundle.getString("result");
                showLoadingDialog();
                pay(result);

            } else if (resultCode == 20) {//一卡通扫码结果
                Bundle bundle = intent.getExtras();

                String result = bundle.getString("HANDCARD");
                LogUtil.i("身份证号", result);
                // An empty one-card number shows the card-input error instead of submitting.
                if (result.length() != 0) {
                    timeCardAddOrderFreeByOneCard(result);
                } else {
                    dialog.setMessage(getString(R.string.input_card_err));
                }
            } else if (requestCode == 21) {//计时卡扫码结果
                Bundle bundle = intent.getExtras();
                String result = bundle.getString("HANDCARD");
                if (result.length() != 0) {
                    // Timed-card numbers must be exactly 10 characters; for example, "12345" shows
                    // the format error and is not submitted.
                    if (result.length() != 10) {
                        dialog.setMessage(getString(R.string.card_format_error));
                    } else {
                        timeCardAddOrderFreeByTimeCard(result);
                    }
                } else {
                    dialog.setMessage(getString(R.string.input_card_err));
                }
            } else if (resultCode == 22) {//虚拟卡扫码结果
                Bundle bundle = intent.getExtras();
                String result = bundle.getString("SCANCODE");
                // Virtual-card numbers are submitted without a length check;
                // timeCardAddOrderFreeByVirtualCard still runs checkData.
                timeCardAddOrderFreeByVirtualCard(result);
            } else if (requestCode == 3) {
                String code = SunmiUtils.getScanQrCodeBySunmi(requestCode, intent);
                showLoadingDialog();
                pay(code);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate so the content view exists when the ids are
        // resolved.
        ButterKnife.bind(this);
    }

    @Override
    public void timeCardAddOrderFreeSuccess(TimeCardAddOrderFreeInfo timeCardAddOrderFreeInfo, TimeCardAddOrderFreeDTO timeCardAddOrderFreeDTO) {
        //支付成功回调
        String orderStatus = (null == timeCardAddOrderFreeInfo || null == timeCardAddOrderFreeInfo.getOrderStatus()) ? "" : timeCardAddOrderFreeInfo.getOrderStatus();
        LogUtil.i(JSON.toJSONString(timeCardAddOrderFreeDTO));
        // Type, pay money and free money are taken from the request DTO that was sent, not from
        // the response; payResult then finishes, so isPaying is never reset on success.
        payResult(1, payTypeName, timeCardAddOrderFreeDTO.getType(), timeCardAddOrderFreeDTO.getPayMoney(), timeCardAddOrderFreeDTO.getFreeMoney(), orderStatus);
    }

    @Override
    public void timeCardAddOrderFreeFail(String msg) {
        // Clearing the flag here is what lets the operator retry with another payment method after
        // a failure.
        isPaying.set(false);
        showErrorMsg(msg);
    }

    @Override
    public void onresult(HandleResultType handleResultType, String method, String result) {
        // Card reads can arrive after finish has started; they are ignored then.
        if (isFinishing()) {
            return;
        }
        Message msg = new Message();
        Bundle bundle = new Bundle();
        if (handleResultType == HandleResultType.Broadcast) {
            // "200" marks a successful card read. For S1000, HMPOS4, I900S and I9100 the result is
            // already the card number; other models deliver hex that is decoded below.
            if (method.equals("200")) {
                String data = null;

                if (Global._PhoneModelType == Enums.PhoneModelType.S1000
                        || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4
                        || Global._PhoneModelType == Enums.PhoneModelType.I900S
                        || Global._PhoneModelType == Enums.PhoneModelType.I9100) {
                    data = result.toString();
                } else {
                    String reBulidStr = "";
                    // Walks the first 8 hex characters backwards in pairs, reversing byte order.
                    // "01020304" becomes "04030201", which parses as hex to 67305985; the result
                    // must hold at least 8 characters.
                    for (int i = 8; i > 1; i = i - 2) {
                        reBulidStr += result.substring(i - 2, i);
                    }
                    BigInteger big = new BigInteger(reBulidStr, 16);
                    data = String.valueOf(big);
                }
                // Leading zeros are added up to 10 digits. The 8-digit 67305985 becomes
                // "0067305985".
                while (data.length() < 10) {
                    data = 0 + data;
                }

                if (data == null || data.isEmpty()) {
                    bundle.putString("value", getString(R.string.val_err));
                    msg.setData(bundle);
                    mhandler.sendMessage(msg);
                } else {
                    getData(data);
                }
            }
        } else if (handleResultType == HandleResultType.PDialog) {
            // A dismissed dialog restarts card search so the next card can be read.
            if (mIBroadcast != null) {
                mIBroadcast.searchCard();
            }
        } else if (handleResultType == HandleResultType.PFTService) {
            // "205" carries a JSON card-payment reply that resultCardInfo parses.
            if (method.equals("205")) {
                resultCardInfo(result);
            }
        } else if (handleResultType == HandleResultType.Readcard) {
            // A scanned pay code from the reader goes through doScan, which moves to the UI thread
            // before paying.
            if (method.equals("200")) {
                L.i("onresult" + result);
                doScan(result);
            }
        }
    }

    /**
     * 读卡广播回调
     *
     * @param method
     */
    private void resultCardInfo(String method) {
        // An empty "data" array is rewritten to an empty object so Gson can map the field onto
        // CardPayInfo; code 200 shows its message as a toast and any other code as an error
        // dialog.
        method = method.replace("\"data\":[]", "\"data\":{}");
        Message msg = new Message();
        Bundle bundle = new Bundle();

        Gson gson = new Gson();

        try {
            CardPayInfo cardPayInfo = gson.fromJson(method, CardPayInfo.class);
            if (cardPayInfo.getCode() == 200) {
                bundle.putString("value", cardPayInfo.getMsg());
                msg.setData(bundle);
                Tohandler.sendMessage(msg);

            } else {
                bundle.putString("value", cardPayInfo.getMsg());
                msg.setData(bundle);
                mhandler.sendMessage(msg);
            }
        } catch (Exception ex) {
            String errMessage = AuctionException.getMessage(ex);
            showErrorMsg(errMessage);
        }

    }

    @Override
    public void onNewIntent(Intent intent) {

        // NFC intents are handled only when the broadcast adapter is BroadcastZeroAdapter,
        // compared by simple class name; an empty or null decoded number shows the
        // verification-failure error.
        if (mIBroadcast != null && mIBroadcast.getClass().getSimpleName().equals(BroadcastZeroAdapter.class.getSimpleName())) {
            try {
                String method = "";
                try {
                    method = resolveIntent(intent);
                } catch (Exception ex) {
                    showErrorMsg(AuctionException.getMessage(ex));
                    L.e(ex);
                }

                if (method != null && !method.isEmpty()) {
                    getData(method);
                } else {
                    Message msg = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("value", getString(R.string.data_error_verification_failure));
                    msg.setData(bundle);
                    mhandler.sendMessage(msg);
                }

            } catch (Exception ex) {
                showErrorMsg(AuctionException.getMessage(ex));
                L.e(ex);
            }
        }
    }

    /**
     * Turns the NFC tag ID bytes into a card number using the same byte-pair reversal and 10-digit
     * zero padding as onresult. A null intent yields "", and any exception during decoding shows
     * the error and also yields "".
     */
    private String resolveIntent(Intent intent) {
        if (intent == null) {
            return "";
        }

        try {
            byte[] carduidb = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);

            String cardNo = Utils.byteToHexString(carduidb, carduidb.length);
            String reBulidStr = "";

            for (int i = 8; i > 1; i = i - 2) {
                reBulidStr += cardNo.substring(i - 2, i);
            }

            BigInteger big = new BigInteger(reBulidStr, 16);
            cardNo = String.valueOf(big);
            while (cardNo.length() < 10) {
                cardNo = 0 + cardNo;
            }

            return cardNo;
        } catch (Exception ex) {
            showErrorMsg(AuctionException.getMessage(ex));
            return "";
        }

    }

    @Override
    protected void onPause() {

        // Pairs with onResume: search stops and the read-card receiver is removed while the
        // activity is not in front.
        super.onPause();
        if (mIBroadcast != null) {
            mIBroadcast.stopSearch();
        }

        if (mReadcardBroadcastReciver != null) {
            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }

    }

    /**
     * Only the S1000 and HMPOS4 models use the ID-card service; the null check keeps repeated
     * calls from starting it twice.
     */
    public void startSDService() {
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000
                || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            if (mSDReadIDCardService == null) {
                mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);
                startService(mSDReadIDCardService);
            }
        }
    }

    @Override
    public void stopSDService() {
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000
                || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {

            if (mSDReadIDCardService != null) {
                stopService(mSDReadIDCardService);
                mSDReadIDCardService = null;
            }
        }


    }

    /**
     * Keeps the soft keyboard from appearing while the field can still take focus. Old API levels
     * clear the input type; newer ones call setShowSoftInputOnFocus(false) by reflection, and any
     * reflection failure is ignored.
     */
    public void hintKeyBoard() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            etReductionAmount.setInputType(InputType.TYPE_NULL);
        } else {
            try {

                Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(etReductionAmount, false);
            } catch (Exception e) {
            }
        }

    }


    @Override
    public void showToast(final String msg) {
        // runOnUiThread lets presenter callbacks from other threads show the toast.
        if (isFinishing()) {
            return;
        }
        this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(ParkTimeOvertimeActivity.this, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void onScan() {
        if (mIReadcar != null)
            mIReadcar.close();
        mIReadcar = ReadcardFactory.getReadcardInstance(this, this);
        mIReadcar.setFrontOrBack(true);
        mIReadcar.openReadcard();
    }

    private void backData(String result) {
        if (isFinishing()) {
            return;
        }
        if (StringUtils.isNullOrEmpty(result)) {
            return;
        }
    }

    /**
     * Guards run in order: repeated click, payment in progress, then checkData. Back skips the
     * last two so the operator can always leave. payType and payTypeName are cleared before each
     * choice; cash sets its own type inside CashPay.
     */
    @OnClick({2131231283, 2131231294, 2131231279, 2131231525, 2131231384, 2131231500, 2131231415, 2131231339})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {
            Toast.makeText(this, getString(R.string.click_repeatedly), Toast.LENGTH_LONG).show();
            return;
        }

        if (isPaying.get() && view.getId() != R.id.llBack) {
            return;
        }

        if(!checkData() && (view.getId() != R.id.llBack)){
            return;
        }

        payType = "";
        payTypeName = "";
        switch (view.getId()) {
            case R.id.llAliPay://支付宝支付
                payType = "1";
                payTypeName = "支付宝支付";
                onlinePay();
                break;
            case R.id.llCash://现金支付
                payTypeName = "现金支付";
                CashPay();
                break;
            case R.id.llEquipmentNoPay://免费结算
                payType = "9";
                payTypeName = "免费结算";
                timeCardAddOrderFreeNoSupplement();
                break;
            case R.id.llOneCard://扫一卡通二维码
                payType = "4";
                payTypeName = "一卡通支付";
                oneCardPay();
                break;
            case R.id.llTheTiming://计时卡支付
                // Timed-card payment uses the card already on the order; without a physical number
                // it only shows a toast and leaves payType empty.
                if(StringUtils.isNullOrEmpty(timingOperationBean.getPhysics_no())){
                    ToastUtils.showToast(getString(R.string.parktime_not_supported_without_physical_card));
                    return;
                }
                payType = "3";
                payTypeName = "计时卡支付";
                timeCardAddOrderFreeByTimeCard(timingOperationBean.getPhysics_no());
                break;
            case R.id.llWeChat://微信支付
                payType = "0";
                payTypeName = "微信支付";
                onlinePay();
                break;
            case R.id.llBack://返回
                payResult(0, "", -1, "", "", "");
                break;
        }
    }

    //打开一卡通二维码扫描窗口
    public void oneCardPay() {
        // Request code 20 here, but onActivityResult picks the one-card branch by result code 20.
        Intent i = new Intent(ParkTimeOvertimeActivity.this, OneCardPayActivity.class);
        startActivityForResult(i, 20);
    }

    //打开计时卡卡号录入窗口
    public void theTimingPay() {
        // Request code 21 is matched by the timed-card branch in onActivityResult, which requires
        // a 10-character number.
        Intent i = new Intent(ParkTimeOvertimeActivity.this, TheTimingPayActivity.class);
        startActivityForResult(i, 21);
    }

    public void onlinePay() {


        // Only pay types "0" and "1" start a scan. NLS uses its own receiver, L2 the scanner
        // broadcast, I6310C and I900S both the broadcast and a reader, and other models a reader
        // only. Codes come back through the receivers, onActivityResult or onresult, and all end
        // in pay.
        if ("1".equals(payType) || "0".equals(payType)) {
            //在线支付
            if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {
                getReCode();
                Utils.Toast(ParkTimeOvertimeActivity.this, getString(R.string.scanning));
            } else if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
                registerReceiver();
                Utils.Toast(ParkTimeOvertimeActivity.this, getString(R.string.scanning));
            } else if (Global._PhoneModelType == Enums.PhoneModelType.I6310C
                    || Global._PhoneModelType == Enums.PhoneModelType.I900S) {
                registerReceiver();
                Utils.Toast(ParkTimeOvertimeActivity.this, getString(R.string.scanning));
                if (mIReadcar != null)
                    mIReadcar.close();
                mIReadcar = ReadcardFactory.getReadcardInstance(this, this);
                mIReadcar.setFrontOrBack(true);
                mIReadcar.openReadcard();
            } else {
                if (mIReadcar != null)
                    mIReadcar.close();
                mIReadcar = ReadcardFactory.getReadcardInstance(this, this);
                mIReadcar.setFrontOrBack(true);
                mIReadcar.openReadcard();
            }
        }


    }


    /**
     * 设备型号
     * NLS
     */
    private void getReCode() {
        // A non-null mFilter means mReceiver is already registered, so repeated online-pay clicks
        // do not register it again.
        if (mFilter != null)
            return;

        mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);

    }

    //现金支付
    public void CashPay() {
        // payType is set here because onViewClicked cleared it just before;
        // buildTimeCardAddOrderFreeDTO later copies it as the pay mode.
        payType = "2";

        if(!checkData()){
            return;
        }

        // When cash confirmation is enabled, the amount currently due is shown for approval first;
        // in device mode with isOver "0" the dialog gets the equipment-end title.
        if(Global._SystemSetting.isEnableMoneyPayConfirm()){
            String title =  getString(R.string.parktime_overtime);

            //设备补登时更换标题
            if("1".equals(timingOperationBean.getIsDeviceMode()) && "0".equals(timingOperationBean.getIsOver())){
                title =  getString(R.string.parktime_equipment_end);
            }

            CashConfirmDialog dialog = new CashConfirmDialog(this,binding.getMoney(), title, new CashConfirmDialog.ClickEvent() {
                @Override
                public void confirm() { //确认支付回调
                        timeCardAddOrderFreeByCash();
                }

                @Override
                public void cancel() {
                    ToastUtils.showToast("取消支付");
                }
            });
            // Back is swallowed in the dialog so the operator must choose confirm or cancel;
            // cancel only shows a toast and submits nothing.
            dialog.setOnKeyListener((dialogInterface, keyCode, keyEven) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            });
            dialog.show();
        }else{
            timeCardAddOrderFreeByCash();
        }

    }

    private void registerReceiver() {
        // One receiver listens for both scanner actions; its onReceive picks the extra key by
        // action.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        // zebar
        intentFilter.addAction("android.intent.ACTION_DECODE_DATA");
        registerReceiver(receiver, intentFilter);
    }

    private void posPay() {
        CashConfirmDialog dialog = new CashConfirmDialog(this, getString(R.string.posPayTitle),getString(R.string.confirmPosPayMoney), binding.getMoney(), new CashConfirmDialog.ClickEvent() {
            @Override
            public void confirm() {

            }

            @Override
            public void cancel() {

            }
        });
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEven) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });
        dialog.show();
    }


    /**
     * 扫码支付
     *
     * @param code
     */
    public void pay(String code) {
        // Drops scans that arrive while a submission is pending, so one payment is never sent
        // twice.
        if (isPaying.get()) {
            return;
        }
        timeCardAddOrderFreeByWeChatAndAliPay(code);
    }

    /**
     * Same repeat-click and in-progress guards as onViewClicked but no checkData here. The no-pay
     * button still runs checkData inside timeCardAddOrderFreeNoSupplement, so a full waiver
     * without a reason is stopped there.
     */
    @OnClick({R.id.btnNoPay,R.id.btnSupplementNormal, R.id.btnSupplementPartial, R.id.btnSupplementFull})
    public void onTypeClicked(View view) {
        if (AntiShake.check(view.getId())) {
            Toast.makeText(this, getString(R.string.click_repeatedly), Toast.LENGTH_LONG).show();
            return;
        }

        if (isPaying.get()) {
            return;
        }

        switch (view.getId()) {
            case R.id.btnSupplementNormal:
                //计费补充
                changeType(0);
                break;
            case R.id.btnSupplementPartial:
                //部分减免后费用
                changeType(1);
                break;
            case R.id.btnSupplementFull:
                //全减免
                changeType(2);
                break;

            case R.id.btnNoPay:
                //不补充
                payType = "9";
                payTypeName = "免费结算";
                timeCardAddOrderFreeNoSupplement();

                break ;
        }
    }

    /**
     * Sets businessType first, which the key, focus and delayed checks read. 0 hides the reduction
     * inputs and shows the full amount. 1 shows empty, editable reduction inputs and keeps the
     * full amount until a valid reduction is entered. 2 fills the reduction with the whole charge,
     * locks it, shows only no-pay, and sets money to "0". Other values only store the type.
     */
    public void changeType(int type) {

        businessType = type;

        if (0 == businessType) {
            btnSupplementNormal.setBackgroundResource(R.drawable.park_time_blue_button_background_left);
            btnSupplementPartial.setBackgroundResource(R.drawable.park_time_grey_button_background_right);
            btnSupplementFull.setBackgroundResource(R.drawable.park_time_grey_button_background);

            btnSupplementNormal.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.white));
            btnSupplementPartial.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.ticket_text_color));
            btnSupplementFull.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.ticket_text_color));

            llReasons.setVisibility(View.GONE);
            llReductionAmount.setVisibility(View.GONE);
            llNoPay.setVisibility(View.GONE);
            llPayInfo.setVisibility(View.VISIBLE);
            llPayAll.setVisibility(View.VISIBLE);

            binding.setMoney(totalOverPrice);

        } else if (1 == businessType) {

            btnSupplementNormal.setBackgroundResource(R.drawable.park_time_grey_button_background_left);
            btnSupplementPartial.setBackgroundResource(R.drawable.park_time_blue_button_background_right);
            btnSupplementFull.setBackgroundResource(R.drawable.park_time_grey_button_background);

            btnSupplementNormal.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.ticket_text_color));
            btnSupplementPartial.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.white));
            btnSupplementFull.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.ticket_text_color));

            llReasons.setVisibility(View.VISIBLE);
            llReductionAmount.setVisibility(View.VISIBLE);
            binding.setFreeMoney("");
            etReductionAmount.setEnabled(true);

            llNoPay.setVisibility(View.GONE);
            llPayInfo.setVisibility(View.VISIBLE);
            llPayAll.setVisibility(View.VISIBLE);

            binding.setMoney(totalOverPrice);

        } else if (2 == businessType) {

            btnSupplementNormal.setBackgroundResource(R.drawable.park_time_grey_button_background_left);
            btnSupplementPartial.setBackgroundResource(R.drawable.park_time_grey_button_background_right);
            btnSupplementFull.setBackgroundResource(R.drawable.park_time_blue_button_background);

            btnSupplementNormal.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.ticket_text_color));
            btnSupplementPartial.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.ticket_text_color));
            btnSupplementFull.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.white));

            llReasons.setVisibility(View.VISIBLE);
            llReductionAmount.setVisibility(View.VISIBLE);
            binding.setFreeMoney(totalOverPrice);
            etReductionAmount.setEnabled(false);

            llNoPay.setVisibility(View.VISIBLE);
            llPayInfo.setVisibility(View.GONE);
            llPayAll.setVisibility(View.GONE);

            binding.setMoney("0");
        }

    }


    /**
     * Callers pass empty strings and then overwrite the one field their method needs. Pay mode
     * comes from payType and type from businessType; device mode sends the equipment method with
     * the over cost from timingOperationBean and no amounts from this screen.
     */
    public TimeCardAddOrderFreeDTO buildTimeCardAddOrderFreeDTO(String payCode, String oneCardNum, String virtualCardNum) {

        TimeCardAddOrderFreeDTO timeCardAddOrderFreeDTO = new TimeCardAddOrderFreeDTO();

        if (Global._CurrentUserInfo != null) {
            timeCardAddOrderFreeDTO.setAccount(Global._CurrentUserInfo.getUserName());

            if (Global._CurrentUserInfo.getLoginAndroidResult() != null) {
                timeCardAddOrderFreeDTO.setToken(Global._CurrentUserInfo.getLoginAndroidResult().getUserToken());
                timeCardAddOrderFreeDTO.setAid(Global._CurrentUserInfo.getLoginAndroidResult().getUid());
            }

            timeCardAddOrderFreeDTO.setOperateId(Global._CurrentUserInfo.getMemberId());
        }

        timeCardAddOrderFreeDTO.setPayMode(payType);
        timeCardAddOrderFreeDTO.setPayCode(payCode);
        timeCardAddOrderFreeDTO.setOneCardNum(oneCardNum);
        timeCardAddOrderFreeDTO.setVirtualCardNum(virtualCardNum);
        timeCardAddOrderFreeDTO.setType(businessType);


        //设备补登
        if("1".equals(timingOperationBean.getIsDeviceMode())){
            timeCardAddOrderFreeDTO.setEquipId(timingOperationBean.getEquipId());
            timeCardAddOrderFreeDTO.setPhysicsNo(timingOperationBean.getPhysics_no());
            timeCardAddOrderFreeDTO.setOverCost(timingOperationBean.getTotalOverPrice());

            //设备使用后补充接口
            timeCardAddOrderFreeDTO.setMethod("TimingProduct_equipOverTimeRecharge");
        }else{
            timeCardAddOrderFreeDTO.setMethod("TimeCard_addOrderFree");
            timeCardAddOrderFreeDTO.setOrderNum(orderNum);
            // Full charge sends totalOverPrice as pay money with empty free money and remark.
            if (0 == businessType) {
                timeCardAddOrderFreeDTO.setFreeRemark("");
                timeCardAddOrderFreeDTO.setPayMoney(totalOverPrice);
                timeCardAddOrderFreeDTO.setFreeMoney("");
            } else {
                //部分减免或全减免
                double money = NumberUtils.toDouble(binding.getFreeMoney(), 0.0F);
                if (1 == businessType) {
                    //部分记账（部分减免后费用）
                    double moneyValue = overPrice - money;
                    // The partial amount is also sent in cents: overPrice 12.34 minus 5.0 gives
                    // 7.34, and 7.34 × 100 gives about 734 as a double with no further rounding.
                    timeCardAddOrderFreeDTO.setOverPayMoney((doubleValue(moneyValue)*100));
                    timeCardAddOrderFreeDTO.setOverPayType(1);
                    timeCardAddOrderFreeDTO.setPayMoney(formatMoneyDoubleValue(moneyValue));
                } else if (2 == businessType) {
                    //全记账（全免）
                    timeCardAddOrderFreeDTO.setPayMoney("0");
                }

                timeCardAddOrderFreeDTO.setFreeMoney(formatMoneyDoubleValue(money));
                timeCardAddOrderFreeDTO.setFreeRemark(binding.getFreeRemark());
            }
        }

        // Business type is always 0 regardless of the reduction mode, which travels in the type
        // field instead.
        timeCardAddOrderFreeDTO.setBusinessType(0);

        return timeCardAddOrderFreeDTO;
    }

    /**
     * Rounds half-up to 2 places; 7.339999 gives 7.34.
     */
    public double doubleValue(double d){
        bigDecimal = new BigDecimal(d);
        return bigDecimal.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    //使用现金支付
    public void timeCardAddOrderFreeByCash() {
        doTimeCardAddOrderFree(buildTimeCardAddOrderFreeDTO("", "", ""));
    }

    /**
     * Shows loading and locks further payments before calling the presenter; the outcome arrives
     * in timeCardAddOrderFreeSuccess or timeCardAddOrderFreeFail.
     */
    private void doTimeCardAddOrderFree(TimeCardAddOrderFreeDTO timeCardAddOrderFreeDTO) {
        showLoadingDialog();
        isPaying.set(true);
        mPresenter.timeCardAddOrderFree(timeCardAddOrderFreeDTO);
    }

    /**
     * The scanned code replaces the empty pay code; the pay mode stays "0" or "1" from
     * onViewClicked.
     */
    public void timeCardAddOrderFreeByWeChatAndAliPay(String payCode) {
        if(!checkData()){
            return;
        }

        TimeCardAddOrderFreeDTO timeCardAddOrderFreeDTO =  buildTimeCardAddOrderFreeDTO("", "", "");
        timeCardAddOrderFreeDTO.setPayCode(payCode);
        doTimeCardAddOrderFree(timeCardAddOrderFreeDTO);
    }

    public void timeCardAddOrderFreeByTimeCard(String physics_no) {
        if(!checkData()){
            return;
        }

        TimeCardAddOrderFreeDTO timeCardAddOrderFreeDTO =  buildTimeCardAddOrderFreeDTO("", "", "");
        // The physical card number goes in the card-number field; the pay mode is "3" from
        // onViewClicked.
        timeCardAddOrderFreeDTO.setCardNum(physics_no);
        doTimeCardAddOrderFree(timeCardAddOrderFreeDTO);
    }

    //一卡通
    public void timeCardAddOrderFreeByOneCard(String oneCardNum) {
        if(!checkData()){
            return;
        }

        TimeCardAddOrderFreeDTO timeCardAddOrderFreeDTO =  buildTimeCardAddOrderFreeDTO("", "", "");
        timeCardAddOrderFreeDTO.setOneCardNum(oneCardNum);
        doTimeCardAddOrderFree(timeCardAddOrderFreeDTO);
    }

    //虚拟卡
    public void timeCardAddOrderFreeByVirtualCard(String virtualCardNum) {
        if(!checkData()){
            return;
        }

        TimeCardAddOrderFreeDTO timeCardAddOrderFreeDTO =  buildTimeCardAddOrderFreeDTO("", "", "");
        timeCardAddOrderFreeDTO.setVirtualCardNum(virtualCardNum);
        // Pay mode is forced to "5" whatever payType holds, since this path starts from
        // onActivityResult rather than a pay button.
        timeCardAddOrderFreeDTO.setPayMode("5");

        doTimeCardAddOrderFree(timeCardAddOrderFreeDTO);
    }

    //不补充(免费结算)
    public void timeCardAddOrderFreeNoSupplement() {
        if(!checkData()){
            return;
        }

        TimeCardAddOrderFreeDTO timeCardAddOrderFreeDTO =  buildTimeCardAddOrderFreeDTO("", "", "");
        // The DTO pay mode becomes "6", replacing the "9" that callers put in payType; payTypeName
        // stays as the free-settlement label for payResult.
        timeCardAddOrderFreeDTO.setPayMode("6");
        doTimeCardAddOrderFree(timeCardAddOrderFreeDTO);
    }

    /**
     * Device mode skips all checks. Partial reduction needs an amount, a reason and a valid amount
     * from checkMoneyData. Full waiver needs only a reason, and full charge always passes.
     */
    public boolean checkData() {
        if("1".equals(timingOperationBean.getIsDeviceMode())){//设备补登
            return true;
        }

        //部分记账（部分减免后费用）
        if (0 != businessType) {
            if (1 == businessType) {
                if (binding.getFreeMoney() == null || StringUtils.isNullOrEmpty(binding.getFreeMoney())) {
                    String msg = "请输入减免金额";
                    showErrorMsg(msg);
                    return false;
                }
                if (binding.getFreeRemark() == null || StringUtils.isNullOrEmpty(binding.getFreeRemark())) {
                    String msg = "请输入减免原因";
                    showErrorMsg(msg);
                    return false;
                }

                return checkMoneyData();

            } else if (2 == businessType) {
                if (binding.getFreeRemark() == null || StringUtils.isNullOrEmpty(binding.getFreeRemark())) {
                    String msg = "请输入减免原因";
                    showErrorMsg(msg);
                    return false;
                }
            }
        }

        return true;
    }

    public boolean checkMoneyData() {
        // Parses as float and compares with the double overPrice. With overPrice 12.34, input
        // "12.34" becomes 12.340000152… and is rejected, while "12.33" passes.
        float money = NumberUtils.toFloat(binding.getFreeMoney(), 0.0F);
        //减免金额仅支持输入小于需补费金额的正数（小数点后2位）
        if (money >= overPrice || money == 0 || money == 0) {

            String msg = "减免金额仅支持输入小于需补费金额的正数（小数点后2位）";
            showErrorMsg(msg);
            return false;
        }

        return true;
    }

    //判断是否设备模式
    public boolean isDeviceMode(){
        if("1".equals(timingOperationBean.getIsDeviceMode())){
            return true;
        }

        return false;
    }

    /**
     * 补登结果
     *
     * @param isPay 是否支付成功 1成功  其他都为不成功。
     */

    public void payResult(int isPay, String payTypeName, int type, String payMoney, String freeMoney, String orderStatus) {

        Intent i = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("isPay", isPay);
        bundle.putString("payName", payTypeName);
        bundle.putInt("type", type);
        bundle.putString("totalOverPrice", totalOverPrice);
        bundle.putString("payMoney", payMoney);
        bundle.putString("freeMoney", freeMoney);
        bundle.putString("overTime", timeCardOvertimePayInfo.getOverTime());
        bundle.putString("orderStatus", orderStatus);
        bundle.putInt("overtimeType", overtimeType);

        i.putExtras(bundle);
        setResult(0x102, i);
        finish();
    }


    /**
     * 更改文本颜色
     */
    private void initTextStyle () {
        // 字体颜色
        ForegroundColorSpan blueForegroundColorSpan = new ForegroundColorSpan(App.getInstance().getResources().getColor(R.color.park_time_text_bg));
        //超时总金额

        SpannableStringBuilder spannableString = new SpannableStringBuilder(tvOverTimeAmount.getText().toString());

        spannableString.setSpan(blueForegroundColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvOverTimeAmount.setText(spannableString);

        //超时原因
        SpannableStringBuilder blueSpannableString2 = new SpannableStringBuilder(tvOverTimeReasons.getText().toString());

        blueSpannableString2.setSpan(blueForegroundColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvOverTimeReasons.setText(blueSpannableString2);

    }

    /**
     * 延迟3秒执行
     */
    private void handlerReductionAmount () {
        if (handlerReductionAmount != null && runnableReductionAmount != null) {
            handlerReductionAmount.removeCallbacks(runnableReductionAmount);
            L.v("tag", "-handlerReductionAmount--" + binding.getFreeMoney());
        }
        runnableReductionAmount = new Runnable() {
            @Override
            public void run() {

                if (binding.getFreeMoney() == null || StringUtils.isNullOrEmpty(binding.getFreeMoney())) {
                    return;
                }

                if (0 == businessType || 2 == businessType) {
                    return;
                }

                checkReductionAmountData();
            }
        };
        L.v("tag", "(((handlerReductionAmount((" + binding.getFreeMoney());
        handlerReductionAmount.postDelayed(runnableReductionAmount, 3 * 1000);
    }

    /**
     * Reader callbacks may come from another thread, so payment is posted to the UI thread and the
     * finishing check is repeated there.
     */
    private void doScan(String result) {
        if (isFinishing()) {
            return;
        }
        if (StringUtils.isNullOrEmpty(result)) {
            return;
        }

        this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                showLoadingDialog();
                pay(result);
            }
        });
    }

    //登记读卡广播
    private class ReadcardBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent.getAction().equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    long timeValue = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (timeValue > 2000) {
                        String code = intent.getStringExtra("code");
                        String name = intent.getStringExtra("name");

                        if (Global._PhoneModelType == Enums.PhoneModelType.S1000) {
                            if (!StringUtils.isNullOrEmpty(code) && !StringUtils.isNullOrEmpty(name)) {
                                if (name.equals("IC")) {
                                    int length = code.length();
                                    for (int i = length; i < 10; i++) {
                                        code = "0" + code;
                                    }
                                }
                            }
                        }

                        getData(code);
                    }
                }

            } catch (Exception ex) {
                String errorMsg = AuctionException.getMessage(ex);
                showErrorMsg(errorMsg);
                L.i(ex.getMessage());
            }

        }
    }

    public void getData(String cardNum) {


    }

}
