/*
 * Runs a screen that waits for an ID card over NFC, reads it through the EidLinkSE SDK and passes
 * the card's ID number to a registered HideFragment callback before closing. initEventAndData
 * starts the SDK setup, which finishes later through a listener, and builds the
 * foreground-dispatch filters. onResume turns on reader mode, where each discovered tag is queued
 * on a single-thread executor and handed to eid.readIDCard once setup has succeeded. A result that
 * already carries an ID number goes straight to notifyReadCard; otherwise its request id is posted
 * to the server, reqidSet holds off duplicate ids, and a good reply takes the same route. Errors
 * re-arm foreground dispatch and show up as toasts or as dialog text through uiHandler.
 */
package www.pft.cc.smartterminal.modules.readcard;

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
import www.pft.cc.smartterminal.activity.interfaces.HideFragment;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PRefresh;
import www.pft.cc.smartterminal.databinding.ReadCardByNfcActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.base.BaseReadIdCard;
import www.pft.cc.smartterminal.model.idcard.NfcIdCardInfoData;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.base.EmptyContract;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SystemUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.ToastUtils;

public class ReadCardByNfcActivity extends BaseActivity<EmptyPresenter, ReadCardByNfcActivityBinding>
        implements EmptyContract.View, HandleResult {
    PRefresh refresh;
    NfcAdapter nfcAdapter;
    PendingIntent mPendingIntent;
    static IntentFilter[] mFilters;
    static String[][] mTechLists;
    /**
     * Static, so the callback set through setCallBack is shared by every instance of this activity
     * and outlives it; notifyReadCard passes it the ID number and skips it when null.
     */
    static HideFragment mHideFragment;
    static boolean cardFlag = true;
    /**
     * Becomes true only in mInitListener.onSuccess; until then onNfcEvent drops every tag, so taps
     * made before SDK setup finishes are ignored.
     */
    private boolean initEidSuccess;
    EidLinkSE eid;
    /**
     * starttime is stamped in the read listener's onStart; endtime then holds the elapsed
     * milliseconds, e.g. a start at 10000 and a success at 11500 gives 1500.
     */
    long starttime, endtime;
    /**
     * Request ids whose server lookup is still in flight; queryIdCardInfo skips an id already
     * here, and both server callbacks clear the whole set.
     */
    private Set<String> reqidSet = new HashSet<>(1);

    /**
     * Created lazily by read, then shut down and set to null in onDestroy, so a later read would
     * build a fresh one.
     */
    protected ExecutorService nfcExecutors = null;

    @Override
    protected void initEventAndData() {
        binding.setName(getString(R.string.swipe_idcard));
        if (dialog != null) {
            dialog.setHandleResult(this);
        }
        cardFlag = true;
        // Setup finishes later; the outcome arrives through mInitListener, which sets
        // initEidSuccess.
        initEid(this, mInitListener);
        initNfc();
    }

    public void initNfc() {
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // SINGLE_TOP lets the foreground-dispatch PendingIntent deliver a tag intent to this
        // running instance instead of stacking a new copy.
        Intent intent = new Intent(this, getClass())
                .addFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent, 0);
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, 0);
        PushAutoTrackHelper.hookPendingIntentGetActivity(activity, this, 0, intent, 0);
        mPendingIntent = activity;
        // Setup an intent filter for all MIME based dispatches
        IntentFilter ndef = new IntentFilter(
                NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter tech = new IntentFilter(
                NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter tag = new IntentFilter(
                NfcAdapter.ACTION_TAG_DISCOVERED);

        try {
            // The wildcard MIME type lets the NDEF filter match NDEF tags of any payload type.
            ndef.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }
        mFilters = new IntentFilter[]{
                ndef, tech, tag
        };
        mTechLists = new String[][]{
                new String[]{NfcA.class.getName(),
                        IsoDep.class.getName(),
                        NfcB.class.getName(),
                        NfcF.class.getName(),
                        NfcV.class.getName(),
                        Ndef.class.getName(),
                        MifareClassic.class.getName(),
                        NdefFormatable.class.getName(),
                        MifareUltralight.class.getName(),
                }
        };
        // The filters and tech list are stored before these checks, so startNfc can still use
        // them; the checks only warn and leave nfcAdapter as found, null included.
        if (nfcAdapter == null) {
            ToastUtils.showLong(getString(R.string.nfc_not_supported));
            return;
        }
        if (!nfcAdapter.isEnabled()) {
            ToastUtils.showLong(getString(R.string.nfc_no_open));
            return;
        }
    }

    public void initEid(Context context, OnEidInitListener listener) {
        initEidSuccess = false;
        // The inner listener applies the SDK read settings before forwarding to the caller's
        // listener, so they are in place by the time initEidSuccess turns true.
        eid = EidLinkSEFactory.getEidLinkSE(
                new EidlinkInitParams(context, BaseReadIdCard.appid,
                        BaseReadIdCard.ip,
                        BaseReadIdCard.port,
                        BaseReadIdCard.envCode)
                , new OnEidInitListener() {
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
                    public void onFailed(int code) {
                        L.i("***********************************initEid onFailed***********************************" + code);
                        listener.onFailed(code);
                    }
                });
    }

    private OnEidInitListener mInitListener = new OnEidInitListener() {
        @Override
        public void onSuccess() {
            L.i("初始化eid成功");
            initEidSuccess = true;
        }

        @Override
        public void onFailed(int code) {
            L.i("初始化eid失败，错误码:" + code);
            showToast("初始化eid失败，错误码:" + code);
            initEidSuccess = false;
        }
    };
    /**
     * Callbacks for eid.readIDCard; each returns early when the activity is finishing, so results
     * that arrive while the screen closes are dropped.
     */
    private OnGetResultListener mResultListener = new OnGetResultListener() {
        @Override
        public void onSuccess(EidlinkResult result) {
            if (isFinishing()) {
                return;
            }
            endtime = System.currentTimeMillis() - starttime;
            L.i("EidLinkSEFactory onSuccess 读卡成功  " + result.toString() + "\n耗时: " + endtime + "ms");
            Utils.writeEidLog("读卡返回:" + result.toString() + ",耗时:" + endtime + "ms");
            // Only a non-null identity with a non-null ID number counts as a direct read; anything
            // else falls to the server lookup below.
            if (result != null && result.getIdentity() != null && result.getIdentity().getIdnum() != null) {
                IdentityBean identity = result.getIdentity();
                Message message = new Message();
                Bundle bundle = new Bundle();
                // notifyReadCard reads only the "value" key; "id" and "name" travel in the same
                // bundle but are not read there.
                bundle.putString("value", identity.getIdnum());
                bundle.putString("id", identity.getIdnum());
                bundle.putString("name", identity.getName());
                message.setData(bundle);
                // notifyReadCard is created on the activity's main thread, so the callback,
                // loading dialog and finish run there whatever thread this listener is called on.
                notifyReadCard.sendMessage(message);
            } else {
                // The SDK returned no identity directly; resolve it on the server by request id
                String reqId = result.getReqId();
                queryIdCardInfo(reqId);
            }
        }

        @Override
        public void onFailed(int code, String msg) {
            if (isFinishing()) {
                return;
            }
            L.i("读卡失败: code>" + code + "<s>" + msg);
            // Re-arms foreground dispatch so the next tap can be caught after a failed read.
            startNfc();
            String string;
            // With a message, the toast shows the raw code and message; without one, the code is
            // mapped through BaseReadIdCard.getErrorMsg.
            if (!StringUtils.isNullOrEmpty(msg)) {
                string = App.getInstance().getString(R.string.readCardFailure) + ",code:" + code + "," + msg;
            } else {
                string = App.getInstance().getString(R.string.readCardFailure) + "," + BaseReadIdCard.getErrorMsg(code);
            }
            L.i("EidLinkCardReader " + string);
            ToastUtils.showLong(string);
        }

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
    };
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            refresh.show();
        }
    };


    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String str = msg.getData().getString("value");
            dialog.setMessage(str);
        }
    };

    /**
     * One successful read ends the screen: the ID number goes to the callback, a loading dialog is
     * shown, then the activity finishes.
     */
    Handler notifyReadCard = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String str = msg.getData().getString("value");
            if (mHideFragment != null) {
                mHideFragment.ReadCard(str);
            }
            showLoadingDialog();
            finish();

        }
    };

    /**
     * Applies DIALOG_UPDATE messages from sendDailog, whose obj must be a String because it is
     * cast here; updates are skipped once finishing or when there is no dialog.
     */
    private Handler uiHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == Constants.DIALOG_UPDATE) {
                String str = (String) msg.obj;
                if (!ReadCardByNfcActivity.this.isFinishing()
                        && dialog != null) {
                    dialog.setMessage(str);
                }
            }
        }

        ;
    };


    @Override
    public void onresult(HandleResultType type, String jsonStr, String value) {

    }

    @Override
    protected int getLayout() {
        return R.layout.read_card_by_nfc_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    public void CardSellTicketBack(View v) {
        finish();
    }

    public void setCallBack(HideFragment callBack) {
        mHideFragment = callBack;
    }

    /**
     * Reader mode delivers tags for NFC-A, B, F, V and barcode straight to a callback instead of
     * through intents.
     */
    @SuppressLint("NewApi")
    private void read() {
        if (nfcExecutors == null) {
            nfcExecutors = Executors.newFixedThreadPool(1);
        }
        Bundle options = new Bundle();
        // Sets the delay, 300 ms, that the platform uses between checks that the tag is still in
        // the field.
        options.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 300);

        // Tags are handled one at a time on the single-thread executor
        nfcAdapter.enableReaderMode(this, new NfcAdapter.ReaderCallback() {
            @Override
            public void onTagDiscovered(final Tag tag) {
                // The reader callback only queues work; the single-thread pool runs the tag reads
                // one after another, off the callback's thread.
                nfcExecutors.execute(new Runnable() {
                    @Override
                    public void run() {
                        onNfcEvent(tag);
                    }
                });
            }
        }, NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_NFC_F
                | NfcAdapter.FLAG_READER_NFC_V | NfcAdapter.FLAG_READER_NFC_BARCODE, options);
    }


    /**
     * Called on the executor thread for each tag; the tag is dropped while finishing or before the
     * SDK setup has succeeded.
     */
    protected void onNfcEvent(Tag tag) {
        if (isFinishing()) {
            return;
        }
        if (eid == null || !initEidSuccess) {
            return;
        }
        eid.readIDCard(1, tag, mResultListener);
    }

    /**
     * Called from onResume; reader mode is enabled only when both an NFC adapter and an SDK
     * instance exist, and any exception is caught.
     */
    protected void startEid() {
        try {
            L.i("EidLinkCardReader stopEid nfcAdapter  " + nfcAdapter);
            if (nfcAdapter == null || eid == null) {
                return;
            }
            read();
        } catch (Exception e) {
            L.e(e);
        }
    }

    public void startNfc() {
        try {
            if (isFinishing()) {
                return;
            }

            if (nfcAdapter != null) {
                // Uses the filters and tech list built in initNfc, so initNfc must run first;
                // exceptions are caught because the platform rejects this call when the activity
                // is not in the foreground.
                nfcAdapter.enableForegroundDispatch(this, mPendingIntent, mFilters, mTechLists);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    public void stopNfc() {
        try {
            if (nfcAdapter != null) {
                nfcAdapter.disableForegroundDispatch(this);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        cardFlag = true;
        startEid();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cardFlag = false;
        // Foreground dispatch has to be disabled before the activity leaves the foreground, so it
        // is turned off on every pause.
        stopNfc();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Releases the SDK, stops dispatch, then shuts the executor down; an exception skips
            // the remaining steps and is swallowed.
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

    private void queryIdCardInfo(final String reqId) {
        // A second lookup for an id already in flight returns at once; e.g. two reads that yield
        // reqId "r1" send one request, and "r1" can be queried again after either callback clears
        // the set.
        if (reqidSet.contains(reqId)) {
            L.i("queryIdCardInfo > 业务处理中。。。。》" + reqId);
            return;
        }
        reqidSet.add(reqId);
        String token;
        try {
            token = Utils.getString("");
            ;
        } catch (Exception e) {
            sendDailog(e.getMessage() + getString(R.string.login_null));
            return;
        }
        String imei = SystemUtils.getIMEI();
        // The JSON body is built by string concatenation from the request id, current user, seller
        // id, IMEI, token and site id, with returnPic sent as the string "false".
        String param = "{\"reqId\":\"" + reqId + "\",\"account\":\""
                + Global._CurrentUserInfo.getUserName() + "\",\"returnPic\":\"false" + "\",\"salerid\":\""
                + Global._ProductInfo.getSalerid() + "\",\"imei\":\""
                + imei + "\",\"token\":\"" + token
                + "\",\"site_id\":\""
                + Global._CurrentUserInfo.getSiteId() + "\"}";
        L.i("queryIdCardInfo > " + reqId);
        Utils.httpPostResult(ReadCardByNfcActivity.this, "Terminal_getEidLinkId",
                param, new OnPostResultListener() {
                    @Override
                    public void onPostSuccess(String returnString) {
                        L.i("queryIdCardInfo postResult > " + returnString);
                        reqidSet.clear();
                        // A reply that is empty or contains "{}" or "[]" anywhere counts as no
                        // data; dispatch is re-armed and the server's msg is shown if present,
                        // e.g. {"data":{},"msg":"x"} shows x.
                        if (Utils.isEmpty(returnString) || returnString.indexOf("{}") > -1 || returnString.indexOf("[]") > -1) {
                            startNfc();
                            JSONObject jsonObject = null;
                            if (!StringUtils.isNullOrEmpty(returnString)) {
                                Object parsed = JSON.parse(returnString);
                                // JSON.parse returns a JSONArray for a reply such as "[]", so only
                                // an object result is kept.
                                jsonObject = parsed instanceof JSONObject ? (JSONObject) parsed : null;
                            }
                            if (jsonObject != null && jsonObject.containsKey("msg")) {
                                sendDailog(jsonObject.getString("msg"));
                            } else {
                                sendDailog(getString(R.string.no_data));
                            }
                            return;
                        }
                        NfcIdCardInfoData.IdCardInfo identityBean = null;
                        Gson gson = new Gson();
                        NfcIdCardInfoData msg;
                        try {
                            // A Gson parse failure is reported and the method returns without any
                            // dialog text.
                            msg = gson.fromJson(returnString, NfcIdCardInfoData.class);
                            if (msg != null && msg.getData() != null) {
                                identityBean = msg.getData();
                            }
                        } catch (Exception e) {
                            L.postCatchedException(e);
                            return;
                        }
                        // Only code 200 with a non-empty ID number succeeds; the bundle then
                        // matches the direct SDK path and goes to notifyReadCard.
                        if (msg != null && 200 == msg.getCode() && identityBean != null
                                && !StringUtils.isNullOrEmpty(identityBean.getIdnum())) {
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("value", identityBean.getIdnum());
                            bundle.putString("id", identityBean.getIdnum());
                            bundle.putString("name", identityBean.getName());
                            message.setData(bundle);
                            notifyReadCard.sendMessage(message);
                            return;
                        } else {
                            sendDailog(getString(R.string.no_data));
                        }
                    }

                    @Override
                    public void onPostFailure(String s) {
                        reqidSet.clear();

                        // The failure text depends on connectivity: no network gives the
                        // instability message, otherwise a lookup-error plus timeout message.
                        if (!Utils.isNetworkAvailable(ReadCardByNfcActivity.this)) {
                            sendDailog(getString(R.string.Network_instability));
                        } else {
                            sendDailog(getString(R.string.order_find_err) + getString(R.string.link_timeout));
                        }
                    }
                });
    }


    /**
     * Posts through uiHandler, so the dialog is updated on uiHandler's thread whatever thread
     * calls this.
     */
    public void sendDailog(Object obj) {
        Message msg = uiHandler.obtainMessage(Constants.DIALOG_UPDATE);
        msg.obj = obj;
        msg.sendToTarget();
    }
}
