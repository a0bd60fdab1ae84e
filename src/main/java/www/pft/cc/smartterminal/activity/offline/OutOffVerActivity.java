/*
 * Records offline ticket verifications on a terminal and lets the operator review or delete the
 * cached records, using three tabs that swap fragments into one content area. On the entry tab a
 * typed code and quantity confirmed with Enter pass through setData, which saves a record through
 * OffLineVerInfoManager and prints it through IPrinter. Scanned codes from activity results go to
 * OfflineTicketCodeValidate instead. The mstyle field holds the active tab; mSetFragment is what
 * sets it, and onKeyDown, setTime and saoMaHandler read it. Hardware services and the scan
 * receiver are started in initService from onCreate and onResume, released in onPause and
 * onDestroy, and user messages are routed through mhandler.
 */
package www.pft.cc.smartterminal.activity.offline;

import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.TerminalActivity;
import www.pft.cc.smartterminal.activity.fragment.OffDeleteCacheFragment;
import www.pft.cc.smartterminal.activity.fragment.OffVerFragment;
import www.pft.cc.smartterminal.activity.fragment.OffVerSearchFragment;
import www.pft.cc.smartterminal.activity.fragment.OffVerSumFragment;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.interfaces.SetFragment;
import www.pft.cc.smartterminal.activity.interfaces.SetTime;
import www.pft.cc.smartterminal.activity.service.LDA8ReadcardService;
import www.pft.cc.smartterminal.activity.service.LDW280pDriveService;
import www.pft.cc.smartterminal.activity.service.LKLPrinterService;
import www.pft.cc.smartterminal.activity.service.STService;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.DataUtile;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.MDialog;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.PRefresh;
import www.pft.cc.smartterminal.databinding.ActivityOutoffverBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.event.AsyncEvent;
import www.pft.cc.smartterminal.model.offmodel.OffOrderVer;
import www.pft.cc.smartterminal.model.response.ProductResponse;
import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;
import www.pft.cc.smartterminal.store.manager.OffLineVerInfoManager;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.tools.CustomKeyboard;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * 离线订单核销
 */

public class OutOffVerActivity extends FragmentActivity implements HandleResult, SetTime {

    /**
     * Code and quantity inputs; both are registered with the custom keyboard, and clear() empties
     * them through the binding after every Enter and most printer results.
     */
    private EditText mET, num;
    OffVerFragment mOffVerFragment;
    private LinearLayout ll_product, time, edit;
    private OffVerSumFragment mOffVerSumFragment;
    private OffDeleteCacheFragment mOffDeleteCacheFragment;
    private OffVerSearchFragment mOffVerSearchFragment;
    private PRefresh mPRefresh;
    private TextView sum_tv, tvPointTerminal, collection_tv, collection_iv, product, tvLine, sum_iv;
    private LinearLayout linearLayout;

    ActivityOutoffverBinding binding;
    private PDialog dialog;
    private MDialog mDialog;
    private IPrinter mIPrinter;
    private DataUtile mDataUtile;
    /**
     * Which date bound the next setTime call writes: 1 for begin, 2 for end. setBegintime and
     * setEndtime set it before the date picker opens.
     */
    int timeType = 1;
    private IReadcar mIReadcar;
    /**
     * Null whenever the receiver is not registered. onPause unregisters it and nulls the field, so
     * the initService call in onResume registers a fresh one.
     */
    private ReadcardBroadcastReciver mReadcardBroadcastReciver;
    private CustomKeyboard mCustomKeyboard;
    private String aid;
    private ACache mACache;
    /**
     * One object reused for every print; setData and setOfflineData overwrite its fields before
     * each printOffVerData call.
     */
    OffOrderVer offOrderVer;

    private OfflineTicketCodeValidate offlineTicketCodeValidate;

    /**
     * Active tab: 1 entry, 2 summary, 3 delete. It starts at 1 and only mSetFragment changes it.
     */
    private int mstyle = 1;
    private final String ticketCodeNum = "1";

    /**
     * Records the tab and, for tabs 2 and 3, at once asks the new fragment to search the current
     * begin and end dates. The value argument is not read.
     */
    private SetFragment mSetFragment = new SetFragment() {
        @Override
        public void SendFragment(int style, int value) {
            mstyle = style;
            if (mstyle == 2) {
                mOffVerSumFragment.searchData(binding.getBegintime(), binding.getEndtime());
            } else if (mstyle == 3) {
                mOffDeleteCacheFragment.searchData(binding.getBegintime(), binding.getEndtime());
            }
        }
    };

