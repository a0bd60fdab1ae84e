/*
 * Reads ID cards through whichever path the device model supports and hands the number and name to
 * subclasses through onNfcReadIdCard. On one model a tag found in NFC reader mode goes to an eid
 * SDK; when the SDK returns only a request id, the card data is fetched from the server with that
 * id. Another model uses a broadcast reader through IdcardCallback, and a third shows a floating
 * window. Subclasses must call initNfcReadCard before onResume so that startEid finds the adapter
 * and SDK; onPause and onDestroy stop and release the readers.
 */
package www.pft.cc.smartterminal.activity.base;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eidlink.idocr.sdk.EidLinkSE;
import com.eidlink.idocr.sdk.EidLinkSEFactory;
import com.eidlink.idocr.sdk.bean.EidlinkInitParams;
import com.eidlink.idocr.sdk.bean.EidlinkResult;
import com.eidlink.idocr.sdk.bean.IdentityBean;
import com.eidlink.idocr.sdk.listener.OnEidInitListener;
import com.eidlink.idocr.sdk.listener.OnGetResultListener;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.hardwareadapter.base.BaseReadIdCard;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.IIdcard;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.IdcardCallback;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.ReadIdcardFactory;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.idcard.NfcIdCardInfoData;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SystemUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.view.xtoast.FloatingWindow;

/**
 * 公共的FragmentActivity基类，负责NFC身份证读取
 */
public abstract class BaseFragmentActivity extends FragmentActivity implements IdcardCallback {
    /**
     * This PendingIntent targets this activity's class with SINGLE_TOP, so foreground dispatch
     * delivers tags to the running instance instead of starting a new one.
     */
    PendingIntent mPendingIntent;
    NfcAdapter nfcAdapter;
    /**
     * These are static, so all instances share them and each initNfc call overwrites them.
     */
    static String[][] mTechLists;
    static IntentFilter[] mFilters;
    /**
     * Created lazily in read() with a single thread, so tag reads run one at a time off the reader
     * callback; onDestroy shuts it down and nulls it.
     */
    protected ExecutorService nfcExecutors = null;

    PDialog dialog;
    EidLinkSE eid;
    IIdcard readIdcard;
    /**
     * starttime is set when a read starts, and endtime holds the elapsed milliseconds: a start at
     * 1000 and a success at 1850 give 850.
     */
    long starttime;
    long endtime;

    /**
     * Only the SDK init listener sets this. onNfcEvent skips reading until it is true, so tags
     * seen before init finishes are dropped.
     */
    private boolean initEidSuccess;

    /**
     * initNfcReadCard passes this listener to initEid; on failure it also shows the error code to
     * the user.
     */
    private OnEidInitListener mInitListener = new OnEidInitListener() {
        @Override
        public void onSuccess() {
            L.i("初始化eid成功");
            initEidSuccess = true;
        }

        @Override
        public void onFailed(int errorCode) {
            L.i("初始化eid失败，错误码:" + errorCode);
            showToast("初始化eid失败，错误码:" + errorCode);
            initEidSuccess = false;
        }
    };

