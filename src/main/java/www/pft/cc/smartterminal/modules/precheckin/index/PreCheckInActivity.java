/*
 * Runs the pre-check-in screen, where a voucher or ID number comes from the on-screen keyboard,
 * hardware scanners, card readers, NFC ID reads or returned activity results and is passed to the
 * hosted PreCheckVerifyFragment through sendData. Broadcast receivers and Handlers collect these
 * inputs, and the binding's code field holds the current text they share. Codes accepted by
 * ThirdPartCodeUtils.isJlzh go to the presenter first, and getForeignCodeHandleSuccess feeds the
 * returned ID number back into onSearchData. Receivers and reader services are started in
 * initEventAndData or onResume and released in onPause or onDestroy, so each start must keep its
 * matching release.
 */
package www.pft.cc.smartterminal.modules.precheckin.index;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackViewOnClick;

import java.util.Map;
import java.util.StringTokenizer;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.interfaces.HideFragment;
import www.pft.cc.smartterminal.activity.interfaces.SetFragment;
import www.pft.cc.smartterminal.activity.service.LDA8ReadcardService;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.PrecheckinActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.code.DTO.ForeignCodeInfoDTO;
import www.pft.cc.smartterminal.model.code.ForeignCodeInfo;
import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity;
import www.pft.cc.smartterminal.modules.precheckin.check.PreCheckVerifyFragment;
import www.pft.cc.smartterminal.modules.readcard.ReadCardActivity;
import www.pft.cc.smartterminal.modules.view.activity.productsearch.ProductSearchActivity;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.tools.CustomKeyboard;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.MyKeyboardView;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.utils.code.ThirdPartCodeUtils;
import www.pft.cc.smartterminal.view.Dialog.ChooseTimeDialog;
import www.pft.cc.smartterminal.view.popupwindow.DataBindingPopupWindow;

/**
 * Implements HandleResult so that readers built by ReadcardFactory and the base dialog can report
 * back through onresult, and implements the contract View so the presenter can deliver
 * getForeignCodeHandleSuccess.
 */
public class PreCheckInActivity extends BaseEidFragmentActivity<PreCheckInPresenter, PrecheckinActivityBinding> implements HandleResult, HideFragment, PreCheckInContract.View {

    /**
     * The Message.what value uiHandler reads as "show msg.obj as dialog text"; sendDialog is the
     * only sender.
     */
    private static final int DIALOG_UPDATE = 2;
    @BindView(R.id.etPreCheckVoucher)
    EditText etPreCheckVoucher;
    @BindView(R.id.keyboardview)
    MyKeyboardView keyboardview;

    /*********读卡服务******************/
    private IReadcar mIReadcar;
    private Intent mLDA8ReadcardService = null;
    private ReadcardBroadcastReciver mReadcardBroadcastReciver;
    /**
     * Time of the last broadcast handled by ReadcardBroadcastReciver. Its scan branch and its
     * ID-card branch share this field, so a broadcast on one branch also restarts the other
     * branch's debounce window.
     */
    private long lastTime = 0;
    private CustomKeyboard mCustomKeyboard;
    ReadCardActivity mReadCardActivity;
    /**
     * A fresh Message and Bundle are built for each post to saoMaHandler or openCardHandler, so
     * these fields only hold the most recent pair.
     */
    Message msg;
    Bundle buf;
    /**
     * Fragment mode. Codes reach preCheckVerifyFragment only while this is 0, and mSetFragment is
     * its only writer.
     */
    private int mstyle = 0;
    /**
     * Stores the first argument as mstyle and ignores the second one.
     */
    private SetFragment mSetFragment = (type, i) -> mstyle = type;

