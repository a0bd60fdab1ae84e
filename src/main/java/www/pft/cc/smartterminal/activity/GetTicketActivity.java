/*
 * Screen for entering a ticket or voucher code, which ends up as the code on the data-binding
 * object. The code can be typed on the custom keyboard, read by a reader from ReadcardFactory that
 * reports through onresult, returned by another activity in onActivityResult, or delivered by
 * service broadcasts. The asynchronous sources post to saoMaHandler, which shows the refresh
 * indicator and sets the code on the main thread. Product selection goes to TerminalActivity with
 * request code 2, and the chosen product is saved. The reader in mIReadcar is closed before each
 * reopen and in onDestroy.
 */
package www.pft.cc.smartterminal.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.PRefresh;
import www.pft.cc.smartterminal.databinding.ActivityGetTicketBinding;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.tools.CustomKeyboard;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * 凭证录单
 *
 * */
public class GetTicketActivity extends FragmentActivity implements HandleResult {

    /**
     * Holds the title and code that the layout displays; every input route writes the code here.
     */
    ActivityGetTicketBinding binding;

    private EditText mET;
    private CustomKeyboard mCustomKeyboard;
    private PDialog dialog;
    private IReadcar mIReadcar;
    private PRefresh mPRefresh;
    private ReadcardBroadcastReciver mReadcardBroadcastReciver;
    /**
     * Intent of a running reader service; getTicketsaoMa stops it before opening a new reader.
     */
    private  Intent mLDA8ReadcardService = null;
    /**
     * getTicketsaoMa refuses to scan until 1200 ms have passed since this timestamp.
     */
    private long mLDA8ReadcardServiceLoadingTime = 0;
    /**
     * Arrival time of the last broadcast. Both broadcast actions share it, so their 2000 ms window
     * spans both kinds.
     */
    private long lastTime = 0;
    /**
     * Card type name from the last ID-card broadcast, which is appended to the code.
     */
    private String mName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_ticket);
        // The title is set only when both the product and its title exist; otherwise the layout's
        // default stays.
        if(Global._ProductInfo != null && Global._ProductInfo.getTitle() != null)
            binding.setTitle(Global._ProductInfo.getTitle());
        mET = (EditText) findViewById(R.id.getTiclet_et);
        // The portrait setting picks which keyboard XML is used. Both layouts bind to the same
        // keyboard view.
        if(Global._EnablePortraitScreen){
            mCustomKeyboard =  new CustomKeyboard(this, R.id.keyboardview, R.xml.hexkbd);
        }
        else{
            mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, R.xml.hexkbd_h);
        }
        // Registering the field makes it use the custom keyboard.
        mCustomKeyboard.registerEditText(mET);
        dialog = new PDialog(this);
        mPRefresh = new PRefresh(this);
    }

    /**
     *返回
     */
    public void GetTicketBck(View view) {
        finish();
    }

    public void hideCustomKeyboard() {
        mCustomKeyboard.hideCustomKeyboard();
    }

    /**
     * 选择要指定的产品
     * @param view
     */
    public void GetTicketselectProduct(View view) {
        // With no products, only a message is shown. The titles below are added in list order, so
        // the position that TerminalActivity returns can index the same list in onActivityResult.
        if(Global._CurrentUserInfo.getTheProducts()== null || Global._CurrentUserInfo.getTheProducts().isEmpty() ){
            dialog.setMessage(getString(R.string.productNull));
            return;
        }
        int size =  Global._CurrentUserInfo.getTheProducts().size();

        ArrayList<String> productTitleList = new ArrayList<String>();
        for(int i=0;i<size;i++){
            productTitleList.add(Global._CurrentUserInfo.getTheProducts().get(i).getTitle());
        }

        Intent intent = new Intent();
        intent.putStringArrayListExtra("terminalnos",productTitleList);
        intent.putExtra("title", Global._ProductInfo.getTitle());
        intent.setClass(this,TerminalActivity.class);
            /* 调用startActivityForResult()方法开启TerminalActivity */
        startActivityForResult(intent, 2);
    }

    public void getTicketsaoMa(View view) {
        //扫码
        if (System.currentTimeMillis() - mLDA8ReadcardServiceLoadingTime > 1200) {
            stopService();
            Message msg = new Message();
            // The activity itself is sent as the HandleResult callback. Posting the message defers
            // opening until the click handler has returned.
            msg.obj = this ;
            openCardHandler.sendMessage(msg);
        } else {
            Utils.Toast(this, "service is initializing");
        }
    }


    @Override
    protected void onDestroy() {
        if (mIReadcar != null)
            mIReadcar.close();
        super.onDestroy();
    }

    /**
     * 停止扫描
     */
    private void stopService() {
        if(mLDA8ReadcardService!= null){
            this.stopService(mLDA8ReadcardService);
            // Cleared after stopping, so later calls do nothing until a new service intent is set.
            mLDA8ReadcardService = null;
        }
    }

    @Override
    public void onresult(HandleResult.HandleResultType type, String strReslut, String resultData) {
        // Only Readcard results with status "200" are accepted; any other type or status is
        // ignored.
        if (type == HandleResultType.Readcard && strReslut.equals("200"))
            backData(resultData);
    }

    private void backData(String code){
        if(StringUtils.isNullOrEmpty(code))
            return;

        // The code goes through saoMaHandler so that the binding is updated on the main thread,
        // which owns this handler.
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString("value",code);
        msg.setData(data);
        saoMaHandler.sendMessage(msg);
    }

    //shows the scanned code
    Handler saoMaHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String val = b.getString("value");
            // Empty values are dropped before the refresh indicator is shown.
            if(Utils.isEmpty(val))
                return;
            mPRefresh.show();
            binding.setCode(val);
        }
    };


    //@param keyCode 键码
    //@param event 事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter hides the custom keyboard only when a code is present; the key still goes on to
        // super.
        if(keyCode == KeyEvent.KEYCODE_ENTER  &&  !Utils.isEmpty(binding.getCode())){
            hideCustomKeyboard();
        }
        return super.onKeyDown(keyCode, event);
    }

    Handler openCardHandler =  new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            HandleResult handle = (HandleResult) msg.obj;
            // Any previous reader is closed first, so only one stays open.
            if (mIReadcar != null)
                mIReadcar.close();
            mIReadcar = ReadcardFactory.getReadcardInstance(GetTicketActivity.this,handle);
            mIReadcar.setFrontOrBack(false);
            mIReadcar.openReadcard();
        }
    };

    //Parameter:
    //  requestCode to the startActivityForResult（） method to pass the request code
    //  resultCode the result code from the Activity returned
    //  Intent data entitled to bring along the data
    //
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no data returns early, before the request-code dispatch and before super.
        if(data==null)
            return ;

        // The extra defaults to true, so any result without "libload" also takes this branch. If
        // formatting "txtResult" yields non-null, the code is set and the method returns before
        // the request-code checks.
        if(data.getBooleanExtra("libload",true)) {
            String txtResult = data.getStringExtra("txtResult");
            String valRst = ScanCodeHandle.getInstance().formatScanCodeData(txtResult);
            if(valRst != null){
                binding.setCode(valRst);
                return;
            }
        }

        if (requestCode == 2) {
            // The position defaults to 0 and indexes the product list in the same order as the
            // titles sent out.
            int position = data.getIntExtra("position", 0);
            String value = data.getStringExtra("terminalnos_val");
            if(value!=null && value.trim().length()>0) {
                binding.setTitle(value.trim());
                ProductInfo selectedProduct = Global._CurrentUserInfo.getTheProducts().get(position);
                // The product is saved as current only when its id differs from the current one.
                if(selectedProduct.getId() != Global._ProductInfo.getId())
                {
                    ACacheKey.setCurrentProduct(selectedProduct);
                }
            }
            // The sub-terminal name is cleared for every request-code-2 result, even when no title
            // came back.
            Global._SystemSetting.setSubTerminalname("");
        }else if(requestCode==1) {
            // Request code 1 expects the code under the "result" extra, the same key
            // DraleroQ7ScanActivity uses.
            Bundle bundle = data.getExtras();
            mPRefresh.show();
            String result = bundle.getString("result");
            binding.setCode(result);

        }else if (requestCode == 3) {
            // Sunmi scanQrCode
            scanQrCodeBySunmi(requestCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void scanQrCodeBySunmi(int requestCode, Intent data){
        // The utility pulls the scanned text out of the result intent for request code 3.
        String result = SunmiUtils.getScanQrCodeBySunmi(requestCode, data);
        binding.setCode(result);
    }

    //listen service
    private class ReadcardBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try {
                String action = intent.getAction();
                if(action.equals("www.pft.cc.smartterminal.activity.service.LKLPrinterService") )
                {
                    // lastTime is updated even when a broadcast is dropped. For broadcasts at 0,
                    // 1500 and 3000 ms, both later ones are dropped, because each is measured from
                    // the previous arrival.
                    long duration = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    if(duration>2000)//The two input interval without Response time MS
                    {
                        String code = intent.getStringExtra("code");
                        Message msg = new Message();
                        Bundle data = new Bundle();
                        data.putString("value",code);
                        msg.setData(data);
                        saoMaHandler.sendMessage(msg);
                    }
                }else if(action.equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")){
                    long duration = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    if(duration>2000)//The two input interval without Response time MS
                    {
                        String code = intent.getStringExtra("code");
                        String name = intent.getStringExtra("name");
                        // Zero-padding to 10 digits applies only on S1000 devices to "IC" cards.
                        // For example, "12345" gets five zeros and becomes "0000012345"; codes of
                        // 10 or more digits are unchanged because num is then zero or negative.
                        if(Global._PhoneModelType == Enums.PhoneModelType.S1000 && !StringUtils.isNullOrEmpty(code) && !StringUtils.isNullOrEmpty(name)   &&   name.equals("IC")) {  //IC card: left-pad the code with zeros to 10 digits
                            int num = 10 - code.length();
                            int k=0;
                            while( k< num) {
                                code = "0" + code;
                                k++;
                            }
                        }
                        mName = name;
                        Message msg = new Message();
                        Bundle data = new Bundle();
                        // The value is sent as "code,name", for example "0000012345,IC"; a null
                        // name gives "code,null".
                        data.putString("value",code+","+mName);
                        msg.setData(data);
                        saoMaHandler.sendMessage(msg);
                    }
                }

            } catch (Exception e) {
                // Any failure while handling a broadcast is shown in the dialog and logged rather
                // than thrown.
                String errMesage = AuctionException.getMessage(e);
                dialog.setMessage(errMesage);
                L.i(e.getMessage());
            }
        }

    }

}
