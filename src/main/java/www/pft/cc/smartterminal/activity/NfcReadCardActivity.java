/*
 * Reads an ID card over NFC through the eid SDK and hands the card's ID number to a registered
 * HideFragment callback, then closes. onCreate starts the SDK initialisation, which reports back
 * through a listener, and prepares the foreground-dispatch settings. onResume puts the adapter
 * into reader mode, and each discovered tag is read on a single-thread executor once
 * initialisation has succeeded. A successful read either carries the identity itself or only a
 * request id, which queryIdCardInfo posts to the server. Both paths end in notifyReadCard, while
 * failures show a toast or a dialog message, and some of them re-enable foreground dispatch.
 */
package www.pft.cc.smartterminal.activity;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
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
import android.text.TextUtils;
import android.view.View;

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
import www.pft.cc.smartterminal.activity.base.BaseAppCompatActivity;
import www.pft.cc.smartterminal.activity.interfaces.HideFragment;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.PRefresh;
import www.pft.cc.smartterminal.databinding.ActivityCardByNfcBinding;
import www.pft.cc.smartterminal.hardwareadapter.base.BaseReadIdCard;
import www.pft.cc.smartterminal.model.idcard.NfcIdCardInfoData;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SystemUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.ToastUtils;

public class NfcReadCardActivity extends BaseAppCompatActivity implements HandleResult {
    NfcAdapter nfcAdapter;
    PendingIntent mPendingIntent;
    /**
     * Static, so every instance shares the filters and tech lists; each call to initNfc rebuilds
     * them and startNfc passes them to enableForegroundDispatch.
     */
    static IntentFilter[] mFilters;
    static String[][] mTechLists;
    /**
     * Static and written by setCallBack, so whichever instance delivers a card number calls the
     * callback registered last, even from another instance.
     */
    static HideFragment mHideFragment;
    ActivityCardByNfcBinding binding;
    PDialog dialog;
    static boolean cardFlag = true;
    PRefresh refresh;
    String cardID = "";
    EidLinkSE eid;
    long lastTime = 0;
    /**
     * Created lazily in read() with a single thread, so tag reads run one after another off the
     * NFC callback thread; onDestroy shuts it down and nulls it.
     */
    protected ExecutorService nfcExecutors = null;
    /**
     * Gate checked by onNfcEvent: tags that arrive before the SDK reports success are dropped
     * without any message.
     */
    private boolean initEidSuccess;
    /**
     * Outer listener passed to initEid, whose own listener first configures the SDK and then
     * forwards success or failure here.
     */
    private OnEidInitListener mInitListener = new OnEidInitListener() {
        @Override
        public void onSuccess() {
            L.i("初始化eid成功");
            initEidSuccess = true;
        }

        @Override
        public void onFailed(int i) {
            L.i("初始化eid失败，错误码:" + i);
            showToast("初始化eid失败，错误码:" + i);
            initEidSuccess = false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_by_nfc);
        binding.setName(getString(R.string.swipe_idcard));
        dialog = new PDialog(this);
        // onresult below is empty, so results reported by the dialog are ignored.
        dialog.setHandleResult(this);
        refresh = new PRefresh(this);
        cardFlag = true;
        // initEid assigns eid as soon as the factory returns, but success arrives later through
        // the listener; startEid in onResume only needs eid and nfcAdapter to be non-null.
        initEid(this, mInitListener);
        initNfc();
    }

