/*
 * Hosts the payment screen with three tabs (collection, daily summary and refund), each shown by
 * replacing one container with a new fragment. It also routes scanner, NFC and ID-card reader
 * input to whichever tab is active. The active tab is kept in mstyle (1 collection, 2 summary, 3
 * refund) and set through mSetFragment after every swap. onKeyDown, onScanResult, onNewIntent and
 * the card receiver all read mstyle. Global._PhoneModelType decides which hardware hooks are used:
 * on I6310C/I900S a decode-broadcast receiver is registered in onResume and removed in onDestroy,
 * and on S1000/HMPOS4 initService starts an ID-card service and receiver that stopSDService tears
 * down.
 */
package www.pft.cc.smartterminal.modules.payee;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.nfc.NfcAdapter;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.interfaces.SetFragment;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.PayeeIndexActivityBinding;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.modules.base.BaseFragmentActivity;
import www.pft.cc.smartterminal.modules.payee.fragment.PayeeFragment;
import www.pft.cc.smartterminal.modules.payee.fragment.PayeeRefundFragment;
import www.pft.cc.smartterminal.modules.payee.fragment.PayeeSummaryFragment;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.bus.SuperOneCardUitls;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * 收款相关
 */
// 首页
public class PayeeIndexActivity extends BaseFragmentActivity<PayeeIndexPresenter, PayeeIndexActivityBinding> implements PayeeIndexContract.View {
    /**
     * Each field holds the latest instance for its tab. It is null until that tab is first shown
     * and is replaced by a new fragment on every switch.
     */
    PayeeSummaryFragment payeeSummaryFragment;
    PayeeRefundFragment payeeRefundFragment;
    PayeeFragment payeeFragment;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    @BindView(R.id.tvCollection)
    TextView tvCollection;
    @BindView(R.id.tvCollectionBg)
    TextView tvCollectionBg;
    @BindView(R.id.tvSum)
    TextView tvSum;
    @BindView(R.id.tvSumBg)
    TextView tvSumBg;
    @BindView(R.id.tvPayeeRefund)
    TextView tvPayeeRefund;
    @BindView(R.id.tvPayeeRefundBg)
    TextView tvPayeeRefundBg;

    @Override
    protected void initEventAndData() {
        // When checkLogin() fails, no labels are set and no tab is built.
        if (!checkLogin()) {
            return;
        }

        binding.setTitle(getString(R.string.collection));
        binding.setLabel1(getString(R.string.collection));
        binding.setLabel2(getString(R.string.payee_summary));
        binding.setLabel3(getString(R.string.payee_refund));

        llSearch.setVisibility(View.GONE);
        // The collection tab is shown first, which matches the default mstyle of 1.
        collectionShow();
    }

