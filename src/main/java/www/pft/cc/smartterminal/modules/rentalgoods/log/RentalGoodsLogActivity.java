/*
 * Screen that looks up a rental lease by number, shows it, and prints it. A code can come from the
 * typed field, a camera scan result in onActivityResult, a scanner broadcast on three device
 * models, an ID-card broadcast, or the card reader callback. Every non-typed source funnels
 * through backData, which writes the code into the binding and runs doCodeSerarch. The presenter
 * answers through leasePrintInfoSuccess or leasePrintInfoFailed, which switch the layout state and
 * keep the lease for the print button. Printer and reader outcomes both return through onresult,
 * and printer failures reach a reprint dialog through reHandler.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.log;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.RentalGoodsLogActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.LeasePrintInfo;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.dto.LeasePrintInfoDTO;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

public class RentalGoodsLogActivity extends BaseActivity<RentalGoodsLogPresenter, RentalGoodsLogActivityBinding>
        implements RentalGoodsLogContract.View, HandleResult {

    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.llBack)
    LinearLayout llBack;

    /**
     * These three views make up the layout states switched by changeNoData: the scan prompt, the
     * scrolling detail area, and the empty-result text.
     */
    @BindView(R.id.llSaoMaLayout)
    LinearLayout llSaoMaLayout;
    @BindView(R.id.nsView)
    NestedScrollView nsView;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    /**
     * Created in initEventAndData with this activity as the result handler, so print outcomes come
     * back through onresult.
     */
    private IPrinter mIPrinter;
    /**
     * Null until the first scan tap. It is replaced on each tap and closed in onDestroy.
     */
    private IReadcar mIReadcar;

    /**
     * Time in milliseconds of the previous ID-card broadcast, used by ReadcardBroadcastReciver to
     * drop reads that arrive within 2000 ms of it.
     */
    long lastTime = 0;
    /**
     * Last lease returned by the presenter. onPrint refuses to print while it is null.
     */
    LeasePrintInfo leasePrintInfo;

    /**
     * Non-null only between onResume and onPause. The null check in onResume keeps it from being
     * registered twice.
     */
    ReadcardBroadcastReciver mReadcardBroadcastReciver;

    /**
     * Doubles as the running flag for SDReadIDCardService: non-null means startSDService started
     * it and stopSDService has not yet stopped it.
     */
    Intent mSDReadIDCardService;

    /*获取打印机反馈提示*/
    Handler reHandler = new Handler() {
        // The no-argument Handler uses the looper of the thread that built the activity, so the
        // dialog is shown on that thread whichever thread called onresult. The message text comes
        // from the "value" key set in onresult.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message queued just before finish would otherwise open a dialog on a closing
            // activity.
            if (isFinishing()) {
                return;
            }
            String value = msg.getData().getString("value");
            new PftAlertDialog.Builder(RentalGoodsLogActivity.this)
                    .setMessage(value)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.reprint), new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            // The SD service is stopped before the reprint. onresult starts it
                            // again when the printer reports back.
                            stopSDService();
                            mIPrinter.rePrint();
                            dialog.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.rental_goods_log_activity;
    }

    @Override
    protected void initEventAndData() {
        mIPrinter = PrinterFactory.getPrinterInstance(this, this);

        llSearch.setVisibility(View.GONE);
        binding.setTitle(getString(R.string.rental_goods));
        // A "leaseNo" extra from the caller only fills in the query field; no search runs until
        // the user taps search or a scan arrives.
        String leaseNo = getIntent().getStringExtra("leaseNo");
        if (!StringUtils.isNullOrEmpty(leaseNo)) {
            binding.setQueryCode(leaseNo);
        }

        // The screen starts in the prompt state: scan area shown, details and empty text hidden.
        changeNoData(0);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter filter = new IntentFilter();
            // Both actions go to the same receiver, but its onReceive acts only on the
            // ReadIDCardServers action.
            filter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            filter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            registerReceiver(mReadcardBroadcastReciver, filter);
        }

        try {
            // Only these three models get the scanner broadcast receiver, and the same check
            // guards its removal in unregisterQrcodeReceiver.
            if (Global._PhoneModelType == Enums.PhoneModelType.I6310C
                    || Global._PhoneModelType == Enums.PhoneModelType.I900S
                    || Global._PhoneModelType == Enums.PhoneModelType.L2) {
                // This runs on every resume, and onStop removes the receiver, so scanner
                // broadcasts are handled only while the screen is visible.
                registerReceiver();
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mReadcardBroadcastReciver != null) {
            // Nulling the field lets the next onResume register a fresh receiver.
            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the SD service and closes any open reader so neither stays active after the screen
        // is gone.
        stopSDService();
        if (mIReadcar != null) {
            mIReadcar.close();
        }
        unregisterQrcodeReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onDestroy calls this again after onStop has already run.
        unregisterQrcodeReceiver();
    }

    public void unregisterQrcodeReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, as on the second call from onDestroy. The catch logs it instead of letting
        // it crash the activity.
        try {
            if (Global._PhoneModelType == Enums.PhoneModelType.I6310C
                    || Global._PhoneModelType == Enums.PhoneModelType.I900S
                    || Global._PhoneModelType == Enums.PhoneModelType.L2) {
                if (receiver != null) {
                    unregisterReceiver(receiver);
                }
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    //region ====================点击事件========================
    @OnClick(R.id.llBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
        }
    }

    @OnClick(R.id.tvSearch)
    public void onSerarch(View view) {
        hiddenInputMethodManager(view);
        // A true result from AntiShake.check for this view id is treated as a repeated tap: a
        // toast is shown and the search is skipped.
        if (AntiShake.check(view.getId())) {
            showToast(getString(R.string.click_repeatedly));
            return;
        }
        doCodeSerarch();
    }

    private void doCodeSerarch() {
        // Called from backData as well as from the search button, so the keyboard is hidden on
        // every path.
        if (tvSearch != null) {
            hiddenInputMethodManager(tvSearch);
        }

        // The query comes back from the bound field. An empty value, or one not starting with
        // "ZL", gets the same hint and no request. The prefix check is case-sensitive: "ZL1001" is
        // sent, while "zl1001" and "1001" are not.
        String queryCode = binding.getQueryCode();
        if (StringUtils.isNullOrEmpty(queryCode)) {
            showToast(getString(R.string.rental_goods_log_voucher_tip));
            return;
        }
        if (!queryCode.startsWith("ZL")) {
            showToast(getString(R.string.rental_goods_log_voucher_tip));
            return;
        }

        getLeasePrintInfo(queryCode);
    }

    @OnClick({R.id.ivScanCodeV, R.id.ivScanCode})
    public void onScan(View view) {
        hiddenInputMethodManager(view);
        if (AntiShake.check(view.getId())) {
            showToast(getString(R.string.click_repeatedly));
            return;
        }

        // A new reader instance is made on every tap; the one before it is closed first.
        if (mIReadcar != null)
            mIReadcar.close();
        // The new reader is opened at once. Its result arrives later through onresult with type
        // Readcard.
        mIReadcar = ReadcardFactory.getReadcardInstance(this, this);
        mIReadcar.setFrontOrBack(true);
        mIReadcar.openReadcard();
    }

    @OnClick(R.id.tvPrint)
    public void onPrint(View view) {
        hiddenInputMethodManager(view);
        if (AntiShake.check(view.getId())) {
            showToast(getString(R.string.click_repeatedly));
            return;
        }

        // The print button uses only the lease kept by leasePrintInfoSuccess, not whatever is
        // currently typed in the field.
        if (leasePrintInfo == null) {
            showToast(getString(R.string.no_data));
            return;
        }
        printLeaseInfo(leasePrintInfo);
    }
    //endregion

    //region ====================扫码结果获取============================
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent carries no code and is ignored.
        if (data == null) {
            return;
        }

        if (data != null) {
            // A missing "libload" extra counts as true, so a non-empty "txtResult" is formatted
            // and used first, without checking requestCode.
            boolean isLibload = data.getBooleanExtra("libload", true);
            if (isLibload) {
                String loginCode = data.getStringExtra("txtResult");
                if (!StringUtils.isNullOrEmpty(loginCode)) {
                    backData(ScanCodeHandle.getInstance().formatScanCodeData(loginCode));
                    return;
                }
            }

            // Otherwise request code 1 reads the "result" extra and code 3 goes through
            // SunmiUtils. Any other code is ignored.
            if (requestCode == 1) {
                backData(data.getExtras().getString("result"));
            } else if (requestCode == 3) {
                backData(SunmiUtils.getScanQrCodeBySunmi(requestCode, data));
            }
        }
    }

    //region 商米扫描处理
    /**
     * 接收扫码广播
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // The text is read from "barcode_string" for ACTION_DECODE_DATA and from "data" for the
        // other registered action.
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (isFinishing()) {
                return;
            }
            String data;
            if (intent != null && intent.getAction().equals("android.intent.ACTION_DECODE_DATA")) {
                data = intent.getStringExtra("barcode_string");
            } else {
                data = intent.getStringExtra("data");
            }

            // The key joins a fixed prefix with the scanned text, and 2000 is passed as the
            // window. A true result shows a toast and drops the scan.
            if (AntiShake.check("qrcode-" + data, 2000)) {
                ToastUtils.showShort(App.instance.getString(R.string.scaner_tip));
                return;
            }

            // Scanner text is formatted the same way as camera results before it reaches backData.
            // An empty formatted result is dropped.
            String code = ScanCodeHandle.getInstance().formatScanCodeData(data);
            if (!StringUtils.isNullOrEmpty(code)) {
                final String finalCode = code;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        backData(finalCode);
                    }
                });
            }
        }
    };

    /**
     * Registers the field receiver for both scanner actions. It has no duplicate guard of its own.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.ACTION_DECODE_DATA");
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(receiver, filter);
    }

    //endregion

    /**
     * 接收打印与读卡返回结果
     *
     * @param type   结果类型
     * @param result 返回状态码
     * @param error  提示信息或读取到的数据
     */
    @Override
    public void onresult(HandleResultType type, String result, String error) {
        // Both the printer and the card reader report here. For the printer, error carries a
        // message; for the reader it carries the data that was read.
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        if (type == HandleResultType.Printer) {
            // The SD service is started after every printer outcome and stopped again by the
            // reprint button.
            startSDService();
            // For "200" and "300" nothing follows the dialog hide. "400" shows the reprint dialog
            // only when the confirm-pop setting is on. Any other value always shows it, with error
            // as its message.
            if (result.equals("200")) {
                hideLoadingDialog();
            } else if (result.equals("300")) {
                hideLoadingDialog();
            } else if (result.equals("400")) {
                if (!Global._SystemSetting.isEnableConfirmPop()) {
                    return;
                }
                // The dialog is built through reHandler rather than here, so it runs on the
                // handler's looper whatever thread delivered the result.
                Message m = new Message();
                Bundle b = new Bundle();
                b.putString("value", error);
                m.setData(b);
                reHandler.sendMessage(m);
            } else {
                Message m = new Message();
                Bundle b = new Bundle();
                b.putString("value", error);
                m.setData(b);
                reHandler.sendMessage(m);
            }
        } else if (type == HandleResultType.Readcard) {
            // For the reader only "200" is acted on, and then error holds the read code, not a
            // message.
            if (result.equals("200")) {
                onScanData(error);
            }
        }
    }

    /**
     * The finishing state is checked both before posting and inside the runnable, because the
     * activity can start finishing between the two.
     */
    private void onScanData(final String code) {
        if (isFinishing()) {
            return;
        }
        if (StringUtils.isNullOrEmpty(code)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                backData(code);
            }
        });
    }

    /**
     * Every non-typed code source ends here. The code is written to the binding first because
     * doCodeSerarch reads the query back from it, so a rejected code stays visible in the field.
     */
    private void backData(String code) {
        if (isFinishing()) {
            return;
        }
        if (StringUtils.isNullOrEmpty(code)) {
            return;
        }
        if (binding != null) {
            binding.setQueryCode(code);
        }
        doCodeSerarch();
    }
    //endregion

    //region ====================接口数据创建============================
    @Override
    public void leasePrintInfoSuccess(LeasePrintInfo leasePrintInfo) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        if (leasePrintInfo == null) {
            showToast(getString(R.string.no_data));
            changeNoData(1);
            return;
        }
        changeNoData(2);
        this.leasePrintInfo = leasePrintInfo;

        binding.setLeasePrintInfo(leasePrintInfo);
    }

    @Override
    public void leasePrintInfoFailed(String error) {
        if (isFinishing()) {
            return;
        }
        // A failed lookup shows the same empty state as a null result, plus the error text as a
        // toast.
        changeNoData(1);
        hideLoadingDialog();
        showToast(error);
    }

    /**
     * Type 0 is the initial prompt, 1 is the prompt with the empty text, and 2 is the details
     * alone. Any other value leaves the views unchanged.
     */
    private void changeNoData(int type) {
        if (type == 0) {
            llSaoMaLayout.setVisibility(View.VISIBLE);
            nsView.setVisibility(View.GONE);
            tvNoData.setVisibility(View.GONE);
        } else if (1 == type) {
            llSaoMaLayout.setVisibility(View.VISIBLE);
            nsView.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else if (2 == type) {
            llSaoMaLayout.setVisibility(View.GONE);
            nsView.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        }
    }

    /**
     * The request is built from the signed-in account, the user token and the lease number. The
     * loading dialog stays up until one of the presenter's two callbacks hides it.
     */
    private void getLeasePrintInfo(String leaseNo) {
        showLoadingDialog();
        LeasePrintInfoDTO leasePrintInfoDTO = new LeasePrintInfoDTO();
        leasePrintInfoDTO.setAccount(getAccount());
        leasePrintInfoDTO.setToken(Utils.getUserToken());
        leasePrintInfoDTO.setLeaseNo(leaseNo);
        mPresenter.getLeasePrintInfo(leasePrintInfoDTO);
    }
    //endregion

    //region ========================打印相关===========================
    /**
     * 打印
     */
    public synchronized void printLeaseInfo(LeasePrintInfo leasePrintInfo) {
        if (isFinishing()) {
            return;
        }

        showLoadingDialog();
        mIPrinter.printLeaseInfo(leasePrintInfo);
    }

    public void startSDService() {
        // Only S1000 and HMPOS4 use the service. The null check keeps a second start from
        // happening while one is running.
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) && mSDReadIDCardService == null) {
            mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);
            startService(mSDReadIDCardService);
        }
    }

    @Override
    public void stopSDService() {
        // Clearing the intent after stopping lets a later startSDService start the service again.
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) && mSDReadIDCardService != null) {
            stopService(mSDReadIDCardService);
            mSDReadIDCardService = null;
        }
    }
    //endregion

    /**
     * 读卡广播接收
     */
    private class ReadcardBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try {
                if (intent.getAction().equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    // lastTime is updated even for dropped reads. Reads arriving every 1500 ms
                    // therefore all keep being dropped after the first, since each gap stays under
                    // 2000 ms.
                    long time = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (time > 2000) {
                        String code = intent.getStringExtra("code");
                        String name = intent.getStringExtra("name");
                        if (Global._PhoneModelType == Enums.PhoneModelType.S1000) {
                            if (!StringUtils.isNullOrEmpty(code) && !StringUtils.isNullOrEmpty(name)) {
                                // On the S1000, an IC code is left-padded with zeros to 10
                                // characters, so "12345" becomes "0000012345". A code of 10 or
                                // more characters is left unchanged.
                                if (name.equals("IC")) {
                                    int length = code.length();
                                    for (int i = length; i < 10; i++) {
                                        code = "0" + code;
                                    }
                                }
                            }
                        }
                        // On other models, or when code or name is missing, the code passes
                        // through unchanged. onScanData then drops it if it is empty.
                        onScanData(code);
                    }
                }
            } catch (Exception error) {
                // Any exception while reading the extras is shown to the user through showErrorMsg
                // and logged, so it does not escape the receiver.
                String msg = AuctionException.getMessage(error);
                showErrorMsg(msg);
                L.i(error.getMessage());
            }
        }
    }
}
