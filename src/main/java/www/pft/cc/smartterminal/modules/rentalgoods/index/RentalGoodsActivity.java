/*
 * Hosts three rental-goods pages (on-site rental, pick-up and return) in a view pager with
 * hand-styled tab headers, and routes codes from scanners, card readers and ID-card reads to
 * whichever page is showing. Input comes from broadcast receivers picked by
 * Global._PhoneModelType, from onActivityResult after a scan screen, or from the card-reader
 * callback onresult. Most sources post a Bundle with key "value" to saoMaHandler or call
 * onSearchByCode directly, and these dispatch on viewpager.getCurrentItem(). Services and
 * ReadcardBroadcastReciver are started in onResume and torn down in onPause, while the
 * model-specific scan receivers are registered in initEventAndData and released in onDestroy. The
 * fragments in list must stay in tab order 0, 1, 2, because dispatch casts each index to a fixed
 * fragment type.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.index;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.service.LDA8ReadcardService;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.activity.view.NoScrollViewPager;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.RentalGoodsActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity;
import www.pft.cc.smartterminal.modules.rentalgoods.onsite.RentalOnsiteFragment;
import www.pft.cc.smartterminal.modules.rentalgoods.pickingup.RentalPickingupFragment;
import www.pft.cc.smartterminal.modules.rentalgoods.returnttem.RentalReturnItemFragment;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * Implements HandleResult so the activity itself can be handed to the printer and card-reader
 * factories as their callback, with results arriving in onresult.
 */
public class RentalGoodsActivity extends BaseEidFragmentActivity<RentalGoodsPresenter, RentalGoodsActivityBinding> implements RentalGoodsContract.View, HandleResult {

    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    @BindView(R.id.rlRentalGoodsOnsite)
    RelativeLayout rlRentalGoodsOnsite;
    @BindView(R.id.rlRentalGoodsPickingup)
    RelativeLayout rlRentalGoodsPickingup;
    @BindView(R.id.rlRentalGoodsReturn)
    RelativeLayout rlRentalGoodsReturn;
    @BindView(R.id.tvRentalGoodsOnsite)
    TextView tvRentalGoodsOnsite;
    @BindView(R.id.tvRentalGoodsPickingup)
    TextView tvRentalGoodsPickingup;
    @BindView(R.id.tvRentalGoodsReturn)
    TextView tvRentalGoodsReturn;
    @BindView(R.id.vRentalGoodsOnsite)
    View vRentalGoodsOnsite;
    @BindView(R.id.vRentalGoodsPickingup)
    View vRentalGoodsPickingup;
    @BindView(R.id.vRentalGoodsReturn)
    View vRentalGoodsReturn;

    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    /**
     * Created once in initEventAndData and also stored in list at indices 0, 1 and 2, the same
     * indices as the pager pages and tabs.
     */
    private Fragment renttalOnsiteFragment, rentalPickingupFragment, rentalReturnItemFragment;

