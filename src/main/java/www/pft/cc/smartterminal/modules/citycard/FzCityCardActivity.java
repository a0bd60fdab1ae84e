/*
 * Lets an operator pick a ticket type for the current product, take a code from a scanner, a
 * broadcast, another screen or manual input, and place a quick order with it, then show and print
 * the result. Tickets are loaded at start and after each product choice, either through PFTService
 * (reply tagged 206 and delivered to onresult) or a saler-id HTTP call; both end in
 * initTicketinfo, which fills the spinner whose selection sets ticketID. Codes from every input
 * path are passed to verifyCode, whose reply goes to analysisVerifyData; that either shows and
 * prints the order or starts verifyPayResult polling. The fields payStatus and timeOut, together
 * with the 7 s TimeCount, coordinate that polling. The reader service and broadcast receiver are
 * started in onResume and torn down in onPause.
 */
package www.pft.cc.smartterminal.modules.citycard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.ScanViewActivity;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.activity.service.LDA8ReadcardService;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.FzCityCardActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.FzCityCardData;
import www.pft.cc.smartterminal.model.FzCityCardDatas;
import www.pft.cc.smartterminal.model.OneCardGetTicket;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.TicketAnalysis;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.TicketInfomation;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.view.activity.productsearch.ProductSearchActivity;
import www.pft.cc.smartterminal.service.PFTService;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;