    /**
     * Gets the adapter and builds the PendingIntent, filters and tech list, but enables nothing
     * itself; startNfc uses them later. The filters are built before the adapter checks, so they
     * exist even when NFC is missing or switched off, cases that only show a toast.
     */
    public void initNfc() {
        //实例化NFC枚举器
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        //用户在NFC标签发现活动
        Intent i = new Intent(this, this.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        //处理PendingIntent活动延迟意图
        PushAutoTrackHelper.hookIntentGetActivity(this, 0, i, 0);
        // The tracking helper calls wrap the PendingIntent creation with the same arguments
        // (request code 0, no flags), so the intent used is unchanged.
        PendingIntent activity = PendingIntent.getActivity(this, 0, i, 0);
        PushAutoTrackHelper.hookPendingIntentGetActivity(activity, this, 0, i, 0);
        mPendingIntent = activity;

        //用来过滤intent
        IntentFilter nf = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter tf = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter td = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        try {
            nf.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }
        mFilters = new IntentFilter[]{nf, tf, td};//用来显示在识别到一张NFC卡的时候，将符合条件（在Intent-filter中声明的要求）的程序调出来

        mTechLists = new String[][]{new String[]{NfcA.class.getName(), IsoDep.class.getName(),
                NfcB.class.getName(), NfcF.class.getName(), NfcV.class.getName(), Ndef.class.getName(), MifareClassic.class.getName(), NdefFormatable.class.getName(), MifareUltralight.class.getName()}};

        //检验设备是否支持NFC
        if (nfcAdapter == null) {

            ToastUtils.showLong(getString(R.string.nfc_not_supported));
            return;
        } else {
            //检验NFC是否打开
            if (!nfcAdapter.isEnabled()) {
                ToastUtils.showLong(getString(R.string.nfc_no_open));
                return;
            }
        }
    }

    /**
     * Builds the init params from BaseReadIdCard's static settings. On success the reading options
     * are applied before the caller's listener is told, so the first read already uses them.
     */
    public void initEid(Context context, final OnEidInitListener listener) {
        initEidSuccess = false;
        eid = EidLinkSEFactory.
                getEidLinkSE(new EidlinkInitParams(context, BaseReadIdCard.appid, BaseReadIdCard.ip, BaseReadIdCard.port, BaseReadIdCard.envCode),
                        new OnEidInitListener() {
                            @Override
                            public void onSuccess() {
                                L.i("***********************************initEid onSuccess***********************************");
                                eid.setGetDataFromSdk(true);
                                eid.setReadPicture(false);
                                eid.setReadCount(2);
                                eid.setDeviceType(1);
                                listener.onSuccess();
                            }

                            @Override
                            public void onFailed(int i) {
                                L.i("***********************************initEid onFailed***********************************" + i);
                                listener.onFailed(i);
                            }
                        });
    }

    /**
     * Runs on the executor thread from read(). A finishing activity, a missing SDK instance or an
     * unfinished initialisation all make the tag be ignored.
     */
    protected void onNfcEvent(Tag tag) {
        if (isFinishing()) {
            return;
        }
        if (eid != null && initEidSuccess) {
            eid.readIDCard(1, tag, mResultListener);
        }
    }


    protected void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtils.showLong(msg);
    }

