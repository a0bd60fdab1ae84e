/*
 * Runs the offline verification screen, swapping an entry fragment and a summary fragment in the
 * same content container. Ticket codes arrive from the Enter key, card-reader callbacks,
 * broadcasts and activity results, and go either to OfflineTicketCodeValidate.checkInOrder or to
 * setData, which stores a record through OffLineVerInfoManager and prints it. The field mstyle is
 * the shared mode flag: 1 means entry and 2 means summary, and several handlers act only in entry
 * mode. initEventAndData starts services, builds helpers and shows the entry fragment. onResume
 * and onPause restart and stop the read-card service and receiver, and onDestroy releases the
 * reader, printer and remaining services.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.index;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.interfaces.SetFragment;
import www.pft.cc.smartterminal.activity.interfaces.SetTime;
import www.pft.cc.smartterminal.activity.offline.OfflineTicketCodeValidate;
import www.pft.cc.smartterminal.activity.service.LDA8ReadcardService;
import www.pft.cc.smartterminal.activity.service.LDW280pDriveService;
import www.pft.cc.smartterminal.activity.service.LKLPrinterService;
import www.pft.cc.smartterminal.activity.service.STService;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.DataUtile;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.EmergencyVerifyActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.SpinnerBean;
import www.pft.cc.smartterminal.model.offmodel.OffOrderVer;
import www.pft.cc.smartterminal.modules.base.BaseFragmentActivity;
import www.pft.cc.smartterminal.modules.emergencyverify.offverify.OffVerifyFragment;
import www.pft.cc.smartterminal.modules.emergencyverify.offverifysum.OffVerifySumFragment;
import www.pft.cc.smartterminal.modules.verify.index.VerifyPresenter;
import www.pft.cc.smartterminal.modules.view.activity.productsearch.ProductSearchActivity;
import www.pft.cc.smartterminal.modules.view.dialog.ConfirmDialog;
import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;
import www.pft.cc.smartterminal.store.manager.OffLineVerInfoManager;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.tools.CustomKeyboard;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.utils.date.DateUtils;

//应急核销页面
public class EmergencyVerifyActivity extends BaseFragmentActivity<VerifyPresenter, EmergencyVerifyActivityBinding> implements HandleResult,SetTime, EmergencyVerifyContract.View {
    /**
     * Built in initKeyboard and bound to etCode and etNum; showCustomKeyboard calls it without a
     * null check, so initKeyboard must run before the entry tab is shown.
     */
    CustomKeyboard mCustomKeyboard; //hex键盘

    /**
     * Obtained from ReadcardFactory each time openCardHandler runs. The previous instance is
     * closed first, and the current one is closed again in onDestroy.
     */
    IReadcar mIReadcar;
    ACache mACache;
    /**
     * Created once in initObject; every print path (setData, setOfflineData, printOffLineVerInfo)
     * sends its OffOrderVer through this printer.
     */
    IPrinter mIPrinter;
    /**
     * Target of every showMessage call through mhandler. It is created in InitDialog and then
     * registered as a HandleResult source in initEventAndData.
     */
    private PDialog dialog;
    /**
     * Tells setTime which date the picker result fills: 1 writes the begin date, and any other
     * value writes the end date.
     */
    int timeType = 1;
    /**
     * Mode flag, where 1 means entry and 2 means summary. saoMaHandler and onKeyDown act only on
     * 1, clear skips on 2, and setTime returns early only on 0.
     */
    int mstyle = 1;
    /**
     * Created in initObject with this activity as both context and result handler. Scanned codes
     * from every source are passed to its checkInOrder.
     */
    OfflineTicketCodeValidate offlineTicketCodeValidate;
    final String ticketCodeNum = "1";
    /**
     * Replaced with a fresh instance before each print, so no field carries over from an earlier
     * slip.
     */
    OffOrderVer offOrderVer;
    /**
     * Date picker whose chosen value comes back through setTime, because initEventAndData
     * registers this activity as its callback.
     */
    DataUtile mDataUtile;
    /**
     * Read from the cache key "applyDid" in initObject. It is passed to the validator and saved
     * with each manual record in setData.
     */
    String aid;
    ConfirmDialog mDialog;
    /**
     * Registered in initService only when null. onPause unregisters it and sets it back to null,
     * so the next onResume registers a new one.
     */
    ReadcardBroadcastReciver mReadcardBroadcastReciver;

    /**
     * Created on first use and kept, so switching tabs reuses the same instance.
     */
    OffVerifyFragment mOffVerFragment;   //线下核销

    /**
     * Null until daySum has run offlineSum once. updateOffOrder and SendFragment(2, …) depend on
     * it existing.
     */
    OffVerifySumFragment mOffVerSumFragment;  //线下核销汇总
    /**
     * offVerifyShow calls this with style 1 to return to entry mode. Style 2 reloads the summary
     * with the current dates and status filter, which assumes the summary fragment already exists.
     */
    private SetFragment mSetFragment = new SetFragment() {
        @Override
        public void SendFragment(int style, int ids) {
            mstyle = style;
            if (mstyle == 2) {
                mOffVerSumFragment.searchData(binding.getBegintime(),binding.getEndtime(),status);
            }
        }
    };
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etNum)
    EditText etNum;

    @BindView(R.id.llTime)
    LinearLayout llTime;

    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    @BindView(R.id.llProduct)
    LinearLayout llProduct;
    @BindView(R.id.llEdit)
    LinearLayout llEdit;


    @BindView(R.id.tvFirstLabel)
    TextView tvFirstLabel;
    @BindView(R.id.tvSecondLabelBottom)
    TextView tvSecondLabelBottom;


    @BindView(R.id.tvFirstLabelBottom)
    TextView tvFirstLabelBottom;
    @BindView(R.id.tvSecondLabel)
    TextView tvSecondLabel;

    @BindView(R.id.tvUpdateOffOrder)
    TextView tvUpdateOffOrder;

    @BindView(R.id.snStatus)
    Spinner snStatus;

    //判斷服務是否加載完成，1.2秒以內不再次連接
    Intent mLDA8ReadcardService = null;
    /**
     * Start time of the LDA8 read-card service, checked by saoMa. For example, if the service
     * started at 10000 ms, a tap at 10900 ms shows the initializing toast and a tap at 11300 ms
     * opens the reader.
     */
    long mLDA8ReadcardServiceLoadingTime = 0;
    /**
     * Time of the previous LKLPrinterService broadcast, used by the receiver to drop broadcasts
     * that come less than 2000 ms apart.
     */
    long lastTime = 0;
    /**
     * Service intents are kept so they can be stopped later; null means the service has not been
     * started. initService checks these for null before starting a service.
     */
    Intent mLKLPrinterService = null;

    Intent mSTService = null;
    Intent mLDW280pDriveService = null;

    @Override
    protected int getLayout() {
        return R.layout.emergency_verify_activity;
    }

    /*更新线下核销*/
    @OnClick(R.id.tvUpdateOffOrder)
    public void updateOffOrder(View view) {
        // AntiShake rejects rapid repeat taps on the same view id and shows a toast instead of
        // running the upload twice.
        if (AntiShake.check(view.getId())) {
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        // The summary fragment exists only after the summary tab has been opened, so uploading
        // before that only shows a message.
        if (mOffVerSumFragment == null) {
            showMessage(getString(R.string.offline_msg));
            return;
        }
        // A total of zero means there are no offline records to upload, so a toast is shown and
        // upOffVerOrder is not called.
        if(mOffVerSumFragment.totalVerifyNum==0){
            ToastUtils.showLong(getString(R.string.delete_offline_no_data));
            return;
        }
        mOffVerSumFragment.upOffVerOrder();
    }


    /**
     * Shows the entry fragment and sets both dates to today in yyyy-MM-dd, the form checkQueryTime
     * parses back. With both dates on the same day the first summary query has a span of zero.
     */
    public void InitDialog() {
        dialog = new PDialog(this);
        offVerifyShow();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        binding.setBegintime(sdf.format(new Date()));
        binding.setEndtime(sdf.format(new Date()));
    }

    /*显示线下核销页*/
    private void offVerifyShow() {
        // replace removes whatever fragment currently fills id_content. The fragment is given this
        // activity before the commit so it can call back into it.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mOffVerFragment == null) {
            mOffVerFragment = new OffVerifyFragment();
        }
        mOffVerFragment.setActivity(this);
        ft.replace(R.id.id_content, mOffVerFragment);
        change(0);
        ft.commit();
        // Resets the mode to 1 through the callback, so input handlers that act only in entry mode
        // work again.
        mSetFragment.SendFragment(1, 0);
    }



    /**
     * Switches to the entry layout: the edit row and product selector are shown, and the time,
     * search and upload controls are hidden. It then shows the entry fragment and the keyboard.
     */
    @OnClick(2131231345)
    public void collection(View view) {
        llEdit.setVisibility(View.VISIBLE);
        llTime.setVisibility(View.GONE);
        llProduct.setVisibility(View.VISIBLE);
        llSearch.setVisibility(View.GONE);
        llProduct.setEnabled(true);
        tvUpdateOffOrder.setVisibility(View.GONE);

        offVerifyShow();
        showCustomKeyboard();
    }

    /**
     * The mode is set to 2 first, so scans and field clearing are ignored while the summary is
     * shown. Then the layout switches, the keyboard is hidden and the summary loads.
     */
    @OnClick(2131231468)
    public void daySum(View view) {
        mstyle = 2;
        llEdit.setVisibility(View.GONE);
        llTime.setVisibility(View.VISIBLE);
        llSearch.setVisibility(View.VISIBLE);
        llProduct.setVisibility(View.INVISIBLE);
        llProduct.setEnabled(false);
        tvUpdateOffOrder.setVisibility(View.VISIBLE);
        hideCustomKeyboard();
        offlineSum();
    }

    @BindView(R.id.llScanQrcode)
    LinearLayout llScanQrcode;
    @OnClick(R.id.llProduct)
    public void getOutProduct(View view) {
        // Same repeat-tap guard as the upload button. Without products a message is shown, but the
        // search screen still opens.
        if (AntiShake.check(view.getId())) {
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        if(Global._CurrentUserInfo.getTheProducts()==null||Global._CurrentUserInfo.getTheProducts().isEmpty()) {
            showMessage(getString(R.string.productNull));
        }
        try {
            // The current product id lets the search screen know the current selection. It is an
            // empty string when there is no product or no id.
            String currProductId= "";
            if (Global._ProductInfo != null && Global._ProductInfo.getId() != null) {
                currProductId= Global._ProductInfo.getId();
            }
            Intent intent = new Intent(this, ProductSearchActivity.class);
            intent.putExtra("from", 3);
            intent.putExtra("currentId",currProductId);
            intent.putExtra("productInfos", "");
            intent.putExtra("type", 1);
            // Request code 2 is handled in onActivityResult, which reads the terminalnos_val and
            // productInfo extras returned by the search screen.
            startActivityForResult(intent, 2);

        } catch (Exception ee) {
            L.e(ee);
        }
    }

    /**
     * 修改screen editText
     */
    private void clear() {
        // Empties the code and number fields for the next entry. It does nothing in summary mode
        // or once the activity is finishing, and posts its work to the UI thread because it is
        // called from handlers and callbacks.
        if (isFinishing()) return;
        if(2==mstyle)return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Focus returns to the code field so the next keypad input lands there; any
                    // exception from the view is ignored.
                    if(etCode!=null){etCode.requestFocus();};
                }catch (Exception ex){}
                if (binding != null) {

                    binding.setCode("");
                    binding.setNumber("");
                }
            }
        });
    }

    @OnClick(R.id.llScanQrcode)
    public void saoMa(View view) {
        // The reader opens only after 1200 ms have passed since the LDA8 service started. That
        // service is stopped first, and the activity travels in the message so the handler can use
        // it as the result target.
        if(System.currentTimeMillis() - mLDA8ReadcardServiceLoadingTime > 1200){
            this.stopService();

            Message message = new Message();
            message.obj = this;
            openCardHandler.sendMessage(message);
        }else{
            Utils.Toast(this,"service is initializing");
        }
    }

    Handler openCardHandler =  new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the HandleResult that will receive reader output through onresult. The
            // old reader is closed before the factory supplies a new one, which is set to false
            // for front/back and then opened.
            HandleResult activity = (HandleResult)msg.obj;
            if (mIReadcar != null)
                mIReadcar.close();
            mIReadcar = ReadcardFactory.getReadcardInstance(EmergencyVerifyActivity.this,activity);
            mIReadcar.setFrontOrBack(false);
            mIReadcar.openReadcard();
        }
    };

    public void Show() {
        showLoadingDialog();

    }

    //扫码结果处理
    Handler saoMaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            // Receives decoded values under the key "value" from onresult and the LKL broadcast.
            // Empty values are dropped, and only in entry mode does it show loading, display the
            // code and run validation.
            Bundle data = msg.getData();
            String val = data.getString("value");
            if (Utils.isEmpty(val)) return;
            if (mstyle == 1) {
                Show();
                binding.setCode(val);
                offlineTicketCodeValidate.checkInOrder(val);
            }
        }
    };

    public void hide() {
        hideLoadingDialog();

    }


    /**
     * Tab indicator: 0 highlights the first label and its underline, and 1 highlights the second.
     * Any other tag leaves the colors unchanged.
     */
    private void change(int tag) {
        if (tag == 0) {
            tvFirstLabel.setTextColor(0xFF32B4FF);
            tvFirstLabelBottom.setBackgroundColor(0xFF32B4FF);

            tvSecondLabel.setTextColor(0xFF303133);
            tvSecondLabelBottom.setBackgroundColor(0xFFFFFFFF);
        } else if (tag == 1) {
            tvFirstLabel.setTextColor(0xFF303133);
            tvFirstLabelBottom.setBackgroundColor(0xFFFFFFFF);

            tvSecondLabel.setTextColor(0xFF32B4FF);
            tvSecondLabelBottom.setBackgroundColor(0xFF32B4FF);
        }
    }

    /**
     * timeType is set before the picker opens so setTime knows which date the result fills; the
     * end-date handler below sets 2 the same way.
     */
    @OnClick(2131231473)
    public void setBegintime(View view) {
        timeType = 1;
        mDataUtile.show();
    }

    @OnClick(2131231474)
    public void setEndtime(View view) {
        timeType = 2;
        mDataUtile.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the CTAQ7 model the L1 key acts like a tap on the scan button, and returning false
        // ends handling of that key here.
        if(Global._PhoneModelType!=null&& Global._PhoneModelType.equals(Enums.PhoneModelType.CTAQ7)){
            if(keyCode==KeyEvent.KEYCODE_BUTTON_L1){
                scan();
                return false;
            }
        }
        // Enter submits manual entry. It does nothing unless the screen is in entry mode, and a
        // product must be selected first.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            try {
                if(mstyle==1){
                    if(Global._ProductInfo==null){
                        showMessage(getString(R.string.choose_product));
                        return false;
                    }

                    if(!StringUtils.isNullOrEmpty(binding.getCode())){
                        String newTicketCode=binding.getCode().trim().replace("\n","");
                        // A 20-character code starting with "90" goes to the validator instead of
                        // being saved directly. The number field is not needed for this path.
                        if (newTicketCode.startsWith("90") && 20==(newTicketCode.length())){
                            offlineTicketCodeValidate.checkInOrder(newTicketCode);
                            return false;
                        }
                    }

                    // Otherwise both fields are required, and only 6- or 8-character codes are
                    // saved. For example, "123456" with number "2" is stored and printed, while
                    // "12345" gets the length error.
                    if (StringUtils.isNullOrEmpty(binding.getCode()) || StringUtils.isNullOrEmpty(binding.getNumber())) {
                        showMessage(getString(R.string.err_outoffver));
                    } else {
                        String newTicketCode=binding.getCode().trim().replace("\n","");
                        String newTicketNum=binding.getNumber().trim().replace("\n","");
                        if (newTicketCode.length() == 6 || newTicketCode.length()==8) {
                            Show();
                            setData(newTicketCode,newTicketNum);
                        }else {
                            showMessage(getString(R.string.err_code_length));
                        }
                    }
                }
            } catch (Exception ex) {
                showMessage(getString(R.string.verify_error) + ex.getMessage());
            } finally {
                // Runs after every Enter, including the early returns above, so the fields are
                // reset and the loading dialog is hidden in every case.
                clear();
                hide();
            }
        }
        // A null event returns false instead of reaching the superclass handler.
        if (event == null) return false;
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Simulates a tap on the scan button, so the 1200 ms service gate in saoMa applies here too.
     */
    private void scan() {
        try{

            if (llScanQrcode == null) return;
            llScanQrcode.performClick();
        }catch (Exception ee){
            L.e(ee);
        }
    }

    /**
     * Builds the status filter with the keys "", "0", "1", "2" and "-1". Each selection stores its
     * key in status, hides the upload button for "1" and "2", and reloads the summary when the
     * date range passes checkQueryTime.
     */
    private void initSpinner() {
        List<SpinnerBean> dataList = new ArrayList();
        dataList.add(new SpinnerBean("",getString(R.string.synchronize_all_status)));
        dataList.add(new SpinnerBean("0",getString(R.string.not_updata)));
        dataList.add(new SpinnerBean("1",getString(R.string.updated)));
        dataList.add(new SpinnerBean("2",getString(R.string.no_synchronize)));
        dataList.add(new SpinnerBean("-1",getString(R.string.synchronize_failed)));
        repairAdapter = new ArrayAdapter<SpinnerBean>(this, android.R.layout.simple_spinner_item, dataList);
        repairAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        snStatus.setAdapter(repairAdapter);
        snStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                status =  ((SpinnerBean)snStatus.getSelectedItem()).getKey();

                if("1".equals(status) || "2".equals(status)){
                    tvUpdateOffOrder.setVisibility(View.GONE);
                }else{
                    tvUpdateOffOrder.setVisibility(View.VISIBLE);
                }
                if(!checkQueryTime()){
                    return;
                }
                //查询线下合并信息
                mOffVerSumFragment.searchData(binding.getBegintime(), binding.getEndtime(), status);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
    private ArrayAdapter<SpinnerBean> repairAdapter;
    /**
     * The empty key selects all statuses. This value is sent with every searchData call from this
     * activity.
     */
    private String status = "";
    /**
     * Puts the summary fragment, created once, into the content container, highlights the second
     * tab and rebuilds the status spinner each time it runs.
     */
    public void offlineSum() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mOffVerSumFragment == null) {
            mOffVerSumFragment = new OffVerifySumFragment();
        }
        mOffVerSumFragment.setActivity(this);
        ft.replace(R.id.id_content, mOffVerSumFragment);
        change(1);
        ft.commit();
        initSpinner();
    }

    @OnClick(R.id.ivTitleBack)
    public void verBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the reader, stops every service intent that is still set and shuts down the
        // printer adapter before the superclass teardown.
        if(mIReadcar != null){
            mIReadcar.close();
        }
        if(mLKLPrinterService != null){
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
        if(mIPrinter!=null&&mIPrinter instanceof PrinterSouthAdapter){
            ((PrinterSouthAdapter) mIPrinter).destroyPrint();
        }
        // The scanner receiver is registered only on the L2 model in initEventAndData, so it is
        // unregistered under the same condition.
        if(Global._PhoneModelType==Enums.PhoneModelType.L2&&receiver!=null){
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }


    /**
     * Dispatches on result type after hiding loading, and returns early if the message is empty.
     * Readcard 200 forwards the value to saoMaHandler, and PDialog 400 hides loading after 500 ms.
     * PDialog 201 is ignored, and other PDialog codes show the message and clear the fields.
     */
    @Override
    public void onresult(HandleResultType type, String code, String message) {
        if (isFinishing()) return;
        hide();
        if(Utils.isEmpty(message)) return;
        if (type == HandleResultType.Readcard) {
            // code is compared with equals, so callers must supply a non-null code whenever the
            // message is non-empty.
            if (code.equals("200")) {
                Message msg = new Message();
                Bundle data = new Bundle();
                data.putString("value", message);
                msg.setData(data);
                saoMaHandler.sendMessage(msg);
            }
        }
        // For printer results, 200 does nothing. 300 parses the message as a record and prints it,
        // and 400 treats the message as a ticket code saved with number "1". Any other code shows
        // the message, and the fields are cleared after every non-200 result.
        if (type == HandleResultType.Printer) {
            if (code.equals("200")) {
                return;
            }
            if (code.equals("300")) {
                setOfflineData(message);
                showMessage(getString(R.string.order_success));
            } else if (code.equals("400")) {
                setData(message, "1");
                showMessage(getString(R.string.order_success));
            } else {
                showMessage(message);
            }
            clear();
        }
        if (type == HandleResultType.PDialog) {
            if (!code.equals("201")) {
                if (code.equals("400")) {
                    hideLoadingDialog(500);
                } else {
                    showMessage(message);
                    clear();
                }
            }
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        // The title comes from the current product, falling back to the default offline-verify
        // string when there is no product, no title, or an exception occurs.
        try {
            if (Global._ProductInfo != null && Global._ProductInfo.getTitle() != null) {
                binding.setTitle(Global._ProductInfo.getTitle());
            } else {
                binding.setTitle(getString(R.string.outoffver));
            }
        } catch (Exception ee) {
            binding.setTitle(getString(R.string.outoffver));
            L.e(ee);
        }

        mDataUtile = new DataUtile(this);
        mDataUtile.setCallBack(this);


        binding.setLabel1(getString(R.string.outoff_ver));
        binding.setLabel2(getString(R.string.offline_verify_summer));

        // The order matters: initObject needs the cached id before building the validator, and
        // InitDialog must create dialog before it is wired as a handler here.
        initService();
        initObject();
        InitDialog();
        initKeyboard();
        if (dialog != null) {
            dialog.setHandleResult(this);
        }
        if(Global._PhoneModelType == Enums.PhoneModelType.L2){
            registerReceiver();
        }

    }

    /**
     * Starts the model-specific services, each only if its intent is still null. LDA8 starts both
     * the read-card and LKL printer services. Because onResume calls this again, the null checks
     * prevent duplicate starts and duplicate receiver registration.
     */
    private void initService(){
        if (mLDA8ReadcardService == null && Global._PhoneModelType == Enums.PhoneModelType.LDA8) {
            mLDA8ReadcardService = new Intent(this, LDA8ReadcardService.class);
            this.startService(mLDA8ReadcardService);
            // Recorded so saoMa can wait 1200 ms before reopening the reader on this service.
            mLDA8ReadcardServiceLoadingTime = System.currentTimeMillis();
        }
        if(Global._PhoneModelType == Enums.PhoneModelType.LKLV8 || Global._PhoneModelType == Enums.PhoneModelType.LDA8 ){
            if(mLKLPrinterService==null){
                mLKLPrinterService = new Intent(this, LKLPrinterService.class);
                this.startService(mLKLPrinterService);
            }
        }else if(Global._PhoneModelType == Enums.PhoneModelType.LDW280p){
            if (mLDW280pDriveService == null) {
                mLDW280pDriveService = new Intent(this, LDW280pDriveService.class);
                this.startService(mLDW280pDriveService);
            }
        } else if(Global._PhoneModelType == Enums.PhoneModelType.STV8_4 || Global._PhoneModelType == Enums.PhoneModelType.K9){
            if (mSTService == null) {
                mSTService = new Intent(this, STService.class);
                this.startService(mSTService);
            }

        }
        // One receiver handles the LKL printer, ID-card and decode-data actions. onPause removes
        // it.
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            intentFilter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            intentFilter.addAction("android.intent.ACTION_DECODE_DATA");
            this.registerReceiver(mReadcardBroadcastReciver, intentFilter);
        }
    }

    /**
     * aid is read from the cache before the validator is built because the validator takes it in
     * its constructor; the printer uses this activity as its result handler.
     */
    private void initObject() {
        offOrderVer = new OffOrderVer();
        mACache = ACache.get();
        aid = mACache.getAsString("applyDid");
        mIPrinter = PrinterFactory.getPrinterInstance(this, this);
        offlineTicketCodeValidate = new OfflineTicketCodeValidate(this, this, aid);
    }


    /**
     * Stops only the LDA8 read-card service and clears its intent so initService can start it
     * again.
     */
    private void stopService() {
        if (mLDA8ReadcardService != null) {
            this.stopService(mLDA8ReadcardService);
            mLDA8ReadcardService = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Posts the text to mhandler, which was created on the main thread with the activity, so
     * dialog.setMessage runs there even when called from another thread.
     */
    private void showMessage(String message) {
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString("value", message);
        msg.setData(data);
        mhandler.sendMessage(msg);
    }

    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String val = data.getString("value");
            dialog.setMessage(val);
        }
    };

    /**
     * Saves a manually entered code with the current time in yyyy-MM-dd HH:mm:ss, then prints a
     * slip. Missing product, setting or user globals become empty strings. The record is stored
     * before printing, so it is already saved when printOffVerData runs.
     */
    private void setData(String code, String Number) {
        String ti = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        showMessage(getString(R.string.order_success));
        String salerid = Global._ProductInfo != null ? Global._ProductInfo.getSalerid() : "";
        String subTerminal = Global._SystemSetting != null ? Global._SystemSetting.getSubTerminal() : "";
        String name = Global._CurrentUserInfo != null ? Global._CurrentUserInfo.getUserName() : "";
        OffLineVerInfoManager.getInstance().saveOffLineVerInfo(subTerminal, code, Number, name, ti, "0", "0", salerid, aid);

        offOrderVer = new OffOrderVer();
        offOrderVer.setTerminal(subTerminal);
        offOrderVer.setCode(code);
        offOrderVer.setNum(Number);

        offOrderVer.setOperationname(name);
        offOrderVer.setVertime(ti);
        offOrderVer.setStatus("0");

        mIPrinter.printOffVerData(offOrderVer);
        hideLoadingDialog();
    }

    /**
     * Used for printer result 300: the message is JSON that Gson turns into OffLineVerInfo. Its
     * order code, count and time are printed without saving another record, and no status is set
     * on the slip.
     */
    private void setOfflineData(String message) {

        String subTerminal = Global._SystemSetting != null ? Global._SystemSetting.getSubTerminal() : "";
        String name = Global._CurrentUserInfo != null ? Global._CurrentUserInfo.getUserName() : "";

        OffLineVerInfo verInfo = new Gson().fromJson(message, OffLineVerInfo.class);

        offOrderVer = new OffOrderVer();
        offOrderVer.setTerminal(subTerminal);
        offOrderVer.setCode(verInfo.getOffOrder());
        offOrderVer.setNum(verInfo.getVernum());
        offOrderVer.setOperationname(name);
        offOrderVer.setVertime(verInfo.getVertime());
        mIPrinter.printOffVerData(offOrderVer);

    }

    /**
     * Portrait mode uses the hexkbd layout and landscape uses hexkbd_h. Both edit fields share the
     * one keyboard.
     */
    private void initKeyboard(){
        if(Global._EnablePortraitScreen){
            mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, R.xml.hexkbd);
        }else{
            mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, R.xml.hexkbd_h);
        }

        mCustomKeyboard.registerEditText(etCode);
        mCustomKeyboard.registerEditText(etNum);
    }

    public void showCustomKeyboard(){
        mCustomKeyboard.showCustomKeyboard(etCode);
    }

    /**
     * Posted to the UI thread and skipped while finishing. The null check covers the case where
     * initKeyboard has not run.
     */
    public void hideCustomKeyboard(){
        if(isFinishing()) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(null != mCustomKeyboard){
                    mCustomKeyboard.hideCustomKeyboard();
                }
            }
        });

    }
    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // Restarts the services and receiver that onPause stopped.
        super.onResume();
        initService();
    }
    @Override
    protected void onPause() {
        // Stops the LDA8 service and unregisters the receiver, clearing both references so
        // initService recreates them on resume.
        this.stopService();
        if (mReadcardBroadcastReciver != null) {
            this.unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
        super.onPause();
    }

    private class ReadcardBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                // LKL broadcasts are debounced, and lastTime is updated on every broadcast. For
                // example, arrivals at 5000, 6500 and 9000 ms: the first passes, the second is
                // dropped at 1500 ms, and the third passes at 2500 ms.
                if (action.equals("www.pft.cc.smartterminal.activity.service.LKLPrinterService")) {
                    long tt = (System.currentTimeMillis() - lastTime);
                    lastTime = System.currentTimeMillis();
                    if (tt > 2000) {
                        String data = intent.getStringExtra("code");
                        Message msg = new Message();
                        Bundle da = new Bundle();
                        da.putString("value", data);
                        msg.setData(da);
                        saoMaHandler.sendMessage(msg);
                    }
                } else if (action.equals("android.intent.ACTION_DECODE_DATA")) {
                    if (isFinishing()) return;
                    String data = intent.getStringExtra("barcode_string");
                    String newTicketCode = ScanCodeHandle.getInstance().formatScanCodeData(data);
                    if (StringUtils.isNullOrEmpty(newTicketCode)) return;
                    binding.setCode(newTicketCode);
                    offlineTicketCodeValidate.checkInOrder(newTicketCode);
                }

            } catch (Exception ee) {
                // Any failure while handling a broadcast is shown to the user through the dialog
                // as well as logged.
                String message = AuctionException.getMessage(ee);
                showMessage(message);
                L.e(ee);
            }

        }
    }

    /**
     * Picker callback: it writes the begin or end date according to timeType, then reloads the
     * summary if the range is valid and the summary fragment exists.
     */
    @Override
    public void setTime(String time) {
        if (mstyle == 0) return;
        if (timeType == 1) {
            binding.setBegintime(time);
        } else {
            binding.setEndtime(time);
        }
        //查询线下合并信息
        if(!checkQueryTime()){
            return;
        }
        if (mOffVerSumFragment != null) {
            mOffVerSumFragment.searchData(binding.getBegintime(), binding.getEndtime(), status);
        }
    }



    /**
     * Reprints a stored record. Terminal, operator, time and status are copied only when non-null.
     * With a code present, num is used and vernum is the fallback; otherwise the order number and
     * num are used. Errors are logged, not shown.
     */
    public void printOffLineVerInfo(OffLineVerInfo vorder) {
        offOrderVer = new OffOrderVer();

        try {
            if (vorder.getTerminal() != null) {
                offOrderVer.setTerminal(vorder.getTerminal());
            }
            if(!StringUtils.isNullOrEmpty(vorder.getCode())){
                offOrderVer.setCode(vorder.getCode());

                if (vorder.getNum() != null) {
                    offOrderVer.setNum(vorder.getNum());
                }else {
                    offOrderVer.setNum(vorder.getVernum());
                }
            }else {
                offOrderVer.setCode(vorder.getOffOrder());
                offOrderVer.setNum(vorder.getNum());
            }
            if (vorder.getOperationname() != null) {
                offOrderVer.setOperationname(vorder.getOperationname());
            }
            if (vorder.getVertime() != null) {
                offOrderVer.setVertime(vorder.getVertime());
            }
            if (vorder.getStatus() != null) {
                offOrderVer.setStatus(vorder.getStatus());
            }
            mIPrinter.printOffVerData(offOrderVer);

        } catch (Exception ee) {
            L.e(ee);
        }
    }

    /**
     * libload defaults to true, so any result without that extra is first tried as scan text. A
     * non-null formatted code is validated and ends handling before the request-code checks run.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data == null) return;
        if (data.getBooleanExtra("libload", true)) {  //验票
            String dateStr=data.getStringExtra("txtResult");
            String newTicketCode = ScanCodeHandle.getInstance().formatScanCodeData(dateStr);
            if (newTicketCode != null) {

                binding.setCode(newTicketCode);
                offlineTicketCodeValidate.checkInOrder(newTicketCode);
                return;
            }
        }
        // Request 1 carries the scanned text in the "result" extra, which is validated directly.
        if (requestCode == 1) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");
            binding.setCode(scanResult);
            offlineTicketCodeValidate.checkInOrder(scanResult);
        }

        // Request 2 returns from product search: with a non-blank terminal value and product JSON,
        // the title is updated and the product is stored through ACacheKey.
        if (requestCode == 2) {
            String newTerminalno = data.getStringExtra("terminalnos_val");
            String productInfo = data.getStringExtra("productInfo");

            if (newTerminalno!= null && newTerminalno.trim().length() > 0 && !StringUtils.isNullOrEmpty(productInfo)) {
                binding.setTitle(newTerminalno.trim());
                ACacheKey.setCurrentProduct(JSON.parseObject(productInfo, ProductInfo.class));
            }
        } else if (requestCode == 3) {
            scanQrCodeBySunmi(requestCode, data);
        }

    }

    /**
     * Request 3 extracts the scan result through SunmiUtils and sends it to the validator like the
     * other scan paths.
     */
    private void scanQrCodeBySunmi(int requestCode, Intent data) {
        String scanResult = SunmiUtils.getScanQrCodeBySunmi(requestCode, data);
        binding.setCode(scanResult);
        offlineTicketCodeValidate.checkInOrder(scanResult);
    }

    /*register broadcast for scanning qrocde by L2*/
    private void registerReceiver() {
        // Registered only on the L2 model. This receiver only fills the code field; the user still
        // submits with Enter.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(receiver, filter);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String data = intent.getStringExtra("data");
            if (!(data == null || data.isEmpty())) {
                String newTicketCode = ScanCodeHandle.getInstance().formatScanCodeData(data);
                binding.setCode(newTicketCode);
            }
        }
    };


    /**
     * Allows a summary query only when both dates are set, the begin date is not after the end
     * date, and the DateUtils.getTimeDiffence result is at most 31. Each failure shows its own
     * toast and returns false so callers skip searchData.
     */
    private boolean checkQueryTime(){
        if (StringUtils.isNullOrEmpty(binding.getBegintime()) || StringUtils.isNullOrEmpty(binding.getEndtime())) {
            ToastUtils.showToast("请先选择时间");
            return false;
        }
        //时间设置不能大于31天
        Calendar startTime = Calendar.getInstance();
        startTime.setTime(DateUtils.formatYmdStrToDate(binding.getBegintime()));
        Calendar endTime = Calendar.getInstance();
        endTime.setTime(DateUtils.formatYmdStrToDate(binding.getEndtime()));
        if(startTime.getTimeInMillis() > endTime.getTimeInMillis()){
            ToastUtils.showToast("开始时间不能大于结束时间");
            return false;
        }
        long diff = DateUtils.getTimeDiffence(startTime.getTimeInMillis(),endTime.getTimeInMillis());
        if(diff > 31){
            ToastUtils.showToast("查询时间跨度不能超过31天");
            return false;
        }

        return true;
    }
}