    /**
     * The order of the init calls matters: InitDialog finds the tab views before collection_show
     * highlights them, and initKeyboard finds the edit and time rows used later by the tab
     * buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_outoffver);
        // The title comes from the selected product when one exists with a title. Otherwise, or if
        // reading it throws, the default offline verify title is shown.
        try {
            if (Global._ProductInfo != null && Global._ProductInfo.getTitle() != null) {
                binding.setTitle(Global._ProductInfo.getTitle());
            } else {
                binding.setTitle(getString(R.string.outoffver));
            }
        }catch (Exception e){
            binding.setTitle(getString(R.string.outoffver));
            e.printStackTrace();
        }

        mDataUtile = new DataUtile(this);
        // The activity registers itself as the callback of the date helper that setBegintime and
        // setEndtime open.
        mDataUtile.setCallBack(this);

        binding.setLabel1(getString(R.string.outoff_ver));
        binding.setLabel2(getString(R.string.offline_verify_summer));
        binding.setLabel3(getString(R.string.delete_offline_info_num));

        initService();
        initObject();
        InitDialog();
        initKeyboard();

    }

    /**
     * The aid value is read once from the cache key applyDid; it may be null if that key is
     * absent. It is handed to the validator and stored with every saved record.
     */
    private void initObject() {
        dialog = new PDialog(this);
        mPRefresh = new PRefresh(this);
        offOrderVer = new OffOrderVer();
        mACache = ACache.get();
        aid = mACache.getAsString("applyDid");

        mIPrinter = PrinterFactory.getPrinterInstance(this, this);
        offlineTicketCodeValidate = new OfflineTicketCodeValidate(this, this, aid);

    }