    @BindView(R.id.tvPreCheckTitle)
    TextView tvPreCheckTitle;
    @BindView(R.id.tvPreCheckLine)
    TextView tvPreCheckLine;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llPreCheckSearch)
    LinearLayout llPreCheckSearch;
    @BindView(R.id.tvLastOrder)
    TextView tvLastOrder;
    @BindView(R.id.llScan)
    LinearLayout llScan;
    @BindView(R.id.llSwipeCard)
    LinearLayout llSwipeCard;
    @BindView(R.id.llPreCheckTitle)
    LinearLayout llPreCheckTitle;
    @BindView(R.id.tvSwitch)
    TextView tvSwitch;
    Intent mSDReadIDCardService;
    private PopupWindow mPopupWindow;
    EditText pwd;
    /**
     * Time of the last accepted editor submit, used for the 300 ms repeat check in
     * initEventAndData.
     */
    private long lastClickTime;
    ChooseTimeDialog chooseTimeDialog;
    /**
     * Key of the chosen reservation-time entry, which starts as "0". Only the ChooseTimeDialog
     * callback in showOrderTime changes it.
     */
    public String selectTimeKey ="0";
    IntentFilter mFilter;

    @Override
    protected int getLayout() {
        return R.layout.precheckin_activity;
    }

    @Override
    protected void initInject() {
        this.getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // If checkLoginByBuss fails, setup stops here and none of the listeners, receivers,
        // services or keyboard below are created. onPause and onDestroy check for null before they
        // release anything.
        if (!checkLoginByBuss()) return;
        initNfcReadCard();
        tvSwitch.setOnClickListener(view -> {
            finish();
        });

        this.showTitleAndTerminalName();
        binding.setLabelName(getString(R.string.FAQ));
        binding.setQtitle(getString(R.string.precheckin_quick));

        // Created as a plain object only so this activity can be set as its callback. It is not
        // started as an activity.
        mReadCardActivity = new ReadCardActivity();
        mReadCardActivity.setCallBack(this);
        // Installs the verification fragment and sets mstyle to 0 before any input listener is
        // attached, so the first code can already reach sendData.
        InitDialog();//加载框架
        if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {
            //初始化扫码
            getReCode();//新大陆初始化扫码
        }
        etPreCheckVoucher.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                showCustomKeyboard();
            } else {
                hideCustomKeyboard();
            }
        });
        etPreCheckVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCustomKeyboard();
            }
        });
        hintKeyBoard(etPreCheckVoucher);
        // Picks the key layout from the portrait setting. The keyboard is built after the focus
        // listeners, which check mCustomKeyboard for null in case focus arrives earlier.
        if (Global._EnablePortraitScreen) {//竖屏
            mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, R.xml.hexkbd);
        } else {
            mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, R.xml.hexkbd_h);
        }
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {//s1000 or hmpos4
            //初始化身份证
            startSDService();
        }
        // Both the Search IME action and an Enter key submit the typed code. A submit less than
        // 300 ms after the last one is consumed and ignored. For example, Enter at t=1000 and
        // again at t=1200 gives times=200, so only the first is sent. A gap of exactly 0 ms fails
        // the 0 < times test and is accepted.
        etPreCheckVoucher.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                long currentTime = System.currentTimeMillis();
                long times = currentTime - lastClickTime;
                if (0 < times && times < 300) {  //设置300毫秒间隔
                    return true;
                }
                lastClickTime = currentTime;
                if (mstyle == 0) {
                    if (preCheckVerifyFragment != null) {
                        binding.setCode(getCode());
                        preCheckVerifyFragment.sendData(getCode() );
                    }
                }
                // The field is cleared and the event consumed even when nothing was sent because
                // mstyle is not 0 or the fragment is missing.
                clearCode();
                return true;
            }
            return false;
        });
        if (dialog != null) {
            dialog.setHandleResult(this);
        }
        if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
            ////sunmi 型号扫描
            registerReceiver();
        }
        tvLastOrder.setOnClickListener((view)->{
            showOrderTime();

        });
        // When _SystemSetting is null, the supplier mode counts as off and the product search and
        // title stay visible.
        if(Global._SystemSetting!=null&&Global._SystemSetting.isEnablePreCheckSupplier()){
            llSearch.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
        }else {
            llSearch.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);

        }
    }

    /**
     *  选择预约时间
     */

    private void showOrderTime() {
        // The dialog is built once, on first use. The time map from Utils.getOrderTimeDic is read
        // only then, and later calls reuse the same dialog.
        if(chooseTimeDialog==null){
            Map orderTimeDic = Utils.getOrderTimeDic();
            chooseTimeDialog = new ChooseTimeDialog(this, R.style.dialog, orderTimeDic, (key, value)->{
                selectTimeKey =key;
                tvLastOrder.setText(value);
            });
        }
        if( chooseTimeDialog!=null){
            chooseTimeDialog.show();
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // ENTER, UNKNOWN and SOFT_LEFT submit the bound code. onSearchData returns false on every
        // path, so execution continues to the CLEAR and null-event checks and then to super.
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_UNKNOWN || keyCode == KeyEvent.KEYCODE_SOFT_LEFT) {
            if (onSearchData()) return false;
        }
        // CLEAR resets the fragment in mode 0 and returns false without passing the key to super.
        if (keyCode == KeyEvent.KEYCODE_CLEAR) {
            if (mstyle == 0) {
                if (preCheckVerifyFragment != null) {
                    preCheckVerifyFragment.clear();
                }
            }
            return false;
        }
        if (event == null) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends the bound code only if it has at least 6 characters, after trimming it and removing
     * newlines. For example, "12345" shows a toast and keeps the text, while "ABC123\n" sends
     * "ABC123". The length check runs on the untrimmed text, so surrounding whitespace counts
     * toward the 6. A null or empty code does nothing. The code is cleared after any submission of
     * 6 or more characters, even when mstyle is not 0.
     */
    private boolean onSearchData() {
        if (binding != null && !StringUtils.isNullOrEmpty(binding.getCode())) {
            if (binding.getCode().length() < 6) {
                showToast("请输入正确的凭证信息");
                return false;
            }
            if (mstyle == 0) {
                if (preCheckVerifyFragment != null) {
                    preCheckVerifyFragment.sendData(binding.getCode().trim().replace("\n", ""));
                }
            }
            binding.setCode("");
            return false;
        }
        return false;
    }

    public void showCustomKeyboard() {
        // Skipped while the activity is finishing, because focus changes can still fire during
        // teardown.
        if (isFinishing()) return;
        if (mCustomKeyboard != null && etPreCheckVoucher != null) {
            mCustomKeyboard.showCustomKeyboard(etPreCheckVoucher);
        }
    }

    public void hideCustomKeyboard() {
        if (isFinishing()) return;
        if (mCustomKeyboard != null && etPreCheckVoucher != null) {
            mCustomKeyboard.hideCustomKeyboard();

        }
    }

    /**
     * Hides the swipe-card row, installs the default fragment and highlights the tab for id 0.
     */
    public void InitDialog() {
        llSwipeCard.setVisibility(View.GONE);
        setDefaultFragment();
        change(0);
    }

    /**
     * Reuses an existing fragment instance rather than building a second one.
     * commitAllowingStateLoss lets the replace run even after state has been saved, but then the
     * change is not restored with that state. Afterwards mstyle is set to 0.
     */
    private void setDefaultFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (preCheckVerifyFragment == null) {
            preCheckVerifyFragment = new PreCheckVerifyFragment();
            preCheckVerifyFragment.setmActivity(this);
        }
        transaction.replace(R.id.id_content, preCheckVerifyFragment);
        transaction.commitAllowingStateLoss();
        mSetFragment.SendFragment(0, 0);
    }

    /**
     * Does the same fragment replacement as setDefaultFragment. It also shows the input and scan
     * rows, resets the hint, hides the custom keyboard and refreshes the title.
     */
    @SensorsDataTrackViewOnClick
    public void verTicket(View view) {
        showInput();
        llScan.setVisibility(View.VISIBLE);
        llSwipeCard.setVisibility(View.GONE);
        etPreCheckVoucher.setHint(getString(R.string.precheckin_query_hit));
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        if (preCheckVerifyFragment == null) {
            preCheckVerifyFragment = new PreCheckVerifyFragment();
            preCheckVerifyFragment.setmActivity(this);
        }
        transaction.replace(R.id.id_content, preCheckVerifyFragment);
        transaction.commitAllowingStateLoss();
        change(0);
        mSetFragment.SendFragment(0, 0);//发送fragment
        hideCustomKeyboard();
        showTitleAndTerminalName();
    }





    public String getCode() {
        // An empty string stands in for the code while the binding is not yet set.
        if (binding == null) return "";
        return binding.getCode();
    }

    public void clearCode() {
        if (binding != null) {
            binding.setCode("");
        }
    }

    /**
     * llSearch calls selectProduct() directly. The password prompt applies only through
     * selectProduct(View).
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

    @SensorsDataTrackViewOnClick
    public void onScan(View view) {
        // Repeated taps on the same view pass the 3000 ms AntiShake check only once per window.
        // The LDA8 read service is stopped before a reader is opened. This activity travels as
        // msg.obj and becomes the reader's HandleResult callback.
        if (AntiShake.check(view.getId(), 3000)) {
            ToastUtils.showLong(App.instance.getString(R.string.repeat_clicks));
            return;
        }
        stopService();
        msg = new Message();
        msg.obj = this;
        openCardHandler.sendMessage(msg);
    }

    @SensorsDataTrackViewOnClick
    public void onSwipeCard(View view) {
        // Uses the same 3000 ms AntiShake rule as onScan before starting ReadCardActivity.
        if (AntiShake.check(view.getId(), 3000)) {
            ToastUtils.showLong(App.instance.getString(R.string.repeat_clicks));
            return;
        }
        startNewActivity(ReadCardActivity.class);
    }

    /**
     * @param view 选中系统中点击事件
     */
    public void selectProduct(View view) {
        // Asks for the system password first when the setting is on. This line reads
        // _SystemSetting without a null check.
        if (Global._SystemSetting.isEnableVerifyPassWord()) {//输入密码
            showEditPwd();
        } else {
            selectProduct();
        }

    }




    /**
     * Fragment切换
     */

    private void change(int id) {//Fragment切换
        // Only id 0 changes the title and underline colours; any other id leaves them as they are.
        if (id == 0) {
            tvPreCheckTitle.setTextColor(getResources().getColor(R.color.common_problem_text_color));
            tvPreCheckLine.setBackgroundColor(getResources().getColor(R.color.common_problem_text_color));
        }

    }

    /**
     * 处理切换产品及扫码的返回结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent returns here, before super.onActivityResult.
        if (data == null) return;
        // An intent without the "libload" extra counts as true, so its "txtResult" is formatted
        // and passed to doScan before the requestCode branches below also run.
        if (data.getBooleanExtra("libload", true)) {
            String txtResult = data.getStringExtra("txtResult");
            doScan(ScanCodeHandle.getInstance().formatScanCodeData(txtResult));
        }
        // Request code 2 comes from selectProduct. The result applies only when both the terminal
        // name and the product JSON are non-empty.
        if (requestCode == 2) {
            String terminalName = data.getStringExtra("terminalnos_val");
            String pinfo = data.getStringExtra("productInfo");
            if (terminalName != null && terminalName.trim().length() > 0 && !StringUtils.isNullOrEmpty(pinfo)) {
                binding.setTitleName(terminalName.trim());
                // Choosing a product clears the sub-terminal name and flag, so
                // showTitleAndTerminalName will show the product title alone.
                Global.isSubterminal = false;
                Global._SystemSetting.setSubTerminalname("");
                ProductInfo inf = JSON.parseObject(pinfo, ProductInfo.class);
                // If the product id matches the current product, the current sub-terminal is kept.
                // Otherwise the terminal map is searched by product id, and the single-argument
                // setCurrentProduct is used when no entry exists or the map is null.
                if (Global._ProductInfo != null && inf.getId().equals(Global._ProductInfo.getId())) {
                    ACacheKey.setCurrentProduct(this, inf, Global._SystemSetting.getSubTerminal());
                } else {
                    if (Global._SystemSetting.getTerminal() != null) {//设置支线账号
                        Global._SystemSetting.setTerminal(Global._SystemSetting.getTerminal());
                        if (Global._SystemSetting.getTerminal().containsKey(inf.getId())) {
                            ACacheKey.setCurrentProduct(this, inf, Global._SystemSetting.getTerminal().get(inf.getId()));
                        } else {
                            ACacheKey.setCurrentProduct(inf);
                        }
                    } else {
                        ACacheKey.setCurrentProduct(inf);
                    }
                }
            }
        } else if (requestCode == 1) {
            // Request code 1 reads the scanned text from the "result" extra. getExtras() is
            // assumed non-null here.
            doScan(data.getExtras().getString("result"));
        }else if(requestCode==3){
            // For request code 3, the scan text is taken from the intent by a utility that also
            // receives the request code.
            doScan(SunmiUtils.getScanQrCodeBySunmi(requestCode, data));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shared by doScan and saoMaHandler. Each call replaces it with a new tokenizer.
     */
    StringTokenizer token;

    private void doScan(String data) {
        if (StringUtils.isNullOrEmpty(data)) return;
        // When the text contains "code=", the text is cut at "code=", split on "=", and only the
        // last token is kept. For example, "a=1&code=AB12" becomes "code=AB12" and then "AB12".
        if (data.contains("code=")) {
            data = data.substring(data.indexOf("code="));
            token = new StringTokenizer(data, "=");
            while (token.hasMoreTokens()) {
                data = token.nextToken();
            }
        }
        // Codes that isJlzh accepts clear the input and go to the presenter. The number returned
        // later comes back through getForeignCodeHandleSuccess.
        if(ThirdPartCodeUtils.getInstance().isJlzh(data)) {
            binding.setCode("");
            getForeignCodeHandle(data);
            return;
        }
        // All other codes are shown and sent only in mode 0 with a fragment present; otherwise
        // they are dropped.
        if (mstyle == 0 && preCheckVerifyFragment != null) {
            binding.setCode(data);
            if (preCheckVerifyFragment != null) {
                preCheckVerifyFragment.sendData(data);
            }
        }
    }


    @Override
    public void onresult(HandleResultType type, String terminalno, String value) {
        // A PDialog result only hides the loading dialog, whatever the value is.
        if (type == HandleResultType.PDialog) {
            hideLoadingDialog();
            return;
        }
        if (Utils.isEmpty(value))
            return;
        // Only a Readcard result with terminalno "200" and a non-empty value is forwarded. It is
        // posted to saoMaHandler instead of being handled in this call.
        if (type == HandleResultType.Readcard) {
            if (terminalno.equals("200")) {
                //读卡成功
                msg = new Message();
                buf = new Bundle();
                buf.putString("value", value);
                msg.setData(buf);
                saoMaHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Built without an explicit Looper, so it runs on the thread that constructs the activity,
     * which is the main thread. It parses text the same way doScan does, but it does not copy
     * ordinary codes into the binding.
     */
    Handler saoMaHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String value = msg.getData().getString("value");
            if(Utils.isEmpty(value)) {
                return;
            }
            if (value.contains("code=")) {
                value = value.substring(value.indexOf("code="));
                token = new StringTokenizer(value, "=");
                while (token.hasMoreTokens()) {
                    value = token.nextToken();
                }
            }
            if(ThirdPartCodeUtils.getInstance().isJlzh(value)) {
                binding.setCode("");
                getForeignCodeHandle(value);
                return;
            }
            if (mstyle == 0) {
                if (preCheckVerifyFragment != null) {
                    preCheckVerifyFragment.sendData(value);
                }
            }
        }
    };


    @Override
    protected void onDestroy() {
        // The reader and the ID-card service are released first. The receivers are unregistered
        // after super.onDestroy.
        if (mIReadcar != null) {
            mIReadcar.close();
        }
        stopSDService();
        super.onDestroy();
        // mReceiver is never null, but it is registered only on NLS devices. The try block absorbs
        // the IllegalArgumentException that unregisterReceiver throws when a receiver was never
        // registered.
        if (mReceiver != null) {
            try {
                unregisterReceiver(mReceiver);
            } catch (Exception e) {
            }
        }
        // receiver is registered only for L2, so it is unregistered under the same model check.
        if (Global._PhoneModelType == Enums.PhoneModelType.L2 && receiver != null) {
            unregisterReceiver(receiver);
        }


    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // Runs on every resume. onPause undoes both parts, so they start again after each pause.
        initService();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // The receiver is set back to null after it is unregistered, which lets initService
        // register a new one on the next resume.
        stopService();
        if (mReadcardBroadcastReciver != null) {
            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
        super.onPause();
    }

    private void initService() {
        // Starts the LDA8 read service only on that model, and only while no intent is held.
        // stopService clears the held intent.
        if (mLDA8ReadcardService == null && Global._PhoneModelType == Enums.PhoneModelType.LDA8) {
            mLDA8ReadcardService = new Intent(this, LDA8ReadcardService.class);
            startService(mLDA8ReadcardService);
        }

        // One receiver covers three actions: scan codes, ID-card reads and decoded barcodes. Each
        // is handled in ReadcardBroadcastReciver.
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            filter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            filter.addAction("android.intent.ACTION_DECODE_DATA");
            registerReceiver(mReadcardBroadcastReciver, filter);
        }
    }

    /**
     * This private no-argument overload stops only the LDA8 read service, through
     * Context.stopService.
     */
    private void stopService() {
        if (mLDA8ReadcardService != null) {
            stopService(mLDA8ReadcardService);
            mLDA8ReadcardService = null;
        }
    }

    /**
     * 　　* 初始化新大陆扫码
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // On the "ok" state the barcode is shown and sent in mode 0. Any other state shows the
            // scan-error dialog unless the activity is finishing. On one phone model reported by
            // Utils.getPhoneModel, a "fail" state is ignored silently.
            String value = intent.getStringExtra("SCAN_BARCODE1");
            String status = intent.getStringExtra("SCAN_STATE");
            if ("ok".equals(status)) {
                if (mstyle == 0) {
                    if (preCheckVerifyFragment != null) {
                        binding.setCode(value);
                        preCheckVerifyFragment.sendData(value);
                    }
                }
            } else {
                if (PreCheckInActivity.this == null || PreCheckInActivity.this.isDestroyed() || PreCheckInActivity.this.isFinishing()) {
                    return;
                }
                if ("NLS-MT66".equals(Utils.getPhoneModel())) { //适配NLS-MT66
                    if (("fail").equals(status)) {
                        return;
                    }
                }
                PreCheckInActivity.this.sendDialog(context.getString(R.string.scan_data_error));
            }
        }
    };

    private void getReCode() {
        // Called only on NLS devices, so mReceiver is registered only on them.
        mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }


    /**
     * Starts the ID-card service once on S1000 or HMPOS4. The null check makes repeat calls do
     * nothing.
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
        // Stops the service only on the same two models, and clears the intent so that
        // startSDService can start it again.
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            if (mSDReadIDCardService != null) {
                stopService(mSDReadIDCardService);
                mSDReadIDCardService = null;
            }
        }
    }

    private class ReadcardBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                if (action.equals("www.pft.cc.smartterminal.activity.service.LKLPrinterService")) {
                    String code;
                    // lastTime is updated on every broadcast, including dropped ones. Broadcasts
                    // at 0, 1500 and 3000 ms each come 1500 ms after the one before, so only the
                    // first is sent.
                    long interval = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (interval > 2000) {
                        code = intent.getStringExtra("code");
                        msg = new Message();
                        buf = new Bundle();
                        buf.putString("value", code);
                        msg.setData(buf);
                        saoMaHandler.sendMessage(msg);
                    }
                } else if ((action.equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers"))) {//读取身份证
                    String code;
                    String name;
                    long interval = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    // ID reads use a 200 ms window. Reads named "IC" are skipped, and a number
                    // already seen within 2000 ms is rejected by isRepeatCard.
                    if (interval > 200) {
                        code = intent.getStringExtra("code");
                        name = intent.getStringExtra("name");
                        if (!StringUtils.isNullOrEmpty(name) && name.equals("IC")) {//IC卡
                            return;
                        }
                        if (isRepeatCard(code)) return;
                        binding.setCode(code);
                        if (mstyle == 0 && preCheckVerifyFragment != null) {
                            preCheckVerifyFragment.sendData(code);
                        } else {
                            msg = new Message();
                            buf = new Bundle();
                            buf.putString("value", code);
                            msg.setData(buf);
                            saoMaHandler.sendMessage(msg);
                        }
                    }
                } else if (action.equals("android.intent.ACTION_DECODE_DATA")) {
                    // Decoded barcodes are formatted and rejected when empty. A barcode repeated
                    // within 2000 ms is refused by a per-barcode AntiShake key. Local Message and
                    // Bundle objects are used here.
                    if (isFinishing()) return;
                    String barcode = intent.getStringExtra("barcode_string");
                    barcode = ScanCodeHandle.getInstance().formatScanCodeData(barcode);
                    if (StringUtils.isNullOrEmpty(barcode)) {
                        return;
                    }
                    if (AntiShake.check("qrcode-" + barcode, 2000)) {
                        ToastUtils.showShort(App.instance.getString(R.string.scaner_tip));
                        return;
                    }
                    PreCheckInActivity.this.binding.setCode(barcode);
                    Message msg = new Message();
                    Bundle buf = new Bundle();
                    buf.putString("value", barcode);
                    msg.setData(buf);
                    saoMaHandler.sendMessage(msg);
                }
            } catch (Exception e) {
                // Any failure in the three branches is logged and shown in the dialog, unless the
                // activity is already finishing.
                L.i(e.getMessage());
                if (isFinishing()) return;
                String message = AuctionException.getMessage(e);
                sendDialog(message);
            }
        }
    }

    /**
     * Stays null until setDefaultFragment or verTicket creates it, which is why every sender
     * checks it first.
     */
    private PreCheckVerifyFragment preCheckVerifyFragment;
    Handler openCardHandler = new Handler() {
        public void handleMessage(Message msg) {
            // msg.obj must be a HandleResult. onScan posts the activity itself. Any earlier reader
            // is closed before a new one is opened.
            HandleResult mResult = (HandleResult) msg.obj;
            if (mIReadcar != null)
                mIReadcar.close();
            mIReadcar = ReadcardFactory.getReadcardInstance(PreCheckInActivity.this, mResult);
            mIReadcar.setFrontOrBack(false);
            mIReadcar.openReadcard();
        }
    };



    /**
     * Builds a new popup on each call and forces the soft keyboard open. Enter on key-up is
     * forwarded to onKeyDown, which runs onSearchData. Only the sure button checks the password.
     */
    private void showEditPwd() {
        View view = LayoutInflater.from(this).inflate(R.layout.editpwd, null);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(view.getResources().getDrawable(R.drawable.button_card));
        mPopupWindow.showAtLocation((View) findViewById(R.id.llTitle), Gravity.CENTER, 0, 0);
        Button btn = (Button) view.findViewById(R.id.sure);
        pwd = (EditText) view.findViewById(R.id.pwd);
        pwd.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) pwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        pwd.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        onKeyDown(KeyEvent.KEYCODE_ENTER, event);
                        return true;
                    }
                }
                return false;
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (Utils.enableNull(pwd)) {
                    // The typed text must equal the system password from the login result. On a
                    // match, the popup is dismissed and product search opens; otherwise a toast is
                    // shown.
                    if (pwd.getText().toString().equals(Global._CurrentUserInfo.getLoginAndroidResult().getSyspwd())) {
                        mPopupWindow.dismiss();
                        selectProduct();
                    } else {
                        Toast.makeText(PreCheckInActivity.this, getString(R.string.pwd_error), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /*选择产品*/
    @SuppressWarnings("ThrowablePrintedToSystemOut")
    public void selectProduct() {
        // Requires a non-empty product list. The current product id, or "" when there is none, is
        // passed to the search screen.
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getTheProducts() != null && !Global._CurrentUserInfo.getTheProducts().isEmpty()) {
            try {
                String currentId = "";
                if (Global._ProductInfo != null && Global._ProductInfo.getId() != null) {
                    currentId = Global._ProductInfo.getId();
                }else {
                    currentId = "";
                }
                Intent cIntent = new Intent(this, ProductSearchActivity.class);
                cIntent.putExtra("from", 1);
                cIntent.putExtra("currentId", currentId);
                cIntent.putExtra("productInfos", "");
                cIntent.putExtra("type",1);
                // Request code 2 is handled in onActivityResult, where the chosen product is
                // applied.
                startActivityForResult(cIntent, 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            sendDialog(getString(R.string.productNull));
        }
    }

    @Override
    public void sendDialog(Object object) {
        // Posts to uiHandler so callers on any thread update the dialog on the main thread.
        // uiHandler casts the object to String, so a non-String object fails there.
        Message m = uiHandler.obtainMessage(DIALOG_UPDATE);
        m.obj = object;
        m.sendToTarget();
    }

    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DIALOG_UPDATE:
                    String message = (String) msg.obj;
                    if (!PreCheckInActivity.this.isFinishing())
                        PreCheckInActivity.this.dialog.setMessage(message);
                    break;
            }
        }
    };




    @Override
    public void hideFace(int type) {

    }

    @Override
    public void onNfcReadIdCard(String idNum, String name, int type) {
        // A non-empty ID shorter than 14 characters is ignored. For example, 10 digits are dropped
        // while 18 are accepted. A null or empty ID skips this length check.
        if (!StringUtils.isNullOrEmpty(idNum)) {
            if (idNum.length() < 14) {
                return;
            }
        }
        if (isRepeatCard(idNum)) return;
        binding.setCode(idNum);
        queryData(idNum);
    }

    public void queryData(String idNum) {
        if (mstyle == 0) {
            if (preCheckVerifyFragment != null) {
                preCheckVerifyFragment.sendData(idNum);
            }
        }
    }


    /**
     * Uses the key "idCard-" plus the number with a 2000 ms window. The NFC path and the broadcast
     * path share this check, so the same card read by both within the window counts as a repeat.
     */
    public boolean isRepeatCard(String idNum) {
        if (AntiShake.check("idCard-" + idNum, 2000)) {
            ToastUtils.showLong(App.instance.getString(R.string.swipe_iccard_tip));
            return true;
        }
        return false;
    }

    @Override
    public void ReadCard(String cardNo) {

    }


    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Formats the data, puts it in the binding and submits through onSearchData, so the
            // 6-character minimum applies on this path.
            String data = intent.getStringExtra("data");
            if (data == null || data.isEmpty()) return;
            data = ScanCodeHandle.getInstance().formatScanCodeData(data);
            binding.setCode(data);
            onSearchData();
        }
    };

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(receiver, intentFilter);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back closes the most recent popup tracked by PopupWindowUtils and consumes the key. If
        // that fails, the error is logged and back is handled as usual.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {//返回键操作
            try {
                if (!PopupWindowUtils.getInstance().isEmpty()) {
                    DataBindingPopupWindow mPopupWindow = PopupWindowUtils.getInstance().removeFirst();
                    if (mPopupWindow != null) {
                        mPopupWindow.backDismiss();
                    }
                    return true;
                }

            } catch (Exception e) {
                L.e(e);
            }
        }

        return super.dispatchKeyEvent(event);
    }

    public void hideInput() {
        if (llPreCheckSearch != null) {
            llPreCheckSearch.setVisibility(View.GONE);
        }
    }

    public void showInput() {
        if (llPreCheckSearch != null) {
            llPreCheckSearch.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 显示标题名称
     */
    private void showTitleAndTerminalName() {
        // Shows the product title, with "-" and the sub-terminal name appended when one is set.
        // For example, "Park" and "Gate2" give "Park-Gate2". A missing product gives an empty
        // title.
        String title="";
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

    @Override
    public void getForeignCodeHandleSuccess(ForeignCodeInfo foreignCodeInfo) {
        hideLoadingDialog();
        L.i("foreignCodeInfo", "foreignCodeInfo" + JSON.toJSONString(foreignCodeInfo));
        // The response must include an ID number; otherwise a toast is shown. The ID goes through
        // onSearchData, so it is sent only if it has at least 6 characters.
        if (foreignCodeInfo == null || StringUtils.isNullOrEmpty(foreignCodeInfo.getIdCardNo())) {
            ToastUtils.showLong(getString(R.string.dynamic_code_return_null));
            return;
        }
        binding.setCode(foreignCodeInfo.getIdCardNo());
        onSearchData();
    }

    private void getForeignCodeHandle(String data) {
        ForeignCodeInfoDTO dto = new ForeignCodeInfoDTO();
        dto.setAccount(getAccount());
        dto.setOperateId(getOpid());
        dto.setForeignKey(data);
        dto.setDeviceId(Global.clientId);
        dto.setToken(Utils.getUserToken());
        dto.setModuleType(3);
        // The loading dialog is shown before the request is made, and getForeignCodeHandleSuccess
        // hides it.
        showLoadingDialog();
        mPresenter.getForeignCodeHandle(dto);
        L.i("foreignCodeInfo", "foreignCodeInfo" + JSON.toJSONString(dto));
    }

}
