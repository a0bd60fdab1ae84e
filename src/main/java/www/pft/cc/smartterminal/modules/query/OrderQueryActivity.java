/*
 * Drives the order lookup screen: a code arrives from the keyboard, a camera or hardware scanner,
 * a card reader or an NFC or ID read, and becomes an order query whose results fill the content
 * fragment. Every input path meets in searchData, which resets the screen, normalises the code and
 * asks the presenter for orders. The presenter then calls back into
 * queryOrderByNewTicketPrintSuccess or getForeignCodeHandleSuccess. The mode flags set by change()
 * shape each query, and moduleType narrows it by status. Reader services and broadcast receivers
 * are started or registered by device model and released in onPause or onDestroy.
 */
package www.pft.cc.smartterminal.modules.query;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackViewOnClick;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.List;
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
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.OrderQueryActivityBinding;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.code.DTO.ForeignCodeInfoDTO;
import www.pft.cc.smartterminal.model.code.ForeignCodeInfo;
import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity;
import www.pft.cc.smartterminal.modules.handle.SocketValidateStatusHandleResult;
import www.pft.cc.smartterminal.modules.query.fragment.OrderQueryContentFragment;
import www.pft.cc.smartterminal.modules.query.handle.OrderQueryHandle;
import www.pft.cc.smartterminal.modules.readcard.ReadCardActivity;
import www.pft.cc.smartterminal.modules.view.activity.productsearch.ProductSearchActivity;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.tools.CustomKeyboard;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.bus.SuperOneCardUitls;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.utils.code.ThirdPartCodeUtils;
import www.pft.cc.smartterminal.view.popupwindow.DataBindingPopupWindow;

public class OrderQueryActivity extends BaseEidFragmentActivity<OrderQueryPresenter, OrderQueryActivityBinding> implements OrderQueryContract.View, HandleResult, HideFragment {

    /**
     * Intent of the LDA8 reader service while it runs; null once stopped, which lets initService
     * start it again.
     */
    Intent mLDA8ReadcardService = null;
    ReadcardBroadcastReciver mReadcardBroadcastReciver;
    /**
     * Time the LDA8 service was started, read by saoMa to refuse scanning until 1200 ms have
     * passed; it stays 0 on other models, so scanning there is never refused.
     */
    long mLDA8ReadcardServiceLoadingTime = 0;
    /**
     * Time of the last broadcast seen by ReadcardBroadcastReciver, shared by its branches so they
     * throttle one another.
     */
    long lastTime = 0;
    OrderQueryContentFragment mVerFragemt;
    ReadCardActivity mReadCardActivity;

    @BindView(R.id.llSearchList)
    LinearLayout mLinearLayout;
    @BindView(R.id.flOrderQueryContent)
    FrameLayout mFrameLayout;

    /**
     * Raw code typed in ticket-code mode, copied onto each result in
     * queryOrderByNewTicketPrintSuccess; blank when the code was shortened or is not a ticket
     * code.
     */
    private String searchTicketCode;
    /**
     * Mode flags passed to buildQueryOrder; change() sets at most one of them, and both false
     * means voucher-number mode.
     */
    boolean isOrderNumQuery = false;
    boolean isTicketCodeQuery = false;
    /**
     * Taken from the launching intent's "moduleType" extra; 1 and 2 add order and pay status
     * filters in searchData, any other value adds none.
     */
    public int moduleType = 0;

    public int getModuleType() {
        return moduleType;
    }

    @Override
    protected int getLayout() {
        return R.layout.order_query_activity;
    }

    CustomKeyboard mCustomKeyboard;

    @BindView(R.id.llSaoma)
    LinearLayout saoma;
    @BindView(R.id.llShuaka)
    LinearLayout shuaka;
    IPrinter mIPrinter;

