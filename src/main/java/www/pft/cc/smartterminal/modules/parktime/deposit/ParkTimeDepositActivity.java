/*
 * Collects a deposit for one order. The launching intent supplies the order number, the deposit in
 * cents and a physical card number, and the outcome goes back through setResult(257) before the
 * activity finishes. The cashier picks a payment method by button: online payment starts a scanner
 * chosen by device model, cash may first pass a confirm dialog, and the one-card and timing-card
 * methods open child screens whose replies arrive in onActivityResult. Each method fills a DTO
 * with the logged-in user's account, token and operator id from Global plus the order number, then
 * hands it to the presenter. The presenter's success callbacks end in payResult, and its failure
 * callbacks hide the loading dialog and show the message. payType is shared state set when a
 * method is chosen, and pay() turns a scanned code into a request only while it holds "0" or "1".
 */
package www.pft.cc.smartterminal.modules.parktime.deposit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.math.BigDecimal;
import java.math.BigInteger;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.imageCache.LogUtil;
import www.pft.cc.smartterminal.databinding.ParkTimeDepositActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.BroadcastFactory;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.BroadcastZeroAdapter;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.IBroadcast;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.CardPayInfo;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.time.DepositInfo;
import www.pft.cc.smartterminal.model.time.dto.TimeCardRechargeDepositByCashDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardRechargeDepositDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardRechargeDepositOnlineDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardRechargeDepositParkCardDTO;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.sale.pay.card.OneCardPayActivity;
import www.pft.cc.smartterminal.modules.sale.pay.timing.TheTimingPayActivity;
import www.pft.cc.smartterminal.modules.view.dialog.CashConfirmDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

public class ParkTimeDepositActivity extends BaseActivity<ParkTimeDepositPresenter,ParkTimeDepositActivityBinding> implements ParkTimeDepositContract.View, HandleResult {
    
    /**
     * Non-null only between startSDService and stopSDService; it is both the guard against
     * starting the service twice and the handle stopService needs.
     */
    Intent mSDReadIDCardService;
    
    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    @BindView(R.id.llOneCard)
    LinearLayout llOneCard;
    
    /**
     * Card-detection adapter chosen by BroadcastFactory. Searching starts in onResume, stops in
     * onPause, and the adapter is released in onDestroy; its results arrive in onresult.
     */
    IBroadcast mIBroadcast;
    /**
     * Stays null until getReCode registers mReceiver; once set, it stops a second registration.
     */
    IntentFilter mFilter;
    private long lastClickTime;