    long starttime;
    /**
     * Holds an elapsed duration, not a timestamp: starting at 1000 ms and succeeding at 1850 ms
     * gives endtime = 850.
     */
    long endtime;
    /**
     * 读卡结果callback
     */
    private OnGetResultListener mResultListener = new OnGetResultListener() {
        @Override
        public void onStart() {
            super.onStart();
            if (isFinishing()) {
                return;
            }

            L.i("开始读卡");
            starttime = System.currentTimeMillis();
            L.i("EidLinkCardReader 开始读卡");
            ToastUtils.showLong(App.getInstance().getString(R.string.eid_reading_idcard));
        }


        @Override
        public void onSuccess(EidlinkResult eidlinkResult) {
            if (isFinishing()) {
                return;
            }
            endtime = System.currentTimeMillis() - starttime;
            L.i("EidLinkSEFactory onSuccess 读卡成功  " + eidlinkResult.toString() + "\n耗时: " + endtime + "ms");
            Utils.writeEidLog("读卡返回:" + eidlinkResult.toString() + ",耗时:" + endtime + "ms");
            // With no ID number in the SDK result, only the request id is left, and the server is
            // asked to resolve it.
            if (eidlinkResult == null || eidlinkResult.getIdentity() == null
                    || eidlinkResult.getIdentity().getIdnum() == null) {

                //客户端无法提供二代证基本信息，需要调用服务端接口
                String reqId = eidlinkResult.getReqId();
                queryIdCardInfo(reqId);

            } else {
                //通过SDK获取身份证数据 解析成IdentityBean
                final IdentityBean identityBean = eidlinkResult.getIdentity();

                // "value" and "id" both hold the ID number; notifyReadCard reads only "value".
                // Sending through the handler moves delivery to the thread that created it, the
                // main thread.
                Message msg = new Message();
                Bundle b = new Bundle();
                b.putString("value", identityBean.getIdnum());// 向Msg中传递消息
                b.putString("id", identityBean.getIdnum());
                b.putString("name", identityBean.getName());
                msg.setData(b);
                notifyReadCard.sendMessage(msg);
            }
        }


        @Override
        public void onFailed(int errCode, String errMsg) {
            if (isFinishing()) {
                return;
            }
            String faillMsg;
            L.i("读卡失败: code>" + errCode + "<s>" + errMsg);
            // Re-enables foreground dispatch before the failure message is built.
            startNfc();
            // A non-empty errMsg is shown with its code, e.g. "<failure>,code:5,<errMsg>";
            // otherwise the text comes from BaseReadIdCard.getErrorMsg(errCode).
            if (!StringUtils.isNullOrEmpty(errMsg)) {
                faillMsg = App.getInstance().getString(R.string.readCardFailure) + ",code:" + errCode + "," + errMsg;
            } else {
                faillMsg = App.getInstance().getString(R.string.readCardFailure) + "," + BaseReadIdCard.getErrorMsg(errCode);
            }
            L.i("EidLinkCardReader " + faillMsg);
            ToastUtils.showLong(faillMsg);
        }
    };

    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            refresh.show();
        }

    };

    Handler mhandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String mValue = b.getString("value");// 获取Msg中传递来的消息
            dialog.setMessage(mValue);
        }
    };


    /**
     * Delivers the number and closes. With no callback registered the number is dropped, but the
     * refresh view is still hidden and the activity still finishes.
     */
    Handler notifyReadCard = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String mValue = b.getString("value");// 获取Msg中传递来的消息
            if (mHideFragment != null) {
                mHideFragment.ReadCard(mValue);
            }
            refresh.hide();
            finish();
        }
    };

    /**
     * Takes a View so it matches the click-handler signature; it closes without delivering any
     * card number.
     */
    public void CardSellTicketBack(View view) {
        this.finish();
    }

    /**
     * Although called on an instance, it writes the static field shared by all instances.
     */
    public void setCallBack(HideFragment hideFragment) {
        this.mHideFragment = hideFragment;
    }

    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only DIALOG_UPDATE is handled, and it is skipped once the activity is finishing.
            if (msg.what == Constants.DIALOG_UPDATE) {
                String strMsg1 = (String) msg.obj;
                if (!isFinishing()) {
                    dialog.setMessage(strMsg1);
                }
            }
        }
    };

    /**
     * Holds request ids whose server query is in flight, so a repeated id is skipped until a reply
     * arrives; both reply callbacks clear the whole set.
     */
    private Set<String> reqidSet = new HashSet<String>(1);

    /**
     * 查询身份证信息
     */
    private void queryIdCardInfo(String reqId) {
        // Duplicate check: a second call with the same reqId during a pending request only logs
        // and returns.
        if (reqidSet.contains(reqId)) {
            L.i("queryIdCardInfo > 业务处理中。。。。。" + reqId);
            return;
        }
        reqidSet.add(reqId);
        String token = "";
        try {
            token = Utils.getString("");
        } catch (Exception e) {
            sendDailog(e.getMessage() + getString(R.string.login_null));
            return;
        }
        // Sent as the text "false" in returnPic, so the server is asked for no picture.
        String image = "false";
        final String imei = SystemUtils.getIMEI();
        final String sn = SystemUtils.getK9SN();
        // 通过JSON对象生成参数，避免字段值中的引号破坏请求结构
        JSONObject paramJson = new JSONObject(true);
        // The true argument keeps insertion order, so the body lists the fields in the order put.
        // String.valueOf turns a null value into the text "null" instead of dropping the field.
        paramJson.put("reqId", String.valueOf(reqId));
        paramJson.put("account", String.valueOf(Global._CurrentUserInfo.getUserName()));
        paramJson.put("returnPic", image);
        paramJson.put("salerid", String.valueOf(Global._ProductInfo.getSalerid()));
        paramJson.put("imei", String.valueOf(imei));
        paramJson.put("sn", String.valueOf(sn));
        paramJson.put("token", String.valueOf(token));
        paramJson.put("site_id", String.valueOf(Global._CurrentUserInfo.getSiteId()));
        String _param = paramJson.toJSONString();
        L.i("queryIdCardInfo > " + reqId);

        // The callbacks clear reqidSet first, so the same reqId can be queried again after any
        // reply.
        Utils.httpPostResult(this, "Terminal_getEidLinkId", _param, new OnPostResultListener() {
            @Override
            public void onPostSuccess(String result) {
                L.i("queryIdCardInfo postResult > " + result);
                reqidSet.clear();
                // Any reply containing "{}" or "[]" anywhere counts as empty; for example
                // {"code":200,"data":{}} lands here, and its "msg" is shown if present.
                if (Utils.isEmpty(result) || result.indexOf("{}") > -1 || result.indexOf("[]") > -1) {
                    startNfc();
                    JSONObject json = null;
                    if(!StringUtils.isNullOrEmpty(result)){
                        Object parsed = JSON.parse(result);
                        // JSON.parse may yield an array or a plain value; only an object is
                        // searched for "msg".
                        json = parsed instanceof JSONObject ? (JSONObject) parsed : null;
                    }
                    if (json != null && json.containsKey("msg")) {
                        sendDailog(json.getString("msg"));
                    } else {
                        sendDailog(getString(R.string.no_data));
                    }
                } else {
                    Gson gson = new Gson();
                    NfcIdCardInfoData idCardInfoData = null;
                    NfcIdCardInfoData.IdCardInfo data = null;
                    try {
                        // If Gson fails, the exception is reported and the method returns without
                        // a dialog message or a restart of foreground dispatch.
                        idCardInfoData = gson.fromJson(result, NfcIdCardInfoData.class);
                        if (idCardInfoData != null && idCardInfoData.getData() != null) {
                            data = idCardInfoData.getData();
                        }
                    } catch (Exception e) {
                        L.postCatchedException(e);
                        return;
                    }
                    // Delivery needs code 200, a data object and a non-empty idnum; every other
                    // case shows the no-data message.
                    if (idCardInfoData != null && 200 == idCardInfoData.getCode() && data != null) {
                        if (StringUtils.isNullOrEmpty(data.getIdnum())) {
                            sendDailog(getString(R.string.no_data));
                        } else {
                            Message msg = new Message();
                            Bundle b = new Bundle();
                            b.putString("value", data.getIdnum());// 向Msg中传递消息
                            b.putString("id", data.getIdnum());
                            b.putString("name", data.getName());
                            msg.setData(b);
                            notifyReadCard.sendMessage(msg);
                        }
                    } else {
                        sendDailog(getString(R.string.no_data));
                    }
                }
            }

            @Override
            public void onPostFailure(String result) {
                reqidSet.clear();
                // The message is chosen by current connectivity: no network gives the instability
                // text, otherwise a lookup error plus a timeout hint.
                if (!Utils.isNetworkAvailable(NfcReadCardActivity.this)) {
                    sendDailog(getString(R.string.Network_instability));
                } else {
                    sendDailog(getString(R.string.order_find_err) + getString(R.string.link_timeout));
                }
            }
        });
    }

    /**
     * Posts DIALOG_UPDATE to uiHandler so the dialog is updated on the main thread. uiHandler casts obj
     * to String, so callers must pass a String despite the Object parameter.
     */
    public void sendDailog(Object msg) {
        Message msg2 = uiHandler.obtainMessage(Constants.DIALOG_UPDATE);
        msg2.obj = msg;
        msg2.sendToTarget();
    }

    /**
     * Reader mode for NFC-A, B, F, V and barcode tags, with a 300 ms presence-check delay.
     * onTagDiscovered only queues the tag on the executor, so the SDK read does not run on the NFC
     * callback thread.
     */
    @SuppressLint("NewApi")
    private void read() {
        if (nfcExecutors == null) {
            nfcExecutors = Executors.newFixedThreadPool(1);
        }
        Bundle options = new Bundle();
        options.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 300);
        nfcAdapter.enableReaderMode(this, new NfcAdapter.ReaderCallback() {
            @Override
            public void onTagDiscovered(final Tag tag) {
                nfcExecutors.execute(new Runnable() {
                    @Override
                    public void run() {
                        onNfcEvent(tag);
                    }
                });
            }
        }, NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B
                | NfcAdapter.FLAG_READER_NFC_F | NfcAdapter.FLAG_READER_NFC_V
                | NfcAdapter.FLAG_READER_NFC_BARCODE, options);
    }

    /**
     * Reader mode is requested again on each resume through startEid.
     */
    @Override
    protected void onResume() {
        super.onResume();
        cardFlag = true;
        startEid();
    }

    /**
     * Needs both the adapter and the SDK instance; any exception while enabling reader mode is
     * passed to L.e instead of being thrown.
     */
    protected void startEid() {
        try {
            L.i("EidLinkCardReader stopEid nfcAdapter  " + nfcAdapter);
            if (nfcAdapter != null && eid != null) {
                read();
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Skipped once finishing, so failure callbacks that arrive during shutdown do not re-register
     * dispatch.
     */
    public void startNfc() {
        if (isFinishing()) {
            return;
        }
        if (nfcAdapter != null) {
            try {
                nfcAdapter.enableForegroundDispatch(this, mPendingIntent, mFilters, mTechLists);
            } catch (Exception e) {
                L.e(e);
            }
            //enableForegroundDispatch(PendingIntent intent,IntentFilter[] filters,String[][] techLists) 第一个字段 表明要求优先接受的意图；第二个字段 设置过滤；第三个字段 设置可以处理此意图的卡片类型的列表。如果在该参数设置为空时，表明允许所有的卡片，如果设置为列表，那么必须指定可以卡片类型的完全限定名。
        }
    }

    /**
     * Called from onPause and onDestroy; exceptions from disableForegroundDispatch are passed to
     * L.e.
     */
    public void stopNfc() {
        if (nfcAdapter != null) {
            try {
                nfcAdapter.disableForegroundDispatch(this);
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        cardFlag = false;
        stopNfc();
    }

    /**
     * Releases the SDK, then stops dispatch, then shuts down the executor. shutdown lets an
     * already queued read run, and onNfcEvent then returns early because the activity is
     * finishing. Any exception here is swallowed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (eid != null) {
                eid.release();
            }
            stopNfc();
            if (nfcExecutors != null) {
                nfcExecutors.shutdown();
                nfcExecutors = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Required by HandleResult; it does nothing, so results reported through the dialog have no
     * effect here.
     */
    @Override
    public void onresult(HandleResultType handleResultType, String s, String s1) {

    }
}
