/*
 * Base activity for identity-card reading that picks one reader path per device: a cloud-assisted
 * NFC reader on K9 devices, a shared card reader fed by foreground-dispatch NFC intents, a
 * broadcast reader on I900S devices, or a floating menu on CTAQ7 devices. Each path ends in the
 * abstract onNfcReadIdCard with an ID number, name and voucher type. Subclasses must call
 * initNfcReadCard after setup; onResume and onPause then arm and disarm NFC or the broadcast
 * reader, and onDestroy releases everything. Reads run on worker threads and come back to the main
 * thread through runOnUiThread or the two Handlers. After each result, startNfc re-arms foreground
 * dispatch for the next card.
 */
package www.pft.cc.smartterminal.modules.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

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
import com.obdeLor.ActiveCallBack;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.PRefresh;
import www.pft.cc.smartterminal.di.component.ActivityComponent;
import www.pft.cc.smartterminal.di.component.DaggerActivityComponent;
import www.pft.cc.smartterminal.di.module.ActivityModule;
import www.pft.cc.smartterminal.hardwareadapter.base.BaseReadIdCard;
import www.pft.cc.smartterminal.hardwareadapter.base.BaseObdeLor;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.IIdcard;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.IdcardCallback;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.ReadIdcardFactory;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.idcard.NfcIdCardInfoData;
import www.pft.cc.smartterminal.modules.view.popup.YzfutureIdCardPopView;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.HttpUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.view.EmptyLayout;
import www.pft.cc.smartterminal.view.xtoast.FloatingWindow;

/**
 * T is the presenter injected by Dagger through initInject, and V is the data-binding class for
 * the layout returned by getLayout; subclasses supply both and implement onNfcReadIdCard to
 * receive each card.
 */
public abstract class BaseEidActivity<T extends BasePresenter, V extends ViewDataBinding> extends SimpleActivity implements BaseView, ActiveCallBack, IdcardCallback {

    protected V binding;
    @Inject
    protected T mPresenter;

    protected PRefresh mRefresh;
    protected PDialog dialog;

    /**
     * Set only by mInitListener, so onNfcEvent ignores tags until the EidLinkSE SDK reports a
     * successful init; initEid resets it to false for each new init.
     */
    private boolean initEidSuccess;
    EidLinkSE eid;
    PendingIntent mPendingIntent;
    /**
     * Static, so every instance of every subclass shares the last arrays built by initNfc;
     * startNfc passes them to enableForegroundDispatch.
     */
    static String[][] mTechLists;
    static IntentFilter[] mFilters;
    NfcAdapter nfcAdapter;
    IIdcard readIdcard;
    /**
     * starttime is a wall-clock start in milliseconds, but endtime holds the elapsed read time in
     * milliseconds, not a timestamp.
     */
    long starttime;
    long endtime;
    /**
     * Holds the reqIds whose server lookup is in flight, so a repeat callback for the same reqId
     * is dropped; it is cleared on every response, success or failure.
     */
    private Set<String> reqidSet = new HashSet(1);
    /**
     * Public so a subclass can set it to false and keep foreground dispatch off in onResume on the
     * shared-reader path.
     */
    public boolean isStartYzNfc = true;

    public EmptyLayout mErrorLayout;

