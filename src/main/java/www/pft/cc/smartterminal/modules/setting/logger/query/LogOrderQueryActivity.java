/*
 * Runs the order lookup screen reached from the operation log, where a code can come in by several
 * routes and each route ends in searchData. The routes are the custom keypad with Enter, the scan
 * and card-reader buttons, the NLS and L2 scanner broadcasts, the reader-service broadcasts, NFC
 * and results from launched activities. searchData builds a QueryOrderDTO according to the query
 * mode chosen in change() and sends it to the presenter. A successful list is handed to the
 * content fragment, while search() and clear() switch the screen back to the input panel. The code
 * held in the data binding, the two mode flags and the timestamps used for throttling are shared
 * by all these paths.
 */
package www.pft.cc.smartterminal.modules.setting.logger.query;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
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
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.List;
import java.util.StringTokenizer;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.interfaces.HideFragment;
import www.pft.cc.smartterminal.activity.service.LDA8ReadcardService;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.LogOrderQueryActivityBinding;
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
import www.pft.cc.smartterminal.modules.readcard.ReadCardActivity;
import www.pft.cc.smartterminal.modules.setting.logger.query.fragment.LogOrderQueryContentFragment;
import www.pft.cc.smartterminal.modules.setting.logger.query.handle.OrderQueryHandle;
import www.pft.cc.smartterminal.modules.view.activity.productsearch.ProductSearchActivity;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.tools.CustomKeyboard;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.code.ThirdPartCodeUtils;
import www.pft.cc.smartterminal.view.popupwindow.DataBindingPopupWindow;

/**
 * Extends the project's base activity with its presenter and binding, and implements the view
 * contract, the HandleResult callback used by readers and the printer, and the HideFragment
 * callback.
 */