    /**
     * 扫码读卡器
     */
    private IReadcar mIReadcar;
    /**
     * 押金（分）
     */
    int depositMoney;
    /**
     * 订单号
     */
    String orderNum;
    /**
     * 支付方式 0 微信 1 支付宝 2 现金 3 计时卡 4 一卡通 8 一卡通二维码
     */
    String payType;
    /**
     * 物理卡号
     */
    String physicsNo;
    /**
     * Registered in onResume, then unregistered and reset to null in onPause, so each resume
     * registers exactly one instance.
     */
    ReadcardBroadcastReciver mReadcardBroadcastReciver;
    /**
     * Time of the previous ID-card broadcast in milliseconds. It starts at 0, so the first read
     * always clears the 2000 ms spacing check.
     */
    long lastTime = 0;
    /**
     * Turns messages into UI actions on the looper this handler was created with. what selects a
     * toast, a loading dialog show or hide, or an error dialog, and obj carries the text for the
     * toast and error cases. sendHandHint, showRefresh and hideRefresh post to it.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constants.TOAST_SHOW:
                    String msgText = (String) msg.obj;
                    Toast.makeText(ParkTimeDepositActivity.this, msgText, Toast.LENGTH_SHORT).show();
                    break;
                case Constants.REFRESH_DIALOG_SHOW:
                    showLoadingDialog();
                    break;
                case Constants.REFRESH_DIALOG_HIDE:
                    hideLoadingDialog();
                    break;
                case Constants.DIALOG_SHOW:
                    msgText = (String) msg.obj;
                    showErrorMsg(msgText);
                    break;

            }

        }
    };
    /**
     * Shows the Bundle's "value" string as an error dialog. It is used when a card-payment reply
     * reports a failure or a card id can't be resolved.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String vals = b.getString("value");
            showErrorMsg(vals);
        }
    };

    /**
     * Shows the Bundle's "value" string as a toast; resultCardInfo uses it for a reply with code
     * 200.
     */
    Handler Tohandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String vals = b.getString("value");
            Utils.Toast(ParkTimeDepositActivity.this, vals);
        }
    };

    /**
     * Scanner receiver registered by registerReceiver() for some models. The code arrives under
     * "barcode_string" for the decode-data action and under "data" for the other registered
     * action.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // Broadcasts can still arrive while the activity is finishing; they are ignored then
            // so that no payment request starts.
            if (isFinishing()) {
                return;
            }
            String msg = "";
            if (intent != null && intent.getAction().equals("android.intent.ACTION_DECODE_DATA")) {
                msg = intent.getStringExtra("barcode_string");
            } else {
                msg = intent.getStringExtra("data");
            }
            // When AntiShake.check answers true for the key built from the scanned text, with 2000
            // passed as its window, the scan is dropped with a tip instead of being paid.
            if (AntiShake.check("qrcode-" + msg, 2000)) {
                ToastUtils.showShort(App.instance.getString(R.string.scaner_tip));
                return;
            }
            // Empty scans are dropped. A non-empty code shows the loading dialog and goes to
            // pay(), which sends a request only for payType "0" or "1".
            if (!StringUtils.isNullOrEmpty(msg)) {
                showLoadingDialog();
                pay(msg);
            }
        }
    };
    
    /**
     * Receiver registered by getReCode. The scanned code is in SCAN_BARCODE1 and the scan outcome
     * in SCAN_STATE.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
            String scanStatus = intent.getStringExtra("SCAN_STATE");
            L.i("付款码", scanResult_1);
            if ("ok".equals(scanStatus)) {
                showLoadingDialog();

                pay(scanResult_1);
            } else {
                // For the one phone model named here a "fail" state is ignored silently; any other
                // state that isn't "ok" shows a scan-data error.
                if ("NLS-MT66".equals(Utils.getPhoneModel()) && "fail".equals(scanStatus)) {
                    return;
                } else {
                    new PDialog(getApplication()).setMessage(App.getInstance().getString(R.string.scan_data_error));
                }
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView layouts and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject() {
       getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
            // The activity is passed both as context and, being a HandleResult, as the target of
            // card results in onresult.
            mIBroadcast = BroadcastFactory.getBroadcastInstance(this, this);
            //上个界面传递的数据
            if (getIntent() != null) {
               
                orderNum = getIntent().getStringExtra("orderNumber");
                // The deposit is in cents. A missing extra leaves 0, which displays as "0.0".
                depositMoney = getIntent().getIntExtra("depositMoney", 0);
                physicsNo = getIntent().getStringExtra("physicsNo");
            }
            binding.setTerminalSettingInfo(Global._SystemSetting);
            binding.setTitle(getString(R.string.parktime_deposit_collection_title));
            //隐藏一些多余的操作控件
            llSearch.setVisibility(View.GONE);
            // Cents become currency units by double division, are rounded half-up to two places
            // and are turned back into a double, so trailing zeros drop. For example, 1250 gives
            // 12.5 and shows as "12.5" and "￥12.5", while 1999 shows as "19.99".
            double totalFeeD = depositMoney;
            String totalFeeStr = String.valueOf(new BigDecimal(totalFeeD * 1.0 / 100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            binding.setMoney("" + totalFeeStr);
            binding.setMoneyUnit("￥" + totalFeeStr);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){

        // Returning false for these keys reports them as unhandled, so this activity takes no back
        // or other default action on them.
        if (( keyCode == KeyEvent.KEYCODE_ENTER )||
                (keyCode == KeyEvent.KEYCODE_UNKNOWN)|| (keyCode == KeyEvent.KEYCODE_SOFT_LEFT)){

            return false;

        } else {

            // A null event is also reported as unhandled rather than being passed to the
            // superclass.
            if ( event == null ){

                return  false;

            } else {

                return super.onKeyDown(keyCode, event);
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Card searching restarts on every resume because onPause stops it.
        if (mIBroadcast != null){
            mIBroadcast.searchCard();
        }
        // Registers only when no receiver is held. onPause clears the field after unregistering,
        // so registration and unregistration stay paired. Of the two actions, the receiver acts
        // only on the ID-card one.
        if(mReadcardBroadcastReciver == null)
        {
            //注册读取身份证通道
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            filter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            registerReceiver(mReadcardBroadcastReciver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ID-card service if startSDService started it; on other models this does
        // nothing.
        stopSDService();
        // Releases the scanner opened by onlinePay or onScan, if one was opened.
        if (mIReadcar !=null) {
            mIReadcar.close();
        }
        if (mIBroadcast!= null){
            mIBroadcast.onDestroy();
        }
        try {
            // Only these models register receiver, through onlinePay. unregisterReceiver throws
            // IllegalArgumentException when the receiver was never registered, for example when no
            // online payment was chosen, and the catch logs that case.
            if ((Global._PhoneModelType == Enums.PhoneModelType.I6310C
                    || Global._PhoneModelType == Enums.PhoneModelType.I900S
                    || Global._PhoneModelType == Enums.PhoneModelType.L2)
                    && receiver != null) {
                unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }
    @Override
    protected int getLayout() {
        return R.layout.park_time_deposit_activity;
    }

    //发送异步消息
    private void sendHandHint(String msgText) {
        // Posts to handler, so the error dialog is shown on the handler's thread whatever thread
        // calls this.
        Message message = handler.obtainMessage();
        message.what = Constants.DIALOG_SHOW;
        message.obj = msgText;
        message.sendToTarget();
    }

    private void showRefresh() {
        Message message = handler.obtainMessage();
        message.what = Constants.REFRESH_DIALOG_SHOW;
        message.sendToTarget();
    }

    private void hideRefresh() {
        Message message = handler.obtainMessage();
        message.what = Constants.REFRESH_DIALOG_HIDE;
        message.sendToTarget();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Nothing happens when the child screen returns no data intent.
        if (data != null) {
            String result = "";
            //扫码回调
            boolean libload = data.getBooleanExtra("libload", true);
            if (libload == true) {
                result = data.getStringExtra("txtResult");
                // 处理二维码扫码结果
                String QrCode = ScanCodeHandle.getInstance().formatScanCodeData(result);
                if (QrCode != null) {
                    showLoadingDialog();
                    pay(QrCode);
                    return;
                }
            }

            // The branches mix keys: 20 and 22 are matched against resultCode, while 1, 21 and 3
            // are matched against requestCode. oneCardPay launches with request 20 and
            // theTimingPay with request 21.
            if (requestCode == 1) {
                // 处理二维码扫码结果
                result = data.getExtras().getString("result");
                showLoadingDialog();
                pay(result);

            } else if (resultCode == 20) {
                //一卡通
                payType = "4";
                result = data.getExtras().getString("HANDCARD");
                LogUtil.i("一卡通", result);
                if (!StringUtils.isNullOrEmpty(result)) {
                    timeCardOrderRechargeDepositByParkCard(result, "");
                } else {
                    dialog.setMessage(getString(R.string.input_card_err));
                }
            } else if (requestCode == 21) {
                result = data.getExtras().getString("HANDCARD");
                // An empty number and any length other than 10 are rejected before a request is
                // sent. "0000012345" passes, while "12345" fails the format check.
                if (result.length() == 0) {
                    dialog.setMessage(getString(R.string.input_card_err));
                } else if (result.length() != 10) {
                    dialog.setMessage(getString(R.string.card_format_error));
                } else {
                    timeCardOrderRechargeDepositByTimeCard(result);
                }
            } else if (resultCode == 22) {
                //一卡通二维码
                payType = "8";
                // 处理二维码扫码结果
                timeCardOrderRechargeDepositByParkCard("", data.getExtras().getString("SCANCODE"));
            } else if (requestCode == 3) {
                // For request 3 the scanned text is pulled from the result intent by SunmiUtils
                // and then paid online.
                result = SunmiUtils.getScanQrCodeBySunmi(requestCode, data);
                showLoadingDialog();
                pay(result);
            }
        }
    }
    /**
     * 根据时间卡支付字符串、订单号、充值时请求终点停车场接口
     */
    private void timeCardOrderRechargeDepositByTimeCard(String cardNum) {
        // The timing-card request carries the order number and the 10-character card number
        // checked in onActivityResult.
        TimeCardRechargeDepositDTO timeCardRechargeDepositDTO = new TimeCardRechargeDepositDTO();
        // Without a logged-in user, account, token and operator id stay unset, and the request is
        // still sent.
        if (Global._CurrentUserInfo != null) {
            timeCardRechargeDepositDTO.setAccount(Global._CurrentUserInfo.getUserName());
            if (Global._CurrentUserInfo.getLoginAndroidResult() != null) {
                timeCardRechargeDepositDTO.setToken(Global._CurrentUserInfo.getLoginAndroidResult().getUserToken());
            }
            timeCardRechargeDepositDTO.setOperateId(Global._CurrentUserInfo.getMemberId());
        }
        timeCardRechargeDepositDTO.setOrderNum(orderNum);
        timeCardRechargeDepositDTO.setCardNum(cardNum);
        // The loading dialog stays up until a presenter callback: the failure callback hides it,
        // and the success callback ends in payResult, which finishes the activity.
        showLoadingDialog();
        mPresenter.timeCardOrderRechargeDepositByTimeCard(timeCardRechargeDepositDTO);
    }

    @Override
    public void theTimingCardDepositPaySuccess(String depositJson) {
        // The presenter calls this after the timing-card request succeeds; the JSON holds the
        // deposit amounts that payResult copies into the result.
        payResult(1, "计时卡支付", depositJson);
    }

    @Override
    public void theTimingCardDepositPayFail(String msg) {
        // Hides the loading dialog shown when the request started, then shows the presenter's
        // message.
        hideLoadingDialog();
        showErrorMsg(msg);
    }

    /**
     * 根据园区卡支付字符串、订单号、充值时请求终点停车场接口
     */
    private void timeCardOrderRechargeDepositByParkCard(String physicsNo, String codeStr) {
        // The park-card request serves both the card and the QR-code paths.
        TimeCardRechargeDepositParkCardDTO timeCardRechargeDepositParkCardDTO = new TimeCardRechargeDepositParkCardDTO();
        if (Global._CurrentUserInfo != null) {
            timeCardRechargeDepositParkCardDTO.setAccount(Global._CurrentUserInfo.getUserName());
            if (Global._CurrentUserInfo.getLoginAndroidResult() != null) {
                timeCardRechargeDepositParkCardDTO.setToken(Global._CurrentUserInfo.getLoginAndroidResult().getUserToken());
            }
            timeCardRechargeDepositParkCardDTO.setOperateId(Global._CurrentUserInfo.getMemberId());
        }
        timeCardRechargeDepositParkCardDTO.setOrderNum(orderNum);
        // The caller passes either a card number or a scanned code, with the other one empty; both
        // fields are always set.
        timeCardRechargeDepositParkCardDTO.setCardNum(physicsNo);
        timeCardRechargeDepositParkCardDTO.setCodeStr(codeStr);
        showLoadingDialog();
        mPresenter.timeCardOrderRechargeDepositByParkCard(timeCardRechargeDepositParkCardDTO);
    }

    @Override
    public void timeCardOrderRechargeDepositByParkCardSuccess(String depositJson) {
        payResult(1, "园区卡支付", depositJson);
    }

    @Override
    public void timeCardOrderRechargeDepositByParkCardFail(String msg) {
        hideLoadingDialog();
        showErrorMsg(msg);
    }

    /**
     * 根据订单号、现金支付时请求终点停车场接口
     */
    private void timeCardOrderRechargeDepositByCash() {
        // Cash needs no card or code, so only the user fields and the order number are sent.
        TimeCardRechargeDepositByCashDTO timeCardRechargeDepositByCashDTO = new TimeCardRechargeDepositByCashDTO();
        if (Global._CurrentUserInfo != null) {
            timeCardRechargeDepositByCashDTO.setAccount(Global._CurrentUserInfo.getUserName());
            if (Global._CurrentUserInfo.getLoginAndroidResult() != null) {
                timeCardRechargeDepositByCashDTO.setToken(Global._CurrentUserInfo.getLoginAndroidResult().getUserToken());
            }
            timeCardRechargeDepositByCashDTO.setOperateId(Global._CurrentUserInfo.getMemberId());
        }
        timeCardRechargeDepositByCashDTO.setOrderNum(orderNum);
        // Reached either directly or from the confirm dialog's confirm button in CashPay.
        showLoadingDialog();
        mPresenter.timeCardOrderRechargeDepositByCash(timeCardRechargeDepositByCashDTO);
    }

    @Override
    public void timeCardOrderRechargeDepositByCashSuccess(String depositJson) {
        payResult(1, "现金支付", depositJson);
    }

    @Override
    public void timeCardOrderRechargeDepositByCashFail(String msg) {
        hideLoadingDialog();
        showErrorMsg(msg);
    }

    /**
     * 根据线上支付字符串、订单号、充值时请求终点停车场接口
     */
    private void timeCardOrderRechargeDepositByOnline(String code, int payWay) {
        // payWay comes from pay(): 0 for payType "0" and 1 for payType "1".
        TimeCardRechargeDepositOnlineDTO timeCardRechargeDepositOnlineDTO = new TimeCardRechargeDepositOnlineDTO();
        if (Global._CurrentUserInfo != null) {
            timeCardRechargeDepositOnlineDTO.setAccount(Global._CurrentUserInfo.getUserName());
            if (Global._CurrentUserInfo.getLoginAndroidResult() != null) {
                timeCardRechargeDepositOnlineDTO.setToken(Global._CurrentUserInfo.getLoginAndroidResult().getUserToken());
            }
            timeCardRechargeDepositOnlineDTO.setOperateId(Global._CurrentUserInfo.getMemberId());
        }
        timeCardRechargeDepositOnlineDTO.setOrderNum(orderNum);
        // code is the scanned payment code passed to pay().
        timeCardRechargeDepositOnlineDTO.setCode(code);
        timeCardRechargeDepositOnlineDTO.setPayWay(payWay);
        showLoadingDialog();
        mPresenter.timeCardOrderRechargeDepositByOnline(timeCardRechargeDepositOnlineDTO);
    }

    @Override
    public void timeCardOrderRechargeDepositByOnlineSuccess(String depositJson, int payWay) {
        // Only payWay 0 and 1 map to a payment name, and pay() never sends any other value.
        if(payWay == 0){
            payResult(1, "微信支付", depositJson);
        }else if(1 == payWay){
            payResult(1, "支付宝支付", depositJson);
        }
    }

    @Override
    public void timeCardOrderRechargeDepositByOnlineFail(String msg) {
        hideLoadingDialog();
        showErrorMsg(msg);
    }

    @Override
    public void onresult(HandleResultType handleType, String result, String val) {
        // Readers can report after finish() has been called; those results are dropped.
        if (isFinishing()) {
            return;
        }
        
        Message msg = new Message();
        Bundle b = new Bundle();
        String realCardId = "";

        // handleType picks the source: a card id from the detection adapter, a dialog callback, a
        // card-payment reply, or a scanned code.
        if (handleType == HandleResultType.Broadcast) {
            if (result.equals("200")) {
                // These models already deliver a decimal card id. Others deliver hex bytes, which
                // the loop below reorders.
                if(Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4|| Global._PhoneModelType == Enums.PhoneModelType.I900S || Global._PhoneModelType == Enums.PhoneModelType.I9100){
                    realCardId = val.toString();
                }else{
                    // 取前4字节按小端序转为十进制卡号
                    StringBuilder sb = new StringBuilder();
                    // i takes the values 8, 6, 4 and 2, so the pairs at 6–8, 4–6, 2–4 and 0–2 are
                    // appended in that order, and val needs at least 8 characters. For "A1B2C3D4"
                    // the result is "D4C3B2A1".
                    for (int i = 8; i > 1; i -= 2) {
                        sb.append(val.substring(i - 2, i));
                    }
                    // BigInteger reads the hex with no sign, so a high first byte stays positive:
                    // D4C3B2A1 gives 3569595041, which already has 10 digits.
                    realCardId = String.valueOf(new BigInteger(sb.toString(), 16));
                }
                // Zeros are prepended up to 10 digits: a 10-digit id is kept as is, while
                // "01000000" gives 1 and becomes "0000000001".
                while (realCardId.length() < 10) {
                    realCardId = "0" + realCardId;
                }
                if (realCardId == null || realCardId.isEmpty()) {
                    b.putString("value", getString(R.string.val_err));
                    msg.setData(b);
                    mhandler.sendMessage(msg);
                } else {
                    getData(realCardId);
                }
            }
        } else if (handleType == HandleResultType.PDialog) {
            //重新检测
            if (mIBroadcast != null) mIBroadcast.searchCard();
        } else if (handleType == HandleResultType.PFTService) {
            // Only code "205" is acted on; resultCardInfo parses val as JSON.
            if (result.equals("205")) {
                resultCardInfo(val);
            }
        } else if (handleType == HandleResultType.Readcard) {
            // Readcard results come from the scanner opened by onlinePay or onScan. A 200 result
            // carries the scanned code, which doScan sends to pay on the UI thread.
            if (result.equals("200")) {
                L.i("onresult" + val);
                doScan(val);
            }
        }
    }

    private void resultCardInfo(String data) {
        // Turns an empty array under "data" into an empty object before Gson parses the text.
        data = data.replace("\"data\":[]", "\"data\":{}");
        Message msg = new Message();
        Bundle b = new Bundle();
        Gson gson = new Gson();
        try {
            CardPayInfo cardPayInfo = gson.fromJson(data, CardPayInfo.class);
            // Code 200 shows the reply message as a toast; any other code shows it as an error
            // dialog.
            if (cardPayInfo.getCode() == 200) {
                b.putString("value", cardPayInfo.getMsg());
                msg.setData(b);
                Tohandler.sendMessage(msg);
            } else {
                b.putString("value", cardPayInfo.getMsg());
                msg.setData(b);
                mhandler.sendMessage(msg);
            }
        } catch (Exception ex) {
            // Malformed JSON, or a null parse result that fails at getCode, is shown as an error.
            showErrorMsg(AuctionException.getMessage(ex));
        }
    }

    @Override
    public void onNewIntent(final Intent intent) {
        // NFC intents are handled only when the detection adapter's class has the same simple name
        // as BroadcastZeroAdapter; the classes are compared by name, not by instanceof.
        if (mIBroadcast != null && mIBroadcast.getClass().getSimpleName().equals(BroadcastZeroAdapter.class.getSimpleName())) {
            try {
                String realCardId = "";

                try {
                    realCardId = resolveIntent(intent);
                } catch (Exception e) {
                    showErrorMsg(AuctionException.getMessage(e));
                    L.e(e);
                    realCardId = "";
                }
                // An empty id means resolveIntent failed, and the user gets a verification-failure
                // dialog.
                if (realCardId != null && !realCardId.isEmpty()) {
                    getData(realCardId);
                } else {
                    Message msg = new Message();
                    Bundle b = new Bundle();
                    b.putString("value", getString(R.string.data_error_verification_failure));
                    msg.setData(b);
                    mhandler.sendMessage(msg);
                }
            } catch (Exception e) {
                showErrorMsg(AuctionException.getMessage(e));
                L.e(e);
            }
        }
    }

    private String resolveIntent(Intent intent) {
        String str = "";
        // A null intent yields an empty string, which onNewIntent treats as a failure.
        if (intent == null) {
            return str;
        }

        try {
            // Reads the tag id that NFC dispatch puts in the intent under the standard EXTRA_ID
            // key.
            byte[] arrBuyid = intent
                    .getByteArrayExtra("android.nfc.extra.ID");

            // Converts the id bytes to a hex string, two characters per byte, which the loop below
            // consumes in pairs.
            str = Utils.byteToHexString(arrBuyid, arrBuyid.length);

            StringBuilder sb = new StringBuilder();

            // Same byte reversal as in onresult. An id starting 12 34 56 78 becomes "78563412",
            // which reads as 2018915346, so no padding is added.
            for (int i = 8; i > 1; i -= 2) {
                sb.append(str.substring(i - 2, i));
            }
            str = String
                    .valueOf(new BigInteger(sb.toString(), 16));
            // Shorter numbers get leading zeros up to 10 digits; for example, 255 becomes
            // "0000000255".
            while (str.length() < 10) {
                str = "0" + str;
            }
        } catch (Exception e) {
            // A missing id extra or an id shorter than four bytes throws here. The error is shown
            // and an empty string is returned.
            showErrorMsg(AuctionException.getMessage(e));
            str = "";
        }
        return str;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops card searching while the screen is hidden; onResume starts it again.
        if (mIBroadcast != null) mIBroadcast.stopSearch();

        // Unregistering and clearing the field lets the next onResume register a fresh receiver.
        if (mReadcardBroadcastReciver != null) {
            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
    }

    /**
     * 开启身份证读取服务
     */
    public void startSDService() {
        // Only these two models run the ID-card service; on others the call does nothing.
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 ||
                Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            //防止多次触发问题
            if (mSDReadIDCardService == null) {
                mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);
                startService(mSDReadIDCardService);
            }
        }
    }
    /**
     * 停止身份证读取服务
     */
    @Override
    public void stopSDService() {
        // Checks the same models as startSDService, so a service is stopped only where it can have
        // been started.
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 ||
                Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            if (mSDReadIDCardService != null) {
                stopService(mSDReadIDCardService);
                mSDReadIDCardService = null;
            }
        }
    }
    @Override
    public void showToast(final String val) {
        //避免关闭了、还调此方法弹框
        if (isFinishing()) {
            return;
        }
        // Callers may run off the main thread, so the toast is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ParkTimeDepositActivity.this, val, Toast.LENGTH_LONG).show();
            }
        });
    }
    
    public void onScan() {
        // Closes any previous scanner before a new one is created, so only one stays open.
        if (mIReadcar != null)
            mIReadcar.close();
        mIReadcar = ReadcardFactory.getReadcardInstance(this, this);
        mIReadcar.setFrontOrBack(true);
        mIReadcar.openReadcard();
        
    }
    
    private void backData(String val) {
        //避免关闭了、还调此方法弹框
        if (isFinishing()) {
            return;
        }
        if (StringUtils.isNullOrEmpty(val)) {
            return;
        }
    }

    @OnClick({R.id.llWeChat, R.id.llOneCard, R.id.llAliPay, R.id.llCash, R.id.llBack, R.id.llTheTiming, R.id.llSearch})
    public void onViewClicked(View view) {
        // A repeated tap on the same button, as judged by AntiShake.check, is rejected with a
        // toast.
        if (AntiShake.check(view.getId())) {
            Toast.makeText(this, getString(R.string.click_repeatedly), Toast.LENGTH_LONG).show();
            return;
        }
        // Clearing payType first means a scan that arrives after a non-online button is chosen is
        // ignored by pay().
        payType = "";
        switch (view.getId()) {
            case R.id.llBack:
                // Going back returns isPay 0 with an empty payment name and no amounts.
                payResult(0, "", "");
                break;
            case R.id.llOneCard:
                //一卡通
                oneCardPay();
                break;
            case R.id.llWeChat:
                //微信
                payType = "0";
                onlinePay();
                break;
            case R.id.llAliPay:
                //支付宝
                payType = "1";
                onlinePay();
                break;
            case R.id.llCash:
                //现金
                CashPay();
                break;
            case R.id.llTheTiming:
                // The timing card needs the physical card number from the launching intent;
                // without it the button only shows a toast.
                if (StringUtils.isNullOrEmpty(physicsNo)) {
                    Toast.makeText(this, getString(R.string.parktime_not_supported_without_physical_card), Toast.LENGTH_LONG).show();
                    return;
                }
                theTimingPay();
                break;
            default:
                break;
        }
    }

    /**
     * 一卡通支付
     */
    public void oneCardPay() {
        Intent intent = new Intent(this, OneCardPayActivity.class);
        // Launched with request 20. onActivityResult treats result code 20 as a card number and
        // result code 22 as a scanned code.
        intent.putExtra("showQrcode", 1);
        startActivityForResult(intent, 20);
    }
    
    /**
     * 计时卡支付
     */
    public void theTimingPay() {
        // payType is set before launch; the request-21 branch in onActivityResult then checks that
        // the returned number has 10 characters.
        payType = "3";
        Intent intent = new Intent(this, TheTimingPayActivity.class);
        startActivityForResult(intent, 21);
    }
    
    /**
     * 在线支付
     */
    public void onlinePay() {
        // The scanner is chosen by phone model, and each path ends by feeding the scanned code
        // into pay().
        if ("0".equals(payType)  || "1".equals(payType) ) {
                // This model reports scans through mReceiver, which getReCode registers once.
                if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {
                    getReCode();
                    Utils.Toast(this, getString(R.string.scanning));
                } else if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
                    registerReceiver();
                    Utils.Toast(this, getString(R.string.scanning));
                } else if(Global._PhoneModelType == Enums.PhoneModelType.I6310C || Global._PhoneModelType == Enums.PhoneModelType.I900S){
                    registerReceiver();
                    Utils.Toast(this, getString(R.string.scanning));
                    if (mIReadcar != null)
                        mIReadcar.close();
                    mIReadcar = ReadcardFactory.getReadcardInstance(this, this);
                    mIReadcar.setFrontOrBack(true);
                    mIReadcar.openReadcard();
                }else {
                    // All other models use only the read-card scanner, whose result reaches
                    // onresult as Readcard.
                    if (mIReadcar != null)
                        mIReadcar.close();
                    mIReadcar = ReadcardFactory.getReadcardInstance(this, this);
                    mIReadcar.setFrontOrBack(true);
                    mIReadcar.openReadcard();
                }
            }
    }
    
    /**
     * NLS专用
     */
    private void getReCode() {
        // Registering the same receiver again is avoided by the mFilter guard.
        if (mFilter != null)
            return;
        mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        this.registerReceiver(mReceiver, mFilter);
    }
    
    /**
     * 现金支付
     */
    public void CashPay() {
        payType = "2";
        // With payment confirmation enabled in settings, cash is charged only from the dialog's
        // confirm button, and cancel just shows a toast.
        if (Global._SystemSetting.isEnableMoneyPayConfirm()) {
            CashConfirmDialog dialog = new CashConfirmDialog(this, binding.getMoney(), getString(R.string.parktime_deposit_collection_title), new CashConfirmDialog.ClickEvent() {
                @Override
                public void confirm() {
                    timeCardOrderRechargeDepositByCash();
                }

                @Override
                public void cancel() {
                    ToastUtils.showToast("取消支付");
                }
            });
            // Consuming the back key means the dialog can be closed only through confirm or
            // cancel.
            dialog.setOnKeyListener((di, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            });
            dialog.show();
        } else {
            timeCardOrderRechargeDepositByCash();
        }
    }
    
    /**
     * 注册扫码广播
     */
    private void registerReceiver() {
        // Listens for two scanner actions; receiver picks the extra key by action.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        filter.addAction("android.intent.ACTION_DECODE_DATA");

        registerReceiver(receiver, filter);
    }
    
    private void posPay() {
        CashConfirmDialog dialog = new CashConfirmDialog(this, getString(R.string.posPayTitle), getString(R.string.confirmPosPayMoney), binding.getMoney(), new CashConfirmDialog.ClickEvent() {
            @Override
            public void confirm() {

            }

            @Override
            public void cancel() {

            }
        });
        dialog.setOnKeyListener((di, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            } else {
                return false;
            }

        });
        dialog.show();
    }
    
    /**
     * Converts the chosen payType into the payWay the online request expects. Any other payType,
     * including "" after a reset, makes the scan do nothing.
     */
    public void pay(String authCode) {

        int payWay = -1;
        if ("0".equals(payType)) {
            payWay = 0;
        } else if ("1".equals(payType)) {
            payWay = 1;
        }

        if (-1 == payWay) {
            return;
        }
        timeCardOrderRechargeDepositByOnline(authCode, payWay);
    }

    /**
     * isPay is 1 after a successful payment and 0 for back. payName labels the method, and the
     * amounts come from the deposit JSON when it parses.
     */
    public void payResult(int isPay, String payName, String depositJson) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("isPay", isPay);
        bundle.putString("payName", payName);
        try {
            // Empty JSON, as on the back path, skips parsing, so no amounts are added.
            if(!StringUtils.isNullOrEmpty(depositJson)){
                DepositInfo depositInfo = JSON.parseObject(depositJson, DepositInfo.class);
                if(depositInfo != null){
                    bundle.putFloat("depositMoney", depositInfo.getDepositMoney());
                    bundle.putFloat("sumDepositMoney", depositInfo.getSumDepositMoney());
                }
            }
        }catch(Exception ex){
            // Unparseable JSON is only logged; the result is still returned with isPay and payName
            // but without the amounts.
            L.e(ex);
        }
        intent.putExtras(bundle);
        // The result code 257 and the extras are what the launching screen receives; finish()
        // closes this screen in every case.
        setResult(257,intent);
        finish();
    }
    
    /**
     * Called from onresult on the reader's thread; the payment is started on the UI thread.
     */
    private void doScan(final String data) {
        if (isFinishing()) {
            return;
        }
        if (StringUtils.isNullOrEmpty(data)) {
            return;
        } else {
            runOnUiThread(new Runnable() {
 
                @Override
                public void run() {
                    // The activity may have started finishing between posting and running this
                    // Runnable, so the check is repeated.
                    if (isFinishing()) {
                        return;
                    }
                    showLoadingDialog();
                    pay(data);
                }
            });
        }
    }
    
    /**
     * Receives ID-card service broadcasts while the screen is resumed and turns each read into a
     * card number.
     */
    private class ReadcardBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try {
                if (intent.getAction().equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    // lastTime is updated even for a rejected read, so each read must come more
                    // than 2000 ms after the previous one. With reads at 0, 1500 and 3000 ms after
                    // a long gap, the first is accepted and the other two are rejected.
                    long cTime = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    //连续读卡时间差为2s
                    if (cTime > 2000) {
                        String code = intent.getStringExtra("code");
                        String name = intent.getStringExtra("name");
                        // On this one model, an IC read is padded with leading zeros to 10
                        // characters; for example, "12345" becomes "0000012345".
                        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 && !StringUtils.isNullOrEmpty(code) && !StringUtils.isNullOrEmpty(name) && name.equals("IC")) {
                            int codelen = code.length();
                            while (codelen < 10) {
                                code = "0" + code;
                                codelen++;
                            }
                        }
                        getData(code);
                    }
                }
            } catch (Exception e) {
                String msg = AuctionException.getMessage(e);
                showErrorMsg(msg);
                L.i(e.getMessage());
            }
        }
    }

    public void getData(String cardNo) {

    }

}