    /**
     * checkLogin failing returns before anything is set up, so none of the views, services or
     * receivers below exist in that case.
     */
    @Override
    protected void initEventAndData() {
        if (!checkLogin()) {
            return;
        }
        initNfcReadCard();
        moduleType = getIntent().getIntExtra("moduleType", 0);
        binding.setTerminalSettingInfo(Global._SystemSetting);
        if (Global._ProductInfo != null && !StringUtils.isNullOrEmpty(Global._ProductInfo.getTitle())) {
            binding.setTitle(Global._ProductInfo.getTitle());
        } else {
            binding.setTitle("");
        }
        this.startSDService();
        mReadCardActivity = new ReadCardActivity();
        mReadCardActivity.setCallBack(this);
        // The layout of the on-screen keyboard follows the portrait setting; both variants bind to
        // the same input field.
        if (Global._EnablePortraitScreen)
            mCustomKeyboard = new CustomKeyboard(mContext, R.id.mkbvInputNum, R.xml.hexkbd);
        else mCustomKeyboard = new CustomKeyboard(mContext, R.id.mkbvInputNum, R.xml.hexkbd_h);
        mCustomKeyboard.registerEditText(R.id.etInputNum);
        setDefaultFragment();
        initService();
        // Only the NLS model registers the scanner receiver here; onDestroy checks the same model
        // and mFilter before unregistering it.
        if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {
            getReCode();
        }
        // Starts in voucher-number mode, with both query flags false.
        change(0);
        // The printer is created before SocketValidateStatusHandleResult because that handler
        // receives it in its constructor.
        mIPrinter = PrinterFactory.getPrinterInstance(mContext, this);
        socketValidateStatusHandleResult = new SocketValidateStatusHandleResult(this, mIPrinter);
        socketValidateStatusHandleResult.setOrderQueryHandleSecond(new SocketValidateStatusHandleResult.OrderQueryHandleSecond() {
            @Override
            public void orderQueryLayoutClear() {
                // Posting to the UI thread lets the callback reset views from whatever thread
                // calls it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OrderQueryActivity.this.clear();
                    }
                });
            }
        });

        // The L2 scanner receiver is registered once here and unregistered only in onDestroy,
        // guarded by receiverRegistered.
        if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
            registerReceiver();
        }
    }

    public SocketValidateStatusHandleResult getSocketValidateStatusHandleResult() {

        return socketValidateStatusHandleResult;
    }

    /**
     * Reuses the existing fragment if there is one, so a second call replaces the container with
     * the same instance. commitAllowingStateLoss lets the commit go through even after state has
     * been saved.
     */
    private void setDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (mVerFragemt == null) {
            mVerFragemt = new OrderQueryContentFragment();
        }
        mVerFragemt.setmActivity(this);
        transaction.replace(R.id.flOrderQueryContent, mVerFragemt);
        transaction.commitAllowingStateLoss();
    }

    long lastClickTime;

    /**
     * Enter starts a search from the bound input. It is consumed only when onSearchData reports a
     * debounced repeat; otherwise the event falls through to the base class, and a null event
     * returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (onSearchData()) {
                return true;
            }
        }

        if (event == null) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Returns true only for a repeat within 300 ms, which does not move lastClickTime. Example:
     * presses at 1000 and 1200 ms give diff 200, so the second is ignored; a press at 1400 ms
     * gives diff 400 and searches. A blank or whitespace-only code searches nothing but still
     * returns false.
     */
    private boolean onSearchData() {
        long time = System.currentTimeMillis();
        long diff = time - lastClickTime;

        // 防止重复触发
        if (0 < diff && diff < 300) {
            return true;
        }
        lastClickTime = time;
        if (binding.getCode() != null && !Utils.isEmpty(binding.getCode().trim())) {
            showLoadingDialog();
            searchData(binding.getCode().trim());
        }

        return false;
    }

    public void hide() {
        hideLoadingDialog();
    }

    @Override
    public void hideFace(int mode) {
        // Mode 0 returns the screen to the search list; other modes change nothing here.
        if (mode == 0) {
            search();
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    /**
     * Reader callback registered through setCallBack; it calls searchData directly, with no
     * debounce or trimming, unlike onSearchData.
     */
    @Override
    public void ReadCard(String idcard) {
        binding.setCode(idcard);
        searchData(idcard);
    }

    /**
     * 启动读卡服务并注册读卡广播
     */
    private void initService() {
        // Runs on each onResume, so after onPause has stopped the service and unregistered the
        // receiver, both come back; the null checks keep the first resume from registering twice.
        if (mLDA8ReadcardService == null && Global._PhoneModelType == Enums.PhoneModelType.LDA8) {
            mLDA8ReadcardService = new Intent(this, LDA8ReadcardService.class);
            startService(mLDA8ReadcardService);
            mLDA8ReadcardServiceLoadingTime = System.currentTimeMillis();
        }
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            filter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            filter.addAction("android.intent.ACTION_DECODE_DATA");
            registerReceiver(mReadcardBroadcastReciver, filter);
        }
    }

    @OnClick(R.id.tvGoback)
    public void ticketBack(View view) {
        finish();
    }

    /**
     * Shows the search list and hides the results container; linearLayoutHide does the reverse.
     */
    public void search() {
        mLinearLayout.setVisibility(View.VISIBLE);
        mFrameLayout.setVisibility(View.GONE);
    }

    /**
     * 清除搜索条件
     */
    public void clear() {
        if (mVerFragemt != null) {
            mVerFragemt.clear();
        }
        search();
        etInput.setText("");
    }

    /**
     * 重新搜索
     */
    @OnClick(R.id.tvSearch)
    public void ticketSearch(View view) {
        clear();
    }

    /**
     * 产品切换
     */
    @OnClick(R.id.tvTerminal)
    public void terminal(View view) {
        // An empty product list shows an error, but the picker still opens; its result returns as
        // request code 2 to onActivityResult.
        if (Global._CurrentUserInfo.getTheProducts() == null || Global._CurrentUserInfo.getTheProducts().isEmpty()) {
            showErrorMsg(getString(R.string.productNull));
        }
        try {
            String currentId = "";
            if (Global._ProductInfo != null && Global._ProductInfo.getId() != null) {
                currentId = Global._ProductInfo.getId();
            }
            Intent intent = new Intent(this, ProductSearchActivity.class);
            intent.putExtra("from", 3);
            intent.putExtra("currentId", currentId);
            intent.putExtra("productInfos", "");
            intent.putExtra("type", 1);
            this.startActivityForResult(intent, 2);
        } catch (Exception e) {
            L.e(e);
        }

    }

    /**
     * Every input path ends here; the screen is reset first, so the previous results disappear
     * even when the code proves to be empty.
     */
    private void searchData(String code) {
        clear();
        showLoadingDialog();
        if (Utils.isEmpty(code)) {
            showErrorMsg(getString(R.string.inputSearch));
            hideLoadingDialog();
            return;
        }
        // Codes accepted by isJlzh are first resolved by the server; the answer returns through
        // getForeignCodeHandleSuccess, which calls searchData again with the returned number.
        if (ThirdPartCodeUtils.getInstance().isJlzh(code)) {
            getForeignCodeHandle(code);
            return;
        }
        // In ticket-code mode the raw code is kept, unless its length is 15 or 18, in which case
        // it is shortened by subStringCode and queried outside ticket-code mode. Every other mode
        // always shortens the code and drops searchTicketCode.
        boolean ticketCodeQuery = isTicketCodeQuery;
        if (ticketCodeQuery) {
            searchTicketCode = code;
            if (code.length() == 15 || code.length() == 18) {
                ticketCodeQuery = false;
                code = Utils.subStringCode(code);
                searchTicketCode = "";
            }
        } else {
            code = Utils.subStringCode(code);
            searchTicketCode = "";
        }
        QueryOrderDTO queryOrderDTO = OrderQueryHandle.getInstance().buildQueryOrder(code, isOrderNumQuery, ticketCodeQuery, false);
        // Module types 1 and 2 add fixed order and pay status filters to the query.
        if (1 == moduleType) {
            queryOrderDTO.setOrderStatus("0|7");
            queryOrderDTO.setPayStatus("0|1|2");
        } else if (2 == moduleType) {
            queryOrderDTO.setOrderStatus("0|1|7");
            queryOrderDTO.setPayStatus("1");
        }
        queryOrderDTO.setAllPackOrder("1");
        queryOrderDTO.setModuleType(moduleType);
        // A code that starts with "AIO" and passes isSuperOneCardQrCode never carries a ticket
        // code onto the results.
        if (!StringUtils.isNullOrEmpty(code) &&
                code.startsWith("AIO") &&
                SuperOneCardUitls.isSuperOneCardQrCode(code)) {
            searchTicketCode = "";
        }

        if (Global.isEnableMCardRevokePrint()) {
            queryOrderDTO.setMemberCardSearch(1);
        }
        // The answer comes back through queryOrderByNewTicketPrintSuccess.
        mPresenter.queryOrderByNewTicketPrint(queryOrderDTO);
    }

    @Override
    public void queryOrderByNewTicketPrintSuccess(List<TradeQuickSearch> effect) {
        // A null or empty list shows the not-found message. Otherwise, in ticket-code mode with a
        // raw code kept, each result is stamped with that code before the fragment shows it.
        if (effect == null || effect.isEmpty()) {
            showErrorMsg(getString(R.string.order_unfind));
        } else {
            if (isTicketCodeQuery && !StringUtils.isNullOrEmpty(searchTicketCode)) {
                for (TradeQuickSearch quickSearch : effect) {
                    quickSearch.setSearchTicketCode(searchTicketCode);
                }
            }
            mVerFragemt.showTradeQuickSearch(effect);
            hideLoadingDialog();
        }
    }

    public void linearLayoutHide() {
        mLinearLayout.setVisibility(View.GONE);
        mFrameLayout.setVisibility(View.VISIBLE);
    }

    @BindView(R.id.etInputNum)
    EditText etInput;

    public String getCode() {
        return binding.getCode();
    }

    /**
     * Waits until the LDA8 service has run for more than 1200 ms, then stops it and opens a reader
     * through openCardHandler. Example: started at t and clicked at t+800 ms, loadtime is 800, so
     * only the toast appears.
     */
    @OnClick(R.id.llSaoma)
    public void saoMa(View view) {
        //扫码
        long loadtime = System.currentTimeMillis() - mLDA8ReadcardServiceLoadingTime;
        if (loadtime > 1200) {
            stopService();
            Message msg = new Message();
            msg.obj = OrderQueryActivity.this;
            openCardHandler.sendMessage(msg);
        } else {
            ToastUtils.showLong("service is initializing");
        }
    }

    @OnClick(R.id.llShuaka)
    public void shuaka(View view) {
        Intent intent = new Intent(this, ReadCardActivity.class);
        startActivity(intent);
    }

    /**
     * 打开读卡器
     */
    Handler openCardHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            HandleResult handleResult = (HandleResult) msg.obj;
            if (mIReadcar != null)
                mIReadcar.close();
            mIReadcar = ReadcardFactory.getReadcardInstance(OrderQueryActivity.this, handleResult);
            mIReadcar.setFrontOrBack(false);
            mIReadcar.openReadcard();
        }
    };
    Handler saoMaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String value = msg.getData().getString("value");
            if (value.contains("code=")) {
                value = value.substring(value.indexOf("code="));
                StringTokenizer subString1 = new StringTokenizer(value, "=");
                while (subString1.hasMoreTokens()) {
                    value = subString1.nextToken();
                }
            }

            searchData(value);
        }
    };
    IReadcar mIReadcar;

    /**
     * 停止service
     */
    public void stopService() {
        if (mLDA8ReadcardService != null) {
            stopService(mLDA8ReadcardService);
            mLDA8ReadcardService = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Scan data is tried first for every request code, since "libload" defaults to true; if
        // formatScanCodeData yields a code, it is searched and the method returns before super is
        // called.
        if (data == null) return;
        //处理扫码情况
        if (data.getBooleanExtra("libload", true)) {
            String result = data.getStringExtra("txtResult");
            String scanCode = ScanCodeHandle.getInstance().formatScanCodeData(result);
            if (scanCode != null) {
                searchData(scanCode);
                return;
            }
        }
        // Request 2 is the product picker opened by terminal(). The title is updated, and the
        // chosen product is cached together with the current sub-terminal when it matches the
        // active product, with the terminal mapped to its id when the map has one, or with no
        // terminal otherwise.
        if (requestCode == 2) {
            String currentTerminalName = data.getStringExtra("terminalnos_val");
            String productInfo = data.getStringExtra("productInfo");
            if (currentTerminalName != null && currentTerminalName.trim().length() > 0 && !StringUtils.isNullOrEmpty(productInfo)) {
                binding.setTitle(currentTerminalName.trim());
                ProductInfo model = JSON.parseObject(productInfo, ProductInfo.class);
                if (Global._ProductInfo != null && model.getId().equals(Global._ProductInfo.getId())) {
                    //修改缓存的终端信息
                    ACacheKey.setCurrentProduct(this, model, Global._SystemSetting.getSubTerminal());
                } else {
                    if (Global._SystemSetting.getTerminal() != null) {
                        Global._SystemSetting.setTerminal(Global._SystemSetting.getTerminal());
                        if (Global._SystemSetting.getTerminal().containsKey(model.getId())) {
                            String terminalId = Global._SystemSetting.getTerminal().get(model.getId());
                            ACacheKey.setCurrentProduct(this, model, terminalId);
                        } else {
                            ACacheKey.setCurrentProduct(model);
                        }
                    } else {
                        ACacheKey.setCurrentProduct(model);
                    }
                }
            }
            // Runs for every request-2 result, including one with no usable product.
            Global._SystemSetting.setSubTerminalname("");
        } else if (requestCode == 1) {
            Bundle bundle = data.getExtras();
            String text = bundle.getString("result");
            doScan(text);
        } else if (requestCode == 3) {
            String text = SunmiUtils.getScanQrCodeBySunmi(requestCode, data);
            doScan(text);
        } else if (requestCode == 4) {
            finish();
        } else if (requestCode == 5) {
            clear();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Performs the same "code=" extraction as saoMaHandler, but runs on the calling thread and
     * ignores null or empty text.
     */
    private void doScan(String result) {
        if (StringUtils.isNullOrEmpty(result)) {
            return;
        }

        if (result.contains("code=")) {
            result = result.substring(result.indexOf("code="));
            StringTokenizer subString1 = new StringTokenizer(result, "=");
            while (subString1.hasMoreTokens()) {
                result = subString1.nextToken();
            }
        }
        searchData(result);
    }

    @Override
    public void onresult(HandleResultType type, String code, String result) {
        if (isFinishing()) {
            return;
        }
        socketValidateStatusHandleResult.onresult(type, code, result);
        if (Utils.isEmpty(result)) {
            return;
        }
        if (type == HandleResultType.Readcard) {
            if (code.equals("200")) {
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("value", result);
                msg.setData(bundle);
                saoMaHandler.sendMessage(msg);
            }
        }
    }

    @Override
    protected void onResume() {
        initService();
        super.onResume();
    }

    /**
     * Stops the LDA8 service and unregisters the reader receiver; nulling the receiver lets
     * initService register a new one on resume.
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

    /**
     * Only the S1000 and HMPOS4 models run the SD ID-card service, and the null check starts it
     * once per activity.
     */
    public void startSDService() {
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            if (mSDReadIDCardService == null) {
                mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);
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
     * Releases everything tied to this activity: the open reader, the SD service, the NLS receiver
     * (registered only when mFilter was set), the printer and the L2 receiver.
     */
    @Override
    protected void onDestroy() {
        if (mIReadcar != null) {
            mIReadcar.close();
        }
        stopSDService();
        if (Global._PhoneModelType == Enums.PhoneModelType.NLS && mFilter != null) {
            unregisterReceiver(mReceiver);
        }
        destroyPrint();
        if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
            if (null != receiver && receiverRegistered) {
                unregisterReceiver(receiver);
                receiverRegistered = false;
            }
        }
        super.onDestroy();
    }

    Intent mSDReadIDCardService;
    /**
     * Name from the last ID-card broadcast, appended after a comma to the searched value.
     */
    String mName;

    /**
     * Handles scanner, ID-card and decode broadcasts. Each one is either posted to saoMaHandler or
     * written to the input, and any exception becomes a toast.
     */
    private class ReadcardBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (isFinishing()) {
                return;
            }
            try {
                String action = intent.getAction();
                if (action.equals("www.pft.cc.smartterminal.activity.service.LKLPrinterService")) {
                    // lastTime is updated even when a broadcast is dropped, so a stream arriving
                    // less than 2000 ms apart keeps being dropped until a 2000 ms gap appears.
                    long times = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (times > 2000) {
                        String barcode_string = intent.getStringExtra("code");
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("value", barcode_string);
                        msg.setData(bundle);
                        saoMaHandler.sendMessage(msg);
                    }
                } else if (action.equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    long times = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (times > 2000) {
                        String code = intent.getStringExtra("code");
                        String name = intent.getStringExtra("name");
                        if (Global._PhoneModelType == Enums.PhoneModelType.S1000) {
                            // On S1000 an IC card number is left-padded with zeros to 10 digits,
                            // for example "12345" becomes "0000012345"; a code already 10 or more
                            // long is unchanged.
                            if (!StringUtils.isNullOrEmpty(code) && !StringUtils.isNullOrEmpty(name)
                                    && name.equals("IC")) {
                                // IC 卡号左补零到 10 位
                                int length = code.length();
                                for (int i = length; i < 10; i++) {
                                    code = "0" + code;
                                }
                            }
                        }
                        mName = name;
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        // Sent as "code,name"; the comma and the name go into searchData together
                        // with the number.
                        bundle.putString("value", code + "," + mName);
                        msg.setData(bundle);
                        saoMaHandler.sendMessage(msg);
                    }
                } else if (action.equals("www.pft.cc.smartterminal.activity.service.SDService")) {
                    long times = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (times > 2000) {
                        String iccard = intent.getStringExtra("iccard");
                        binding.setCode(iccard);
                    }
                } else if (action.equals("android.intent.ACTION_DECODE_DATA")) {

                    if (isFinishing()) {
                        return;
                    }
                    String barcode_string = intent.getStringExtra("barcode_string");
                    // Decoded data is formatted and ignored if empty. AntiShake then rejects the
                    // same code repeated within 2000 ms, with a toast, before it is shown and
                    // searched.
                    barcode_string = ScanCodeHandle.getInstance().formatScanCodeData(barcode_string);
                    if (StringUtils.isNullOrEmpty(barcode_string)) {
                        return;
                    }
                    if (AntiShake.check("qrcode-" + barcode_string, 2000)) {
                        ToastUtils.showShort(App.instance.getString(R.string.scaner_tip));
                        return;
                    }
                    binding.setCode(barcode_string);
                    Message msg = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("value", barcode_string);
                    msg.setData(bundle);
                    saoMaHandler.sendMessage(msg);
                }
            } catch (Exception ex) {
                ToastUtils.showLong(AuctionException.getMessage(ex));
                L.i(ex.getMessage());
            }

        }
    }

    @Override
    public void onNfcReadIdCard(String idCard, String name, int type) {
        binding.setCode(idCard);
        onSearchData();
    }

    /**
     * Sets the two query flags and the hint, and colours the selected tab, both text and
     * underline, differently from the others. Mode 1 hides both the scan and card buttons. Mode 2
     * shows only scan. Mode 0 and any unknown value show scan, and show card only when the
     * member-card menu is enabled.
     */
    private void change(int mode) {
        search();
        switch (mode) {
            case 0:
                isOrderNumQuery = false;
                isTicketCodeQuery = false;
                tvOrderSearchVoucherNumber.setTextColor(0xff32b4ff);
                tvVoucherNumber.setBackgroundColor(0xff32b4ff);
                tvOrderSearchOrderNnumber.setTextColor(0xff303133);
                tvOrderNnumber.setBackgroundColor(0xffffffff);
                tvOrderSearchTicketCode.setTextColor(0xff303133);
                tvTicketCode.setBackgroundColor(0xffffffff);
                etInput.setHint(getString(R.string.number));
                if (!Global._SystemSetting.isMCardMenu()) {
                    shuaka.setVisibility(View.GONE);
                } else {
                    shuaka.setVisibility(View.VISIBLE);
                }
                saoma.setVisibility(View.VISIBLE);
                break;
            case 1:
                isOrderNumQuery = true;
                isTicketCodeQuery = false;
                tvOrderSearchVoucherNumber.setTextColor(0xff303133);
                tvVoucherNumber.setBackgroundColor(0xffffffff);
                tvOrderSearchOrderNnumber.setTextColor(0xff32b4ff);
                tvOrderNnumber.setBackgroundColor(0xff32b4ff);
                tvOrderSearchTicketCode.setTextColor(0xff303133);
                tvTicketCode.setBackgroundColor(0xffffffff);
                etInput.setHint(getString(R.string.please_input_order_number));
                shuaka.setVisibility(View.GONE);
                saoma.setVisibility(View.GONE);
                break;
            case 2:
                isOrderNumQuery = false;
                isTicketCodeQuery = true;
                tvOrderSearchVoucherNumber.setTextColor(0xff303133);
                tvVoucherNumber.setBackgroundColor(0xffffffff);
                tvOrderSearchOrderNnumber.setTextColor(0xff303133);
                tvOrderNnumber.setBackgroundColor(0xffffffff);
                tvOrderSearchTicketCode.setTextColor(0xff32b4ff);
                tvTicketCode.setBackgroundColor(0xff32b4ff);
                etInput.setHint(getString(R.string.please_input_ticket_code));
                shuaka.setVisibility(View.GONE);
                saoma.setVisibility(View.VISIBLE);
                break;
            default:
                isOrderNumQuery = false;
                isTicketCodeQuery = false;
                tvOrderSearchVoucherNumber.setTextColor(0xff32b4ff);
                tvVoucherNumber.setBackgroundColor(0xff32b4ff);
                tvOrderSearchOrderNnumber.setTextColor(0xff303133);
                tvOrderNnumber.setBackgroundColor(0xffffffff);
                tvOrderSearchTicketCode.setTextColor(0xff303133);
                tvTicketCode.setBackgroundColor(0xffffffff);
                etInput.setHint(getString(R.string.number));
                if (!Global._SystemSetting.isMCardMenu()) {
                    shuaka.setVisibility(View.GONE);
                } else {
                    shuaka.setVisibility(View.VISIBLE);
                }
                saoma.setVisibility(View.VISIBLE);
                break;
        }
    }

    @BindView(R.id.tvOrderSearchVoucherNumber)
    TextView tvOrderSearchVoucherNumber;
    @BindView(R.id.tvVoucherNumber)
    TextView tvVoucherNumber;
    @BindView(R.id.tvOrderSearchOrderNnumber)
    TextView tvOrderSearchOrderNnumber;
    @BindView(R.id.tvOrderNnumber)
    TextView tvOrderNnumber;
    @BindView(R.id.tvOrderSearchTicketCode)
    TextView tvOrderSearchTicketCode;
    @BindView(R.id.tvTicketCode)
    TextView tvTicketCode;

    /**
     * Tab click handlers select modes 0, 1 and 2, then report the click to the analytics SDK.
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void orderSearchVoucherNumberClick(View v) {
        change(0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void orderSearchOrderNumberClick(View v) {
        change(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void orderSearchTicketCodeClick(View v) {
        change(2);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void destroyPrint() {
        // Only the PrinterSouthAdapter printer is released explicitly here; other printer types
        // get no call.
        if (mIPrinter != null && mIPrinter instanceof PrinterSouthAdapter) {
            PrinterSouthAdapter printerSouthAdapter = (PrinterSouthAdapter) mIPrinter;
            printerSouthAdapter.destroyPrint();
        }
    }

    IntentFilter mFilter;
    boolean receiverRegistered = false;
    SocketValidateStatusHandleResult socketValidateStatusHandleResult;
    /**
     * L2 scanner receiver. The "data" extra is formatted into the input, then searched through
     * onSearchData, which also drops repeats within 300 ms.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String result = intent.getStringExtra("data");
            if (result != null && !result.isEmpty()) {
                String barcode_string = ScanCodeHandle.getInstance().formatScanCodeData(result);
                binding.setCode(barcode_string);
                onSearchData();
            }
        }
    };

    /**
     * 注册扫码广播
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(receiver, filter);
        receiverRegistered = true;
    }
    /**
     * NLS scanner receiver: "SCAN_STATE" must be "ok" for "SCAN_BARCODE1" to be formatted and
     * searched; any other state builds an error dialog instead.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (isFinishing()) {
                return;
            }
            String bar_code = "";
            bar_code = intent.getStringExtra("SCAN_BARCODE1");
            String codeState = intent.getStringExtra("SCAN_STATE");
            if ("ok".equals(codeState)) {
                bar_code = ScanCodeHandle.getInstance().formatScanCodeData(bar_code);
                searchData(bar_code);
            } else {
                PDialog dialog = new PDialog(getApplication());
                dialog.setMessage(context.getString(R.string.scan_data_error));
            }
        }
    };

    /**
     * Keeping the filter in mFilter records that this receiver was registered, which onDestroy
     * checks before unregistering.
     */
    private void getReCode() {
        mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    /**
     * 按返回键时优先关闭弹窗
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A back press first dismisses the front popup tracked by PopupWindowUtils and consumes
        // the key. The activity handles back only when no popup is tracked, or when reading the
        // list throws.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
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
                }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void getForeignCodeHandleSuccess(ForeignCodeInfo data) {
        L.i("foreignCodeInfo", "foreignCodeInfo" + JSON.toJSONString(data));
        if (data == null || StringUtils.isNullOrEmpty(data.getIdCardNo())) {
            hideLoadingDialog();
            ToastUtils.showLong(getString(R.string.dynamic_code_return_null));
        } else {
            String jlzh = data.getIdCardNo();
            if (ThirdPartCodeUtils.getInstance().isNewCheckRule(jlzh)) {
                change(2);
            } else {
                change(0);
            }
            searchData(jlzh);
        }
    }

    /**
     * The request carries the account, operator, device id and token. Its module type is always 0,
     * whatever moduleType this screen was opened with.
     */
    private void getForeignCodeHandle(String code) {
        ForeignCodeInfoDTO foreignCodeInfoDTO = new ForeignCodeInfoDTO();
        foreignCodeInfoDTO.setAccount(getAccount());
        foreignCodeInfoDTO.setOperateId(getOpid());
        foreignCodeInfoDTO.setForeignKey(code);
        foreignCodeInfoDTO.setDeviceId(Global.clientId);
        foreignCodeInfoDTO.setToken(Utils.getUserToken());
        foreignCodeInfoDTO.setModuleType(0);
        showLoadingDialog();
        mPresenter.getForeignCodeHandle(foreignCodeInfoDTO);
        L.i("foreignCodeInfo", "foreignCodeInfo" + JSON.toJSONString(foreignCodeInfoDTO));
    }
}