    /**
     * A result carrying an identity number goes straight to the subclass; otherwise its request id
     * is resolved by queryIdCardInfo. Each SDK outcome here restarts foreground dispatch except
     * the server path, which restarts it itself.
     */
    private OnGetResultListener mResultListener = new OnGetResultListener() {
        @Override
        public void onSuccess(EidlinkResult data) {
            // Callbacks may arrive after the activity starts finishing; returning early avoids
            // toasts and subclass calls on a closing activity.
            if (isFinishing()) return;
            endtime = System.currentTimeMillis() - starttime;
            L.i("EidLinkSEFactory onSuccess 读卡成功  " + data.toString() + "\n耗时: " + endtime + "ms");
            Utils.writeEidLog("读卡返回:" + data.toString() + ",耗时:" + endtime + "ms");
            if (data != null && data.getIdentity() != null && data.getIdentity().getIdnum() != null) {
                //获取到身份证信息
                final IdentityBean identityBean = data.getIdentity();
                // The result is posted to the UI thread, where subclasses expect it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startNfc();
                        //回传数据
                        onNfcReadIdCard(identityBean.getIdnum(), identityBean.getName(), 1);
                    }
                });
            } else {
                // The SDK returned no identity, only a request id that the server can exchange for
                // the card data.
                String reqId = data.getReqId();
                queryIdCardInfo(reqId);
            }
        }

        @Override
        public void onFailed(int code, String msg) {
            if (isFinishing()) return;
            L.i("读卡失败: code>" + code + "<s>" + msg);
            startNfc();
            String str = "";
            // The SDK message is preferred; when it is empty, the code is turned into text by
            // BaseReadIdCard.getErrorMsg.
            if (!StringUtils.isNullOrEmpty(msg))
                str = App.getInstance().getString(R.string.readCardFailure) + ",code:" + code + "," + msg;
            else
                str = App.getInstance().getString(R.string.readCardFailure) + "," + BaseReadIdCard.getErrorMsg(code);

            L.i("EidLinkCardReader " + str);
            ToastUtils.showLong(str);
        }

        @Override
        public void onStart() {
            super.onStart();
            if (isFinishing()) return;
            L.i("开始读卡");
            starttime = System.currentTimeMillis();
            L.i("EidLinkCardReader 开始读卡");
            ToastUtils.showLong(App.getInstance().getString(R.string.eid_reading_idcard));
        }
    };

    /**
     * Receives the card number, name and voucher type; the eid and server paths here always pass
     * 1, while the broadcast reader passes its own value.
     */
    public abstract void onNfcReadIdCard(String _IDCard, String _RealName, int voucherType);

    /**
     * Holds the request ids now being resolved on the server; a repeated id is ignored until a
     * response, success or failure, clears the set.
     */
    private Set<String> reqidSet = new HashSet<String>(1);

    /**
     * 初始化 NFC读取
     */
    public void initNfcReadCard() {
        // The device model decides the path: CTAQ7 shows the floating menu, I900S starts the
        // broadcast reader, and K9 sets up eid and NFC only when the NFC ID-card setting is on.
        // Every other model returns with nothing set up.
        if ((Enums.PhoneModelType.CTAQ7 == Global._PhoneModelType)) {
            showIdCardMenu();
            return;
        }
        if ((Enums.PhoneModelType.I900S == Global._PhoneModelType)) {//初始化I9000S 身份证读取
            initIDCardI9000SManage();
            return;
        }

        if ((Enums.PhoneModelType.K9 == Global._PhoneModelType)) {
            if (Global._SystemSetting == null || Global._SystemSetting.isEnableToNfcReadIdCard() == false) {
                return;
            }
        } else {
            return;
        }

        //初始化eid
        initEid(this, mInitListener);
        //初始化Nfc读卡
        initNfc();
    }

    /**
     * Built with the no-argument Handler constructor while the activity is constructed, so
     * messages run on the main looper; sendDailog sends dialog text here.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constants.DIALOG_UPDATE: {
                    String str = (String) msg.obj;
                    // The update is skipped while finishing, so the dialog isn't changed once the
                    // activity is closing.
                    if (!isFinishing()) dialog.setMessage(str);
                    break;
                }
            }
        }
    };

    @Override
    public void onIdcardResult(final String sfzh, final String xm, final int voucherType) {
        if (isFinishing()) return;
        if (StringUtils.isNullOrEmpty(sfzh)) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onNfcReadIdCard(sfzh, xm, voucherType);
            }
        });
    }

    @Override
    public void onIdcardFail(int iFlag, String strInfo) {
        if (isFinishing()) return;
        showToast(App.getInstance().getString(R.string.read_id_card_error) + strInfo);
    }

    /**
     * 初始化 读取i9000S芯片证
     */
    private void initIDCardI9000SManage() {
        // This activity serves as both context and callback; when the factory returns null there
        // is no reader, and onResume and onPause skip it.
        readIdcard = ReadIdcardFactory.getBroadcastInstance(this, this);
        if (readIdcard != null) {
            readIdcard.searchCard();
        }
    }

    /**
     * 初始化eid控件
     */
    public void initEid(Context context, final OnEidInitListener listener) {
        // The flag is reset first, so a re-init doesn't count as ready until the SDK reports
        // success again.
        initEidSuccess = false;
        EidlinkInitParams params = new EidlinkInitParams(
                context,
                BaseReadIdCard.appid,
                BaseReadIdCard.ip,
                BaseReadIdCard.port,
                BaseReadIdCard.envCode);

        // The SDK is configured inside its own success callback before listener.onSuccess is
        // called, so initEidSuccess becomes true only after the settings are applied.
        eid = EidLinkSEFactory.getEidLinkSE(params, new OnEidInitListener() {
            @Override
            public void onSuccess() {
                L.i("***********************************EidLinkSEFactory initEid onSuccess***********************************");
                eid.setGetDataFromSdk(true);
                eid.setReadPicture(false);
                eid.setReadCount(2);
                eid.setDeviceType(1);
                listener.onSuccess();
            }

            @Override
            public void onFailed(int errorCode) {
                L.i("***********************************EidLinkSEFactory initEid onFailed***********************************" + errorCode);
                listener.onFailed(errorCode);
            }
        });
    }

    /**
     * 初始化nfc相关信息
     */
    public void initNfc() {

        // This is null on devices without NFC; filters and tech lists are still built, but
        // startNfc and startEid do nothing while nfcAdapter is null.
        nfcAdapter = NfcAdapter.getDefaultAdapter(BaseFragmentActivity.this);
        // 创建一个PendingIntent对象,当有NFC事件时，将发出该PendingIntent
        Intent intent = new Intent(BaseFragmentActivity.this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The tracking hooks wrap the intent and PendingIntent creation, using the same arguments:
        // request code 0 and flags 0.
        PushAutoTrackHelper.hookIntentGetActivity(BaseFragmentActivity.this, 0, intent, 0);
        PendingIntent pendingIntent = PendingIntent.getActivity(BaseFragmentActivity.this, 0, intent, 0);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, BaseFragmentActivity.this, 0, intent, 0);
        mPendingIntent = pendingIntent;

        // 设置过滤器
        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter ndef2 = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter ndef3 = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        try {
            ndef.addDataType("*/*");    /* Handles all MIME based dispatches.
                                       You should specify only the ones that you need. */
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }
        // There are three filters: NDEF with any MIME type, tech discovered and tag discovered.
        mFilters = new IntentFilter[]{
                ndef, ndef2, ndef3
        };

        //支持的NFC标签技术列表
        mTechLists = new String[][]{new String[]{NfcA.class.getName(),
                IsoDep.class.getName(),
                NfcB.class.getName(),
                NfcF.class.getName(),
                NfcV.class.getName(),
                Ndef.class.getName(),
                MifareClassic.class.getName(),
                NdefFormatable.class.getName(),
                MifareUltralight.class.getName()
        }};

        if (null == nfcAdapter) {
            ToastUtils.showLong(getString(R.string.nfc_not_supported));
            return;
        }

        // A disabled adapter only triggers a toast; nfcAdapter stays assigned, so startEid will
        // still call read() with it.
        if (!nfcAdapter.isEnabled()) {
            ToastUtils.showLong(getString(R.string.nfc_no_open));
            return;
        }
    }

    /**
     * This runs on the executor thread from read(); the chip is read only after eid init has
     * succeeded, and results go to mResultListener.
     */
    protected void onNfcEvent(Tag tag) {
        if (isFinishing()) return;
        // 读取身份证芯片信息
        if (eid != null && initEidSuccess) {
            eid.readIDCard(1, tag, mResultListener);
        }
    }

    /**
     * 显示提示信息
     *
     * @param msg 提示内容
     */
    protected void showToast(String msg) {
        // Null or empty messages are ignored instead of being shown as blank toasts.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtils.showLong(msg);
    }

    @SuppressLint("NewApi")
    private void read() {
        if (nfcExecutors == null) {
            nfcExecutors = Executors.newFixedThreadPool(1);
        }
        Bundle extra = new Bundle();
        extra.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 300);
        nfcAdapter.enableReaderMode(BaseFragmentActivity.this, new NfcAdapter.ReaderCallback() {
            // 按nfc标签时触发调用
            @Override
            public void onTagDiscovered(final Tag tag) {
                nfcExecutors.execute(new Runnable() {
                    @Override
                    public void run() {
                        onNfcEvent(tag);
                    }
                });
            }
        },
                NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B
                        | NfcAdapter.FLAG_READER_NFC_F | NfcAdapter.FLAG_READER_NFC_V
                        | NfcAdapter.FLAG_READER_NFC_BARCODE, extra);
    }

    @Override
    protected void onResume() {
        // Reader mode is re-entered on each resume through startEid, and the broadcast reader
        // restarts; both rely on initNfcReadCard having set them up.
        super.onResume();
        startEid();
        if (readIdcard != null) {
            readIdcard.starRead();
        }
    }

    @Override
    protected void onPause() {
        // stopNfc only disables foreground dispatch; reader mode entered by read() is not turned
        // off here.
        super.onPause();
        // 关闭读NFC
        stopNfc();
        if (readIdcard != null) {
            readIdcard.stopRead();
        }
    }


    @Override
    protected void onDestroy() {
        // Teardown releases the SDK, the broadcast reader, dispatch, the executor and the floating
        // window in that order; an exception in one step skips the steps after it and is
        // swallowed.
        super.onDestroy();
        try {
            if (eid != null) {
                eid.release();
            }
            if (readIdcard != null) {
                readIdcard.onDestroy();
            }
            // 关闭读NFC
            stopNfc();
            if (nfcExecutors != null) {
                nfcExecutors.shutdown();
                nfcExecutors = null;
            }
            onDestoryIdCardMenu();
        } catch (Exception ex) {
        }
    }

    /**
     * 开启NFC读取
     */
    public void startNfc() {
        // Dispatch is not re-enabled while finishing; enableForegroundDispatch throws when the
        // activity isn't in the foreground, so errors are swallowed.
        if (isFinishing()) return;
        try {
            if (nfcAdapter != null) {
                nfcAdapter.enableForegroundDispatch(this, mPendingIntent, mFilters, mTechLists);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * 关闭NFC读取
     */
    public void stopNfc() {
        // Errors are swallowed for the same reason, since this also runs from onPause and
        // onDestroy.
        try {
            if (nfcAdapter != null) {
                nfcAdapter.disableForegroundDispatch(this);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * 开启EID读取
     */
    protected void startEid() {
        try {
            // The log text names stopEid, but this method starts reader mode when both the adapter
            // and the SDK exist.
            L.i("EidLinkCardReader stopEid nfcAdapter  " + nfcAdapter);
            // 读NFC
            if (nfcAdapter != null && eid != null) {
                read();
            }
        } catch (Exception ex) {
            L.e(ex);
        }
    }

    /**
     * Resolves an eid request id to card data through the server. For example, id r1 is added to
     * reqidSet; a second r1 before the response returns at once; the response clears the set.
     */
    private void queryIdCardInfo(String reqid) {
        if (reqidSet.contains(reqid)) {
            L.i("queryIdCardInfo > 业务处理中。。。。》" + reqid);
            return;
        }

        reqidSet.add(reqid);

        String token = "";
        try {
            token = Utils.getString("");
        } catch (Exception e) {
            sendDailog(e.getMessage() + getString(R.string.login_null));
            return;
        }
        // The request body needs the logged-in user and product info; if either is missing, the
        // method stops and shows the login message.
        if (Global._CurrentUserInfo == null || Global._ProductInfo == null) {
            sendDailog(getString(R.string.login_null));
            return;
        }
        String imei = SystemUtils.getIMEI();
        String sn = SystemUtils.getK9SN();
        // The body is a JSON object built by hand; returnPic is sent as the string false.
        String params =
                "{\"reqId\":\"" + reqid
                        + "\",\"account\":\"" + Global._CurrentUserInfo.getUserName()
                        + "\",\"returnPic\":\"false\",\"salerid\":\""
                        + Global._ProductInfo.getSalerid()
                        + "\",\"imei\":\"" + imei
                        + "\",\"sn\":\"" + sn
                        + "\",\"token\":\"" + token
                        + "\",\"site_id\":\"" + Global._CurrentUserInfo.getSiteId()
                        + "\"}";

        // 日志中不输出token
        L.i("queryIdCardInfo > " + reqid);
        Utils.httpPostResult(BaseFragmentActivity.this, "Terminal_getEidLinkId", params, new OnPostResultListener() {
            @Override
            public void onPostSuccess(String postResult) {
                L.i("queryIdCardInfo reqid  > " + reqid + " postResult > " + postResult);

                // The set is cleared on any response, before the finishing check, so the same id
                // can be queried again.
                reqidSet.clear();

                if (isFinishing()) return;
                // An empty result, or one containing {} or [] anywhere, counts as no data. If the
                // body parses to a JSON object with msg, that text is shown; otherwise the generic
                // no-data message is.
                if (Utils.isEmpty(postResult) || postResult.indexOf("{}") > -1 || postResult.indexOf("[]") > -1) {
                    startNfc();
                    JSONObject object = null;
                    if (!StringUtils.isNullOrEmpty(postResult)) {
                        Object parsed = JSON.parse(postResult);
                        object = parsed instanceof JSONObject ? (JSONObject) parsed : null;
                    }
                    if (object != null && object.containsKey("msg")) {
                        sendDailog(object.getString("msg"));
                    } else {
                        sendDailog(getString(R.string.no_data));
                    }
                    return;
                }
                NfcIdCardInfoData nfcIdCardInfoData = null;
                Gson gson = new Gson();
                try {
                    // If parsing fails, dispatch is restarted and the exception is reported, with
                    // no message to the user.
                    nfcIdCardInfoData = gson.fromJson(postResult, NfcIdCardInfoData.class);
                } catch (Exception ex) {
                    startNfc();
                    L.postCatchedException(ex);
                    return;
                }

                NfcIdCardInfoData.IdCardInfo info = null;
                if (nfcIdCardInfoData != null && nfcIdCardInfoData.getData() != null) {
                    info = nfcIdCardInfoData.getData();
                }

                // Success needs a parsed body with code 200 and a non-empty identity number;
                // anything else shows no data.
                if (nfcIdCardInfoData == null || nfcIdCardInfoData.getCode() != 200 || info == null || StringUtils.isNullOrEmpty(info.getIdnum())) {
                    startNfc();
                    sendDailog(getString(R.string.no_data));
                } else {
                    final String id = info.getIdnum();
                    final String name = info.getName();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startNfc();
                            onNfcReadIdCard(id, name, 1);
                        }
                    });
                }
            }

            @Override
            public void onPostFailure(String result) {
                // On failure, a network check decides between the instability message and the
                // query-error-plus-timeout message.
                reqidSet.clear();
                if (isFinishing()) return;
                startNfc();
                if (!Utils.isNetworkAvailable(ContextProviderHelper.getInstance().getContext())) {
                    sendDailog(getString(R.string.Network_instability));
                } else {
                    sendDailog(getString(R.string.order_find_err) + getString(R.string.link_timeout));
                }
            }
        });
    }

    /**
     * 用户交互发送消息对象
     *
     * @param obj -- 对象
     */
    public void sendDailog(Object obj) {
        // The text reaches the dialog through uiHandler on the main looper, whichever thread calls
        // this.
        Message msg = uiHandler.obtainMessage(Constants.DIALOG_UPDATE);
        msg.obj = obj;
        msg.sendToTarget();
    }

    protected void checkLogin() {
        //如果用户资料过期 回主页登录
        if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getLoginAndroidResult() == null || Global._CurrentUserInfo.getLoginAndroidResult().getAccount() == null) {
            try {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
            } catch (Exception e) {

            }
        }
    }

    FloatingWindow floatingWindow;

    public void showIdCardMenu() {
        // The window is shown only on CTAQ7 with NFC ID-card reading enabled; errors creating it
        // are ignored.
        if (Enums.PhoneModelType.CTAQ7 != Global._PhoneModelType) {
            return;
        }

        if (Global._SystemSetting == null || Global._SystemSetting.isEnableToNfcReadIdCard() == false) {
            return;
        }
        try {
            floatingWindow = new FloatingWindow(this);
            floatingWindow.show();
        } catch (Exception ignored) {

        }
    }

    public void onDestoryIdCardMenu() {
        // Same model check; nothing happens if the window was never created.
        if (Enums.PhoneModelType.CTAQ7 != Global._PhoneModelType) {
            return;
        }

        if (floatingWindow == null) {
            return;
        }

        try {
            floatingWindow.onDestory();
        } catch (Exception ignored) {

        }
    }


}