    private void initKeyboard() {
        edit = (LinearLayout) findViewById(R.id.edit);
        time = (LinearLayout) findViewById(R.id.time);
        mET = (EditText) findViewById(R.id.code);
        num = (EditText) findViewById(R.id.num);
        // The portrait and landscape flags choose between two keyboard layouts bound to the same
        // keyboard view.
        if (Global._EnablePortraitScreen) {
            mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, R.xml.hexkbd);
        } else {
            mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, R.xml.hexkbd_h);
        }
        linearLayout = (LinearLayout) findViewById(R.id.ll_refund);
        // The refund panel stays hidden on this screen.
        linearLayout.setVisibility(View.GONE);
        mCustomKeyboard.registerEditText(mET);
        mCustomKeyboard.registerEditText(num);
    }

    @Override
    public void setTime(String time) {

        // Date picks are ignored on the entry tab. timeType chooses the begin or end bound, and
        // the fragment of the current tab is refreshed here.
        if (mstyle == 1) {
            return;
        }

        // Example: after the end button is tapped, timeType is 2, so the picked date replaces only
        // the end time and the begin time is kept for the reload below.
        if (timeType == 1) {
            binding.setBegintime(time);
        } else {
            binding.setEndtime(time);
        }

        // On tab 3 the delete fragment reloads only if it exists. Any other tab reaches this point
        // only as tab 2, so the summary fragment reloads instead, again only if it exists.
        if (mstyle == 3) {
            if (mOffDeleteCacheFragment != null) {
                mOffDeleteCacheFragment.searchData(binding.getBegintime(), binding.getEndtime());
            }
        } else if (mOffVerSumFragment != null) {
            mOffVerSumFragment.searchData(binding.getBegintime(), binding.getEndtime());
        }

    }

    /**
     * timeType must be set before show() so the later setTime call knows which bound it is
     * filling.
     */
    public void setBegintime(View view) {
        timeType = 1;
        mDataUtile.show();
    }

    public void setEndtime(View view) {
        timeType = 2;
        mDataUtile.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the entry tab acts on Enter. The finally block
        // always clears code and quantity and hides the overlay, even on the early return when no
        // product is chosen. Unless that return fires, the key still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            try {
                // 截扫码信息
                if (mstyle == 1) {
                    String code, numble;
                    if (Global._ProductInfo != null) {
                        // Both fields must be non-empty before the code is checked.
                        if (StringUtils.isNullOrEmpty(binding.getCode()) || StringUtils.isNullOrEmpty(binding.getNumble())) {
                            dialog.setMessage(getString(R.string.err_outoffver));
                        } else {
                            // trim drops a trailing newline from a scanner, and replace removes
                            // any left inside. Example: "123456\n" becomes "123456", whose length
                            // of 6 is accepted, while a 7-character code is rejected.
                            code = binding.getCode().trim().replace("\n", "");
                            numble = binding.getNumble().trim().replace("\n", "");
                            if (code.length() != 6 && code.length() != 8) {
                                dialog.setMessage(getString(R.string.err_code_length));
                            } else {
                                // The overlay shows while setData saves and prints; the finally
                                // block hides it again.
                                Show();
                                setData(code, numble);
                            }
                        }
                    } else {
                        dialog.setMessage(getString(R.string.choose_product));
                        return false;
                    }
                }

            } catch (Exception e) {
                dialog.setMessage(getString(R.string.verify_error) + e.getMessage());
            } finally {
                // 清除数据
                clear();
                // 隐藏遮罩层
                hide();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Finds the tab header views first, since collection_show calls change(0) on them. It then
     * sets both date bounds to today in yyyy-MM-dd form.
     */
    public void InitDialog() {
        collection_tv = (TextView) findViewById(R.id.collection_tv);
        sum_tv = (TextView) findViewById(R.id.sum_tv);
        collection_iv = (TextView) findViewById(R.id.collection_iv);
        sum_iv = (TextView) findViewById(R.id.sum_iv);
        tvLine = (TextView) findViewById(R.id.tvLine);
        tvPointTerminal = (TextView) findViewById(R.id.tvPointTerminal);
        product = (TextView) findViewById(R.id.product);
        ll_product = (LinearLayout) findViewById(R.id.ll_product);
        // collection
        collection_show();
        SimpleDateFormat simpleDateFormat_date = new SimpleDateFormat("yyyy-MM-dd");
        binding.setBegintime(simpleDateFormat_date.format(new Date()));
        binding.setEndtime(simpleDateFormat_date.format(new Date()));
    }

    /**
     * Each call builds a new entry fragment in place of the current content. SendFragment(1, 0)
     * sets mstyle to 1 and runs no search.
     */
    private void collection_show() {
        FragmentTransaction mFragmentTransaction = getFragmentManager()
                .beginTransaction();
        mOffVerFragment = new OffVerFragment();
        mOffVerFragment.setmActivity(this);
        mFragmentTransaction.replace(R.id.id_content, mOffVerFragment);
        change(0);
        mFragmentTransaction.commit();
        mSetFragment.SendFragment(1, 0);
    }

    /**
     * Entry tab: shows the code and quantity row, hides the date row, enables product selection
     * and brings up the custom keyboard.
     */
    public void collection(View view) {
        edit.setVisibility(View.VISIBLE);
        time.setVisibility(View.GONE);
        product.setVisibility(View.VISIBLE);
        ll_product.setEnabled(true);
        // collection
        collection_show();
        showCustomKeyboard();
    }

    /**
     * Summary tab: hides input and product selection, shows the date row and loads the summary
     * fragment, which sets mstyle to 2.
     */
    public void day_sum(View view) {
        edit.setVisibility(View.GONE);
        time.setVisibility(View.VISIBLE);
        product.setVisibility(View.GONE);
        ll_product.setEnabled(false);
        hideCustomKeyboard();
        offlineSum();
    }

    /**
     * Delete tab: uses the same layout as the summary tab, then loads the delete fragment with
     * mstyle 3.
     */
    public void pointAndTerminal(View view) {
        edit.setVisibility(View.GONE);
        time.setVisibility(View.VISIBLE);
        product.setVisibility(View.GONE);
        ll_product.setEnabled(false);
        hideCustomKeyboard();
        deleteOffInfo();
    }

    /**
     * Parses the cached product list, stores it on the current user and opens TerminalActivity
     * with request code 2, passing the product titles. onActivityResult then indexes that same
     * list with the returned position.
     */
    public void getOutProduct(View view) {
        ArrayList<String> terminalno = null;
        try {
            Gson gson = new Gson();
            String productJson = mACache.getAsString("outofproduct");

            // With no cached JSON, or with an empty parsed list, only a message is shown and no
            // chooser opens.
            if (productJson == null) {
                dialog.setMessage(getString(R.string.productNull));
                return;
            }
            ProductResponse response = gson.fromJson(productJson, ProductResponse.class);
            Global._CurrentUserInfo.setTheProducts(response.getList());
            if (Global._CurrentUserInfo.getTheProducts() == null
                    || Global._CurrentUserInfo.getTheProducts().isEmpty()) {
                dialog.setMessage(getString(R.string.productNull));
                return;
            }
            int count = Global._CurrentUserInfo.getTheProducts().size();
            terminalno = new ArrayList<String>();
            for (int i = 0; i < count; i++) {
                terminalno.add(Global._CurrentUserInfo.getTheProducts().get(i).getTitle());
            }
        } catch (JsonSyntaxException e) {
            L.postCatchedException(e);
        }
        Intent intent1 = new Intent();
        intent1.putStringArrayListExtra("terminalnos", terminalno);
        intent1.putExtra("title", binding.getTitle());
        intent1.setClass(this, TerminalActivity.class);
        startActivityForResult(intent1, 2);
    }

    /**
     * Focus returns to the code field so the next scan or typed code lands there.
     */
    private void clear() {
        mET.requestFocus();
        binding.setCode("");
        binding.setNumble("");

    }

    /**
     * Start time of the LDA8 read-card service. It stays 0 if the service never started, so
     * saoMa's 1200 ms check passes at once.
     */
    private long mLDA8ReadcardServiceLoadingTime = 0;

    /**
     * Example: a tap 500 ms after the service started only shows a toast. After 1200 ms the LDA8
     * service is stopped and the reader is opened through openCardHandler.
     */
    public void saoMa(View view) {
        if (System.currentTimeMillis() - mLDA8ReadcardServiceLoadingTime > 1200) {
            stopService();
            Message msg = new Message();
            msg.obj = this;
            openCardHandler.sendMessage(msg);
        } else {
            Utils.Toast(this, "service is initializing");
        }
    }

    // 打开扫描或读卡
    Handler openCardHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            HandleResult mHandleResult = (HandleResult) msg.obj;
            if (mIReadcar != null)
                mIReadcar.close();
            mIReadcar = ReadcardFactory.getReadcardInstance(OutOffVerActivity.this, mHandleResult);
            mIReadcar.setFrontOrBack(false);
            mIReadcar.openReadcard();
        }
    };

    /**
     * Upload needs the summary fragment, which exists only after the summary tab has been opened
     * once; otherwise a message is shown.
     */
    public void upoff_order(View view) {
        if (mOffVerSumFragment == null) {
            dialog.setMessage(getString(R.string.offline_msg));
            return;
        }
        Message msg = new Message();
        msg.setData(new Bundle());
        reHandler.sendMessage(msg);
    }

    /**
     * Builds a new confirmation dialog for each message and replaces mDialog. Only OK calls
     * upOffVerOrder on the summary fragment; both buttons close the dialog.
     */
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mDialog = new MDialog(OutOffVerActivity.this);
            mDialog.setMessage(getString(R.string.upload_offline_data), "");
            mDialog.setBtnOK(getString(R.string.determine),
                    new View.OnClickListener() {

                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            mOffVerSumFragment.upOffVerOrder();
                            mDialog.miss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
            mDialog.setBtnCancel(getString(R.string.cancle),
                    new View.OnClickListener() {

                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            mDialog.miss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
            mDialog.show();
        }
    };


    /**
     * Stops only the LDA8 read-card service, and nulls the intent so initService starts it again
     * on the next resume.
     */
    private void stopService() {
        if (mLDA8ReadcardService != null) {
            stopService(mLDA8ReadcardService);
            mLDA8ReadcardService = null;
        }
    }

    /**
     * Show and hide drive the loading overlay used during verification and while waiting for
     * callbacks.
     */
    public void Show() {
        mPRefresh.show();
    }

    public void hide() {
        mPRefresh.hide();
    }

    /**
     * Loads the search fragment and highlights the middle tab, but SendFragment(2, 0) runs its
     * search on mOffVerSumFragment, not on this fragment.
     */
    public void day_sum() {
        FragmentTransaction mFragmentTransaction = getFragmentManager()
                .beginTransaction();
        mOffVerSearchFragment = new OffVerSearchFragment();
        mOffVerSearchFragment.setmActivity(this);
        mFragmentTransaction.replace(R.id.id_content, mOffVerSearchFragment);
        change(1);
        mFragmentTransaction.commit();
        mSetFragment.SendFragment(2, 0);
    }

    /**
     * A new summary fragment on every visit; the field keeps it for setTime and upoff_order.
     */
    public void offlineSum() {
        FragmentTransaction mFragmentTransaction = getFragmentManager()
                .beginTransaction();
        mOffVerSumFragment = new OffVerSumFragment();
        mOffVerSumFragment.setActivity(this);
        mFragmentTransaction.replace(R.id.id_content, mOffVerSumFragment);
        change(1);
        mFragmentTransaction.commit();
        mSetFragment.SendFragment(2, 0);
    }

    /**
     * commitAllowingStateLoss lets this swap go ahead even after the activity state has been
     * saved, unlike the other tabs' plain commit.
     */
    public void deleteOffInfo() {
        FragmentTransaction mFragmentTransaction = getFragmentManager()
                .beginTransaction();
        mOffDeleteCacheFragment = new OffDeleteCacheFragment();
        mOffDeleteCacheFragment.setActivity(this);
        mFragmentTransaction.replace(R.id.id_content, mOffDeleteCacheFragment);
        change(2);
        mFragmentTransaction.commitAllowingStateLoss();
        mSetFragment.SendFragment(3, 0);
    }

    /**
     * Tab index 0, 1 or 2 maps to entry, summary or delete. The selected tab's title and underline
     * get one color pair and the other two tabs get the other; any other index changes nothing.
     */
    private void change(int tab) {
        if (tab == 0) {
            sum_tv.setTextColor(0xFFA3DBF3);
            sum_iv.setBackgroundColor(0xFF0797D9);
            collection_tv.setTextColor(0xFFFCFDFB);
            collection_iv.setBackgroundColor(0xFFF17949);
            tvPointTerminal.setTextColor(0xFFA3DBF3);
            tvLine.setBackgroundColor(0xFF0797D9);
        } else if (tab == 1) {
            sum_tv.setTextColor(0xFFFCFDFB);
            sum_iv.setBackgroundColor(0xFFF17949);
            collection_tv.setTextColor(0xFFA3DBF3);
            collection_iv.setBackgroundColor(0xFF0797D9);
            tvPointTerminal.setTextColor(0xFFA3DBF3);
            tvLine.setBackgroundColor(0xFF0797D9);
        } else if (tab == 2) {
            sum_tv.setTextColor(0xFFA3DBF3);
            sum_iv.setBackgroundColor(0xFF0797D9);
            collection_tv.setTextColor(0xFFA3DBF3);
            collection_iv.setBackgroundColor(0xFF0797D9);
            tvPointTerminal.setTextColor(0xFFFCFDFB);
            tvLine.setBackgroundColor(0xFFF17949);
        }
    }

    /**
     * Order of checks: when the libload extra is true (the default if absent) and the formatted
     * scan text is not null, that text is validated and the method returns, skipping the
     * request-code branches.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (data.getBooleanExtra("libload", true)) {
            String _ResultText = data.getStringExtra("txtResult");
            _ResultText = ScanCodeHandle.getInstance().formatScanCodeData(_ResultText);
            if (_ResultText != null) {
                binding.setCode(_ResultText);
                // 离线校验
                offlineTicketCodeValidate.checkInOrder(_ResultText);
                return;
            }
        }
        // Request 1 carries the code in the result extra of its bundle.
        if (requestCode == 1) {
            Bundle bundle = data.getExtras();
            String _ResultText = bundle.getString("result");
            binding.setCode(_ResultText);
            offlineTicketCodeValidate.checkInOrder(_ResultText);
        }
        if (requestCode == 2) {
            // Position defaults to 0. The title and the current product change only when the
            // returned name is non-blank.
            int _Position = data.getIntExtra("position", 0);
            String terminalno = data.getStringExtra("terminalnos_val");
            if (terminalno != null && terminalno.trim().length() > 0) {
                binding.setTitle(terminalno.trim());
                ACacheKey.setCurrentProduct(Global._CurrentUserInfo.getTheProducts().get(_Position));
            }
        } else if (requestCode == 3){
            scanQrCodeBySunmi(requestCode,data);
        }

    }

    /**
     * 扫描返回结果
     * @param requestCode
     * @param data
     */
    private void scanQrCodeBySunmi(int requestCode, Intent data){
        String _ResultText = SunmiUtils.getScanQrCodeBySunmi(requestCode,data);
        binding.setCode(_ResultText);
        offlineTicketCodeValidate.checkInOrder(_ResultText);
    }

    /**
     * Nothing happens while the activity is finishing. The overlay is hidden on every other call,
     * and an empty value stops here.
     */
    @Override
    public void onresult(HandleResultType handleResultType, String result, String value) {
        if (isFinishing()) {
            return;
        }
        hide();
        if (Utils.isEmpty(value)) {
            return;
        }

        if (handleResultType == HandleResultType.Readcard && result.equals("200")) {
            // 读卡
            showMessage(value);
        }
        if (handleResultType == HandleResultType.Printer) {
            // 打印
            if (result.equals("200")) {
                return;
            } else if (result.equals("300")) {
                // value为返回的离线核销数据实体的json数据
                setOfflineData(value);
                showMessage(getString(R.string.order_success));
            } else if (result.equals("400")) {
                // 保存出库核销信息
                setData(value, "1");
                showMessage(getString(R.string.order_success));
            } else {
                showMessage(value);
            }
            // Clears the inputs after every printer result except 200.
            clear();
        }
        // PDialog results show their value and clear the inputs for every code except 201.
        if (handleResultType == HandleResultType.PDialog && !result.equals("201")) {
            showMessage(value);
            clear();
        }
    }


    // 本地读卡服务
    private Intent mLDA8ReadcardService = null;

    private Intent mLKLPrinterService;
    private Intent mSTService;
    private Intent mLDW280pDriveService;

    /**
     * Time of the last printer-service broadcast, used to drop repeats within 2000 ms.
     */
    private long lastTime = 0;

    // 按机型启动对应的服务并注册扫码广播
    private void initService() {

        if (mLDA8ReadcardService == null
                && Global._PhoneModelType == Enums.PhoneModelType.LDA8) {
            mLDA8ReadcardService = new Intent(this, LDA8ReadcardService.class);
            startService(mLDA8ReadcardService);
            mLDA8ReadcardServiceLoadingTime = System.currentTimeMillis();// 读卡服务启动时间
        }
        if (Global._PhoneModelType == Enums.PhoneModelType.LKLV8
                || Global._PhoneModelType == Enums.PhoneModelType.LDA8) {
            if (mLKLPrinterService == null) {
                mLKLPrinterService = new Intent(this,
                        LKLPrinterService.class);
                startService(mLKLPrinterService);
            }
        } else if (Global._PhoneModelType == Enums.PhoneModelType.LDW280p) {
            if (mLDW280pDriveService == null) {
                mLDW280pDriveService = new Intent(this,
                        LDW280pDriveService.class);
                startService(mLDW280pDriveService);
            }
        } else if (Global._PhoneModelType == Enums.PhoneModelType.STV8_4
                || Global._PhoneModelType == Enums.PhoneModelType.K9) {
            if (mSTService == null) {
                mSTService = new Intent(this,
                        STService.class);
                startService(mSTService);
            }
        }

        // One receiver listens for two actions, but onReceive acts only on the printer-service
        // action.
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter filter = new IntentFilter();
            // 添加打印机服务
            filter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            filter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");// 读身份证
            registerReceiver(mReadcardBroadcastReciver, filter);
        }

    }

    // 扫码广播
    private class ReadcardBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try {
                String action = intent.getAction();
                if (action
                        .equals("www.pft.cc.smartterminal.activity.service.LKLPrinterService")) {

                    long currenttime = System.currentTimeMillis();
                    // lastTime is updated even for dropped broadcasts. Example: broadcasts at 0,
                    // 1500 and 3000 ms pass only the first, since each gap is 1500 ms. The first
                    // broadcast always passes because lastTime starts at 0.
                    long delta = currenttime - lastTime;// 多次扫描重复值;
                    lastTime = System.currentTimeMillis();
                    if (delta > 2000) {
                        String weiTxtResult = intent
                                .getStringExtra("code");
                        Message msg = new Message();
                        Bundle data = new Bundle();
                        data.putString("value", weiTxtResult);
                        msg.setData(data);
                        saoMaHandler.sendMessage(msg);
                    }
                }
            } catch (Exception th) {
                String message = AuctionException.getMessage(th);
                dialog.setMessage(message);
                th.printStackTrace();
            }
        }

    }

    // 处理扫码广播传来的订单号
    Handler saoMaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String code = msg.getData().getString("value");
            if (Utils.isEmpty(code)) {
                return;
            }
            // 显示识别中
            Show();
            // 扫描结果填至输入框
            if (mstyle == 1) {
                binding.setCode(code);
            }
        }
    };

    /**
     * Posts a print request on the default EventBus; printing is left to whatever is subscribed to
     * that event type.
     */
    public void summaryPrinter(View view) {
        EventBus.getDefault().post(new AsyncEvent(AsyncEvent.PRINT_OFF_SUMMER));
    }

    public void summaryDetailPrinter(View view) {
        EventBus.getDefault().post(new AsyncEvent(AsyncEvent.PRINT_OFF_DETAIL_SUMMER));

    }

    /**
     * Created on the main thread, so messages posted from callbacks or the receiver are shown in
     * the dialog on that thread.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String message = msg.getData().getString("value");

            dialog.setMessage(message);
        }
    };

    /**
     * Wraps the text in a Bundle under the key value, which mhandler reads back.
     */
    private void showMessage(String value) {
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString("value", value);
        msg.setData(data);
        mhandler.sendMessage(msg);
    }

    /**
     * 保存核销信息并打印
     * @param code
     * @param num
     */
    private void setData(String code, String num) {
        String vertime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        showMessage(getString(R.string.order_success));

        String salerid = Global._ProductInfo != null ? Global._ProductInfo.getSalerid() : "";
        String terminal = Global._SystemSetting != null ? Global._SystemSetting.getSubTerminal() : "";
        String operationName = Global._CurrentUserInfo != null ? Global._CurrentUserInfo.getUserName() : "";
        // 核销前保存核销信息
        OffLineVerInfoManager.getInstance().saveOffLineVerInfo(terminal, code, num, operationName, vertime, "0", "0", salerid, aid);

        // 保存出库信息后打印
        offOrderVer.setTerminal(terminal);
        offOrderVer.setCode(code);
        offOrderVer.setNum(num);
        offOrderVer.setOperationname(operationName);
        offOrderVer.setVertime(vertime);
        offOrderVer.setStatus("0");
        mIPrinter.printOffVerData(offOrderVer);

    }

    /**
     * 解析离线核销信息的json并打印
     * @param json
     */
    private void setOfflineData(String json) {
        String terminal = Global._SystemSetting != null ? Global._SystemSetting.getSubTerminal() : "";
        String operationName = Global._CurrentUserInfo != null ? Global._CurrentUserInfo.getUserName() : "";
        OffLineVerInfo info = new Gson().fromJson(json, OffLineVerInfo.class);
        offOrderVer.setTerminal(terminal);
        offOrderVer.setCode(info.getOffOrder());
        offOrderVer.setNum(info.getVernum());
        offOrderVer.setOperationname(operationName);
        offOrderVer.setVertime(info.getVertime());
        mIPrinter.printOffVerData(offOrderVer);

    }

    public void showCustomKeyboard() {
        mCustomKeyboard.showCustomKeyboard(mET);
    }

    public void hideCustomKeyboard() {
        mCustomKeyboard.hideCustomKeyboard();
    }

    public void verBack(View view) {
        finish();
    }

    /**
     * Closes the reader, stops the printer and driver services and releases a South printer. The
     * LDA8 service and the receiver were already released in onPause, which runs first.
     */
    @Override
    protected void onDestroy() {
        if (mIReadcar != null) {
            mIReadcar.close();
        }
        if (mLKLPrinterService != null) {
            stopService(mLKLPrinterService);
            mLKLPrinterService = null;
        }
        if (mSTService != null) {
            stopService(mSTService);
            mSTService = null;
        }

        if (mLDW280pDriveService != null) {
            stopService(mLDW280pDriveService);
            mLDW280pDriveService = null;
        }

        if (mIPrinter != null) {
            if (mIPrinter instanceof PrinterSouthAdapter) {
                ((PrinterSouthAdapter) mIPrinter).destroyPrint();
            }
        }

        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts again what onPause released: the LDA8 read-card service and the scan receiver.
        initService();
    }

    /**
     * Releases the LDA8 service and the receiver before the activity leaves the foreground, and
     * nulls the receiver so onResume registers a new one.
     */
    @Override
    protected void onPause() {
        stopService();
        if (mReadcardBroadcastReciver != null) {
            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
        super.onPause();
    }


    private void refund(View view){
    }
}