public class LogOrderQueryActivity extends
        BaseEidFragmentActivity<LogOrderQueryPresenter, LogOrderQueryActivityBinding> implements LogOrderQueryContract.View, HandleResult, HideFragment {
    @BindView(R.id.etInputNum)
    EditText etInput;
    @BindView(R.id.flOrderQueryContent)
    FrameLayout mFrameLayout;
    @BindView(R.id.llSaoma)
    LinearLayout saoma;
    @BindView(R.id.llShuaka)
    LinearLayout shuaka;
    @BindView(R.id.llSearchList)
    LinearLayout mLinearLayout;


    @BindView(R.id.tvOrderNnumber)
    TextView tvOrderNnumber;
    @BindView(R.id.tvOrderSearchOrderNnumber)
    TextView tvOrderSearchOrderNnumber;
    @BindView(R.id.tvOrderSearchTicketCode)
    TextView tvOrderSearchTicketCode;
    @BindView(R.id.tvTicketCode)
    TextView tvTicketCode;
    @BindView(R.id.tvVoucherNumber)
    TextView tvVoucherNumber;
    @BindView(R.id.tvOrderSearchVoucherNumber)
    TextView tvOrderSearchVoucherNumber;


    // 小键盘
    CustomKeyboard mCustomKeyboard;

    /**
     * Holds the last "name" extra from a reader-service broadcast; it is appended after a comma to
     * the code passed to saoMaHandler.
     */
    String mName;

    /**
     * Raw ticket code kept from a ticket-code search so the success callback can stamp it on every
     * returned row; it is emptied when the search is not a ticket-code search or when the code is
     * shortened.
     */
    private String searchTicketCode;

    Intent mSDReadIDCardService;
    ReadcardBroadcastReciver mReadcardBroadcastReciver;
    ReadCardActivity mReadCardActivity;
    Intent mLDA8ReadcardService = null;
    /**
     * Time the LDA8 reader service was last started; saoMa refuses to open the reader until 1200
     * ms after this. It stays 0 on other models, so the check always passes there.
     */
    long mLDA8ReadcardServiceLoadingTime = 0;
    /**
     * One timestamp shared by every action in ReadcardBroadcastReciver, so a broadcast of one
     * action also throttles broadcasts of the others for 2000 ms.
     */
    long lastTime = 0;
    IReadcar mIReadcar;
    IPrinter mIPrinter;


    public int getModuleType() {
        return moduleType;
    }

    /**
     * Set by onSearchData to debounce Enter presses and scanner-triggered searches inside a 300 ms
     * window.
     */
    long lastClickTime;
    /**
     * Both flags are written only by change() and are passed to OrderQueryHandle.buildQueryOrder;
     * both false means search by number.
     */
    boolean isOrderNumQuery = false;
    boolean isTicketCodeQuery = false;

    /**
     * Single content fragment instance, created once and reused by setDefaultFragment; clear() and
     * the success callback depend on it being set.
     */
    LogOrderQueryContentFragment mVerFragemt;

    /**
     * Taken from the launching intent; value 3 prefills the code field with orderNum and blanks
     * the lid in each query.
     */
    int moduleType = 0;
    String orderNum = "";

    @Override
    protected void initEventAndData() {
        // Runs the base-class login check before any reader, receiver or service is set up.
        checkLogin();
        moduleType=getIntent().getIntExtra("moduleType",0);
        orderNum = getIntent().getStringExtra("orderNum");
        binding.setTerminalSettingInfo(Global._SystemSetting);
        binding.setTitle("操作日志-订单查询");
        if (Global._EnablePortraitScreen) {
            // Portrait and landscape screens load different keyboard layouts into the same
            // keyboard view; the EditText must be registered afterward so taps route to this
            // keypad.
            mCustomKeyboard = new CustomKeyboard(mContext, R.id.mkbvInputNum, R.xml.hexkbd);
        } else {
            mCustomKeyboard = new CustomKeyboard(mContext, R.id.mkbvInputNum, R.xml.hexkbd_h);
        }
        // 注册EditText
        mCustomKeyboard.registerEditText(R.id.etInputNum);
        setDefaultFragment();

        // Starts the LDA8 service and registers the reader receiver; onResume calls this again
        // because onPause tears both down.
        initService();
        if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {
            getReCode();// NLS手机获取条码
        }
        // The printer adapter is created before SocketValidateStatusHandleResult because that
        // handler receives it, and destroyPrint releases it in onDestroy.
        mIPrinter = PrinterFactory.getPrinterInstance(mContext, this);
        socketValidateStatusHandleResult = new SocketValidateStatusHandleResult(this, mIPrinter);

        socketValidateStatusHandleResult.setOrderQueryHandleSecond(new SocketValidateStatusHandleResult.OrderQueryHandleSecond() {
            @Override
            public void orderQueryLayoutClear() {
                // The callback may arrive off the main thread, so clear() is posted to the UI
                // thread before it touches the views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        clear();
                    }
                });
            }
        });

        // The L2 receiver is registered only on that model, and onDestroy unregisters it under the
        // same model check.
        if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
            registerReceiver();
        }
        // Prefills the field only; no search starts until Enter or another trigger.
        if (3==moduleType&&!StringUtils.isNullOrEmpty(orderNum)){
            binding.setCode(orderNum);
        }
    }

    SocketValidateStatusHandleResult socketValidateStatusHandleResult;

    public SocketValidateStatusHandleResult getSocketValidateStatusHandleResult() {
        return socketValidateStatusHandleResult;
    }

    /**
     * Puts the reused fragment into flOrderQueryContent. commitAllowingStateLoss lets the commit
     * go through even after the activity's state has been saved, instead of throwing.
     */
    private void setDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // 开启Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();
        if (mVerFragemt == null) {
            mVerFragemt = new LogOrderQueryContentFragment();
        }
        mVerFragemt.setmActivity(this);
        transaction.replace(R.id.flOrderQueryContent, mVerFragemt);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter returns true only when onSearchData reports a debounced repeat. A search that
        // actually runs returns false, so the key still reaches the superclass.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (onSearchData())
                return true;
        }
        // A null event cannot be handed to the superclass, so it is reported as not handled.
        if (event == null) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true to swallow a call inside the debounce window. Example: calls at t=1000 and
     * t=1200 ms give timeD=200, so the second is dropped without updating lastClickTime. A third
     * at t=1350 gives 350 and runs. A blank or null code runs no search but still returns false.
     */
    private boolean onSearchData() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        // timeD must be positive, so a backward clock step or an identical timestamp is not
        // treated as a repeat.
        if (0 < timeD && timeD < 300) {
            return true;
        }
        lastClickTime = currentTime;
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
    public void hideFace(int type) {
        // Only type 0 switches the screen back to the input panel; other types are ignored here.
        if (0 == type) {
            search();
        }
    }

    /**
     * NLS scanners deliver barcodes by broadcast; mReceiver stays registered until onDestroy.
     */
    private void getReCode() {
        mFilter = new IntentFilter(
                "nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    @Override
    public void ReadCard(String codeNo) {
        binding.setCode(codeNo);
    }

    /**
     * Guarded by null checks so repeated calls from onResume do not start a second LDA8 service or
     * register the receiver twice while it is still registered.
     */
    private void initService() {
        // LDA8加载
        if (mLDA8ReadcardService == null && Global._PhoneModelType == Enums.PhoneModelType.LDA8) {
            mLDA8ReadcardService = new Intent(this, LDA8ReadcardService.class);
            startService(mLDA8ReadcardService);
            mLDA8ReadcardServiceLoadingTime = System.currentTimeMillis();
        }
        // The receiver listens for the printer-service and ID-card-service actions only; the
        // SDService branch in onReceive is reached only if that action is delivered through this
        // filter.
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            filter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            this.registerReceiver(mReadcardBroadcastReciver, filter);
        }
    }

    @OnClick(R.id.ticketBack)
    public void ticketBack(View view) {
        this.finish();
    }


    /**
     * 切换FraggementContent到订单查询块
     */
    public void search() {
        // Shows the search panel and hides the result container; linearLayoutHide does the
        // reverse.
        mLinearLayout.setVisibility(View.VISIBLE);
        mFrameLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.ticketSearch)
    public void ticketSearch(View view) {
        clear();
    }

    /**
     * Clears the fragment's results, returns to the search panel and empties the input. searchData
     * calls this first, so the value to search must already be read.
     */
    public void clear() {
        if (mVerFragemt != null)
            mVerFragemt.clear();
        search();
        etInput.setText("");
    }

    @OnClick(R.id.terminal)
    public void terminal(View view) {
        // Shows the error when there are no products but does not return, so the product picker
        // still opens.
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
            intent.putExtra("productInfos","");
            intent.putExtra("type", 1);
            // Request code 2 is handled in onActivityResult, which reads terminalnos_val and
            // productInfo from the returned intent.
            startActivityForResult(intent, 2);
        } catch (Exception ex) {
            L.e(ex);
        }
    }

    @OnClick(R.id.tvOrderSearchTitle)
    public void onSearchOrderTitle(View view) {
        clear();
    }

    // 搜索
    private void searchData(String searchValue) {
        // searchValue is already a local copy, so clearing the input field here does not lose it.
        clear();
        showLoadingDialog();
        if (Utils.isEmpty(searchValue)) {
            showErrorMsg(getString(R.string.inputSearch));
            hideLoadingDialog();
            return;
        }

        // Codes matching isJlzh are resolved through the presenter first. Their result comes back
        // in getForeignCodeHandleSuccess, which picks a query mode and calls this method again
        // with the ID card number.
        if (ThirdPartCodeUtils.getInstance().isJlzh(searchValue)) {
            binding.setCode("");
            getForeignCodeHandle(searchValue);
            return;
        }

        // In ticket-code mode, a 15- or 18-character value is shortened with Utils.subStringCode
        // and the search is sent with isTicketCodeQuery false. That flag then stays false until
        // change(2) runs again. Any other length keeps the raw value in searchTicketCode for the
        // success callback.
        if (isTicketCodeQuery) {
            searchTicketCode = searchValue;
            if (searchValue.length() == 15 || searchValue.length() == 18) {
                isTicketCodeQuery = false;
                searchValue = Utils.subStringCode(searchValue);
                searchTicketCode = "";
            }
        } else {
            searchTicketCode = "";
        }

        // The last argument is always false on this screen; all-pack orders and moduleType 9 are
        // set on every query.
        QueryOrderDTO orderDTO = OrderQueryHandle.getInstance().buildQueryOrder(searchValue, isOrderNumQuery, isTicketCodeQuery, false);
        orderDTO.setAllPackOrder("1");
        orderDTO.setModuleType(9);
        //订单通过补打单号进入
        if (3==moduleType){
            orderDTO.setLid("");
        }
        //撤销补打集市卡状态
        if (Global.isEnableMCardRevokePrint()) {
            orderDTO.setMemberCardSearch(1);
        }
        // The presenter answers through queryOrderByNewTicketPrintSuccess.
        mPresenter.queryOrderByNewTicketPrint(orderDTO);
    }

    @Override
    public void queryOrderByNewTicketPrintSuccess(List<TradeQuickSearch> list) {
        // A null or empty list shows the not-found message only.
        if (list == null || list.isEmpty()) {
            showErrorMsg(getString(R.string.order_unfind));
        } else {
            // Only in ticket-code mode, which is still set here if the code was not shortened,
            // each row gets the raw code the user searched with.
            if (isTicketCodeQuery) {
                for (TradeQuickSearch tradeQuickSearch : list) {
                    tradeQuickSearch.setSearchTicketCode(searchTicketCode);
                }
            }
            mVerFragemt.showTradeQuickSearch(list);
            hideLoadingDialog();
        }

    }

    public void linearLayoutHide() {
        mLinearLayout.setVisibility(View.GONE);
        mFrameLayout.setVisibility(View.VISIBLE);
    }

    public String getCode() {
        return binding.getCode();
    }

    @OnClick(R.id.llSaoma)
    public void saoMa(View view) {
        // With LDA8, scanning is refused for 1200 ms after the service starts. Otherwise the
        // service is stopped and the reader is opened through openCardHandler, passing this
        // activity as the HandleResult.
        if (System.currentTimeMillis() - mLDA8ReadcardServiceLoadingTime > 1200) {
            stopService();
            Message msg = new Message();
            msg.obj = this;
            openCardHandler.sendMessage(msg);
        } else
            Utils.Toast(LogOrderQueryActivity.this, "service is initializing");
    }

    /**
     * Opens a fresh reader from ReadcardFactory for each scan press; the reader reports back
     * through the HandleResult in msg.obj, which is this activity.
     */
    Handler openCardHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            HandleResult handleResult = (HandleResult) msg.obj;
            // Closes any reader left from an earlier press before replacing the reference, so only
            // one stays open.
            if (mIReadcar != null)
                mIReadcar.close();
            mIReadcar = ReadcardFactory.getReadcardInstance(LogOrderQueryActivity.this, handleResult);
            // Passes false to setFrontOrBack before opening the reader.
            mIReadcar.setFrontOrBack(false);
            mIReadcar.openReadcard();
        }
    };

    @OnClick(R.id.llShuaka)
    public void shuaka(View view) {
        startActivity(new Intent(this, ReadCardActivity.class));
    }


    public void stopService() {
        if (mLDA8ReadcardService != null) {
            stopService(mLDA8ReadcardService);
            mLDA8ReadcardService = null;
        }
    }

    /**
     * Turns reader-service broadcasts into searches by posting to saoMaHandler, or for SDService
     * by filling the code field. Each branch is throttled to one accepted broadcast per 2000 ms
     * through the shared lastTime.
     */
    private class ReadcardBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Passes the broadcast to the analytics SDK's tracking helper before handling it.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try {
                String action = intent.getAction();
                if (action.equals("www.pft.cc.smartterminal.activity.service.LKLPrinterService")) {
                    // lastTime is updated even when a broadcast is dropped, so broadcasts arriving
                    // every second keep being dropped after the first.
                    long times = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (times > 2000) {
                        String result = intent.getStringExtra("code");
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("value", result);
                        msg.setData(bundle);
                        saoMaHandler.sendMessage(msg);

                    }
                } else if (action.equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    long times = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (times > 2000) {
                        String result = intent.getStringExtra("code");
                        String cardNo = intent.getStringExtra("name");
                        // On S1000, an IC card number shorter than 10 characters is left-padded
                        // with zeros. Example: "12345" has length 5, the loop runs for i=5..9 and
                        // gives "0000012345". Numbers of 10 or more characters are unchanged.
                        if (Global._PhoneModelType == Enums.PhoneModelType.S1000) {
                            if (!StringUtils.isNullOrEmpty(result) && !StringUtils.isNullOrEmpty(cardNo) && cardNo.equals("IC")) {
                                int length = result.length();
                                for (int i = length; i < 10; i++) {
                                    result = "0" + result;
                                }
                            }
                        }
                        mName = cardNo;
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        // The value becomes "code,name", and saoMaHandler searches that combined
                        // string unless it contains "code=".
                        bundle.putString("value", result + "," + mName);
                        msg.setData(bundle);
                        saoMaHandler.sendMessage(msg);
                    }
                } else if (action.equals("www.pft.cc.smartterminal.activity.service.SDService")) {
                    long times = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (times > 2000) {// 防止短时间多次读取
                        // This branch only fills the field and does not search.
                        String data = intent.getStringExtra("iccard");
                        binding.setCode(data);
                    }
                }
            } catch (Exception ex) {
                // Any failure, such as a null action, is shown as a toast and logged instead of
                // propagating out of onReceive.
                String msg = AuctionException.getMessage(ex);
                Utils.Toast(LogOrderQueryActivity.this, msg);
                L.i(ex.getMessage());
            }
        }
    }

    /**
     * Runs on the main thread and searches the "value" from the message bundle. The same "code="
     * extraction is done in doScan.
     */
    Handler saoMaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String result = bundle.getString("value");
            // Keeps the last "="-separated token after "code=". Example: "id?code=AB12" becomes
            // "code=AB12" and then "AB12". Note "code=A=B" yields "B", and "code=AB&x=1" yields
            // "1".
            if (result.contains("code=")) {
                result = result.substring(result.indexOf("code="));
                StringTokenizer tokenizer = new StringTokenizer(result, "=");
                while (tokenizer.hasMoreTokens()) {
                    result = tokenizer.nextToken();
                }
            }
            searchData(result);
        }
    };

    /**
     * A null data intent, such as a cancelled picker, returns before any handling, including the
     * superclass call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(data==null){
            return;
        }
        // libload defaults to true when absent. Any result carrying a txtResult that
        // formatScanCodeData accepts is searched at once, whatever the request code, and the
        // method returns without reaching super.onActivityResult.
        if(data.getBooleanExtra("libload",true)){
            String result = data.getStringExtra("txtResult");
            String codeResult = ScanCodeHandle.getInstance().formatScanCodeData(result);
            if (codeResult != null) {
                searchData(codeResult);
                return;
            }
        }
        // Request 2 comes from the product picker opened by terminal(): the title becomes the
        // returned terminal number and the chosen product is cached.
        if (requestCode == 2) {
            String result = data.getStringExtra("terminalnos_val");
            String productInfoStr = data.getStringExtra("productInfo");
            if (result != null && result.trim().length() > 0) {
                if (!StringUtils.isNullOrEmpty(productInfoStr)) {
                    binding.setTitle(result.trim());
                    ProductInfo info = JSON.parseObject(productInfoStr, ProductInfo.class);

                    // Reselecting the current product keeps the current sub-terminal. Another
                    // product uses the terminal mapped to its id if the map has one, and otherwise
                    // is cached without a terminal.
                    if (Global._ProductInfo != null && info.getId().equals(Global._ProductInfo.getId())) {
                        ACacheKey.setCurrentProduct(this, info, Global._SystemSetting.getSubTerminal());
                    } else {
                        if (Global._SystemSetting.getTerminal() != null) {

                            Global._SystemSetting.setTerminal(Global._SystemSetting.getTerminal());
                            if (Global._SystemSetting.getTerminal().containsKey(info.getId())) {
                                ACacheKey.setCurrentProduct(this, info, Global._SystemSetting.getTerminal().get(info.getId()));
                            } else {
                                ACacheKey.setCurrentProduct(info);
                            }
                        } else {
                            ACacheKey.setCurrentProduct(info);
                        }


                    }
                }
            }
            // Runs for every request-2 result, even when nothing was selected.
            Global._SystemSetting.setSubTerminalname("");
        } else if (requestCode == 1) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            doScan(result);
        } else if (requestCode == 3) {
            doScan(SunmiUtils.getScanQrCodeBySunmi(requestCode,data));
        } else if (requestCode == 4) {
            finish();
        }

        // Reached only by paths that did not return early above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Ignores null or empty results; otherwise applies the same "code=" extraction as saoMaHandler
     * before searching.
     */
    private void doScan(String result) {
        if (StringUtils.isNullOrEmpty(result))
            return;
        if (result.contains("code=")) {
            result = result.substring(result.indexOf("code="));
            StringTokenizer tokenizer = new StringTokenizer(result, "=");
            while (tokenizer.hasMoreTokens()) {
                result = tokenizer.nextToken();
            }
        }
        searchData(result);
    }

    /**
     * Once the activity is finishing, results are dropped before they reach the socket handler.
     */
    @Override
    public void onresult(HandleResultType type, String code, String data) {
        if (isFinishing()) {
            return;
        }

        // Every result goes to the socket status handler first, including results with empty data.
        socketValidateStatusHandleResult.onresult(type, code, data);

        if (Utils.isEmpty(data))
            return;
        // Only successful reader results, code "200" with non-empty data, are searched; they are
        // posted to saoMaHandler.
        if (type == HandleResultType.Readcard) {
            if (code.equals("200")) {
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("value", data);
                msg.setData(bundle);
                saoMaHandler.sendMessage(msg);
            }
        }
    }

    @Override
    protected void onResume() {
        // Pairs with onPause: restarts the LDA8 service, which resets its loading time, and
        // re-registers the reader receiver that onPause nulled.
        initService();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Stops the LDA8 service and unregisters the reader receiver. The field is nulled so
        // initService registers a new one on resume.
        stopService();
        if (mReadcardBroadcastReciver != null) {
            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
        super.onPause();
    }

    /**
     * Starts the SD reader service only on S1000 or HMPOS4 and only once; stopSDService applies
     * the same model check and nulls the intent.
     */
    public void startSDService() {
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4)
                && mSDReadIDCardService == null) {
            mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);
            startService(mSDReadIDCardService);
        }

    }

    @Override
    public void stopSDService() {
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4)
                && mSDReadIDCardService != null) {
            stopService(mSDReadIDCardService);
            mSDReadIDCardService = null;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Releases the reader, the NLS receiver, the printer adapter and the L2 receiver, each under
     * the same model check used when it was set up.
     */
    @Override
    protected void onDestroy() {
        if (mIReadcar != null)
            mIReadcar.close();
        if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {
            unregisterReceiver(mReceiver);// 取消注册
        }
        // 销毁打印机硬件适配器
        destroyPrint();
        //SUNMI手机取消广播注册
        if (Global._PhoneModelType == Enums.PhoneModelType.L2 && receiver != null)
            unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Fills the field and runs the debounced search, so an NFC read within 300 ms of the last
     * search is ignored.
     */
    @Override
    public void onNfcReadIdCard(String cardNo, String name, int cardtype) {
        binding.setCode(cardNo);
        onSearchData();
    }

    /**
     * 查询方式
     * queryType
     * 0 编号
     * 1 订单号
     * 2 票码
     */
    private void change(int queryType) {
        // Every mode change first returns to the search panel. The selected tab's text and
        // underline use the highlight color, and the other two are reset.
        search();
        switch (queryType) {
            case 0:
                isOrderNumQuery = false;
                isTicketCodeQuery = false;
                tvOrderSearchVoucherNumber.setTextColor(Color.parseColor("#32b4ff"));
                tvVoucherNumber.setBackgroundColor(Color.parseColor("#32b4ff"));

                tvOrderSearchOrderNnumber.setTextColor(Color.parseColor("#303133"));
                tvOrderNnumber.setBackgroundColor(Color.parseColor("#ffffff"));

                tvOrderSearchTicketCode.setTextColor(Color.parseColor("#303133"));
                tvTicketCode.setBackgroundColor(Color.parseColor("#ffffff"));
                etInput.setHint(getString(R.string.number));
                // The card button appears in number mode only when the membership-card menu is
                // enabled; order-number mode hides both buttons and ticket-code mode keeps only
                // scanning.
                if (Global._SystemSetting.isMCardMenu())
                    shuaka.setVisibility(View.VISIBLE);
                else
                    shuaka.setVisibility(View.GONE);
                saoma.setVisibility(View.VISIBLE);

                break;
            case 1:
                isOrderNumQuery = true;
                isTicketCodeQuery = false;
                tvOrderSearchVoucherNumber.setTextColor(Color.parseColor("#303133"));
                tvVoucherNumber.setBackgroundColor(Color.parseColor("#ffffff"));


                tvOrderSearchOrderNnumber.setTextColor(Color.parseColor("#32b4ff"));
                tvOrderNnumber.setBackgroundColor(Color.parseColor("#32b4ff"));

                tvOrderSearchTicketCode.setTextColor(Color.parseColor("#303133"));
                tvTicketCode.setBackgroundColor(Color.parseColor("#ffffff"));

                etInput.setHint(getString(R.string.please_input_order_number));
                shuaka.setVisibility(View.GONE);
                saoma.setVisibility(View.GONE);

                break;
            case 2:
                isOrderNumQuery = false;
                isTicketCodeQuery = true;
                tvOrderSearchVoucherNumber.setTextColor(Color.parseColor("#303133"));
                tvVoucherNumber.setBackgroundColor(Color.parseColor("#ffffff"));


                tvOrderSearchOrderNnumber.setTextColor(Color.parseColor("#303133"));
                tvOrderNnumber.setBackgroundColor(Color.parseColor("#ffffff"));

                tvOrderSearchTicketCode.setTextColor(Color.parseColor("#32b4ff"));
                tvTicketCode.setBackgroundColor(Color.parseColor("#32b4ff"));

                etInput.setHint(getString(R.string.please_input_ticket_code));
                shuaka.setVisibility(View.GONE);
                saoma.setVisibility(View.VISIBLE);

                break;
            // Any other value behaves exactly like number mode.
            default:
                isOrderNumQuery = false;
                isTicketCodeQuery = false;
                tvOrderSearchVoucherNumber.setTextColor(Color.parseColor("#32b4ff"));
                tvVoucherNumber.setBackgroundColor(Color.parseColor("#32b4ff"));

                tvOrderSearchOrderNnumber.setTextColor(Color.parseColor("#303133"));
                tvOrderNnumber.setBackgroundColor(Color.parseColor("#ffffff"));

                tvOrderSearchTicketCode.setTextColor(Color.parseColor("#303133"));
                tvTicketCode.setBackgroundColor(Color.parseColor("#ffffff"));
                etInput.setHint(getString(R.string.number));
                if (Global._SystemSetting.isMCardMenu())
                    shuaka.setVisibility(View.VISIBLE);
                else
                    shuaka.setVisibility(View.GONE);
                saoma.setVisibility(View.VISIBLE);
                break;
        }
    }


    // 销毁打印机硬件适配器
    public void destroyPrint() {
        // Only PrinterSouthAdapter has its own destroy step; other printer types need no release
        // here.
        if (mIPrinter != null && mIPrinter instanceof PrinterSouthAdapter) {
            ((PrinterSouthAdapter) mIPrinter).destroyPrint();
        }
    }

    IntentFilter mFilter;

    @Override
    protected int getLayout() {
        return R.layout.log_order_query_activity;
    }

    /**
     * NLS条码广播
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // Once the activity is finishing, scans are ignored before any search starts.
            if (isFinishing())
                return;

            String msg = intent.getStringExtra("SCAN_BARCODE1");
            String state = intent.getStringExtra("SCAN_STATE");// 根据状态判断条码是否发送成功
            // Only a scan whose state is "ok" is searched; otherwise a PDialog is built with the
            // scan-error message.
            if ("ok".equals(state)) {
                searchData(msg);
            } else {
                new PDialog(getApplication()).setMessage(context
                        .getString(R.string.scan_data_error));// 条码错误
                return;
            }
        }
    };

    /**
     * L2条码广播
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // Results from the L2 scanner are formatted, placed in the field and searched through
            // the same debounce as Enter.
            String scanresult = intent.getStringExtra("data");
            if (scanresult != null && !scanresult.isEmpty()) {
                String result = ScanCodeHandle.getInstance().formatScanCodeData(scanresult);
                binding.setCode(result);
                onSearchData();
            }
        }
    };

    /**
     * Registers the L2 receiver for the scanner's data-received action; called only on L2 from
     * initEventAndData.
     */
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(receiver, intentFilter);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // On back press, the first popup on PopupWindowUtils' stack is removed and dismissed, and
        // the key is consumed. Back closes the activity only when no popup is stacked or the
        // lookup throws.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            try {
                if (!PopupWindowUtils.getInstance().isEmpty()) {
                    DataBindingPopupWindow dataBindingPopupWindow = PopupWindowUtils.getInstance().removeFirst();
                    if (null != dataBindingPopupWindow)
                        dataBindingPopupWindow.backDismiss();
                    return true;
                }
            } catch (Exception e) {
                L.e(e);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void getForeignCodeHandleSuccess(ForeignCodeInfo foreignCodeInfo) {
        L.i("foreignCodeInfo", "foreignCodeInfo" + JSON.toJSONString(foreignCodeInfo));
        // A null result or an empty ID card number hides the loading dialog and shows a toast, and
        // no search follows.
        if (foreignCodeInfo == null || StringUtils.isNullOrEmpty(foreignCodeInfo.getIdCardNo())) {
            hideLoadingDialog();
            ToastUtils.showLong(getResources().getString(R.string.dynamic_code_return_null));
            return;
        }
        String idCardNo = foreignCodeInfo.getIdCardNo();
        // The returned number picks the mode: ticket-code mode if isNewCheckRule accepts it,
        // number mode otherwise. searchData then reads the flags this sets.
        if (ThirdPartCodeUtils.getInstance().isNewCheckRule(idCardNo)) {
            change(2);
        } else {
            change(0);
        }
        searchData(idCardNo);
    }

    /**
     * Sends the scanned code with the account, operator, device id and user token to the
     * presenter; the answer arrives in getForeignCodeHandleSuccess.
     */
    private void getForeignCodeHandle(String foreignCode) {
        ForeignCodeInfoDTO foreignCodeInfoDTO = new ForeignCodeInfoDTO();
        foreignCodeInfoDTO.setAccount(getAccount());
        foreignCodeInfoDTO.setOperateId(getOpid());
        foreignCodeInfoDTO.setForeignKey(foreignCode);
        foreignCodeInfoDTO.setDeviceId(Global.clientId);
        foreignCodeInfoDTO.setToken(Utils.getUserToken());
        foreignCodeInfoDTO.setModuleType(0);
        showLoadingDialog();
        // The PropertyFilter below drops any property named "token" from the logged JSON only, and
        // the DTO sent to the presenter keeps it.
        mPresenter.getForeignCodeHandle(foreignCodeInfoDTO);
        // 日志中不输出token
        L.i("foreignCodeInfo", "foreignCodeInfo" + JSON.toJSONString(foreignCodeInfoDTO, new PropertyFilter() {
            @Override
            public boolean apply(Object object, String name, Object value) {
                return !"token".equals(name);
            }
        }));
    }
}
