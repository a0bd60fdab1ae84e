/*
 * Shows the printer settings screen, where steppers and a print time field edit a copy of
 * Global._PrinterSetting. Save writes the copy to the local cache under "printersettig", makes it
 * the global setting and uploads it through the presenter. A successful upload closes the screen,
 * and a failed one shows a toast and leaves the screen open. Back closes the screen without
 * saving. The print merge toggle stores its value at once, apart from Save. The screen also closes
 * when an EventBus MessageEvent of type 123 arrives.
 */
package www.pft.cc.smartterminal.modules.setting.printer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.AddAndSubView;
import www.pft.cc.smartterminal.core.EditTextView;
import www.pft.cc.smartterminal.databinding.PrinterSettingActivityBinding;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.PrinterSetting;
import www.pft.cc.smartterminal.model.event.MessageEvent;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;

public class PrinterSettingActivity extends BaseActivity<PrinterSettingPresenter, PrinterSettingActivityBinding> implements PrinterSettingContract.View {


    /**
     * Local key-value cache, set in initView; Save writes the serialized settings to it.
     */
    ACache mACache;




    @BindView(R.id.llContext1)
    LinearLayout linearLayout1;
    @BindView(R.id.llContext2)
    LinearLayout linearLayout2;
    @BindView(R.id.llContext3)
    LinearLayout linearLayout3;
    @BindView(R.id.llContext4)
    LinearLayout linearLayout4;
    @BindView(R.id.llContext5)
    LinearLayout linearLayout5;
    @BindView(R.id.llContext6)
    LinearLayout linearLayout6;
    @BindView(R.id.llPrinttime)
    LinearLayout printtime;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.tvTextView)
    TextView tvTextView;
    @BindView(R.id.llTextView)
    LinearLayout llTextView;
    @BindView(R.id.tbPrintMerger)
    ToggleButton tbPrintMerger;

    /**
     * Working copy that every stepper listener edits; it replaces Global._PrinterSetting only on
     * Save, so leaving by back discards the edits.
     */
    PrinterSetting mPrinterSetting;

    @Override
    protected int getLayout() {
        return R.layout.printer_setting_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initView();
        initButtonEvent();
    }

    /**
     * Hides the search box and turns the header's text button into Save. The copy is built before
     * initPrinter and PrintTime run, because both read their starting values from it. EventBus
     * registration comes last.
     */
    protected void initView() {
        llSearch.setVisibility(View.GONE);
        llTextView.setVisibility(View.VISIBLE);
        tvTextView.setText(getResources().getString(R.string.save));
        binding.setTitleName(getResources().getString(R.string.printer_setting));
        mACache = ACache.get();
        // This is a copy of Global._PrinterSetting. Stepper changes reach the global settings
        // only when Save is pressed.
        Gson gson = new Gson();
        mPrinterSetting = gson.fromJson(gson.toJson(Global._PrinterSetting), PrinterSetting.class);
        binding.setPrinterSettingInfo(mPrinterSetting);
        initPrinter();
        PrintTime();
        //启动EventBus注册
        EventBus.getDefault().register(this);
    }



    /**
     * Adds one stepper per numeric setting to its container; each starts from the copy's value and
     * writes every change straight back into the copy.
     */
    private void initPrinter(){
        //打印灰度 打印机打印灰度
        AddAndSubView printerGray = new AddAndSubView(this);
        // The I900S model allows gray only up to 4, so a stored value above that is lowered first
        // (for example 10 becomes 4) and the stepper starts inside its range. Other models allow
        // up to 20.
        if(Enums.PhoneModelType.I900S.equals(Global._PhoneModelType)){
            if (mPrinterSetting != null && mPrinterSetting.getPrinterGray() >= 4) {
                mPrinterSetting.setPrinterGray(4);
            }
            printerGray.setNum(mPrinterSetting.getPrinterGray());
            printerGray.setMaxNum(4);
        }else{
            printerGray.setNum(mPrinterSetting.getPrinterGray());
            printerGray.setMaxNum(20);
        }
        linearLayout1.addView(printerGray);
        printerGray.setOnNumChangeListener(new AddAndSubView.OnNumChangeListener() {
            @Override
            public void onNumChange(View view, int num) {
               mPrinterSetting.setPrinterGray(num);
            }
        });

        //票据打印张数
        AddAndSubView sprinterNum = new AddAndSubView(this);
        // Ticket, customer and the two verification copy counts all share the range 0 to 5.
        sprinterNum.setMinNum(0);
        sprinterNum.setNum(mPrinterSetting.getSprinterNum());
        sprinterNum.setMaxNum(5);
        linearLayout2.addView(sprinterNum);
        sprinterNum.setOnNumChangeListener(new AddAndSubView.OnNumChangeListener() {
            @Override
            public void onNumChange(View view, int num) {
               mPrinterSetting.setSprinterNum(num);
            }
        });

        //客户票打印张数
        AddAndSubView cprinterNum = new AddAndSubView(this);
        cprinterNum.setMinNum(0);
        cprinterNum.setNum(mPrinterSetting.getCprinterNum());
        cprinterNum.setMaxNum(5);
        linearLayout3.addView(cprinterNum);
        cprinterNum.setOnNumChangeListener(new AddAndSubView.OnNumChangeListener() {
            @Override
            public void onNumChange(View view, int num) {
                mPrinterSetting.setCprinterNum(num);
            }
        });

        //核销时票据打印张数
        AddAndSubView sprinterverify = new AddAndSubView(this);
        sprinterverify.setMinNum(0);
        sprinterverify.setNum(mPrinterSetting.getSprinterVerifyNum());
        sprinterverify.setMaxNum(5);
        linearLayout5.addView(sprinterverify);
        sprinterverify.setOnNumChangeListener(new AddAndSubView.OnNumChangeListener() {
            @Override
            public void onNumChange(View view, int num) {
                mPrinterSetting.setSprinterVerifyNum(num);
            }
        });


        //核销时客户票打印张数
        AddAndSubView cprinterverifyNum = new AddAndSubView(this);
        cprinterverifyNum.setMinNum(0);
        cprinterverifyNum.setNum(mPrinterSetting.getCprinterVerifyNum());
        cprinterverifyNum.setMaxNum(5);
        linearLayout6.addView(cprinterverifyNum);
        cprinterverifyNum.setOnNumChangeListener(new AddAndSubView.OnNumChangeListener() {
            @Override
            public void onNumChange(View view, int num) {
                mPrinterSetting.setCprinterVerifyNum(num);
            }
        });




        //票据打印行间距
        AddAndSubView lineSpace = new AddAndSubView(this);
        // Line spacing is bounded to 30 through 50.
        lineSpace.setMinNum(30);
        lineSpace.setNum(mPrinterSetting.getLineSpace());
        lineSpace.setMaxNum(50);
        linearLayout4.addView(lineSpace);
        lineSpace.setOnNumChangeListener(new AddAndSubView.OnNumChangeListener() {
            @Override
            public void onNumChange(View view, int num) {
                mPrinterSetting.setLineSpace(num);
            }
        });
    }

    /**
     * Adds the print time field, which reports whole numbers into the copy the same way the
     * steppers do.
     */
    private void PrintTime() {
        //票据打印时间显示
        EditTextView edPrintTime = new EditTextView(this);
        edPrintTime.setNum(mPrinterSetting.getPrinttime());
        printtime.addView(edPrintTime);
        edPrintTime.setOnNumChangeListener(new EditTextView.OnNumChangeListener() {
            @Override
            public void onNumChange(View view, int num) {
                mPrinterSetting.setPrinttime(num);
            }
        });
    }

    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Only type 123 is acted on; it closes the screen without saving.
        if(event.getType() == 123)
        {

            finish();
        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters so the destroyed activity receives no more events; the isRegistered check
        // skips unregistering when registration never happened.
        super.onDestroy();
        //解绑eventbus
        if(EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick({R.id.llBack, R.id.llTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                // Back leaves without saving, so the copy is dropped and the global setting stays
                // as it was.
                this.finish();
                break;
            case R.id.llTextView:
                //保存
                String printersettigJson;
                // If serialization fails, the error is shown and nothing is cached, made global or
                // uploaded.
                try
                {
                    printersettigJson  =   new Gson().toJson(mPrinterSetting);
                }
                catch (Exception ex)
                {
                    showErrorMsg(AuctionException.getMessage(ex));
                    return;
                }
                this.mACache.put("printersettig", printersettigJson);
                // The cache and the global setting change before the upload, so a failed or
                // skipped upload still leaves the new settings in effect on this device.
                Global._PrinterSetting =mPrinterSetting;
                saveSetting();
                break;
        }
    }


    private void saveSetting(){
        // Without a logged-in user or a token, the upload is skipped and a login timeout toast is
        // shown.
        if(Global._CurrentUserInfo == null || StringUtils.isNullOrEmpty(Global.userToken))
        {
            ToastUtils.showShort(getString(R.string.login_timeout));
            return;
        }
        String clientId = Global.clientId;
        String uId = "";
        // uid falls back to empty when the login result or its uid is missing.
        if(Global._CurrentUserInfo.getLoginAndroidResult()!=null&&Global._CurrentUserInfo.getLoginAndroidResult().getUid()!=null){
            uId = Global._CurrentUserInfo.getLoginAndroidResult().getUid();
        }
        // Serializes the global setting, which is now the working copy, with fastjson for the
        // request.
        String setting = JSON.toJSONString(Global._PrinterSetting);
        String loginName = Global._CurrentUserInfo.getUserName();
        String loginToken = Global.userToken;
        mPresenter.savePrintSetting(clientId,uId,setting,loginName,loginToken);
    }

    @Override
    public void savePrintSettingSuccess() {
        if(Global._PrinterSetting!=null){
            // Stores the close-get-ticket flag in its own cache entry only after the server has
            // accepted the settings.
            ACache.get().put("printCloseGetTicketTitle",Global._PrinterSetting.isCloseGetPrintTicket());
        }
        finish();
        ToastUtils.showShort(getString(R.string.saveSuccess));
    }

    @Override
    public void savePrintSettingFail(String msg) {
        // The screen stays open so the user can retry; on network errors the presenter passes an
        // empty message.
        ToastUtils.showShort(getString(R.string.saveFail) + msg);
    }

    private void initButtonEvent(){
        // The merge toggle writes 1 or 0 to the cache on each click, independent of Save and back.
        // The click is also reported to the Sensors analytics SDK.
        tbPrintMerger.setOnClickListener((v)->{
            if (tbPrintMerger.isChecked()) {
                ACache.getInstance().put("printMerger", 1);
            } else {
                ACache.getInstance().put("printMerger", 0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initButtonData(){
    }

}
