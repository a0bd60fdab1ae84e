/*
 * Collects the deposit owed when a stored item is picked up. The amount, lease number and item
 * text come from the launching intent, and the amount is shown scaled down by 100. The operator
 * then chooses cash or online payment. Cash goes to leaseTakeItemPay directly or after a confirm
 * dialog. Online payment opens a scanner chosen by device model, and whichever receiver or reader
 * gets the code passes it through pay, which submits it with the payType set by the clicked
 * button. leaseTakeItemPay builds the request for the presenter, which answers through
 * leaseTakeItemSuccess or leaseTakeItemFail.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.pickingup.deposit;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.greenrobot.eventbus.EventBus;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.RentalGoodsPickingupDepositActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.CardPayInfo;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.event.MessageEvent;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.dto.LeaseTakeItemInfoDTO;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.rentalgoods.pickingup.dialog.RentalPickingupSuccessDialog;
import www.pft.cc.smartterminal.modules.rentalgoods.utils.LeaseUtils;
import www.pft.cc.smartterminal.modules.view.dialog.CashConfirmDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * 寄存物品取件押金收费
 */
public class RentalPickingupDepositActivity extends
        BaseActivity<RentalPickingupDepositPresenter, RentalGoodsPickingupDepositActivityBinding>
        implements RentalPickingupDepositContract.View,
        HandleResult {

    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    /**
     * JSON object text taken from the intent; it is parsed with fastjson each time a payment
     * request is built.
     */
    String optnum;
    String leaseNo;
    /**
     * Set to -1 on each payment button click, 1 by CashPay and 2 for scanned online payment; pay()
     * reads it to decide whether and how to submit a code.
     */
    int payType;
    String tackItemInfo;
    /**
     * Integer amount in hundredths of the displayed unit: it is divided by 100 for display but
     * sent unscaled as totalDeposit. It defaults to 0 when the extra is missing.
     */
    Integer depositMoney;
    /**
     * Non-null only while the ID card service started by startSDService is running, so it doubles
     * as the started flag.
     */
    Intent mSDReadIDCardService;

    /**
     * Time of the last ID card broadcast, used to drop reads that come less than 2000 ms apart.
     */
    long lastTime = 0;

    //读卡器
    private IReadcar mIReadcar;

    @Override
    protected void initEventAndData() {

        if (getIntent() != null) {
            optnum = getIntent().getStringExtra("optnum");
            depositMoney = getIntent().getIntExtra("depositMoney", 0);
            tackItemInfo = getIntent().getStringExtra("tackItemInfo");
            leaseNo = getIntent().getStringExtra("leaseNo");
        }

        binding.setTerminalSettingInfo(Global._SystemSetting);
        binding.setTitle(getString(R.string.parktime_deposit_collection_title));
        llSearch.setVisibility(View.GONE);

        double discounted_total = depositMoney;
        // Divides by 100 and rounds half-up to two places, but doubleValue drops trailing zeros:
        // 1250 becomes 12.5 and shows "12.5", and 1000 shows "10.0". The same string later reaches
        // CashConfirmDialog through binding.getMoney().
        String money = String.valueOf(new BigDecimal(discounted_total * 1 / 100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        binding.setMoney("" + money);
        binding.setMoneyUnit("￥" + money);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 0, soft-left and enter return false without reaching super, so the activity
        // neither consumes them nor runs default handling. A null event on any other key also
        // returns false.
        switch (keyCode) {
            case 0:
            case KeyEvent.KEYCODE_SOFT_LEFT:
            case KeyEvent.KEYCODE_ENTER:
                return false;
            case KeyEvent.KEYCODE_BACK:  //点击返回键
                // Back, the cancel button and the success dialog all post the same sticky
                // MessageEvent(REFRESH_PAGE) before finishing.
                EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.REFRESH_PAGE));
                finish();
                return true;
            default:
                if (event != null) {
                    return super.onKeyDown(keyCode, event);
                } else {
                    return false;
                }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check keeps the card-read receiver registered once. onPause unregisters it and
        // nulls it, so it listens only while the activity is in the foreground.
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            final IntentFilter filter = new IntentFilter();
            filter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            filter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            registerReceiver(mReadcardBroadcastReciver, filter);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.rental_goods_pickingup_deposit_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ID card service and closes any open reader before the scan receiver is
        // unregistered.
        stopSDService();
        if (mIReadcar != null)
            mIReadcar.close();

        // receiver is registered by onlinePay only for L2, I6310C and I900S, so only those models
        // unregister it here. The catch covers the case where online payment was never chosen,
        // because unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        try {
            if (Global._PhoneModelType == Enums.PhoneModelType.I6310C || Global._PhoneModelType == Enums.PhoneModelType.I900S
                    || Global._PhoneModelType == Enums.PhoneModelType.L2) {
                if (receiver != null) {
                    unregisterReceiver(receiver);
                }
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    ReadcardBroadcastReciver mReadcardBroadcastReciver;

    /**
     * sendHandHint, showRefresh and hideRefresh post to handler instead of touching views, so they
     * can be called from any thread. The Handler is built with the activity on the main looper.
     */
    private void sendHandHint(String hint) {
        Message msg = handler.obtainMessage(Constants.DIALOG_SHOW);
        msg.obj = hint;
        msg.sendToTarget();
    }

    private void showRefresh() {
        handler.obtainMessage(Constants.REFRESH_DIALOG_SHOW).sendToTarget();
    }

    private void hideRefresh() {
        handler.obtainMessage(Constants.REFRESH_DIALOG_HIDE).sendToTarget();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            //先处理外联的扫码付费
            boolean send_key = data.getBooleanExtra("libload", true);
            if (send_key) {
                String result = data.getStringExtra("txtResult");
                String handle = ScanCodeHandle.getInstance().formatScanCodeData(result);
                if (handle != null) {
                    showLoadingDialog();
                    pay(handle);
                    return;
                }
            }
            //处理安卓条形码
            if (requestCode == 1) {
                // Request code 1 carries the barcode in the extras bundle under "result".
                String result = data.getExtras().getString("result");
                showLoadingDialog();
                pay(result);
            }
            //处理商米扫码
            else if (requestCode == 3) {
                String result = SunmiUtils.getScanQrCodeBySunmi(requestCode, data);
                showLoadingDialog();
                pay(result);
            }
        }
    }

    // 100: 长提示, 200: 显示加载, 300: 隐藏加载, 400: 错误提示
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // TOAST_SHOW and DIALOG_SHOW expect a String in msg.obj, the two refresh codes ignore
            // obj, and unknown codes are dropped.
            switch (msg.what) {
                case Constants.TOAST_SHOW:
                    ToastUtils.showLong((String) msg.obj);
                    break;
                case Constants.DIALOG_SHOW: {
                    String errorMessage = (String) msg.obj;
                    showErrorMsg(errorMessage);
                }
                break;
                case Constants.REFRESH_DIALOG_SHOW:
                    showLoadingDialog();
                    break;
                case Constants.REFRESH_DIALOG_HIDE:
                    hideLoadingDialog();
                    break;
                default:
                    break;
            }
        }
    };

    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Shows the Bundle's "value" string as an error message. onresult and resultCardInfo
            // use it for failures.
            String value = msg.getData().getString("value");
            showErrorMsg(value);
        }
    };

    Handler Tohandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Uses the same Bundle key as mhandler but shows the text as a toast; resultCardInfo
            // uses it for code 200.
            String value = msg.getData().getString("value");
            Utils.Toast(RentalPickingupDepositActivity.this, value);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    //取件押金支付
    private void leaseTakeItemPay(int payWay, String payCode) {
        // Builds the pick-up request. Cash sends payWay 1 with an empty payCode, and online
        // payment sends the current payType with the scanned code. totalDeposit is the unscaled
        // integer, not the display string.
        LeaseTakeItemInfoDTO dto = new LeaseTakeItemInfoDTO();
        dto.setAccount(getAccount());
        dto.setToken(Utils.getUserToken());
        // optnum must be valid JSON object text, because it is parsed here before the loading
        // dialog is shown or the presenter is called.
        dto.setOptnum(JSON.parseObject(optnum));
        dto.setPayWay(payWay);
        dto.setPayCode(payCode);
        dto.setTotalDeposit(depositMoney);
        dto.setLeaseNo(leaseNo);
        // The query fields are copied from the shared LeaseUtils state only when a lease-take
        // record is present; otherwise they stay unset on the DTO.
        if (LeaseUtils.getInstance().getLeaseTake() != null) {
            dto.setQueryType(LeaseUtils.getInstance().getLeaseTake().getQueryType());
            dto.setExactQueryFlag(LeaseUtils.getInstance().getLeaseTake().getExactQueryFlag());
            dto.setQueryKeyword(LeaseUtils.getInstance().getLeaseTake().getQueryKeyword());
            dto.setIdxInfo(LeaseUtils.getInstance().getLeaseTake().getIdxInfo());
        }
        // The dialog stays up until the presenter calls leaseTakeItemSuccess or leaseTakeItemFail,
        // and both of them hide it.
        showLoadingDialog();
        mPresenter.leaseTakeItem(dto);
    }

    @Override
    public void leaseTakeItemSuccess(String msg) {
        hideLoadingDialog();
        // tackItemInfo from the launching intent is shown in the success dialog. The activity
        // finishes only when that dialog's confirm is pressed.
        new RentalPickingupSuccessDialog(RentalPickingupDepositActivity.this, tackItemInfo, new RentalPickingupSuccessDialog.ClickEvent() {
            @Override
            public void confirm() {
                // A sticky post keeps the last event, so a subscriber that registers after this
                // activity finishes still receives it.
                EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.REFRESH_PAGE));
                finish();
            }
        }).show();
    }

    @Override
    public void leaseTakeItemFail(String msg) {
        hideLoadingDialog();
        showErrorMsg(msg);
    }

    /**
     * 接收读卡广播
     **/
    private class ReadcardBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try {
                //读证件数据处理
                if (intent.getAction().equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    //控制重复读卡
                    long cur_time = System.currentTimeMillis();
                    long between = cur_time - lastTime;
                    // lastTime is updated on every broadcast, even ignored ones. A stream of reads
                    // each under 2000 ms apart is therefore suppressed until a gap of more than 2
                    // seconds occurs.
                    lastTime = System.currentTimeMillis();
                    if (between > 2000) {
                        String code = intent.getStringExtra("code");
                        String cardName = intent.getStringExtra("name");
                        if (Global._PhoneModelType == Enums.PhoneModelType.S1000) {
                            // On S1000, IC card numbers are left-padded with zeros to 10
                            // characters: "12345" becomes "0000012345". Other card names pass
                            // through unchanged.
                            if (!StringUtils.isNullOrEmpty(code) && !StringUtils.isNullOrEmpty(cardName)
                                    && cardName.equals("IC")) {
                                int code_len = code.length();
                                for (int i = code_len; i < 10; i++) {
                                    code = "0" + code;
                                }
                            }
                        }
                        //处理数据
                        getData(code);
                    }
                }
            } catch (Exception e) {
                // Any failure while handling the broadcast, including a null action, is reported
                // through showErrorMsg and does not escape the receiver.
                String errorMsg = AuctionException.getMessage(e);
                showErrorMsg(errorMsg);
                L.i(e.getMessage());
            }

        }
    }

    @Override
    public void onresult(HandleResultType type, String code, String data) {
        // Ignores results that arrive after the activity has started finishing.
        if (isFinishing())
            return;

        Message msg = new Message();
        Bundle bundle = new Bundle();
        // Routes by source. Broadcast with code 200 carries a card number, PFTService with code
        // 205 carries a payment result in JSON, and Readcard with code 200 carries a scanned
        // payment code. All other codes are ignored.
        if (type == HandleResultType.Broadcast) {//广播过来的消息

            if (code.equals("200")) {

                // These four models deliver the number already in decimal. For the others, data is
                // hex text that is byte-reversed and converted to decimal below.
                if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4
                        || Global._PhoneModelType == Enums.PhoneModelType.I900S || Global._PhoneModelType == Enums.PhoneModelType.I9100) {
                    data = data.toString();
                } else {
                    StringBuilder tmp = new StringBuilder();
                    // Takes the hex pairs at 6-8, 4-6, 2-4 and 0-2, which reverses the first four
                    // bytes. For example, "01000000" becomes "00000001", which is 1 and pads to
                    // "0000000001". data needs at least eight characters, or substring throws.
                    for (int i = 8; i > 1; i -= 2) {
                        tmp.append(data.substring(i - 2, i));
                    }
                    data = String.valueOf(new BigInteger(tmp.toString(), 16));
                }
                int code_len = data.length();
                // Adds leading zeros until the result has 10 characters, so a 9-digit number
                // gets one and shorter ones get more.
                for (int i = code_len; i < 10; i++) {
                    data = "0" + data;
                }

                if (data != null && !data.isEmpty()) {
                    getData(data);
                } else {
                    bundle.putString("value", getString(R.string.val_err));
                    msg.setData(bundle);
                    mhandler.sendMessage(msg);
                }
            }

        } else if (type == HandleResultType.PFTService) {

            if (code.equals("205")) {
                resultCardInfo(data);
            }
        } else if (type == HandleResultType.Readcard) {

            if (code.equals("200")) {

                onScanData(data);
            }
        }

    }


    /**
     * 获取支付码后进行的支付处理结果
     */
    private void resultCardInfo(String data) {
        // Rewrites an empty JSON array under data into an empty object before Gson maps the text
        // onto CardPayInfo; other data values are left as they are.
        data = data.replace("\"data\":[]", "\"data\":{}");
        Message msg = new Message();
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        try {
            CardPayInfo cardinfo = gson.fromJson(data, CardPayInfo.class);
            // Code 200 shows the server message as a toast, and any other code shows it as an
            // error. Both go through main-looper handlers, so this can run off the main thread.
            if (cardinfo.getCode() == 200) {
                bundle.putString("value", cardinfo.getMsg());
                msg.setData(bundle);
                Tohandler.sendMessage(msg);
            } else {
                bundle.putString("value", cardinfo.getMsg());
                msg.setData(bundle);
                mhandler.sendMessage(msg);
            }
        } catch (Exception e) {
            String errorMsg = AuctionException.getMessage(e);
            showErrorMsg(errorMsg);
        }
    }

    /**
     * 扫描NFC卡
     */
    private String resolveIntent(Intent intent) {
        // Returns "" for a null intent or on any failure, such as a missing ID extra, after
        // showing the error.
        if (intent == null) return "";
        try {
            //获取卡信息
            byte[] myNFCID = intent.getByteArrayExtra("android.nfc.extra.ID");
            //卡序列号
            String nfcID_HEX = Utils.byteToHexString(myNFCID, myNFCID.length);
            StringBuilder tmp = new StringBuilder();
            // Same byte reversal and zero padding to 10 digits as in onresult.
            for (int i = 8; i > 1; i -= 2) {
                tmp.append(nfcID_HEX.substring(i - 2, i));
            }
            String code = String.valueOf(new BigInteger(tmp.toString(), 16));
            int code_len = code.length();
            for (int i = code_len; i < 10; i++) {
                code = "0" + code;
            }
            return code;
        } catch (Exception e) {
            String errorMsg = AuctionException.getMessage(e);
            showErrorMsg(errorMsg);
            return "";
        }

    }

    @Override
    protected void onPause() {

        super.onPause();
        // Unregisters and nulls the card-read receiver so that onResume registers a fresh one.
        if (mReadcardBroadcastReciver != null) {
            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
    }

    public void startSDService() {
        // Only S1000 and HMPOS4 use the ID card service, and the intent field keeps it from being
        // started twice.
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000
                || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            if (mSDReadIDCardService == null) {
                mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);
                this.startService(mSDReadIDCardService);
            }
        }
    }

    @Override
    public void stopSDService() {
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000
                || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            // Clearing the intent lets a later startSDService start the service again.
            if (mSDReadIDCardService != null) {
                this.stopService(mSDReadIDCardService);
                mSDReadIDCardService = null;
            }

        }
    }

    @Override
    public void showToast(final String msg) {
        // Posts to the UI thread so callers on other threads can use it; it does nothing once the
        // activity is finishing.
        if (isFinishing())
            return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong(msg);
            }
        });
    }

    public void onScan() {
        // Closes any previous reader before opening a new one, so mIReadcar holds a single
        // instance. This activity is passed as the HandleResult that receives the reader's
        // results.
        if (mIReadcar != null)
            mIReadcar.close();
        mIReadcar = ReadcardFactory.getReadcardInstance(this, this);
        mIReadcar.setFrontOrBack(true);
        mIReadcar.openReadcard();
    }

    /**
     * 扫码枪、读卡完成数据处理
     */
    private void onScanData(final String code) {
        // Null or empty codes are dropped. isFinishing is checked again inside the Runnable
        // because the activity may start finishing before it runs.
        if (isFinishing())
            return;
        if (StringUtils.isNullOrEmpty(code))
            return;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing())
                    return;
                showLoadingDialog();
                pay(code);
            }
        });
    }

    @OnClick(R.id.tvCancelSearch)
    public void onBackViewClicked(View view) {
        // Rejects a repeated tap on the same view id, as judged by AntiShake.
        if (AntiShake.check(view.getId())) {
            ToastUtils.showLong(getString(R.string.click_repeatedly), 1);
            return;
        }

        EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.REFRESH_PAGE));
        finish();
    }

    @OnClick({R.id.llAliPay, R.id.llCash, R.id.llWeChat})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {
            ToastUtils.showLong(getString(R.string.click_repeatedly));
            return;
        }
        // A second guard uses one key shared by all three payment buttons, so tapping a different
        // payment button soon after also counts as a repeat.
        if (AntiShake.check("RentalPickingupDepositActivity", 3000)) {
            ToastUtils.showLong(getString(R.string.click_repeatedly));
            return;
        }
        // Reset on each click; CashPay sets 1, and the online branch sets 2 before opening a
        // scanner, so pay() has a method to use by the time a code arrives.
        payType = -1;

        switch (view.getId()) {
            case R.id.llCash://现金支付
                CashPay();
                break;

            case R.id.llAliPay://支付宝
            case R.id.llWeChat://微信
                payType = 2;
                onlinePay();
                break;
        }
    }


    /**
     * 线上支付
     */
    public void onlinePay() {
        // Opens a scanner that matches the device model. NLS listens for its scanner broadcast, L2
        // listens for scan broadcasts, I6310C and I900S listen and also open a reader, and every
        // other model opens only the reader. Each path ends in pay() with the scanned code.
        if (2 == payType) {
            if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {//新大陆
                getReCode();//调用广播接收扫码
                Utils.Toast(this, getString(R.string.scanning));//提示用户正在扫描
            } else if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
                registerReceiver();//注册广播接收扫码
                Utils.Toast(this, getString(R.string.scanning));//提示用户正在扫描
            } else if (Global._PhoneModelType == Enums.PhoneModelType.I6310C ||
                    Global._PhoneModelType == Enums.PhoneModelType.I900S) {//i6310c
                registerReceiver();//注册I6310c广播接收扫码
                Utils.Toast(this, getString(R.string.scanning));//提示用户正在扫描
                if (mIReadcar != null)
                    mIReadcar.close();
                mIReadcar = ReadcardFactory.getReadcardInstance(this, this);
                mIReadcar.setFrontOrBack(true);
                mIReadcar.openReadcard();
            } else {//默认扫码枪
                if (mIReadcar != null)
                    mIReadcar.close();
                mIReadcar = ReadcardFactory.getReadcardInstance(this, this);
                mIReadcar.setFrontOrBack(true);
                mIReadcar.openReadcard();
            }
        }
    }


    IntentFilter mFilter;
    /**
     * 新大陆 获取扫码
     */
    private void getReCode() {
        // mFilter doubles as a registered flag, so repeated online-payment clicks register
        // mReceiver only once.
        if (mFilter != null)
            return;
        mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        //注册Receiver
        registerReceiver(mReceiver, mFilter);
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String str = intent.getStringExtra("SCAN_BARCODE1");
            String state = intent.getStringExtra("SCAN_STATE");
            L.i("付款码", str);
            // Only state "ok" pays. A "fail" on the NLS-MT66 model is dropped silently, and any
            // other state builds a PDialog with the scan-error text.
            if ("ok".equals(state)) {
                showLoadingDialog();
                pay(str);
            } else {
                if ("NLS-MT66".equals(Utils.getPhoneModel()) && "fail".equals(state)) {
                    //拒绝重复扫码处理
                    return;
                }
                new PDialog(getApplication()).setMessage(App.getInstance().getString(R.string.scan_data_error));
            }
        }
    };

    /**
     * 现金支付
     */
    public void CashPay() {
        payType = 1;
        //判断是否启用了现金加密码验证，如果不需要，则直接调支付接口
        Boolean isEnableMoneypayConfirm = Global._SystemSetting.isEnableMoneyPayConfirm();
        if (isEnableMoneypayConfirm) {
            CashConfirmDialog cashConfirmDialog = new CashConfirmDialog(this, binding.getMoney(), getString(R.string.parktime_deposit_collection_title), new CashConfirmDialog.ClickEvent() {
                @Override
                public void confirm() {
                    //去支付
                    leaseTakeItemPay(1, "");
                }

                @Override
                public void cancel() {
                    ToastUtils.showToast("取消支付");
                }
            });
            // The key listener returns true for back, consuming it so back does not dismiss the
            // confirm dialog.
            cashConfirmDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
            cashConfirmDialog.show();
        } else {
            //去支付
            leaseTakeItemPay(1, "");
        }

    }

    /**
     * 广播接收换扫码
     * （注册I6310c广播）
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (isFinishing())
                return;
            String dataStr = "";
            // L2 barcode broadcasts carry the code in barcode_string; any other action is read
            // from the data extra.
            if (intent != null && intent.getAction().equals("android.intent.ACTION_DECODE_DATA")) {//L2手持机条形码扫码
                String data = intent.getStringExtra("barcode_string");
                dataStr = data;
            } else {
                dataStr = intent.getStringExtra("data");
            }
            // The key includes the code, so only the same code arriving again within 2000 ms is
            // rejected with a tip, while a different code goes through.
            if (AntiShake.check("qrcode-" + dataStr, 2000)) {
                ToastUtils.showShort(App.instance.getString(R.string.scaner_tip));
                return;
            }
            if (!StringUtils.isNullOrEmpty(dataStr)) {
                showLoadingDialog();
                pay(dataStr);
            }
        }
    };

    private void registerReceiver() {
        // Listens for both the scanner data action and the L2 decode action; onDestroy unregisters
        // this for the models that reach it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        filter.addAction("android.intent.ACTION_DECODE_DATA"); // 兼容L2手持设备的条形码扫码广播

        registerReceiver(receiver, filter);
    }

    /**
     * POS 支付确认
     */
    private void posPay() {
        CashConfirmDialog cashConfirmDialog = new CashConfirmDialog(this, getString(R.string.posPayTitle), getString(R.string.confirmPosPayMoney), binding.getMoney(), new CashConfirmDialog.ClickEvent() {
            @Override
            public void confirm() {
            }

            @Override
            public void cancel() {
            }
        });
        cashConfirmDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        cashConfirmDialog.show();
    }

    //线上支付方式判断，然后获得支付码，客户付款
    public void pay(String paynumber) {

        // A code that arrives while payType is -1 is ignored; any other value is passed as payWay
        // together with the code.
        if (-1 == payType) {
            return;
        } else {
            leaseTakeItemPay(payType, paynumber);
        }
    }

    public void getData(String code) {
    }

}