    /**
     * scanTime is stamped when the LDA8 service starts; lastTime holds the arrival time of the
     * last LKLPrinterService or ReadIDCardServers broadcast, and ReadcardBroadcastReciver uses it
     * to drop repeats.
     */
    public long scanTime = 0, lastTime = 0;
    /**
     * Non-null only while the LDA8 service runs, so initService starts it at most once per resume
     * and stopService knows what to stop.
     */
    private Intent mLDA8ReadcardService = null;
    /**
     * Set once the NLS scanner receiver is registered; getReCode checks it so repeated calls do
     * not register mReceiver twice.
     */
    IntentFilter mFilter;
    /**
     * Current card reader; every path that opens a new reader closes the old one first.
     */
    private IReadcar mIReadcar;
    private IPrinter mIPrinter;
    /**
     * Non-null only between initService and onPause, which lets onPause unregister it exactly
     * once.
     */
    private ReadcardBroadcastReciver mReadcardBroadcastReciver;
    private RentalGoodsFragmentAdapter rentalFragmentAdapter;
    /**
     * Order must match the tab and page indices, because onSearchByCode and
     * onNfcReadIdCardFragment cast by position.
     */
    private List<Fragment> list = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        //打印
        mIPrinter = PrinterFactory.getPrinterInstance(this, this);
        //扫码
        if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {
            getReCode();
        }
        if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
            registerReceiver();
        }
        //身份证
        if (Global._SystemSetting.isEnableSellTicketIDCard()) {
            isStartYzNfc = false;
            initNfcReadCard();
        }

        renttalOnsiteFragment = new RentalOnsiteFragment();
        rentalPickingupFragment = new RentalPickingupFragment();
        rentalReturnItemFragment = new RentalReturnItemFragment();

        list.add(renttalOnsiteFragment);
        list.add(rentalPickingupFragment);
        list.add(rentalReturnItemFragment);

        rentalFragmentAdapter = new RentalGoodsFragmentAdapter(getSupportFragmentManager(), list);
        viewpager.setAdapter(rentalFragmentAdapter);
        // A limit of 2 with three pages keeps every page attached at all times, so the fragments
        // reached through list remain live whichever tab is showing.
        viewpager.setOffscreenPageLimit(2);

        RentalGoodsActivity activity = this;
        // The search entry in the header is not used on this screen.
        llSearch.setVisibility(View.GONE);
        // Back closes the activity; the analytics click hook runs after finish.
        llBack.setOnClickListener(v -> {
            activity.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.setTitleName(getString(R.string.rental_goods));

        //tab

        rlRentalGoodsOnsite.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Closes the soft keyboard before the page changes so it does not stay open over
                // the new page.
                hiddenInputMethodManager(v);
                switchFragment(0);

                //选中的
                vRentalGoodsOnsite.setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_title_bg));
                //样式
                tvRentalGoodsOnsite.setTextColor(ContextCompat.getColor(mContext, R.color.queuing_button_bg));
                tvRentalGoodsOnsite.setTypeface(Typeface.DEFAULT_BOLD);
                //未选中的
                vRentalGoodsReturn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                tvRentalGoodsReturn.setTextColor(ContextCompat.getColor(mContext, R.color.common_problem_tip_one_color));
                tvRentalGoodsReturn.setTypeface(Typeface.DEFAULT);
                //未选中的
                vRentalGoodsPickingup.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                tvRentalGoodsPickingup.setTextColor(ContextCompat.getColor(mContext, R.color.common_problem_tip_one_color));
                tvRentalGoodsPickingup.setTypeface(Typeface.DEFAULT);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Pick-up tab: shows page 1, highlights its header and clears the pick-up fragment, so
        // results from an earlier visit are not left behind.
        rlRentalGoodsPickingup.setOnClickListener(v -> {
            hiddenInputMethodManager(v);
            switchFragment(1);


            //未选中的
            vRentalGoodsOnsite.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            tvRentalGoodsOnsite.setTextColor(ContextCompat.getColor(mContext, R.color.common_problem_tip_one_color));
            tvRentalGoodsOnsite.setTypeface(Typeface.DEFAULT);
            //未选中的
            vRentalGoodsReturn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            tvRentalGoodsReturn.setTextColor(ContextCompat.getColor(mContext, R.color.common_problem_tip_one_color));
            tvRentalGoodsReturn.setTypeface(Typeface.DEFAULT);
            //选中的
            vRentalGoodsPickingup.setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_title_bg));
            //样式
            tvRentalGoodsPickingup.setTextColor(ContextCompat.getColor(mContext, R.color.queuing_button_bg));
            tvRentalGoodsPickingup.setTypeface(Typeface.DEFAULT_BOLD);

            // The clear also runs on the automatic click at startup when pick-up is the first
            // enabled tab.
            if (rentalPickingupFragment != null) {
                ((RentalPickingupFragment) rentalPickingupFragment).clearData();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Return tab: shows page 2, highlights its header and resets the fragment's data in the
        // same way as the pick-up tab.
        rlRentalGoodsReturn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                hiddenInputMethodManager(v);

                switchFragment(2);

                //选中的
                vRentalGoodsReturn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_title_bg));
                //样式
                tvRentalGoodsReturn.setTextColor(ContextCompat.getColor(mContext, R.color.queuing_button_bg));
                tvRentalGoodsReturn.setTypeface(Typeface.DEFAULT_BOLD);
                //未选中的
                vRentalGoodsOnsite.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                tvRentalGoodsOnsite.setTextColor(ContextCompat.getColor(mContext, R.color.common_problem_tip_one_color));
                tvRentalGoodsOnsite.setTypeface(Typeface.DEFAULT);
                //未选中的
                vRentalGoodsPickingup.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                tvRentalGoodsPickingup.setTextColor(ContextCompat.getColor(mContext, R.color.common_problem_tip_one_color));
                tvRentalGoodsPickingup.setTypeface(Typeface.DEFAULT);
                if (rentalReturnItemFragment != null) {
                    ((RentalReturnItemFragment) rentalReturnItemFragment).clearData();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        // jumpTab ends as the first enabled tab in the order on-site, pick-up, return; for
        // example, with on-site disabled and both others enabled, pick-up sets it to 1 and return
        // leaves it alone. Disabled tabs are hidden. If _SystemSetting is null the value stays -1
        // and visibility is not touched.
        int jumpTab = -1;
        if (Global._SystemSetting != null) {
            if (Global._SystemSetting.isEnableRGOnSite()) {
                jumpTab = 0;
                rlRentalGoodsOnsite.setVisibility(View.VISIBLE);
            } else {
                rlRentalGoodsOnsite.setVisibility(View.GONE);
            }
            if (Global._SystemSetting.isEnableRGPickingUp()) {
                if (-1 == jumpTab) {
                    jumpTab = 1;
                }
                rlRentalGoodsPickingup.setVisibility(View.VISIBLE);
            } else {
                rlRentalGoodsPickingup.setVisibility(View.GONE);
            }
            if (Global._SystemSetting.isEnableRGReturn()) {
                if (-1 == jumpTab) {
                    jumpTab = 2;
                }
                rlRentalGoodsReturn.setVisibility(View.VISIBLE);
            } else {
                rlRentalGoodsReturn.setVisibility(View.GONE);
            }
        }
        // Page 0 is the pager's default, so only tabs 1 and 2 need a simulated click; the click
        // runs the same styling and clearing as a user tap. With -1, page 0 stays selected.
        if (1 == jumpTab) {
            rlRentalGoodsPickingup.performClick();
        } else if (2 == jumpTab) {
            rlRentalGoodsReturn.performClick();
        }

    }

    /**
     * fragment 切换
     *
     * @param position
     */
    private void switchFragment(int position) {
        // Only positions 0 to 2 move the pager; any other value leaves the current page unchanged.
        switch (position) {
            case 0:
                viewpager.setCurrentItem(0);
                break;
            case 1:
                viewpager.setCurrentItem(1);
                break;
            case 2:
                viewpager.setCurrentItem(2);
                break;
            default:
                break;

        }

    }

    /**
     * Runs on every onResume. The LDA8 service starts only on that model and only if not already
     * running. The receiver listens for three actions and is registered only when absent, which
     * matches onPause unregistering it and setting it to null.
     */
    private void initService() {
        if (mLDA8ReadcardService == null && Global._PhoneModelType == Enums.PhoneModelType.LDA8) {
            mLDA8ReadcardService = new Intent(this, LDA8ReadcardService.class);
            startService(this.mLDA8ReadcardService);
            scanTime = System.currentTimeMillis();
        }

        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter iFilter = new IntentFilter();
            iFilter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            iFilter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            iFilter.addAction("android.intent.ACTION_DECODE_DATA");
            registerReceiver(mReadcardBroadcastReciver, iFilter);
        }
    }

    /**
     * 停止服务
     */
    public void stopService() {
        // Does nothing when no LDA8 service is running, so it can be called from onPause every
        // time.
        if (mLDA8ReadcardService != null) {
            stopService(this.mLDA8ReadcardService);
            this.mLDA8ReadcardService = null;
        }
    }

    Intent mSDReadIDCardService;


    /**
     * 身份证服务
     */
    public void startSDService() {
        // The ID-card service runs only on S1000 and HMPOS4, and the null check stops a second
        // start until stopSDService clears the intent.
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4)
                && mSDReadIDCardService == null) {
            mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);
            startService(this.mSDReadIDCardService);
        }
    }

    @Override
    public void stopSDService() {
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4)
                && mSDReadIDCardService != null) {
            stopService(this.mSDReadIDCardService);
            this.mSDReadIDCardService = null;
        }
    }

    @Override
    public void onresult(HandleResultType type, String insideNumer, String content) {
        if (isFinishing()) {
            return;
        }

        if (type == HandleResultType.PDialog) {
            hideLoadingDialog();
        } else if (!Utils.isEmpty(content)) {
            // The read goes through saoMaHandler so it shares the same "code=" extraction as the
            // other scanner broadcasts before reaching the current page.
            if (type == HandleResultType.Readcard && insideNumer.equals("200")) {
                Message msg = new Message();
                Bundle data = new Bundle();
                data.putString("value", content);
                msg.setData(data);
                this.saoMaHandler.sendMessage(msg);
            }

            if (type.equals(HandleResultType.Printer)) {
                hideLoadingDialog();

                // "200" and "300" both count as non-error printer codes; an empty code or message
                // shows nothing.
                if (!StringUtils.isNullOrEmpty(content) && !StringUtils.isNullOrEmpty(insideNumer) && !insideNumer.equals("200") && !insideNumer.equals("300")) {
                    showErrorMsg(content);

                }
            }
        }

    }

    /**
     * Registers the NLS scanner receiver at most once; mFilter acts as the registered flag.
     */
    private void getReCode() {
        if (mFilter != null)
            return;
        mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");//这里的action要和扫码枪软件的广播action一致
        registerReceiver(mReceiver, mFilter);
    }

    /**
     * 扫码广播
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // A scan with state "ok" goes straight to onSearchByCode. Any other state shows the
            // scan-error dialog, provided the activity is still alive.
            String codeValue = intent.getStringExtra("SCAN_BARCODE1");
            String statValue = intent.getStringExtra("SCAN_STATE");
            if ("ok".equals(statValue)) {
                onSearchByCode(codeValue);
            } else {
                if (RentalGoodsActivity.this == null ||
                        RentalGoodsActivity.this.isDestroyed() ||
                        RentalGoodsActivity.this.isFinishing()) {
                    return;
                }

                // On the NLS-MT66 model a "fail" state is dropped silently, while every other
                // non-ok state still shows the dialog.
                if ("NLS-MT66".equals(Utils.getPhoneModel()) && "fail".equals(statValue)) {

                } else {
                    RentalGoodsActivity.this.sendDialog(context.getString(R.string.scan_data_error));
                }

            }
        }

    };
    /**
     * Takes the "value" string posted by onresult or ReadcardBroadcastReciver and ignores empty
     * ones. If it contains "code=", it keeps the text from the first "code=" and then the last
     * '='-separated token. For example, "id=5&code=AB12" becomes "code=AB12", splits into "code"
     * and "AB12", and yields "AB12". Unlike doScan, no formatScanCodeRentalData step is applied
     * here.
     */
    public Handler saoMaHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String code = data.getString("value");
            if (Utils.isEmpty(code)) {

            } else {
                if (code.contains("code=")) {
                    code = code.substring(code.indexOf("code="));
                    StringTokenizer st = new StringTokenizer(code, "=");
                    while (st.hasMoreTokens()) {
                        code = st.nextToken();
                    }
                }
                RentalGoodsActivity.this.onSearchByCode(code);
            }
        }
    };

    public Handler openCardHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Expects msg.obj to be the HandleResult that should receive reads; it replaces any
            // open reader with one created for that callback, using setFrontOrBack(false), whereas
            // initPayScan uses true.
            HandleResult obj = (HandleResult) msg.obj;
            if (mIReadcar != null)
                mIReadcar.close();
            mIReadcar = ReadcardFactory.getReadcardInstance(RentalGoodsActivity.this, obj);
            mIReadcar.setFrontOrBack(false);
            mIReadcar.openReadcard();
        }
    };


    /**
     * Receiver registered by registerReceiver() on L2 and on I6310C/I900S. A non-empty "data"
     * extra is formatted and searched directly, without going through saoMaHandler.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            PushAutoTrackHelper.onBroadcastReceiver(this, arg0, arg1);
            String scanResult_1 = arg1.getStringExtra("data");
            if (scanResult_1 != null && !scanResult_1.isEmpty()) {
                String code = ScanCodeHandle.getInstance().formatScanCodeRentalData(scanResult_1);
                onSearchByCode(code);
            }
        }
    };

    /**
     * 扫码广播
     */
    private class ReadcardBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent arg1) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, arg1);
            // Any exception from a case below is caught at the end, logged, and shown as a dialog.
            try {
                switch (arg1.getAction()) {
                    case "www.pft.cc.smartterminal.activity.service.LKLPrinterService":
                        // lastTime is updated even when the broadcast is dropped, and it is shared
                        // with the ReadIDCardServers case. With events at 0 ms, 1500 ms and 3000
                        // ms (after a first event that passes), each gap is 1500 ms, so the second
                        // and third are both dropped.
                        long use2 = (System.currentTimeMillis() - lastTime);
                        lastTime = System.currentTimeMillis();
                        if (use2 > 2000) {
                            String barcodeStr = arg1.getStringExtra("code");
                            Message msg = new Message();
                            Bundle data = new Bundle();
                            data.putString("value", barcodeStr);
                            msg.setData(data);
                            saoMaHandler.sendMessage(msg);
                        }
                        break;
                    case "www.pft.cc.smartterminal.activity.service.ReadIDCardServers":
                        long use3 = (System.currentTimeMillis() - lastTime);
                        lastTime = System.currentTimeMillis();
                        // ID-card broadcasts use a shorter 200 ms window, measured against the
                        // same lastTime.
                        if (use3 > 200) {
                            String barcode2 = arg1.getStringExtra("code");
                            arg1.getStringExtra("name");


                            Message msg2 = new Message();
                            Bundle data2 = new Bundle();
                            data2.putString("value", barcode2);
                            msg2.setData(data2);
                            saoMaHandler.sendMessage(msg2);

                        }
                        break;

                    case "android.intent.ACTION_DECODE_DATA":
                        // The finishing check comes first so no dialog or toast is raised on a
                        // closing activity.
                        if (isFinishing()) {
                            return;
                        }
                        String decodeStr = arg1.getStringExtra("barcode_string");

                        // Formatting runs before the emptiness check, so a code that formats to
                        // empty is dropped.
                        decodeStr = ScanCodeHandle.getInstance().formatScanCodeRentalData(decodeStr);

                        if (StringUtils.isNullOrEmpty(decodeStr))
                            return;

                        // If AntiShake.check reports a repeat for this code's key within 2000 ms,
                        // a tip toast is shown instead of searching.
                        if (AntiShake.check("qrcode-" + decodeStr, 2000)) {
                            ToastUtils.showShort(App.instance.getString(R.string.scaner_tip));
                            return;
                        }

                        Message msg3 = new Message();
                        Bundle data3 = new Bundle();
                        data3.putString("value", decodeStr);
                        msg3.setData(data3);
                        RentalGoodsActivity.this.saoMaHandler.sendMessage(msg3);
                        break;

                }

            } catch (Exception ex) {
                L.i(ex.getMessage());
                if (isFinishing()) {
                    return;
                }
                // The dialog text comes from AuctionException.getMessage rather than the raw
                // exception message, which is only logged.
                String message = "";
                message = AuctionException.getMessage(ex);
                sendDialog(message);
            }

        }

    }


    /**
     * The type argument is not forwarded; routing depends only on the current page.
     */
    @Override
    public void onNfcReadIdCard(String name, String idType, int type) {
        //身份证

        onNfcReadIdCardFragment(name, idType);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //扫码结果
        if (data == null) {
            return;
        }

        if (isFinishing()) {
            return;
        }
        // libload defaults to true, so the txtResult path is tried first unless the scan screen
        // explicitly set it to false. A non-null formatted code ends handling here and skips
        // super.
        boolean isNlsScanner = data.getBooleanExtra("libload", true);
        if (isNlsScanner) {


            String txtResult = data.getStringExtra("txtResult");
            String code = ScanCodeHandle.getInstance().formatScanCodeRentalData(txtResult);
            if (code != null) {
                onSearchByCode(code);
                return;
            }

        }
        // Request code 1 reads the "result" extra, and request code 3 is decoded by a utility
        // helper. Both go through doScan for "code=" extraction and formatting.
        if (requestCode == 1) {
            Bundle bundle = data.getExtras();
            String scanQrCode = bundle.getString("result");
            doScan(scanQrCode);
        } else if (requestCode == 3) {
            String str = SunmiUtils.getScanQrCodeBySunmi(requestCode, data);

            doScan(str);

        }

        // Reached only when no earlier branch returned.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 扫码成功
     */
    private void doScan(String scanQrCode) {
        // Extracts the value after "code=" the same way as saoMaHandler, then applies
        // formatScanCodeRentalData before searching; an empty input does nothing.
        if (StringUtils.isNullOrEmpty(scanQrCode)) {
            return;
        }

        String codeNumber = scanQrCode;
        if (codeNumber.contains("code=")) {
            codeNumber = codeNumber.substring(codeNumber.indexOf("code="));
            StringTokenizer st = new StringTokenizer(codeNumber, "=");
            while (st.hasMoreTokens()) {
                codeNumber = st.nextToken();
            }
        }

        onSearchByCode(ScanCodeHandle.getInstance().formatScanCodeRentalData(codeNumber));
    }

    @Override
    protected void onResume() {
        // Service start and receiver registration are redone on each resume because onPause tears
        // them down.
        initService();
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            startSDService();
        }

        super.onResume();
    }

    @Override
    protected void onPause() {
        // Stops both services and unregisters the per-resume receiver so nothing keeps reading
        // while the screen is in the background.
        stopService();
        stopSDService();
        if (mReadcardBroadcastReciver != null) {
            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes whichever card reader initPayScan or openCardHandler last opened.
        if (this.mIReadcar != null) {
            this.mIReadcar.close();
        }
        stopSDService();

        if (mReceiver != null) {
            // mReceiver is registered only on the NLS model via getReCode. Unregistering a
            // receiver that was never registered throws IllegalArgumentException, so the exception
            // is swallowed.
            try {
                unregisterReceiver(mReceiver);
            } catch (Exception ignored) {

            }

        }
        // The scan receiver from registerReceiver() is released here only for L2.
        if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        }

    }

    /**
     * Ignores empty codes, and codes arriving after the view is gone or the activity is finishing.
     * Page 0 treats the code as a payment code; pages 1 and 2 use it to look up an order.
     */
    private void onSearchByCode(String code) {
        if (StringUtils.isNullOrEmpty(code)) {
            return;
        }
        if (viewpager == null || isFinishing()) {
            return;
        }
        if (viewpager.getCurrentItem() == 0) {
            ((RentalOnsiteFragment) list.get(0)).pay(code);
        } else if (viewpager.getCurrentItem() == 1) {
            ((RentalPickingupFragment) list.get(1)).searchOrder(code);
        } else if (viewpager.getCurrentItem() == 2) {
            ((RentalReturnItemFragment) list.get(2)).searchOrder(code);
        }
    }

    /**
     * On page 0 the ID-card read is handed over with type 1; on pages 1 and 2 the name value is
     * used as the order search key.
     */
    private void onNfcReadIdCardFragment(String name, String idType) {
        //身份证

        if (viewpager == null || isFinishing()) {
            return;
        }
        if (viewpager.getCurrentItem() == 0) {
            ((RentalOnsiteFragment) list.get(0)).onNfcReadIdCard(name, idType, 1);
        } else if (viewpager.getCurrentItem() == 1) {
            ((RentalPickingupFragment) list.get(1)).searchOrder(name);
        } else if (viewpager.getCurrentItem() == 2) {
            ((RentalReturnItemFragment) list.get(2)).searchOrder(name);
        }
    }

    /**
     * Starts scanning for the current device. NLS reuses the once-only receiver, and L2 registers
     * the scan receiver. I6310C/I900S register the receiver and also open a card reader, while
     * every other model opens only a card reader. Readers are opened with setFrontOrBack(true) and
     * report back through onresult.
     */
    public void initPayScan() {
        if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {
            getReCode();
            Utils.Toast(this, getString(R.string.scanning));
        } else if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
            registerReceiver();
            Utils.Toast(this, getString(R.string.scanning));
        } else if (Global._PhoneModelType == Enums.PhoneModelType.I6310C || Global._PhoneModelType == Enums.PhoneModelType.I900S) {
            registerReceiver();
            Utils.Toast(RentalGoodsActivity.this, RentalGoodsActivity.this.getString(R.string.scanning));
            //读卡实例
            if (mIReadcar != null)
                mIReadcar.close();
            mIReadcar = ReadcardFactory.getReadcardInstance(this, this);
            //设置前 或后;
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

    /**
     * Registers the field receiver for the scanner's code-received action; this no-argument
     * overload shares its name with Context.registerReceiver(receiver, filter), which it calls.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        /**广播接收者要接收的action，必须与intent中发送广播时的action一致**/
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(receiver, filter);
    }

    @Override
    protected int getLayout() {
        // Layout inflated by the base activity for this screen.
        return R.layout.rental_goods_activity;
    }
}