    @Override
    protected int getLayout() {
        return R.layout.payee_index_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // Key events are forwarded only while the collection tab is active, and any exception
            // from the fragment is swallowed. super.onKeyDown still runs in every case, so default
            // key handling is kept.
            if (mstyle == 1) {
                if (payeeFragment != null) {
                    payeeFragment.onKeyDown(keyCode, event);
                }
            }
        } catch (Exception ex) {

        }
        return super.onKeyDown(keyCode, event);
    }

    // 收款部分
    private void collectionShow() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // A new PayeeFragment is created on every call. The one it replaces is gone, so the
        // payeeFragment field always refers to what is on screen after the commit.
        payeeFragment = new PayeeFragment();
        payeeFragment.setmActivity(this);
        transaction.replace(R.id.id_content, payeeFragment);

        // The tab highlight is updated before the commit. The index is 0 here even though mstyle
        // becomes 1, because change() and mstyle number the tabs differently.
        change(0);

        // commitAllowingStateLoss lets the swap go through even after the activity state has been
        // saved. The cost is that this change may be lost if that state is restored.
        transaction.commitAllowingStateLoss();

        mSetFragment.SendFragment(1, 0);
    }

    /**
     * Only 1 and 3 trigger input routing. While mstyle is 2 (summary), scans and card reads are
     * ignored.
     */
    int mstyle = 1;  // 1收款 2汇总 3退款
    /**
     * The callback only records the style. The SendId argument is not used.
     */
    SetFragment mSetFragment = new SetFragment() {
        @Override
        public void SendFragment(int style, int SendId) {
            mstyle = style;
        }
    };

    // 退款部分
    private void refundShow() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        payeeRefundFragment = new PayeeRefundFragment();
        payeeRefundFragment.setmActivity(this);
        transaction.replace(R.id.id_content, payeeRefundFragment);

        // Refund uses highlight index 2 and mstyle 3.
        change(2);

        transaction.commitAllowingStateLoss();

        mSetFragment.SendFragment(3, 0);
    }


    /**
     * 收款
     */
    @OnClick(R.id.llCollection)
    public void collection(View view) {
        // AntiShake is keyed by the clicked view's id. A repeat click that it flags shows a toast
        // and does not rebuild the tab.
        if (AntiShake.check(Integer.valueOf(view.getId()))) {
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));   // "请勿重复点击"
            return;
        }

        collectionShow();
    }

    /**
     * 退款
     */
    @OnClick(R.id.llPayeeRefund)
    public void payeeRefund(View view) {
        if (AntiShake.check(Integer.valueOf(view.getId()))) {
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));   // "请勿重复点击"
            return;
        }

        refundShow();
    }

    /**
     * 今日汇总
     */
    @OnClick(R.id.llSum)
    public void onDaySum(View view) {
        if (AntiShake.check(Integer.valueOf(view.getId()))) {
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));   // "请勿重复点击"
            return;
        }

        daySum();
    }

    /*
     * 今日汇总
     * */
    public void daySum() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Date date = new Date();
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
        String todayString = dateformat.format(date);
        payeeSummaryFragment = new PayeeSummaryFragment();
        payeeSummaryFragment.setmActivity(this);
        transaction.replace(R.id.id_content, payeeSummaryFragment);

        // The summary tab uses highlight index 1 and mstyle 2.
        change(1);

        transaction.commitAllowingStateLoss();

        mSetFragment.SendFragment(2, 0);
    }

    /**
     * Loads both backgrounds on each call. The chosen tab gets text colour 0xFF4C91F6 and the
     * blue-named drawable, and the other two get 0xFF606266 and the white-named drawable. For
     * example, choice 2 highlights only refund. Any value outside 0 to 2 leaves all three tabs
     * unchanged.
     */
    private void change(int choice) {
        // 重置背景
        Drawable bgWhite = App.getInstance().getDrawable(R.drawable.payee_white_heard_background);
        Drawable bgBlue = App.getInstance().getDrawable(R.drawable.payee_heard_background);

        if (choice == 0) {  // 收款
            tvSum.setTextColor(0xFF606266);
            tvSumBg.setBackground(bgWhite);

            tvCollection.setTextColor(0xFF4C91F6);
            tvCollectionBg.setBackground(bgBlue);

            tvPayeeRefund.setTextColor(0xFF606266);
            tvPayeeRefundBg.setBackground(bgWhite);
        } else if (choice == 1) {   // 汇总
            tvSum.setTextColor(0xFF4C91F6);
            tvSumBg.setBackground(bgBlue);

            tvCollection.setTextColor(0xFF606266);
            tvCollectionBg.setBackground(bgWhite);

            tvPayeeRefund.setTextColor(0xFF606266);
            tvPayeeRefundBg.setBackground(bgWhite);
        } else if (choice == 2) {   // 退款
            tvSum.setTextColor(0xFF606266);
            tvSumBg.setBackground(bgWhite);

            tvCollection.setTextColor(0xFF606266);
            tvCollectionBg.setBackground(bgWhite);

            tvPayeeRefund.setTextColor(0xFF4C91F6);
            tvPayeeRefundBg.setBackground(bgBlue);
        }
    }

    // 关闭
    @OnClick(R.id.llBack)
    public void verBack(View view) {
        this.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent is ignored. "txtResult" is tried first unless the "libload" extra
        // is explicitly false (it defaults to true when absent). If formatScanCodeData returns
        // non-null, that code is used and the method returns. Otherwise request code 1 reads the
        // "result" extra and request code 3 goes through the Sunmi helper.
        if (data != null) {
            boolean libload = data.getBooleanExtra("libload", true);
            if (libload) {


                String code = data.getStringExtra("txtResult");
                code = ScanCodeHandle.getInstance().formatScanCodeData(code);
                if (code != null) {
                    onScanResult(code);
                    return;
                }
            }

            if (requestCode == 1) {
                onScanResult(data.getExtras().getString("result"));
            }

            if (requestCode == 3) { // SUNMI
                onScanResult(SunmiUtils.getScanQrCodeBySunmi(requestCode, data));
            }
        }
    }

    public void onScanResult(String code) {
        // 扫码防抖动
        if (AntiShake.check("code-" + code, 3 * 1000)) {
            ToastUtils.showLong(App.instance.getString(R.string.scaner_tip));  // "请勿重复操作扫码"
            return;
        }

        if (1 == mstyle) {
            if (payeeFragment != null) {
                // The collection fragment receives the scanned code with two empty strings as its
                // other arguments.
                payeeFragment.pay(code, "", "");
            }
        } else if (3 == mstyle) {
            if (payeeRefundFragment != null) {
                payeeRefundFragment.onSearchByCode(code);
            }
        }

        return;
    }

    Intent mSDReadIDCardService;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The activity is unregistered from EventBus only if it is currently registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        unregisterReceiverScan();
    }

    /**
     * 销毁广播监听
     */
    private void unregisterReceiverScan() {
        try {
            // Only these two models register the decode receiver in onResume, so only they
            // unregister it. Any exception here is logged, not thrown.
            if (Global._PhoneModelType == Enums.PhoneModelType.I6310C || Global._PhoneModelType == Enums.PhoneModelType.I900S) {
                if (receiver != null) {
                    unregisterReceiver(receiver);
                }
            }
        } catch (Exception ex) {
            L.e(ex);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    protected void initService() {
        // Only S1000 and HMPOS4 start the ID-card service and register its receiver.
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            startSDService();
            registerSDReceiver();
        } else if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
        }
    }

    /**
     * 启动读取身份证程序
     */
    public void startSDService() {
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            // A non-null intent field marks the service as started, so repeated calls start it
            // only once. stopSDService clears it so it can be started again.
            if (mSDReadIDCardService == null) {
                mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);
                startService(mSDReadIDCardService);
            }
        }
    }

    /**
     * 停止读取身份证程序
     */
    @Override
    public void stopSDService() {
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            if (mSDReadIDCardService != null) {
                stopService(mSDReadIDCardService);
                mSDReadIDCardService = null;
            }

            // The receiver is removed even when the service was not running.
            unregisterSDReceiver();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Registration happens on every resume for these models. Failures are logged so the
            // screen still opens.
            if (Global._PhoneModelType == Enums.PhoneModelType.I6310C || Global._PhoneModelType == Enums.PhoneModelType.I900S) {
                registerReceiver();
            }
        } catch (Exception ex) {
            L.e(ex);
        }
    }

    // 注册I6310C广播
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        //标准activity广播
        filter.addAction("android.intent.ACTION_DECODE_DATA");
        // Listens only for the decode action, whose barcode text comes in the "barcode_string"
        // extra.
        registerReceiver(receiver, filter);
    }

    // I6310C广播接收
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // Broadcasts that arrive while the activity is finishing are dropped.
            if (isFinishing()) {
                return;
            }

            String barcodeStr = "";
            if (intent.getAction().equals("android.intent.ACTION_DECODE_DATA")) {
                barcodeStr = intent.getStringExtra("barcode_string");
            }

            // A missing or empty barcode is ignored. Otherwise the work is posted to the UI
            // thread, because onScanResult touches fragments.
            if (barcodeStr != null && !barcodeStr.isEmpty()) {
                final String code = barcodeStr;
                runOnUiThread(new Runnable() {
                    public void run() {
                        // A code is passed on unless it both starts with "AIO" and is recognised
                        // by isSuperOneCardQrCode. Only codes meeting both conditions are held
                        // back.
                        if (StringUtils.isNullOrEmpty(code) || !code.startsWith("AIO") || !SuperOneCardUitls.isSuperOneCardQrCode(code)) {
                            onScanResult(code);
                        }
                    }
                });
            }
        }
    };

    @Override
    public void onNewIntent(Intent intent) {
        // NFC intents are acted on only in the refund tab.
        if (3 != mstyle) {
            return;
        }

        try {
            String cardno = resolveIntent(intent);

            // When no card number can be read, the refund fragment's searchCard() is called
            // instead of a lookup by number.
            if (StringUtils.isNullOrEmpty(cardno)) {
                if (payeeRefundFragment != null) {
                    payeeRefundFragment.searchCard();
                }
                return;
            }

            if (payeeRefundFragment != null) {
                payeeRefundFragment.onSearchByCard(cardno);
            }
        } catch (Exception ex) {
            L.e(ex);
        }
    }

    /**
     * Turns the NFC tag id into a 10-digit decimal card number by taking the first four bytes in
     * reverse order. For example, id bytes 01 00 00 00 give hex "01000000", reversed "00000001",
     * value 1, padded to "0000000001". A null intent returns "".
     */
    private String resolveIntent(Intent intent) {
        if (null == intent) {
            return "";
        }
        try {
            byte[] bytes = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);

            // The substring steps below expect two hex characters per byte.
            String ft_id = Utils.byteToHexString(bytes, bytes.length);

            // 取前4个字节并倒序
            StringBuilder tmp = new StringBuilder();
            // With i = 8, 6, 4 and 2, this appends hex characters 6-8, 4-6, 2-4 and 0-2, which
            // reverses the byte order of the first four bytes.
            for (int i = 8; i > 1; i -= 2) {
                tmp.append(ft_id.substring(i - 2, i));
            }

            // The value is parsed as an unsigned base-16 number. At most four bytes are used, so
            // the result is at most 4294967295, which has ten digits.
            BigInteger bi = new BigInteger(tmp.toString(), 16);
            String snr = "" + bi;

            // 不足10位前面加0补齐
            while (snr.length() < 10) {
                StringBuilder snrBuilder = new StringBuilder();
                snrBuilder.append("0").append(snr);

                snr = snrBuilder.toString();
            }

            return snr;
        } catch (Exception ex) {
            // Any failure here, such as a missing id extra or fewer than four bytes, is logged and
            // results in "".
            L.e(ex);
        }

        return "";
    }

    private ReadcardBroadcastReciver mReadcardBroadcastReciver;

    // 注册广播
    protected void registerSDReceiver() {
        try {

            // The null check prevents registering twice. unregisterSDReceiver resets the field so
            // the receiver can be registered again.
            if (mReadcardBroadcastReciver == null) {
                mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
                IntentFilter filter = new IntentFilter();
                // Two actions are registered, but onReceive handles only the ReadIDCardServers
                // one.
                filter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
                filter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
                registerReceiver(mReadcardBroadcastReciver, filter);
            }

        } catch (Exception ex) {
            L.e(ex);
        }
    }

    // 销毁广播
    protected void unregisterSDReceiver() {
        try {
            if (mReadcardBroadcastReciver != null) {
                unregisterReceiver(mReadcardBroadcastReciver);
                mReadcardBroadcastReciver = null;
            }
        } catch (Exception ex) {
            L.e(ex);
        }
    }

    private class ReadcardBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try {

                if (intent.getAction().equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    // Card reads count only in the refund tab.
                    if (3 != mstyle) {
                        return;
                    }
                    // This fixed-key check drops any read within 4000 ms of the previous one,
                    // whatever the card.
                    if (AntiShake.check("ReadcardBroadcastReciver", 4 * 1000)) {
                        return;
                    }

                    //读卡
                    String code = intent.getStringExtra("code");
                    String name = intent.getStringExtra("name");

                    // 标准的卡号不足10位的前面补0，保持一致
                    if (Global._PhoneModelType == Enums.PhoneModelType.S1000 && !StringUtils.isNullOrEmpty(code)
                            && !StringUtils.isNullOrEmpty(name) && name.equals("IC")) {
                        for (int loop = code.length(); loop < 10; loop++) {
                            code = "0" + code;
                        }
                    }

                    // Only reads named "IC" reach the refund fragment. Other names fall through
                    // and are ignored.
                    if (name.equals("IC")) {
                        if (StringUtils.isNullOrEmpty(code)) { // 没有卡号就不走后续流程了
                            return;
                        }

                        // 不足10位前面加0补齐
                        while (code.length() < 10) {
                            code = "0" + code;
                        }

                        // A second 4000 ms check, keyed by the padded card number, rejects the
                        // same card read twice.
                        if (AntiShake.check(code, 4 * 1000)) {
                            L.i("重复刷卡" + code);
                            return;
                        }
                        if (payeeRefundFragment != null) {
                            payeeRefundFragment.onSearchByCard(code);
                        }
                        return;
                    }
                }
            } catch (Exception ex) {
                L.e(ex);
            }
        }
    }
}