public class FzCityCardActivity extends BaseActivity<FzCityCardPresenter, FzCityCardActivityBinding> implements
        FzCityCardContract.View, HandleResult {
    //服务加载前的间隔时间
    long mLDA8ReadcardServiceLoadingTime = 0;
    //扫二维码的服务
    Intent mLDA8ReadcardService = null;
    //对接口操作类
    PFTService mService;
    //读二维码或者身份证接口
    IReadcar mIReadcar;
    //打印接口
    IPrinter mIPrinter;

    //扫码广播服务
    ReadcardBroadcastReciver mReadcardBroadcastReciver;
    /**
     * Time of the last printer-scan broadcast, in ms. The receiver drops a broadcast that comes
     * within 2000 ms of the previous one and updates this value even for dropped ones.
     */
    long lastTime = 0;
    /**
     * Spinner entries in the form "title,tid"; the selection listener reads the ticket id back out
     * of them.
     */
    List<String> ticketList = new ArrayList<>();
    /**
     * Parsed ticket list, replaced on every initTicketinfo call; it stays empty when the reply
     * carries no usable tickets.
     */
    List<TicketInfo> mTicketinfo;
    Spinner spinner;
    ArrayAdapter<String> arrayadapter;
    /**
     * Ticket id used for ordering. An empty string means no ticket, and verifyCode refuses to
     * order while it is empty.
     */
    String ticketID = "";
    /**
     * True while a paid order is being polled. The next code-200 reply is then shown as success
     * and printed, after which the flag is cleared; verifyCode resets it for every new code.
     */
    boolean payStatus = false;
    /**
     * Set by TimeCount.onFinish. Once true, the polling loop stops retrying and hands its last
     * non-200 reply to analysisVerifyData.
     */
    boolean timeOut = false;
    /**
     * Carries the MESSAGE text to handler; handleMessage replaces this field with the received
     * message's data.
     */
    Bundle bundle = new Bundle();
    static final int REFRESH = 0x000001;
    /**
     * One 7 s countdown does two jobs: it clears the shown result and it bounds payment polling.
     */
    TimeCount mTimeCount;

    /**
     * 赋值产品名称
     */
    @Override
    protected void initEventAndData() {
        // The title binding is only set when both checks on the global product and its title pass.
        if (Utils.enableNull(Global._ProductInfo) && Utils.enableNull(Global._ProductInfo.getTitle()))
            binding.setTitle(Global._ProductInfo.getTitle());

        // 7000 ms total with 1000 ms ticks; onTick is empty, so only the finish has any effect.
        mTimeCount = new TimeCount(7000, 1000);// 构造CountDownTimer对象

        mService = new PFTService(this, this);
        //初始化打印设备
        mIPrinter = PrinterFactory.getPrinterInstance(this, this);
        spinner = (Spinner) findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Entries are "title,tid", so index 1 is the ticket id; for example "Adult,1234"
                // gives "1234".
                ticketID = parent.getItemAtPosition(position).toString().split(",")[1];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Accounts whose mtype is 2 or 3 load tickets by saler id. Any other account queries by
        // product id, today's date, supplier id and the tag "206", which onresult matches to route
        // the reply to initTicketinfo.
        if (!(Global._CurrentUserInfo.getLoginAndroidResult().getMtype()).equals("2") && !(Global._CurrentUserInfo.getLoginAndroidResult().getMtype()).equals("3"))
            mService.GetTicket(FzCityCardActivity.this, Global._ProductInfo.getId(), getTime(), Global._ProductInfo.getSapply_did(),
                    "206", 1);
        else
            getSaleridTicket(Global._CurrentUserInfo.getUserName());
    }

    private String getTime() {
        // Today in the device's default time zone, as yyyy-MM-dd, which is the date passed to the
        // ticket query.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date());
    }

    /**
     * 选择产品
     */
    public void selectProduct(View view) {
        if (Global._CurrentUserInfo.getTheProducts() == null ||
                Global._CurrentUserInfo.getTheProducts().isEmpty()) {
            // Only shows a message; execution continues and the search screen still opens.
            showErrorMsg(getString(R.string.productNull));
        }
        try {
            String currentProductId = "";
            if (Global._ProductInfo != null && Global._ProductInfo.getId() != null)
                currentProductId = Global._ProductInfo.getId();

            Intent intent = new Intent(this, ProductSearchActivity.class);
            intent.putExtra("from", 3);
            intent.putExtra("currentId", currentProductId);
            intent.putExtra("productInfos", "");
            intent.putExtra("type", 1);
            // Request code 2 sends the result to the product branch of onActivityResult.
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            L.e(e);
        }
    }


    @Override
    protected void onRestart() {
        // mCode is static. A code left there is verified when this screen returns to the
        // foreground, and verifyCode clears it first so it is handled only once.
        if (mCode != null)
            verifyCode(mCode);
        super.onRestart();
    }

    /**
     * “扫描按钮”事件
     */
    public void scanbutton(View view) {
        //如果是N910类型的手机
        if (Global._PhoneModelType == Enums.PhoneModelType.N910) {
            // On N910 devices, scanning goes through ScanViewActivity and never touches the reader
            // service.
            Intent intent = new Intent(this, ScanViewActivity.class);
            startActivity(intent);
            return;
        }
        //服务初始化间隔小于1.2s，提示加载初始化
        if (System.currentTimeMillis()
                - mLDA8ReadcardServiceLoadingTime > 1200) {
            // Runs only when more than 1200 ms have passed since the LDA8 service was started. For
            // example, a press 1000 ms after the start shows the toast, while one at 1300 ms stops
            // the service and reopens the reader through openCardHandler.
            stopService();

            Message msg = new Message();
            // The activity travels as the HandleResult that the new reader reports to, so its
            // scans reach onresult.
            msg.obj = this;
            openCardHandler.sendMessage(msg);
        } else {
            Utils.Toast(this, "service is initializing");
        }
    }

    /**
     * 开启扫码服务
     */
    private void initService() {
        //LDA8
        if (mLDA8ReadcardService == null && Global._PhoneModelType == Enums.PhoneModelType.LDA8) {
            // Started at most once per resume because of the null check; the start time is
            // recorded for scanbutton's 1200 ms wait.
            mLDA8ReadcardService = new Intent(this,
                    LDA8ReadcardService.class);
            startService(mLDA8ReadcardService);

            mLDA8ReadcardServiceLoadingTime = System.currentTimeMillis();
        }
        //LKL
        if (mReadcardBroadcastReciver == null) {
            // Registered once per resume; onPause unregisters it and nulls the field so that the
            // next onResume registers a fresh one. Both actions are subscribed, but onReceive acts
            // only on the printer-service action.
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter
                    .addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            intentFilter
                    .addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            registerReceiver(mReadcardBroadcastReciver, intentFilter);
        }
    }

    /**
     * Static, so it is shared by every instance of this screen; verifyCode clears it.
     */
    public static String mCode;

    /**
     * 接口反馈通知
     */
    @Override
    public void onresult(HandleResultType type, String code, String value) {
        // Results that arrive while the screen is finishing are dropped.
        if (isFinishing())
            return;
        Message msg = new Message();
        Bundle bundle = new Bundle();
        // Successful reads are passed through saoMaHandler, so verifyCode runs from that handler's
        // queue instead of the reader's callback.
        if (type == HandleResultType.Readcard &&
                code.equals("200")) {
            bundle.putString("value", value);
            msg.setData(bundle);
            saoMaHandler.sendMessage(msg);
        }

        //如果是查票
        if (type == HandleResultType.PFTService &&
                code.equals("206")) {
            // The ticket-query reply from PFTService; initTicketinfo moves the spinner update onto
            // the UI thread itself.
            initTicketinfo(value);
        }


        if ( type == HandleResultType.Printer &&
                code.equals("200")) {

        }
    }

    /**
     * 接收扫描二维码返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null)
            return;
        // Defaults to true when the extra is absent. Any result whose txtResult survives
        // formatScanCodeData is therefore verified, and the request-code branches below are
        // skipped.
        boolean isLib = data.getBooleanExtra("libload", true);
        if (isLib) {
            String txtResult = data.getStringExtra("txtResult");
            txtResult = ScanCodeHandle.getInstance().formatScanCodeData(txtResult);
            if (txtResult != null) {
                verifyCode(txtResult);
                return;
            }
        }

        // Result from ProductSearchActivity, started by selectProduct.
        if (requestCode == 2) {
            //返回产品
            String retval = data.getStringExtra("terminalnos_val");
            String productInfo = data.getStringExtra("productInfo");
            if (retval != null && retval.trim().length() > 0 && !StringUtils.isNullOrEmpty(productInfo)) {
                binding.setTitle(retval.trim());
                ProductInfo info = JSON.parseObject(productInfo, ProductInfo.class);

                // If the same product is chosen again, the current sub-terminal is kept. For a
                // different product, the terminal mapped to its id is used when one exists;
                // otherwise the product is stored without a terminal.
                if (Global._ProductInfo != null && info.getId().equals(Global._ProductInfo.getId())) {
                    ACacheKey.setCurrentProduct(this, info,
                            Global._SystemSetting.getSubTerminal());
                } else {
                    if (Global._SystemSetting.getTerminal() != null) {
                        Global._SystemSetting.setTerminal(Global._SystemSetting.getTerminal());
                        if (Global._SystemSetting.getTerminal().containsKey(info.getId())) {
                            ACacheKey.setCurrentProduct(this, info,
                                    Global._SystemSetting.getTerminal().get(info.getId()));
                        } else {
                            ACacheKey.setCurrentProduct(info);
                        }
                    } else {
                        ACacheKey.setCurrentProduct(info);
                    }
                }


            }
            // The sub-terminal name is cleared and tickets are reloaded even when no product came
            // back, using whatever Global._ProductInfo holds at this point.
            Global._SystemSetting.setSubTerminalname("");
            if (!(Global._CurrentUserInfo.getLoginAndroidResult().getMtype()).equals("2") &&
                    !(Global._CurrentUserInfo.getLoginAndroidResult().getMtype()).equals("3"))
                mService.GetTicket(FzCityCardActivity.this, Global._ProductInfo.getId(), getTime(), Global._ProductInfo.getSapply_did(),
                        "206", 1);
            else
                getSaleridTicket(Global._CurrentUserInfo.getUserName());
        } else if (requestCode == 1) {
            // Request code 1 returns the code under the "result" extra.
            verifyCode(data.getExtras().getString("result"));
        } else if (requestCode == 3) {
            // Request code 3 is the Sunmi scanner, whose result SunmiUtils extracts.
            scanQrCodeBySunmi(requestCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 返回商米扫码的结果
     */
    private void scanQrCodeBySunmi(int requestCode, Intent data) {
        String scanQrCode = SunmiUtils.getScanQrCodeBySunmi(requestCode, data);
        verifyCode(scanQrCode);
    }

    /**
     * 查票
     */
    private void getSaleridTicket(String salderid) {
        // The saler id is inserted without quotes, so it must be numeric text for the body to be
        // valid JSON; for example "1001" gives {"salerid":1001}.
        Utils.httpPostResult(this, "Product_getProductsBySalerId", "{\"salerid\":" + salderid + "}"
                , new OnPostResultListener() {
                    @Override
                    public void onPostSuccess(String data) {
                        initTicketinfo(data);
                    }

                    @Override
                    public void onPostFailure(String data) {
                        // On failure only the text is shown, and the ticket list is not rebuilt.
                        dialog.setMessage(data);
                    }
                });
    }

    /**
     * 初始化查票值
     *
     * @param value
     */
    private void initTicketinfo(String value) {
        // Resetting before parsing means a reply that yields no tickets leaves ticketID empty,
        // which blocks ordering until a new list loads.
        ticketList.clear();
        ticketID = "";
        mTicketinfo = new ArrayList<>();
        if (!(Global._CurrentUserInfo.getLoginAndroidResult().getMtype()).equals("2") &&
                !(Global._CurrentUserInfo.getLoginAndroidResult().getMtype()).equals("3")) {

            Gson gson = new Gson();
            try {
                // Replies from PFTService are TicketAnalysis JSON. A null or empty list shows
                // no_get_ticketinfo through handler and returns before the spinner is rebuilt.
                TicketInfomation ticketInfomation = gson.fromJson(value, TicketAnalysis.class).getData();
                if (ticketInfomation == null || ticketInfomation.getList() == null || ticketInfomation.getList().size() == 0) {
                    bundle.putString("MESSAGE", getString(R.string.no_get_ticketinfo));
                    msg = handler.obtainMessage(REFRESH);
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                    return;
                }
                mTicketinfo = ticketInfomation.getList();
            } catch (Exception e) {
                String mes = AuctionException.getMessage(e);
                bundle.putString("MESSAGE", mes);
                msg.setData(bundle);
            }
        } else {
            Gson gson = new Gson();
            try {
                // Saler-id replies are OneCardGetTicket JSON; the ticket list is taken only when
                // the code is 200 and otherwise stays empty.
                OneCardGetTicket oneCardGetTicket = gson.fromJson(value, OneCardGetTicket.class);
                if (oneCardGetTicket.getCode() == 200)
                    mTicketinfo = oneCardGetTicket.getData();
            } catch (Exception e) {
                // A parse failure is reported through handler, and the code then goes on to build
                // the spinner from whatever list is present.
                String mes = AuctionException.getMessage(e);
                bundle.putString("MESSAGE", mes);
                msg = handler.obtainMessage(REFRESH);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        }
        int count = mTicketinfo.size();
        if (count != 0) {
            // The first ticket is preselected, which matches the spinner's initial position 0.
            ticketID = mTicketinfo.get(0).getTid();
            for (int i = 0; i < count; i++) {
                ticketList.add(mTicketinfo.get(i).getTitle() + "," + mTicketinfo.get(i).getTid());
            }
        }

        // This can run on a network callback thread, so the adapter is swapped on the UI thread.
        runOnUiThread(() -> {
            arrayadapter = new ArrayAdapter<>(FzCityCardActivity.this, R.layout.spinner_item, ticketList);
            arrayadapter.setDropDownViewResource(R.layout.spinner_down);
            spinner.setAdapter(arrayadapter);
        });
    }

    /**
     * Any message whose what is REFRESH has its MESSAGE text shown in the dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == REFRESH) {
                bundle = msg.getData();
                String message = bundle.getString("MESSAGE");
                dialog.setMessage(message);
            }
        }
    };
    /**
     * A REFRESH message is created up front; initTicketinfo obtains a fresh one before each send. The handler ignores
     * any other what value.
     */
    Message msg = handler.obtainMessage(REFRESH);

    /**
     * 扫码返回
     */
    Handler saoMaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The "value" key is written both by onresult and by the printer-scan broadcast
            // receiver.
            String code = msg.getData().getString("value");
            verifyCode(code);
        }
    };

    public void yanzheng(View view) {
        // Takes the code typed into the input field.
        String code = binding.getEdite();
        verifyCode(code);
    }
    /**
     * 输入框清除
     *
     * @param view
     */
    public void qingchu(View view) {
        binding.setEdite("");
    }
    /**
     * 验证二维码
     *
     * @param code
     */
    public void verifyCode(String code) {
        // Clears the pending static code and both polling flags, so each new code starts a fresh
        // order attempt.
        mCode = null;
        timeOut = false;
        payStatus = false;
        showLoadingDialog();
        // Without a selected ticket, the user is prompted and no request is sent.
        if (ticketID.equals("")) {
            dialog.setMessage(getString(R.string.ple_select_ticket));
            hideLoadingDialog();
            return;
        }
        // tid is inserted raw, while the code is JSON-quoted by Gson so quotes are escaped. For
        // example, tid 1234 and code ab"c give {"tid":1234,"ordermode":14,"auth_code":"ab\"c"}; a
        // null code becomes the text "null".
        String param = "{\"tid\":" + ticketID + ",\"ordermode\":14,\"auth_code\":"
                + new Gson().toJson(String.valueOf(code)) + "}";
        Utils.print("请求参数", param);
        Utils.httpPostResult(FzCityCardActivity.this, "Order_QuickOrder", param, new OnPostResultListener() {
            @Override
            public void onPostSuccess(String data) {
                hideLoadingDialog();
                analysisVerifyData(data);
            }

            @Override
            public void onPostFailure(String data) {
                hideLoadingDialog();
                dialog.setMessage(data);
            }
        });
    }
    /**
     * 刷新界面
     */
    Handler showHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Shows status and ticket text, then starts the 7 s timer whose finish blanks them
            // again.
            Bundle bundle = msg.getData();
            String status = bundle.getString("status");
            String result = bundle.getString("result");
            binding.setResult(status);
            binding.setTicketname(result);
            mTimeCount.start();
        }
    };

    /**
     * 解析验证结果
     *
     * @param data
     */
    private void analysisVerifyData(String data) {
        // An empty data array is rewritten as an empty object so Gson can bind it to
        // FzCityCardDatas; for example {"code":500,"data":[]} becomes {"code":500,"data":{}}.
        data = data.replace("\"data\":[]", "\"data\":{}");
        Utils.print("验证返回", data);
        Gson gson = new Gson();
        Message msg = new Message();
        Bundle bundle = new Bundle();
        try {
            FzCityCardData cityCardData = gson.fromJson(data, FzCityCardData.class);
            //200返回成功
            if (cityCardData.getCode() == 200) {
                FzCityCardDatas cityCardDatas = cityCardData.getData();
                // A true payStatus means this reply comes from polling, so a code of 200 confirms
                // payment: it is shown, the flag is cleared and the ticket is printed.
                if (payStatus) {
                    bundle.putString("status", getString(R.string.order_val_success));
                    bundle.putString("result", cityCardDatas.getTtitle() + "    " + cityCardDatas.getTnum());
                    msg.setData(bundle);
                    showHandler.sendMessage(msg);
                    payStatus = false;
                    mIPrinter.printFzCityCardInfo(cityCardDatas);
                    return;
                }
                // exist == 1 means the order is already complete, so it is shown and printed at
                // once. Otherwise polling starts on the order number, and the timer started
                // alongside it ends polling after 7 s by setting timeOut.
                if (cityCardDatas.getExist() == 1) {
                    bundle.putString("status", getString(R.string.order_val_success));
                    bundle.putString("result", cityCardDatas.getTtitle() + "    " + cityCardDatas.getTnum());
                    msg.setData(bundle);
                    showHandler.sendMessage(msg);
                    mIPrinter.printFzCityCardInfo(cityCardDatas);
                } else {
                    payStatus = true;
                    verifyPayResult(cityCardDatas.getOrdernum());
                    mTimeCount.start();
                }
            } else {
                // Any non-200 code shows the server's msg with an empty ticket line.
                bundle.putString("status", cityCardData.getMsg());
                bundle.putString("result", "");
                msg.setData(bundle);
                showHandler.sendMessage(msg);
            }
        } catch (JsonSyntaxException e) {
            // A malformed reply is only logged, and nothing is shown.
            e.printStackTrace();
        }
    }

    /**
     * 验证支付结果
     */
    private void verifyPayResult(String ordernum) {
        // The loading dialog is shown again on every poll round.
        showLoadingDialog();
        String token;
        try {
            token = Utils.getString("");
        } catch (Exception e) {
            dialog.setMessage(e.getMessage() + getString(R.string.login_null));
            return;
        }
        // The account is inserted raw, while the order number and token are JSON-quoted by Gson.
        String params = "{\"account\":" + Global._CurrentUserInfo.getUserName()
                + ",\"ordernum\":" + new Gson().toJson(String.valueOf(ordernum))
                + ",\"token\":" + new Gson().toJson(String.valueOf(token)) + "}";
        Utils.print("请求参数", params);
        Utils.httpPostResult(FzCityCardActivity.this, "cityCard_payResultCheck", params, new OnPostResultListener() {
            @Override
            public void onPostSuccess(String data) {
                data = data.replace("\"data\":[]", "\"data\":{}");
                Gson gson = new Gson();
                try {
                    FzCityCardData cityCardData = gson.fromJson(data, FzCityCardData.class);
                    // Code 200 goes to analysisVerifyData, where payStatus is still true, so the
                    // success branch shows and prints the ticket.
                    if (cityCardData.getCode() == 200) {
                        hideLoadingDialog();
                        analysisVerifyData(data);
                    } else {
                        // After the timer has fired, the last non-200 reply is handed over so its
                        // msg is shown and polling ends. Before that, each round waits 500 ms and
                        // polls again, so polling lasts about the timer's 7 s.
                        if (timeOut) {
                            timeOut = false;
                            hideLoadingDialog();
                            analysisVerifyData(data);
                        } else {
                            Thread.sleep(500);
                            verifyPayResult(ordernum);
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onPostFailure(String data) {
                // A network failure ends polling and shows its text.
                dialog.setMessage(data);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Countdown whose finish clears the status and ticket bindings and sets timeOut.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            mTimeCount.cancel();
            binding.setTicketname("");
            binding.setResult("");
            timeOut = true;
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    /**
     * 停止扫码服务
     */
    private void stopService() {
        // Stops the service and nulls the intent so initService can start it again on the next
        // resume.
        if (mLDA8ReadcardService != null) {
            stopService(mLDA8ReadcardService);
            mLDA8ReadcardService = null;
        }
    }

    Handler openCardHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the HandleResult the new reader reports to. Any earlier reader is closed
            // first, so only one reader is open at a time.
            HandleResult obj = (HandleResult) msg.obj;
            if (mIReadcar != null)
                mIReadcar.close();
            mIReadcar = ReadcardFactory.getReadcardInstance(FzCityCardActivity.this, obj);
            mIReadcar.setFrontOrBack(false);
            mIReadcar.openReadcard();
        }
    };

    /**
     * Handles only the printer-service action; other actions, including ID-card reads, are
     * received but ignored.
     */
    private class ReadcardBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Utils.print("接收广播", "ssdfsfafadfs");
                //收到打印机二维码广播
                if (intent.getAction().equals("www.pft.cc.smartterminal.activity.service.LKLPrinterService")) {
                    long putTime = System.currentTimeMillis();
                    // Debounce example: after a broadcast at t=0, one at 1500 ms is dropped but
                    // still moves lastTime to 1500, so one at 3000 ms (1500 ms later) is dropped
                    // as well.
                    long time = putTime - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (time > 2000) {

                        String value = intent.getStringExtra("code");
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("value", value);
                        msg.setData(bundle);
                        saoMaHandler.sendMessage(msg);
                    }


                    return;
                }
            } catch (Exception e) {
                // Any failure while handling a broadcast is shown as a toast and logged.
                String error = AuctionException.getMessage(e);
                Utils.Toast(FzCityCardActivity.this, error);
                L.i(e.getMessage());
            }
        }
    }

    public void verBack(View view) {
        finish();
    }


    @Override
    protected void onResume() {
        // The reader service and receiver come up each time the screen becomes visible, and
        // onPause reverses both.
        initService();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Stopping the service and unregistering the receiver here means no scans are delivered
        // while the screen is paused.
        stopService();

        if (mReadcardBroadcastReciver != null){
            //取消广播接受
            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
        super.onPause();
    }


    /**
     * The contract callbacks are empty; this screen makes its requests directly through
     * Utils.httpPostResult and handles the replies inline.
     */
    @Override
    public void cityCardPayResultCheckSuccess(FzCityCardDatas data) {

    }

    @Override
    public void getProductsBySalerIdSuccess(List<TicketInfo> data) {

    }

    @Override
    public void quickOrderSuccess(FzCityCardDatas data) {

    }

    @Override
    protected int getLayout() {
        return R.layout.fz_city_card_activity;
    }

    @Override
    protected void initInject() {
        // Injection sets mPresenter through FzCityCardActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        // Closes the reader and, for the PrinterSouthAdapter printer, releases it before the base
        // teardown.
        if (mIReadcar != null)
            mIReadcar.close();
        if (mIPrinter != null && mIPrinter instanceof PrinterSouthAdapter) {
            ((PrinterSouthAdapter) mIPrinter).destroyPrint();
        }

        super.onDestroy();
    }
}