    /**
     * Builds a fresh component on each call from the application component and this activity's
     * module; initInject implementations use it to inject mPresenter.
     */
    protected ActivityComponent getActivityComponent() {
        /**
         * 初始化Component , 获得AppComponent
         */
        return DaggerActivityComponent.builder().appComponent(App.getAppComponent()).activityModule(getActivityModule()).build();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    protected abstract void initInject();

    @Override
    protected void onViewCreated() {
        // Binding must exist and initInject must run before attachView, because mPresenter is null
        // until injection fills it.
        binding = DataBindingUtil.setContentView(this, getLayout());
        initInject();
        if (null != mPresenter) {
            mPresenter.attachView(this);
        }
        mRefresh = new PRefresh(this);
        dialog = new PDialog(this);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            // Allows all operations on the calling thread, here the main thread, so StrictMode
            // raises no violations for network or disk work done there.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
    }


    @Override
    protected void onDestroy() {

        if (null != mPresenter) {
            mPresenter.detachView();
        }

        // The single-thread NFC executor is shut down only inside this branch, so it is stopped
        // only when an EidLinkSE instance was created; release errors are ignored so the rest of
        // teardown still runs.
        if (null != eid) {
            try {
                eid.release();
                if (nfcExecutors != null) {
                    nfcExecutors.shutdown();
                    nfcExecutors = null;
                }
            } catch (Exception error) {
            }
        }

        /**
         * 销毁广播IdCard
         */
        try {
            // Broadcast reader and floating menu are torn down together; a failure in either is
            // logged and does not stop the NFC cleanup below.
            if(null!=readIdcard){
                readIdcard.onDestroy();
            }
            onDestoryIdCardMenu();
        } catch (Exception ex) {
            L.e(ex);
        }


        try {
            if (null != nfcAdapter) {
                nfcAdapter.disableForegroundDispatch(mContext);
            }
        } catch (Exception e) {
            L.e(e);
        }

        // readCard is shared static state, so dropping the callback keeps the reader from calling
        // readProgress or setUserInfo on this destroyed activity.
        if (BaseObdeLor.readCard != null) {
            BaseObdeLor.readCard.setCallBack(null);
        }

        super.onDestroy();
    }


    /**
     * 发生错误, 显示错误信息弹窗
     *
     * @param msg 错误信息
     */
    @Override
    public void showErrorMsg(String msg) {
        // With a dialog, the progress view is hidden first so the message is the only thing shown;
        // the toast is the fallback when no dialog exists.
        if (dialog != null) {
            hideLoadingDialog();
            dialog.setMessage(msg);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * 显示加载进度对话框
     */
    @Override
    public void showLoadingDialog() {
        if (null != mRefresh && !mRefresh.isShowing()) {
            mRefresh.show();
        }
    }

    /**
     * 隐藏加载进度对话框
     */
    @Override
    public void hideLoadingDialog() {
        // Checking isShowing makes repeated hide calls harmless, just as show is skipped when
        // already visible.
        if ((null != mRefresh) && mRefresh.isShowing()) {
            mRefresh.hide();
        }
    }

    @Override
    public void showErrorPage(int errorType) {
        mErrorLayout.setErrorType(errorType);
    }

    /**
     * 显示成功提示
     *
     * @param msg 显示的文本信息
     */
    @Override
    public void showSuccessMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * 跳转到某个页面
     *
     * @param cls 某个界面
     */
    @Override
    public void startNewActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(mContext, cls));
    }

    protected void checkLogin() {
        // Any missing link in the chain from user info to account counts as not logged in: the
        // home screen is shown and the process is killed, with any exception ignored.
        if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getLoginAndroidResult() == null ||
                Global._CurrentUserInfo.getLoginAndroidResult().getAccount() == null) {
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

    protected void isTaskRootInActivity() {
        // Only a non-root instance started by a launcher MAIN intent is finished, so a launcher
        // tap while the app is already running returns to the existing task instead of adding a
        // copy.
        if (isTaskRoot()) {
            return;
        }
        Intent intent = getIntent();
        String action = intent.getAction();
        if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }
        return;
    }

    /**
     * 处理网络错误信息
     *
     * @param base view
     * @param e    错误信息
     */
    @Override
    public void handleHttpException(BaseView base, Throwable e) {
        HttpUtils.getInstance().handleHttpException(base, e);
    }

    /**
     * Guards onNewIntent so only one shared-reader read runs at a time; it is set before the read
     * starts and cleared in the read thread's finally block, or in onNewIntent if starting the
     * read throws.
     */
    AtomicBoolean isReadCard = new AtomicBoolean(false);

    public void initNfcReadCard() {
        /**
         * 云智分读卡
         */
        if (Global.isBusYzfutureIDCard()) {
            // The order of checks decides the path: the shared-reader setting wins on any model,
            // then CTAQ7, then I900S, and only a K9 with NFC ID reading enabled in settings
            // reaches initEid and initNfc.
            initYzfuture();
            return;
        }

        /**
         * 东信读卡
         */
        if (Enums.PhoneModelType.CTAQ7 == Global._PhoneModelType) {
            showIdCardMenu();
            return;
        }

        /**
         * i9000s内置读卡
         */
        if (Enums.PhoneModelType.I900S == Global._PhoneModelType) {
            initIDCardI9000SManage();
            return;
        }

        //未设置NFC读二代证
        if (Enums.PhoneModelType.K9 != Global._PhoneModelType) {
            // Any model other than K9 that fell through the checks above gets no reader at all.
            return;
        }

        if (Global._SystemSetting == null || !Global._SystemSetting.isEnableToNfcReadIdCard()) {
            return;
        }


        initEid(this, mInitListener);
        initNfc();
    }



    public void initEid(final Context context, final OnEidInitListener listener) {
        initEidSuccess = false;
        // The SDK callback configures the reader before forwarding: data comes from the SDK, no
        // picture is read, at most 2 read attempts, device type 1; only then does the caller's
        // listener run, which for mInitListener sets initEidSuccess.
        eid = EidLinkSEFactory.getEidLinkSE(new EidlinkInitParams(context, BaseReadIdCard.appid, BaseReadIdCard.ip, BaseReadIdCard.port, BaseReadIdCard.envCode), new OnEidInitListener() {
            @Override
            public void onSuccess() {
                L.i("***********************************initEid onSuccess***********************************");
                eid.setGetDataFromSdk(true); // 是否从sdk获取数据
                eid.setReadPicture(false);
                eid.setReadCount(2); // 设置读卡的最大次数为2
                eid.setDeviceType(1);
                listener.onSuccess();
            }

            @Override
            public void onFailed(int errorCode) {
                L.i("***********************************initEid onFailed***********************************" + errorCode);
                listener.onFailed(errorCode);
            }
        });
    }

    public void initNfc() {
        // The PendingIntent targets this same activity class with SINGLE_TOP, so while this
        // activity is on top a tag intent arrives through onNewIntent instead of starting a new
        // instance.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this); // 获取nfc适配器
        Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); // 创建意图
        // The PushAutoTrackHelper calls wrap the PendingIntent creation so the analytics SDK can
        // record it; the PendingIntent itself comes from the plain getActivity call.
        PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent, 0);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0); // 创建待定意图
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 0, intent, 0);
        mPendingIntent = pendingIntent;
        // Shared-reader path: one TECH_DISCOVERED filter, and the two tech entries mean a tag
        // matches if it offers NfcB or NfcA.
        if (Global.isBusYzfutureIDCard()) {
            IntentFilter ndef2 = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
            ndef2.addCategory(Intent.CATEGORY_DEFAULT);
            mFilters = new IntentFilter[]{ndef2,}; // 创建意图过滤数组
            mTechLists = new String[][]{new String[]{NfcB.class.getName()}, new String[]{NfcA.class.getName()}};
        } else {
            // The NDEF filter takes the wildcard MIME type so NDEF tags of any content type match;
            // the MalformedMimeTypeException cannot stop the other two filters from being built.
            IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED); // 创建意图过滤器
            IntentFilter ndef2 = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
            IntentFilter ndef3 = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
            try {
                ndef.addDataType("*/*");
            } catch (IntentFilter.MalformedMimeTypeException e) {
                e.printStackTrace();
            }
            mFilters = new IntentFilter[]{ndef, ndef2, ndef3,}; // 创建意图过滤数组
            mTechLists = new String[][]{new String[]{NfcA.class.getName(), IsoDep.class.getName(), NfcB.class.getName(), NfcF.class.getName(), NfcV.class.getName(),
                    Ndef.class.getName(), MifareClassic.class.getName(),
                    NdefFormatable.class.getName(), MifareUltralight.class.getName(),}};
        }
        // Filters and the PendingIntent are stored before these checks, so a missing or disabled
        // adapter only produces a toast; startNfc later skips dispatch if nfcAdapter is null.
        if (nfcAdapter == null) {
            ToastUtils.showLong(getString(R.string.nfc_not_supported));
            return;
        }

        if (!nfcAdapter.isEnabled()) {
            ToastUtils.showLong(getString(R.string.nfc_no_open));
            return;
        }
    }

    protected void onNfcEvent(Tag tag) {
        // Runs on the nfcExecutors thread from reader mode; a tag that arrives before a successful
        // SDK init is ignored without feedback.
        if(isFinishing()){
            return;
        }
        if (null != eid && initEidSuccess) {
            try {
                eid.readIDCard(1, tag, mResultListener);
            } catch (Exception ex) {
                L.e(ex);
            }
            return;
        }
    }

    protected void showToast(String message) {
        // Null or empty messages are dropped; the toast is posted to the main thread so worker
        // threads and SDK callbacks can call this.
        if (StringUtils.isNullOrEmpty(message)) {
            return;
        }
        if(isFinishing()){
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong(message);
            }
        });
    }

    public abstract void onNfcReadIdCard(String idNum, String name, int voucherType);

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
     * EidLinkSE read callbacks: onStart records starttime, onSuccess either delivers the identity
     * or falls back to a server lookup by reqId, and onFailed shows a toast; both end paths re-arm
     * NFC dispatch.
     */
    private OnGetResultListener mResultListener = new OnGetResultListener() {
        @Override
        public void onSuccess(EidlinkResult result) {

            // The elapsed time uses starttime from onStart, so a read that took 850 ms logs
            // endtime 850.
            if(isFinishing()){
                return;
            }

            /**
             * 读卡时间
             */
            endtime = System.currentTimeMillis() - starttime;
            L.i("EidLinkSEFactory onSuccess 读卡成功  " + result.toString() + "\n耗时: " + endtime + "ms");
            Utils.writeEidLog("读卡返回:" + result.toString() + ",耗时:" + endtime + "ms");
            // When the SDK returns no identity or no ID number, the card data is fetched from the
            // server with the request id through queryIdCardInfo, which re-arms NFC itself.
            if (null == result || null == result.getIdentity() || null == result.getIdentity().getIdnum()) {
                String reqid = result.getReqId();
                /**
                 * 调用接口
                 */
                queryIdCardInfo(reqid);
                return;
            }

            // Delivery happens on the main thread; the card is always passed with voucher type 1
            // on this path.
            final IdentityBean identityBean = result.getIdentity();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startNfc();
                    onNfcReadIdCard(identityBean.getIdnum(), identityBean.getName(), 1);
                }
            });

        }

        @Override
        public void onFailed(int errorCode, String errorMessage) {
            if(isFinishing()){
                return;
            }
            L.i("读卡失败: code>" + errorCode + "<s>" + errorMessage);
            // The reader is re-armed before the message is built, so the next card can be
            // presented while the toast shows.
            startNfc();
            String message = "";
            // A non-empty SDK message is shown with its code; otherwise the code alone is mapped
            // to text by BaseReadIdCard.getErrorMsg.
            if (!StringUtils.isNullOrEmpty(errorMessage)) {
                message = App.getInstance().getString(R.string.readCardFailure) + ",code:" + errorCode + "," + errorMessage;
            } else {
                message = App.getInstance().getString(R.string.readCardFailure) + "," + BaseReadIdCard.getErrorMsg(errorCode);
            }
            L.i("EidLinkCardReader " + message);
            ToastUtils.showLong(message);
        }

        @Override
        public void onStart() {
            // Calls the listener's inherited onStart before the activity's finishing check.
            super.onStart();
            if(isFinishing()){
                return;
            }
            L.i("开始读卡");
            starttime = System.currentTimeMillis();
            L.i("EidLinkCardReader 开始读卡");
            ToastUtils.showLong(App.getInstance().getString(R.string.eid_reading_idcard));
        }
    };

    /**
     * Created lazily by read(); one thread means tags from reader mode are handled one at a time
     * in arrival order.
     */
    protected ExecutorService nfcExecutors = null;

    @SuppressLint("NewApi")
    private void read() {
        if (nfcExecutors == null) {
            nfcExecutors = Executors.newFixedThreadPool(1);
        }
        // The presence-check delay of 300 ms sets how often the platform checks that the tag is
        // still in the field; NfcAdapter.enableReaderMode needs API 19, hence the NewApi
        // suppression.
        Bundle options = new Bundle();
        //表示尝试的间隔
        options.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 300);
        // Reader mode delivers tags to this callback on a binder thread, so each tag is handed to
        // the single-thread executor rather than read there.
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
        }, NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_NFC_F
                | NfcAdapter.FLAG_READER_NFC_V | NfcAdapter.FLAG_READER_NFC_BARCODE, options);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The shared-reader path uses foreground dispatch into onNewIntent; every other path tries
        // reader mode, which startEid enables only when both the adapter and the SDK exist.
        if (Global.isBusYzfutureIDCard()) {
            if (isStartYzNfc) {
                startNfc();
            }
        } else {
            startEid();
        }

        if (null != readIdcard) {
            readIdcard.starRead();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Foreground dispatch may only stay enabled while the activity is resumed, so it is turned
        // off here and turned on again in onResume.
        stopNfc();

        if (null != readIdcard) {
            readIdcard.stopRead();
        }
    }

    /**
     * Called after each read result to re-arm foreground dispatch; exceptions, such as the
     * IllegalStateException the platform throws when the activity is not resumed, are only logged.
     */
    public void startNfc() {

        try {
            if (isFinishing()) {
                return;
            }
            if (nfcAdapter != null) {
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

    protected void startEid() {
        try {
            L.i("EidLinkCardReader stopEid nfcAdapter  " + nfcAdapter);
            // Both the adapter and the SDK instance must exist, so this enables reader mode only
            // on the K9 path after initEid and initNfc ran.
            if (null != nfcAdapter && eid != null) {
                read();
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    private void queryIdCardInfo(final String reqid) {
        //处理中过滤重复请求
        if (!reqidSet.contains(reqid)) {
            reqidSet.add(reqid);
        } else {
            L.i("queryIdCardInfo > " + "业务处理中。。。。》" + reqid);
            return;
        }
        String token = "";
        try {
            token = Utils.getString("");
        } catch (Exception e) {
            // A token failure aborts the lookup but leaves the reqId in the set, since only a
            // response clears it.
            sendDialog(e.getMessage() + getString(R.string.login_null));
            return;
        }
        // The JSON body is built by string concatenation from the reqId, logged-in user name,
        // seller id, token and site id, with returnPic fixed to false.
        String data = "{" + "\"reqId\":" + "\"" + reqid + "\"" + ",\"account\":" + "\"" + Global._CurrentUserInfo.getUserName() + "\""
                + ",\"returnPic\":\"false\""+ ",\"salerid\":\"" + Global._ProductInfo.getSalerid() + "\"" + ",\"token\":" + "\"" + token + "\""
                + ",\"site_id\":" + "\"" + Global._CurrentUserInfo.getSiteId() + "\"}";
        L.i("queryIdCardInfo > " + reqid);
        Utils.httpPostResult(this, "Terminal_getEidLinkId", data, new OnPostResultListener() {
            @Override
            public void onPostSuccess(final String postResult) {
                L.i("queryIdCardInfo reqid  > " + reqid + " postResult > " + postResult);
                // Cleared before the finishing check, so the next read can query again even if
                // this result is discarded.
                reqidSet.clear();

                if (isFinishing()) {
                    return;
                }

                // Any body that contains "{}" or "[]" anywhere counts as no data; for example
                // {"code":200,"data":{}} takes this branch, and its msg field is shown if present.
                if (Utils.isEmpty(postResult) || postResult.indexOf("{}") > -1 || postResult.indexOf("[]") > -1) {
                    startNfc();
                    /**
                     * 创建失败提示信息提示框
                     */
                    String msg = "";
                    if (!StringUtils.isNullOrEmpty(postResult)) {
                        // JSON.parse can yield a non-object such as an array or string, so only a
                        // JSONObject is searched for msg; anything else shows the no-data message.
                        Object parsed = JSON.parse(postResult);
                        JSONObject dataJson = parsed instanceof JSONObject ? (JSONObject) parsed : null;
                        if (null != dataJson && dataJson.containsKey("msg")) {
                            msg = dataJson.getString("msg");
                            sendDialog(msg);
                        } else {
                            sendDialog(getString(R.string.no_data));
                        }
                    } else {
                        sendDialog(getString(R.string.no_data));
                    }
                    return;
                }

                /**
                 * 解析返回的结果
                 */
                Gson gson = new Gson();
                // A body that Gson cannot map returns after re-arming NFC and reporting the
                // exception, without showing a dialog.
                NfcIdCardInfoData idCardInfoData = null;
                NfcIdCardInfoData.IdCardInfo idCardInfo = null;
                try {
                    idCardInfoData = gson.fromJson(postResult, NfcIdCardInfoData.class);
                    if (idCardInfoData != null && idCardInfoData.getData() != null) {
                        idCardInfo = idCardInfoData.getData();
                    }
                } catch (Exception ex) {
                    //返回数据不是json串
                    startNfc();
                    L.postCatchedException(ex);
                    return;
                }

                // The lookup counts as successful only with code 200, a data object and a
                // non-empty ID number; anything else re-arms NFC and shows the no-data dialog.
                if (200 != idCardInfoData.getCode() || idCardInfo == null || StringUtils.isNullOrEmpty(idCardInfo.getIdnum())) {
                    startNfc();
                    /**
                     * 创建失败提示信息提示框
                     */
                    sendDialog(getString(R.string.no_data));
                    return;
                }


                final String id = idCardInfo.getIdnum();
                final String name = idCardInfo.getName();
                // The card goes to the main thread with voucher type 1, the same as a direct SDK
                // read.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startNfc();
                        /**
                         * 处理完成
                         *
                         */
                        onNfcReadIdCard(id, name, 1);
                    }
                });
            }

            @Override
            public void onPostFailure(String postResult) {
                reqidSet.clear();
                if (isFinishing()) {
                    return;
                }

                // Network availability is checked to choose the message: network instability when
                // offline, otherwise lookup error plus timeout.
                startNfc();
                String message;
                //检测网络是否可用
                if (!Utils.isNetworkAvailable(ContextProviderHelper.getInstance().getContext())) {
                    message = getString(R.string.Network_instability);
                    sendDialog(message);
                    return;
                }
                message = getString(R.string.order_find_err) + getString(R.string.link_timeout);
                sendDialog(message);
            }
        });
    }

    /**
     * Created during activity construction on the main thread, so this Handler runs messages on
     * the main looper and sendDialog can be called from any thread.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only DIALOG_UPDATE messages are handled, and msg.obj is cast to String, so callers
            // of sendDialog pass strings.
            if (msg.what == Constants.DIALOG_UPDATE) {
                String message = (String) msg.obj;
                if(isFinishing()){
                    return;
                }
                dialog.setMessage(message);
            }
        }
    };

    public void sendDialog(Object msg) {
        Message message = uiHandler.obtainMessage(Constants.DIALOG_UPDATE);
        message.obj = msg;
        message.sendToTarget();
    }



    /*****************************************************************************************************************
     * I9000S内置读取二代证
     *****************************************************************************************************************/
    @Override
    public void onIdcardResult(final String id, final String name, final int voucherType) {
        // Results without an ID are ignored; the reader's own voucher type is passed through
        // unchanged.
        if (isFinishing() || StringUtils.isNullOrEmpty(id)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onNfcReadIdCard(id, name, voucherType);
            }
        });
    }

    @Override
    public void onIdcardFail(int error, String errorMessage) {
        if (isFinishing()) {
            return;
        }
        // The reader's error text is appended to the localized prefix and shown as a toast on the
        // main thread.
        showToast(App.getInstance().getString(R.string.read_id_card_error)+errorMessage);
    }

    @Override
    public void stopSDService() {

    }

    private void initIDCardI9000SManage() {
        // The factory may return null, in which case no reader is started and onResume and onPause
        // skip starRead and stopRead.
        readIdcard = ReadIdcardFactory.getBroadcastInstance(this, this);
        if (null != readIdcard) {
            readIdcard.searchCard();
        }
    }

    /*****************************************************************************************************************
     * 云智分--读取第二代身份证
     *****************************************************************************************************************/

    YzfutureIdCardPopView yzfutureIdCardPopView = null;

    public void hiddenInputMethodManager(View view) {
        try {
            // Hides the soft keyboard for the window of the given view; any failure, for example a
            // detached view, is ignored.
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != imm) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(isFinishing()){
            return;
        }
        // Only the shared-reader path handles NFC intents here; the K9 path receives tags through
        // reader mode instead.
        if (!Global.isBusYzfutureIDCard()) {
            return;
        }

        // A second tag intent while a read is running is dropped; the flag is cleared in
        // startReadCard's thread when the read ends.
        if (isReadCard.get()) {
            return;
        }
        isReadCard.set(true);
        // The popup restarts at progress 0 for each new read.
        if (yzfutureIdCardPopView != null) {
            yzfutureIdCardPopView.setProgress(0);
            yzfutureIdCardPopView.showPopup();
        }
        try {
            startReadCard(intent);
        } catch (Exception ex) {
            // Only failures from starting the read reach this block, so the flag is cleared here
            // because the thread's finally block will not run.
            isReadCard.set(false);
            L.e(ex);
            if (null != ex && ex.getMessage() != null) {
                Utils.writeEidLog("读卡异常onNewIntent:" + ex.getMessage());
            }
        }

    }

    public void initYzfuture() {

        // The shared reader must exist before anything else; without it an error is shown and NFC
        // is not set up.
        if (BaseObdeLor.readCard == null) {
            showErrorMsg("设备不支持身份证读卡！");
            return;
        }
        // Registers this activity for readProgress and setUserInfo callbacks; onDestroy sets the
        // callback back to null.
        BaseObdeLor.readCard.setCallBack(this);
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter != null) {
            initNfc();
        }
        yzfutureIdCardPopView = new YzfutureIdCardPopView(this);
    }

    /**
     * @param message
     * @throws FileNotFoundException
     */
    public void yzfutureData(final Message message) throws FileNotFoundException {
        /**
         * 读卡时间
         */
        endtime = System.currentTimeMillis() - starttime;
        // Progress jumps to 20 and the popup is dismissed before the result is examined, so the
        // popup closes on every outcome.
        if (yzfutureIdCardPopView != null) {
            yzfutureIdCardPopView.setProgress(20);
        }

        dismiss();

        if (message.what == -100) {
            showToast("不支持此卡类型！");
            return;
        }
        if (message.what == 1) {
            // A card type of "J" is rejected with a toast, and no ID is delivered.
            if (BaseObdeLor.readCard.GetTwoCardInfo().szTwoType.equals("J")) {
                showToast("港澳居民居住证，暂不支持");
                return;
            }
            //处理信息
            final String idno = BaseObdeLor.readCard.GetTwoCardInfo().szTwoIdNo.trim();
            final String idname = BaseObdeLor.readCard.GetTwoCardInfo().szTwoIdName.trim();
            Utils.writeEidLog("读卡返回:" + idname + "," + idno + ",耗时:" + endtime + "ms");
            L.i("ReadCardByYzfutureNfcActivity GetTwoCardInfo>>>>>>>>>>>>>>>>" +
                    JSON.toJSONString(BaseObdeLor.readCard.GetTwoCardInfo().szTwoIdNo));
            L.i("ReadCardByYzfutureNfcActivity GetTwoCardInfo>>>>>>>>>>>>>>>>" +
                    JSON.toJSONString(BaseObdeLor.readCard.GetTwoCardInfo().szTwoIdName));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onNfcReadIdCard(idno, idname, 1);
                }
            });
        }

        /**
         * 错误信息
         */
        if (message.what == -9999) {
            // The raw error from the reader is turned into a localized message; an empty result
            // falls back to a generic retry toast, otherwise the message is shown in the error
            // dialog.
            String error = BaseObdeLor.readCard.GetErrorInfo();
            L.i("ReadCardByYzfutureNfcActivity GetErrorInfo>>>>>>>>>>>>>>>>" + error);

            /**
             * 汉化错误信息
             */
            String parsedError = BaseObdeLor.getInstance().parseErrorMsg(error);
            if (StringUtils.isNullOrEmpty(parsedError)) {
                showToast("读卡失败，请重新刷卡，读卡过程中不要移动卡片");
            } else {
                showThreadErrorMsg(parsedError);
            }
            Utils.writeEidLog("读卡错误:" + error + ",耗时:" + endtime + "ms");
        }
    }

    private void startReadCard(final Intent intent) {
        // starttime is set before the thread starts, so yzfutureData's elapsed time covers the
        // whole read.
        starttime = System.currentTimeMillis();
        /**
         * 启用线程
         */
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // m_bonDevice is not assigned anywhere else in this class, so this always
                    // takes device type 0.
                    if (m_bonDevice) {
                        BaseObdeLor.readCard.setDeviceType(0);
                    } else {
                        BaseObdeLor.readCard.setDeviceType(1);
                    }

                    // Only return codes 41 and 90 post a message; any other code posts nothing, so
                    // the popup stays as last set and only the flag is cleared.
                    int n = BaseObdeLor.readCard.NfcReadCard(intent);
                    // Code 41 becomes message -9999, which yzfutureData handles as a read error.
                    if (n == 41) {
                        /**
                         * 读卡错误
                         */
                        mHandler.sendEmptyMessageDelayed(-9999, 0);
                    }
                    // Code 90 becomes message 1, which yzfutureData handles as a successful read.
                    if (n == 90) {
                        /**
                         * 读卡成功
                         */
                        Message message = Message.obtain();
                        message.what = 1;
                        mHandler.sendMessageDelayed(message, 0);
                    }
                } catch (Exception ex) {
                    L.e(ex);
                    if (null != ex && ex.getMessage() != null) {
                        Utils.writeEidLog("读卡异常:" + ex.getMessage());
                    }
                } finally {
                    // Cleared on every outcome, so the next tag intent can start a new read.
                    isReadCard.set(false);
                }
            }
        }).start();
    }


    private boolean m_bonDevice = true;

    @Override
    public void readProgress(final int nprocess, final String s) {
        L.i("ReadCardByYzfutureNfcActivity readProgress>>>>>>>>>>>>>>>>" + s + ">>>>>>>>>>>>>>>" + nprocess);
        // A message with what 0 is also posted, but MyHandler ignores it; the popup itself is
        // updated on the main thread below.
        Message message = Message.obtain();
        message.what = 0;
        message.arg1 = nprocess;
        mHandler.sendMessageDelayed(message, 0);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(null==yzfutureIdCardPopView){
                    return;
                }
                yzfutureIdCardPopView.setProgress(nprocess);
                // Progress under 19 keeps the popup visible, 19 or more dismisses it; for example
                // 10 shows it and 25 hides it.
                if (nprocess < 19) {
                    yzfutureIdCardPopView.showPopup();
                } else {
                    yzfutureIdCardPopView.backDismiss();
                }
            }
        });

    }

    @Override
    public void setUserInfo(String s) {
        // Only logs the text sent by the reader.
        L.i("ReadCardByYzfutureNfcActivity setUserInfo>>>>>>>>>>>>>>>>" + s);

    }

    public void dismiss() {
        if(isFinishing()){
            return;
        }
        // Does nothing until initYzfuture has created the popup; the dismiss itself runs on the
        // main thread.
        if (null == yzfutureIdCardPopView) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                yzfutureIdCardPopView.backDismiss();
            }
        });
    }


    /**
     * Lets worker threads show the error dialog, since showErrorMsg touches views.
     */
    public void showThreadErrorMsg(final String msg) {
        if(isFinishing()){
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showErrorMsg(msg);
            }
        });
    }

    /**
     * Created on the main thread with the default looper, so the reader thread's messages are
     * handled on the main thread.
     */
    private final Handler mHandler = new MyHandler(this);

    /**
     * Static with a WeakReference so messages still queued do not keep a destroyed activity alive;
     * a collected or finishing activity makes each message a no-op.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<BaseEidActivity> mActivity;

        public MyHandler(BaseEidActivity mainActivity) {
            mActivity = new WeakReference<BaseEidActivity>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mActivity.get() == null || mActivity.get().isFinishing()) {
                return;
            }

            // Codes: 0 is a progress tick and ignored, 1002 is a generic read failure, and every
            // other code goes to yzfutureData.
            if (msg.what == 0) {
                return;
            }
            if (msg.what == 1002) {
                mActivity.get().dismiss();
                mActivity.get().showToast("读卡异常！1002");
                Utils.writeEidLog("读卡异常:1002");
                mActivity.get().startNfc();
                return;
            }
            try {
                mActivity.get().yzfutureData(msg);
            } catch (Exception ex) {
                L.e(ex);
                if (null != ex && ex.getMessage() != null) {
                    Utils.writeEidLog("读卡异常:" + ex.getMessage());
                }
            } finally {
                // Runs even when yzfutureData throws, so foreground dispatch is re-armed after
                // each result message.
                mActivity.get().startNfc();
            }
        }
    }


    /*****************************************************************************************************************
     * 东信读卡
     *****************************************************************************************************************/
    FloatingWindow floatingWindow;

    public void showIdCardMenu() {

        // Only CTAQ7 devices with NFC ID reading enabled get the floating window; a failure to
        // show it is ignored.
        if (Enums.PhoneModelType.CTAQ7 != Global._PhoneModelType){
            return;
        }

        /**
         * 如果没有启用
         */
        if (Global._SystemSetting == null || !Global._SystemSetting.isEnableToNfcReadIdCard()){
            return;
        }

        try {
            floatingWindow = new FloatingWindow(this);
            floatingWindow.show();
        } catch (Exception ex) {
        }

    }

    public void onDestoryIdCardMenu() {

        // Called from onDestroy; it only acts when showIdCardMenu created a window on a CTAQ7
        // device, and teardown errors are ignored.
        if (Enums.PhoneModelType.CTAQ7 != Global._PhoneModelType)
            return;

        if (null == floatingWindow)
            return;

        try {
            floatingWindow.onDestory();
        } catch (Exception ex) {

        }

    }
}
