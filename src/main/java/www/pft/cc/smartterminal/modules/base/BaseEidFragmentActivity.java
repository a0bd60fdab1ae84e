/*
 * Base activity for ID-card screens. It binds the layout, attaches an injected presenter, offers
 * loading, toast and error helpers that switch to the main thread, and sets up one card-reading
 * route per device. initNfcReadCard picks the route. On the eID route, initEid creates the
 * secure-element client, onResume turns on reader mode, tags are queued on a one-thread executor
 * into onNfcEvent, and mResultListener either hands the identity to onNfcReadIdCard or queries the
 * server by reqId. On the Yzfuture route, tags arrive through foreground dispatch in onNewIntent,
 * a worker thread reads them, and codes are posted to mHandler, which calls yzfutureData and
 * re-arms dispatch. onResume, onPause and onDestroy only act on the adapter, client, reader and
 * menu that initNfcReadCard created.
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
import android.os.Looper;
import android.os.Message;
import android.os.StrictMode;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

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

import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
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
 * @param <T> is Presenter
 * @param <V> is ViewDataBinding
 */
public abstract class BaseEidFragmentActivity<T extends BasePresenter, V extends ViewDataBinding> extends SimpleFragmentActivity implements BaseView, ActiveCallBack, IdcardCallback {
    /**
     * Used by showErrorPage, which dereferences it without a null check, so it must be assigned
     * before that call.
     */
    public EmptyLayout mErrorLayout;
    /**
     * Created by initEid and released in onDestroy. Being non-null is not enough to read a card;
     * onNfcEvent also needs initEidSuccess.
     */
    EidLinkSE eid;
    NfcAdapter nfcAdapter;
    /**
     * Built by initNfc and handed to enableForegroundDispatch in startNfc; they stay null until
     * initNfc runs.
     */
    IntentFilter[] mFilters;
    String[][] mTechLists;
    /**
     * Points back at this same activity class, so foreground-dispatched tags come back through
     * onNewIntent.
     */
    PendingIntent mPendingIntent;
    /**
     * starttime is a wall-clock timestamp, while endtime holds an elapsed duration. For example, a
     * read started at 10,000 ms that finishes at 12,300 ms stores 2,300 in endtime.
     */
    public long starttime, endtime;
    /**
     * 只允许进入一次，防止重复提交
     */
    private Set<String> reqidSet = new HashSet<>(1);
    /**
     * 当页面显示时判断是否可以读取nfc数据
     */
    public boolean isStartYzNfc = true;
    /**
     * Read only by startReadCard: true selects device type 0 and false selects 1.
     */
    public boolean m_bonDevice = true;
    /**
     * Created while the activity is constructed, so it handles messages on that thread's looper.
     */
    public final Handler mHandler = new MyHandler(this);
    /**
     * Set in onNewIntent and cleared in the worker thread's finally block, so only one Yzfuture
     * read runs at a time.
     */
    public AtomicBoolean isReadCard = new AtomicBoolean(false);
    /**
     * Static and holding only a weak reference, so queued messages don't keep a finished activity
     * alive. What 0 is ignored. What 1002 shows an error toast. Any other non-zero code goes to
     * yzfutureData. Both of the last two paths re-enable foreground dispatch afterwards.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<BaseEidFragmentActivity> mActivity;
        public MyHandler(BaseEidFragmentActivity activity) {
            mActivity = new WeakReference<BaseEidFragmentActivity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            // Messages can arrive after the activity has been collected or has started finishing;
            // they are dropped in both cases.
            if (mActivity.get()==null || mActivity.get().isFinishing()){
                return;
            }
            // Progress messages sent by readProgress use what 0 and fall through here; the popup
            // progress is updated separately on the UI thread.
            if (msg.what != 0) {
                if (msg.what == 1002) {
                    mActivity.get().dismiss();
                    mActivity.get().showToast("读卡异常！1002");
                    Utils.writeEidLog( "读卡异常:1002" );
                    mActivity.get().startNfc();
                } else {
                    try {
                        mActivity.get().yzfutureData( msg );
                    } catch (Exception e) {
                        L.e( e );
                        if(e.getMessage()!=null){
                            Utils.writeEidLog( "读卡异常:"+e.getMessage() );
                        }
                    } finally {
                        // Runs even when yzfutureData throws, so the next tag is still dispatched
                        // to this activity.
                        mActivity.get().startNfc();
                    }
                }
            }
        }
    }


    //构造函数
    public BaseEidFragmentActivity() {
        super();
    }

    /**
     * Filled in during initInject. It stays null if a subclass injects nothing, which is why
     * attach and detach both check for null.
     */
    @Inject
    protected T mPresenter;

    /**
     * Builds a new component on every call, combining the app-wide component with a module bound
     * to this activity.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(getActivityModule())
                .build();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    protected V binding;

    protected PRefresh mRefresh;
    protected PDialog dialog;

    @Override
    protected void onViewCreated() {
        // The layout is bound first, and the presenter is attached only after initInject, since
        // mPresenter is null until injection.
        binding = DataBindingUtil.setContentView(this, getLayout());
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        mRefresh = new PRefresh(this);
        dialog = new PDialog(this);
        // This condition holds on every API level above 9. permitAll lets disk and network calls
        // run on the calling thread without StrictMode penalties.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD) { //线程访问策略
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll()
                    .build();

            StrictMode.setThreadPolicy(policy);

        }

    }

    protected abstract void initInject();

    @Override
    protected void onStop() {
        super.onStop();
        try {
            if (nfcAdapter != null && mContext != null && !mContext.isFinishing()) {
                nfcAdapter.disableForegroundDispatch(mContext);
            }
        } catch (Exception e) {
            L.e( e );
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown order: detach the presenter, release the eID client and its executor, destroy
        // the broadcast reader and the floating menu, then unhook the shared reader callback
        // before super.onDestroy.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (eid != null) {
            try {
                eid.release();
                // The executor is created only by read(), which runs only when eid is set, so
                // shutting it down inside this branch covers every case where it exists.
                if (nfcExecutors != null) {
                    nfcExecutors.shutdown();
                    nfcExecutors = null;
                }
            } catch (Exception e) {
            }
        }
        try {
            if (readIdcard != null) {
                readIdcard.onDestroy();
            }
            onDestoryIdCardMenu();
        } catch (Exception e) {
            L.e( e );
        }
        // readCard is a static reader shared across activities. Clearing the callback stops it
        // from calling into this destroyed instance.
        if (BaseObdeLor.readCard != null) {
            BaseObdeLor.readCard.setCallBack(null);
        }
        super.onDestroy();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Callable from any thread; calls from other threads are posted to the UI thread before
        // touching the dialog.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            mainShowErrorMsg( msg );
        } else {
            runOnUiThread( () -> {
                mainShowErrorMsg( msg );
            } );
        }
    }

    private void mainShowErrorMsg(String msg) {
        // When the dialog exists, the spinner is scheduled to hide and the message is shown in the
        // dialog; without a dialog it falls back to a short toast.
        if (dialog != null) {
            delayhideLoadingDialog();
            dialog.setMessage( msg );
        } else {
            ToastUtils.showShort( msg );
        }
    }

    @Override
    public void showLoadingDialog() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            showRefresh();
        } else {
            runOnUiThread( () -> {
                showRefresh();
            } );
        }
    }

    /**
     * Skips show when the spinner is already up, so repeated calls don't stack it, and does
     * nothing once the activity is finishing.
     */
    private void showRefresh() {
        if (isFinishing()) {
            return;
        }
        if (mRefresh != null && !mRefresh.isShowing()) {
            mRefresh.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            hideRefresh();
        } else {
            runOnUiThread( () -> {
                hideRefresh();
            } );
        }
    }

    private void hideRefresh() {
        if (isFinishing()) {
            return;
        }
        if (mRefresh != null && mRefresh.isShowing()) {
            mRefresh.hide();
        }
    }

    /**
     * 隐藏dialog 延迟关闭dialog
     */
    public void delayhideLoadingDialog() {
        if (isFinishing()) {
            return;
        }
        if (mRefresh != null && mRefresh.isShowing()) {
            mRefresh.delayhideLoadingDialog( this );
        }
    }

    @Override
    public void showErrorPage(int errorType) {
        mErrorLayout.setErrorType( errorType );
    }

    @Override
    public void showSuccessMsg(String msg) {
        ToastUtils.showShort( msg );
    }

    @Override
    public void startNewActivity(Class<? extends Activity> clz) {
        startActivity( new Intent( mContext, clz ) );
    }

    @Override
    public void handleHttpException(BaseView view, Throwable e) {
        HttpUtils.getInstance().handleHttpException( view, e );
    }

    /**
     * If this activity isn't the task root and was started by a MAIN/LAUNCHER intent, it finishes
     * itself so the existing task stays in front; in every other case it does nothing.
     */
    protected void isTaskRootInActivity() {
        if (isTaskRoot()) {
            //判断 Activity 是否已经启动
            return;
        }
        Intent intent = getIntent();
        String action = intent.getAction();
        if (intent.hasCategory( Intent.CATEGORY_LAUNCHER ) && action != null && action.equals( Intent.ACTION_MAIN )) {
            finish();
            return;
        }
    }

    /**
     * 初始化NFC读IDCard功能
     */
    public void initNfcReadCard() {
        // The Yzfuture flag takes priority over the device model. Among the models, CTAQ7 gets the
        // floating menu, I900S gets the broadcast reader, and K9 gets eID plus NFC but only when
        // the system setting enables NFC ID reading. Any other model sets up nothing.
        if (Global.isBusYzfutureIDCard()) {
            initYzfuture();
        } else {
            if (Enums.PhoneModelType.CTAQ7 == Global._PhoneModelType) {
                showIdCardMenu();
            } else if (Enums.PhoneModelType.I900S == Global._PhoneModelType) {
                initIDCardI9000SManage();
            } else if (Enums.PhoneModelType.K9 == Global._PhoneModelType) {
                if (Global._SystemSetting == null || !Global._SystemSetting.isEnableToNfcReadIdCard()) {
                    return;
                }
                initEid( this, mInitListener );
                initNfc();
            } else {
                return;
            }
        }
    }

    /**
     * 初始化EID
     */
    public void initEid(Context context, final OnEidInitListener listener) {
        // Reset before the asynchronous init, so a card tapped during init is ignored until
        // onSuccess runs.
        initEidSuccess = false;
        eid = EidLinkSEFactory.getEidLinkSE(new EidlinkInitParams(context, BaseReadIdCard.appid, BaseReadIdCard.ip, BaseReadIdCard.port, BaseReadIdCard.envCode), new OnEidInitListener() {
            @Override
            public void onSuccess() {
                L.i("***********************************initEid onSuccess***********************************");
                // These settings are applied before success is forwarded, so the client is
                // configured by the time mInitListener sets initEidSuccess.
                eid.setGetDataFromSdk( true );//设置照片等数据从sdk返回
                eid.setReadPicture( false );
                eid.setReadCount( 2 );
                eid.setDeviceType( 1 );
                listener.onSuccess();
            }

            @Override
            public void onFailed(int i) {
                L.i("***********************************initEid onFailed***********************************" + i);
                listener.onFailed( i );
            }
        });
    }

    private boolean initEidSuccess;
    /**
     * Default listener passed from initNfcReadCard. It only flips initEidSuccess, and on failure
     * it also shows the error code in a toast.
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

    public void initNfc() {
        nfcAdapter = NfcAdapter.getDefaultAdapter( this );
        // SINGLE_TOP makes a discovered tag reach the running instance through onNewIntent instead
        // of starting a new copy.
        Intent intent = new Intent( this, getClass() ).addFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP );
        mPendingIntent = PendingIntent.getActivity( this, 0, intent, 0 );
        if (Global.isBusYzfutureIDCard()) {
            IntentFilter ndefIntentFilter = new IntentFilter( "android.nfc.action.TECH_DISCOVERED" );
            ndefIntentFilter.addCategory( "android.intent.category.DEFAULT" );
            mFilters = new IntentFilter[]{ndefIntentFilter,};
            // Each inner array is a separate alternative, so a tag matches if it supports NfcB or
            // if it supports NfcA.
            mTechLists = new String[][]{{NfcB.class.getName()}, {NfcA.class.getName()},};
        } else {
            IntentFilter ndefIntentFilter = new IntentFilter( "android.nfc.action.NDEF_DISCOVERED" );
            IntentFilter ndefIntentFilter2 = new IntentFilter( "android.nfc.action.TECH_DISCOVERED" );
            IntentFilter ndefIntentFilter3 = new IntentFilter( "android.nfc.action.TAG_DISCOVERED" );
            try {
                ndefIntentFilter.addDataType( "*/*" );
            } catch (IntentFilter.MalformedMimeTypeException e) {
                e.printStackTrace();
            }
            mFilters = new IntentFilter[]{ndefIntentFilter, ndefIntentFilter2, ndefIntentFilter3};
            //添加扫描的类型
            mTechLists = new String[][]{{NfcA.class.getName(), IsoDep.class.getName(), NfcB.class.getName(), NfcF.class.getName(), NfcV.class.getName(), Ndef.class.getName(), MifareClassic.class.getName(), NdefFormatable.class.getName(), MifareUltralight.class.getName()}};
        }
        // These checks come after the filters are built, so the fields are set even when NFC is
        // missing or switched off. A disabled adapter is still non-null and is kept.
        if (nfcAdapter == null) {
            ToastUtils.showLong( getString( R.string.nfc_not_supported ) );
            return;
        }
        if (!nfcAdapter.isEnabled()) {
            ToastUtils.showLong( getString( R.string.nfc_no_open ) );
            return;
        }
    }

    /**
     * Runs on the nfcExecutors thread. Both the client and a successful init are required; the
     * result arrives asynchronously through mResultListener.
     */
    protected void onNfcEvent(Tag tag) {
        if (isFinishing()) {
            return;
        }
        if (eid == null || !initEidSuccess) {
            return;
        }
        try {
            eid.readIDCard( 1, tag, mResultListener );
        } catch (Exception e) {
            L.e( e );
        }
    }


    /**
     * onStart stamps starttime and onSuccess computes endtime from it. A success without an ID
     * number falls back to a server lookup by reqId; otherwise the identity is delivered on the UI
     * thread with voucher type 1.
     */
    private OnGetResultListener mResultListener = new OnGetResultListener() {
        @Override
        public void onSuccess(EidlinkResult eidlinkResult) {
            if (isFinishing()) {
                return;
            }
            endtime = System.currentTimeMillis() - starttime;
            L.i("EidLinkSEFactory onSuccess 读卡成功  " + eidlinkResult.toString() + "\n耗时: " + endtime + "ms");
            Utils.writeEidLog( "读卡返回:" + eidlinkResult.toString() + ",耗时:" + endtime + "ms" );
            if (eidlinkResult == null || eidlinkResult.getIdentity() == null || eidlinkResult.getIdentity().getIdnum() == null) {
                // Without a parsed identity, the request id is the only handle; queryIdCardInfo
                // asks the server for the identity and dedupes repeated ids.
                String rep = eidlinkResult.getReqId();
                queryIdCardInfo( rep );
                return;
            }
            IdentityBean identityBean = eidlinkResult.getIdentity();
            runOnUiThread( new Runnable() {
                @Override
                public void run() {
                    // Dispatch is re-armed before the subclass handles the card, so the next tag
                    // is accepted even if onNfcReadIdCard is slow.
                    startNfc();
                    onNfcReadIdCard( identityBean.getIdnum(), identityBean.getName(), 1 );

                }
            } );

        }

        @Override
        public void onFailed(int code, String s) {
            // Prefers the SDK's own text and appends the code. When the SDK gives no text,
            // BaseReadIdCard.getErrorMsg maps the code to a message instead.
            if (isFinishing()) {
                return;
            }
            L.i("读卡失败: code>" + code + "<s>" + s);
            startNfc();
            String msg = "";
            if (!StringUtils.isNullOrEmpty( s )) {
                msg = App.getInstance().getString( R.string.readCardFailure ) + ",code:" + code + "," + s;
            } else {
                msg = App.getInstance().getString( R.string.readCardFailure ) + "," + BaseReadIdCard.getErrorMsg( code );
            }
            L.i("EidLinkCardReader " + msg);
            ToastUtils.showLong( msg );
        }

        @Override
        public void onStart() {
            super.onStart();
            // The timestamp is taken here, so endtime in onSuccess measures only the SDK read
            // itself.
            if (isFinishing()) {
                return;
            }
            L.i("开始读卡");
            starttime = System.currentTimeMillis();
            L.i("EidLinkCardReader 开始读卡");
            ToastUtils.showLong( App.getInstance().getString( R.string.eid_reading_idcard ) );
        }
    };


    /**
     * NFC 读卡后处理的逻辑 必须写
     */
    public abstract void onNfcReadIdCard(String idnum, String name, int nVoucherType);


    /**
     * Empty messages and finishing activities are ignored. The toast is posted to the UI thread,
     * so this works from SDK and worker threads.
     */
    protected void showToast(final String s) {
        if (StringUtils.isNullOrEmpty( s )) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        runOnUiThread( new Runnable() {
            @Override
            public void run() {

                ToastUtils.showLong( s );
            }
        } );


    }

    @SuppressLint("NewApi")
    private void read() {
        if (nfcExecutors == null) {
            // Created lazily and reused across resumes; onDestroy shuts it down and clears the
            // field.
            nfcExecutors = Executors.newFixedThreadPool( 1 );
        }
        Bundle options = new Bundle();
        options.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 300);
        nfcAdapter.enableReaderMode( this, new NfcAdapter.ReaderCallback() {
            @Override
            public void onTagDiscovered(final Tag tag) {

                nfcExecutors.execute( new Runnable() {
                    @Override
                    public void run() {
                        onNfcEvent( tag );
                    }
                } );
            }
        }, NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_NFC_F | NfcAdapter.FLAG_READER_NFC_V | NfcAdapter.FLAG_READER_NFC_BARCODE, options );
    }


    protected ExecutorService nfcExecutors = null;


    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The Yzfuture route uses foreground dispatch, but only while isStartYzNfc allows it.
            // Other routes use reader mode through startEid, which needs both the adapter and the
            // client. Exceptions are logged so resume always completes.
            if (Global.isBusYzfutureIDCard()) {
                if (isStartYzNfc) {
                    startNfc();
                }
            } else {
                startEid();
            }
            if (readIdcard != null) {
                readIdcard.starRead();
            }
        } catch (Exception e) {
            L.e( e );
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Android requires foreground dispatch to be disabled when the activity pauses; the
            // broadcast reader is paused here as well.
            stopNfc();
            if (readIdcard != null) {
                readIdcard.stopRead();
            }
        } catch (Exception e) {
            L.e( e );
        }
    }

    public void startNfc() {
        // Called after every read outcome to accept the next card. enableForegroundDispatch throws
        // if the activity isn't in the foreground; that exception is caught and logged.
        try {
            if (isFinishing()) {
                return;
            }
            if (nfcAdapter != null) {
                nfcAdapter.enableForegroundDispatch( this, mPendingIntent, mFilters, mTechLists );
            }
        } catch (Exception e) {
            L.e( e );
        }
    }

    public void stopNfc() {
        try {
            if (nfcAdapter != null) {
                nfcAdapter.disableForegroundDispatch( this );
            }
        } catch (Exception e) {
            L.e( e );
        }
    }

    protected void startEid() {
        try {
            L.i("EidLinkCardReader stopEid nfcAdapter  " + nfcAdapter);
            // Reader mode is only turned on once initNfc has fetched the adapter and initEid has
            // created the client.
            if (nfcAdapter != null && eid != null) {
                read();
            }
        } catch (Exception e) {
            L.e( e );
        }
    }

    private void queryIdCardInfo(final String reqid) {
        // reqidSet allows one lookup per reqId while the request is in flight. Both HTTP callbacks
        // clear it, so the same id can be queried again later.
        if (reqidSet.contains( reqid )) {
            L.i("queryIdCardInfo > 业务处理中。。。。》" + reqid);
            return;
        }
        reqidSet.add( reqid );
        String token = "";
        try {
            token = Utils.getString( "" );
        } catch (Exception e) {
            sendDialog( e.getMessage() + getString( R.string.login_null ) );
            return;
        }
        // The request body carries reqId, account, returnPic=false, salerid, token and site_id.
        // Global._CurrentUserInfo and Global._ProductInfo must be non-null at this point.
        String info = "{\"reqId\":\"" + reqid + "\",\"account\":\"" + Global._CurrentUserInfo.getUserName() + "\",\"returnPic\":\"false\",\"salerid\":\"" + Global._ProductInfo.getSalerid() + "\",\"token\":\"" + token + "\"," + "\"site_id\":\"" + Global._CurrentUserInfo.getSiteId() + "\"}";
        L.i("queryIdCardInfo > " + info);
        Utils.httpPostResult( this, "Terminal_getEidLinkId", info, new OnPostResultListener() {

            @Override
            public void onPostSuccess(String postResult) {
                L.i("queryIdCardInfo reqid  > " + reqid + " postResult > " + postResult);
                reqidSet.clear();
                if (isFinishing()) {
                    return;
                }
                // Any body containing "{}" or "[]" counts as no data. For example,
                // {"code":200,"data":{}} lands here even though its code is 200.
                if (Utils.isEmpty( postResult ) || postResult.indexOf( "{}" ) > -1 || postResult.indexOf( "[]" ) > -1) {
                    startNfc();
                    JSONObject json = null;
                    if (!StringUtils.isNullOrEmpty( postResult )) {
                        // JSON.parse may return an array or a scalar; only a parsed object is
                        // checked for a server "msg".
                        Object parsed = JSON.parse( postResult );
                        json = parsed instanceof JSONObject ? (JSONObject) parsed : null;
                    }
                    if (json != null && json.containsKey( "msg" )) {
                        sendDialog( json.getString( "msg" ) );
                    } else {
                        sendDialog( getString( R.string.no_data ) );
                    }
                    return;
                }
                NfcIdCardInfoData nfcIdCardInfoData = null;
                NfcIdCardInfoData.IdCardInfo idCardInfo = null;
                Gson gson = new Gson();
                try {
                    nfcIdCardInfoData = gson.fromJson( postResult, NfcIdCardInfoData.class );
                    if (nfcIdCardInfoData != null && nfcIdCardInfoData.getData() != null) {
                        idCardInfo = nfcIdCardInfoData.getData();
                    }
                } catch (Exception e) {
                    startNfc();
                    L.postCatchedException( e );
                    return;
                }
                // A parsed reply is accepted only when its code is 200 and it has a non-empty
                // idnum. For example, code 500, or code 200 with idnum "", shows the no_data
                // message.
                if (200 != nfcIdCardInfoData.getCode() || idCardInfo == null || StringUtils.isNullOrEmpty( idCardInfo.getIdnum() )) {
                    startNfc();
                    sendDialog( getString( R.string.no_data ) );
                    return;
                }
                final String id = idCardInfo.getIdnum();
                final String name = idCardInfo.getName();
                runOnUiThread( new Runnable() {
                    @Override
                    public void run() {
                        startNfc();
                        onNfcReadIdCard( id, name, 1 );

                    }
                } );

            }

            @Override
            public void onPostFailure(String errorResult) {
                reqidSet.clear();
                if (isFinishing()) {
                    return;
                }
                startNfc();
                // Network state decides the message: unavailable gives a network warning,
                // otherwise a lookup error plus timeout text.
                if (!Utils.isNetworkAvailable( ContextProviderHelper.getInstance().getContext() )) {
                    sendDialog( getString( R.string.Network_instability ) );
                } else {
                    sendDialog( getString( R.string.order_find_err ) + getString( R.string.link_timeout ) );
                }
            }
        } );

    }

    /**
     * 发送提示到UI线程
     */
    public void sendDialog(Object msg) {
        // Routed through uiHandler so it can be called from HTTP or reader threads. The handler
        // casts obj to String, so callers must pass a String or null.
        Message message = uiHandler.obtainMessage( Constants.DIALOG_UPDATE );
        message.obj = msg;
        message.sendToTarget();
    }

    /**
     * Created while the activity is constructed, so it runs on the main thread. Messages are
     * ignored once the activity is finishing.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == Constants.DIALOG_UPDATE) {
                String msgStr = (String) msg.obj;
                if (!isFinishing()) {
                    dialog.setMessage( msgStr );
                }

            }
        }
    };


    public void stopSDService() {

    }

    //I900S 广播方式读卡
    IIdcard readIdcard;

    @Override
    public void onIdcardResult(final String info, final String name, final int ntype) {
        if (isFinishing()) {
            return;
        }
        if (StringUtils.isNullOrEmpty( info )) {
            return;
        }
        runOnUiThread( new Runnable() {
            @Override
            public void run() {
                onNfcReadIdCard( info, name, ntype );
            }
        } );
    }

    /**
     * Shows the reader's error text, prefixed with the generic read-error string.
     */
    @Override

    public void onIdcardFail(int errorcode, String errormsg) {
        if (isFinishing()) {
            return;
        }
        showToast( App.getInstance().getString( R.string.read_id_card_error ) + errormsg );
    }

    private void initIDCardI9000SManage() {
        // The factory can return null, in which case no broadcast reading starts. onResume and
        // onPause start and stop the reader, and onDestroy destroys it.
        readIdcard = ReadIdcardFactory.getBroadcastInstance( this, this );
        if (readIdcard != null) {
            readIdcard.searchCard();
        }
    }

    public void hiddenInputMethodManager(View view) {
        // Hides the soft keyboard for the window holding the view; a null view or any failure
        // leaves the keyboard as it is.
        if (view == null) {
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) this.getSystemService( INPUT_METHOD_SERVICE );
            if (imm != null) {
                imm.hideSoftInputFromWindow( view.getWindowToken(), 0 );
            }
        } catch (Exception e) {

        }
    }

    /**
     * Created by initYzfuture. onNewIntent shows it at progress 0, readProgress updates it, and
     * dismiss closes it after a result.
     */
    YzfutureIdCardPopView yzfutureIdCardPopView = null;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent( intent );
        if (isFinishing()) {
            return;
        }
        if (!Global.isBusYzfutureIDCard()) {
            return;
        }
        if (isReadCard.get()) {
            return;
        }
        // Rejects a second tag intent while this one is being read. The worker thread that
        // startReadCard starts clears the flag in its own finally; it is cleared here only if
        // startReadCard fails.
        isReadCard.set( true );
        // The popup is reset to 0 before the worker thread starts, so progress from a previous
        // card doesn't carry over.
        if (yzfutureIdCardPopView != null) {
            yzfutureIdCardPopView.setProgress( 0 );
            yzfutureIdCardPopView.showPopup();
        }
        try {
            startReadCard( intent );
        } catch (Exception e) {
            isReadCard.set( false );
            L.e( e );
            if(e.getMessage()!=null){
                Utils.writeEidLog( "读卡异常onNewIntent:"+e.getMessage() );
            }
        }

    }


    public void initYzfuture() {
        // Without the shared reader there is no Yzfuture route, so the user is told and nothing is
        // set up.
        if (BaseObdeLor.readCard == null) {
            showErrorMsg( "设备不支持身份证读卡！" );
            return;
        }
        // Registers this activity for readProgress and setUserInfo callbacks. initNfc then builds
        // the dispatch parameters that startNfc uses in onResume.
        BaseObdeLor.readCard.setCallBack( this );
        nfcAdapter = NfcAdapter.getDefaultAdapter( this );
        if (nfcAdapter != null) {
            initNfc();
        }

        yzfutureIdCardPopView = new YzfutureIdCardPopView( this );

    }


    /**
     * 读卡结果处理
     */
    public void yzfutureData(Message msg) throws FileNotFoundException {
        // Runs on the main thread through mHandler. It sets the progress to 20 and closes the
        // popup before acting on the code: -100 means an unsupported card, 1 means success, and
        // -9999 means an error.
        endtime = System.currentTimeMillis() - starttime;
        if (yzfutureIdCardPopView != null) {
            yzfutureIdCardPopView.setProgress( 20 );
        }
        dismiss();
        if (msg.what == -100) {
            showToast( "不支持此卡类型！" );
            return;
        }
        if (msg.what == 1) {
            // Card type "J" is rejected with a toast and never reaches onNfcReadIdCard.
            if (BaseObdeLor.readCard.GetTwoCardInfo().szTwoType.equals( "J" )) {
                showToast( "港澳居民居住证，暂不支持" );
                return;
            }
            // ID and name are read from the shared reader and trimmed of surrounding whitespace
            // before delivery.
            final String idno = BaseObdeLor.readCard.GetTwoCardInfo().szTwoIdNo.trim();
            final String idname = BaseObdeLor.readCard.GetTwoCardInfo().szTwoIdName.trim();
            Utils.writeEidLog( "读卡返回:"+idname+","+idno + ",耗时:" + endtime + "ms" );
            L.i("ReadCardByYzfutureNfcActivity GetTwoCardInfo>>>>>>>>>>>>>>>>" + JSON.toJSONString( BaseObdeLor.readCard.GetTwoCardInfo().szTwoIdNo ));
            L.i("ReadCardByYzfutureNfcActivity GetTwoCardInfo>>>>>>>>>>>>>>>>" + JSON.toJSONString( BaseObdeLor.readCard.GetTwoCardInfo().szTwoIdName ));
            runOnUiThread( new Runnable() {
                @Override
                public void run() {
                    onNfcReadIdCard( idno, idname, 1 );
                }
            } );
        }
        if (msg.what == -9999) {
            String error = BaseObdeLor.readCard.GetErrorInfo();
            L.i("ReadCardByYzfutureNfcActivity GetErrorInfo>>>>>>>>>>>>>>>>" + error);
            // When parseErrorMsg gives no text, a generic retry toast is shown; otherwise the
            // parsed text goes to the error dialog.
            String errorMsg = BaseObdeLor.getInstance().parseErrorMsg( error );
            if (StringUtils.isNullOrEmpty( errorMsg )) {
                showToast( "读卡失败，请重新刷卡，读卡过程中不要移动卡片" );
            } else {
                showThreadErrorMsg( errorMsg );
            }
            Utils.writeEidLog( "读卡错误:"+error + ",耗时:" + endtime + "ms" );
        }

    }

    public void startReadCard(final Intent intent) {
        // Starts a new thread for each tag because NfcReadCard blocks until the read ends. The
        // timestamp is used later by yzfutureData for endtime.
        starttime = System.currentTimeMillis();
        new Thread( new Runnable() {
            @Override
            public void run() {
                try {
                    if (m_bonDevice)
                        BaseObdeLor.readCard.setDeviceType( 0 );
                    else
                        BaseObdeLor.readCard.setDeviceType( 1 );
                    int ret = BaseObdeLor.readCard.NfcReadCard( intent );
                    // Only two return values post a message: 41 becomes -9999 and 90 becomes 1.
                    // Any other value posts nothing.
                    if (ret == 41) {
                        mHandler.sendEmptyMessageDelayed( -9999, 0 );
                    }
                    if (ret == 90)
                    {
                        Message msg = android.os.Message.obtain();
                        msg.what = 1;
                        mHandler.sendMessageDelayed( msg, 0 );

                    }
                } catch (Exception e) {
                    L.e( e );
                    if(e.getMessage()!=null){
                        Utils.writeEidLog( "读卡异常:"+e.getMessage() );
                    }
                } finally {
                    // Cleared on every outcome, including exceptions, so the next tag intent is
                    // accepted.
                    isReadCard.set( false );
                }
            }


        } ).start();


    }

    /**
     * set progress
     */
    @Override
    public void readProgress(final int ncur_progress, String msg) {
        // Posts what 0, which MyHandler ignores, and then updates the popup on the UI thread.
        // Values below 19 keep it shown and 19 or more close it; for example, 10 shows it and 19
        // closes it.
        L.i("ReadCardByYzfutureNfcActivity readProgress>>>>>>>>>>>>>>>>" + msg + ">>>>>>>>>>>>>>>" + ncur_progress);
        Message msgp = Message.obtain();
        msgp.what = 0;
        msgp.arg1 = ncur_progress;
        mHandler.sendMessageDelayed( msgp, 0 );
        runOnUiThread( new Runnable() {
            @Override
            public void run() {
                if (yzfutureIdCardPopView == null) {
                    return;
                }
                yzfutureIdCardPopView.setProgress( ncur_progress );
                if (ncur_progress < 19) {
                    yzfutureIdCardPopView.showPopup();
                } else {
                    yzfutureIdCardPopView.backDismiss();
                }

            }
        } );
    }

    @Override
    public void setUserInfo(String szInfo) {
        L.i("ReadCardByYzfutureNfcActivity setUserInfo>>>>>>>>>>>>>>>>" + szInfo);
    }

    /**
     * Safe to call from the worker path: it posts the popup close to the UI thread and does
     * nothing without a popup.
     */
    public void dismiss() {
        if (isFinishing()) {
            return;
        }
        if (yzfutureIdCardPopView == null) {
            return;
        }
        runOnUiThread( new Runnable() {
            @Override
            public void run() {
                yzfutureIdCardPopView.backDismiss();
            }
        } );

    }


    /**
     * Adds one more post to the UI thread; showErrorMsg already switches threads itself.
     */
    public void showThreadErrorMsg(final String msg) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread( new Runnable() {
            @Override
            public void run() {
                showErrorMsg( msg );
            }
        } );

    }

    public String getAccount() {
        // Returns "" when there is no user or no user name.
        String account = "";
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getUserName() != null) {
            account = Global._CurrentUserInfo.getUserName();
        }

        return account;
    }

    public String getSid() {
        // Returns the merchant id, or "" when any link in the login chain is missing.
        String sid = "";
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null && Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId() != null) {
            sid = Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId();
        }

        return sid;
    }

    public String getOpid() {
        // Returns the login account, or "" when any link in the login chain is missing.
        String opid = "";
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null && Global._CurrentUserInfo.getLoginAndroidResult().getAccount() != null) {
            opid = Global._CurrentUserInfo.getLoginAndroidResult().getAccount();
        }
        return opid;
    }

    /**
     * 校验登录是否正常 及是否业务机状态
     *
     * @return true=正常 false=重新登录
     */
    protected boolean checkLoginByBuss() {
        // A missing user, login result, account, product, salerid or merchant id sends the user to
        // login and returns false.
        if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getLoginAndroidResult() == null || Global._CurrentUserInfo.getLoginAndroidResult().getAccount() == null || Global._ProductInfo == null || Global._ProductInfo.getSalerid() == null || Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId() == null) {
            goToLogin();
            return false;
        }
        return true;
    }



    public void hintKeyBoard(EditText et) {
        if (et == null) {
            return;
        }
        // On API 10 and below, input is disabled with TYPE_NULL. Later versions call
        // setShowSoftInputOnFocus(false) by reflection so focus doesn't open the keyboard;
        // failures are ignored.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            et.setInputType( InputType.TYPE_NULL );
        } else {
            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod( "setShowSoftInputOnFocus", boolean.class );
                setShowSoftInputOnFocus.setAccessible( true );
                setShowSoftInputOnFocus.invoke( et, false );
            } catch (Exception e) {
            }
        }
    }

    //CTAQ7 读卡悬浮菜单
    FloatingWindow floatingWindow;

    public void showIdCardMenu() {
        // Shown only on CTAQ7 with NFC ID reading enabled; errors creating the window are ignored.
        if (Enums.PhoneModelType.CTAQ7 != Global._PhoneModelType) {
            return;
        }
        if (Global._SystemSetting == null || !Global._SystemSetting.isEnableToNfcReadIdCard()) {
            return;
        }
        try {
            floatingWindow = new FloatingWindow( this );
            floatingWindow.show();
        } catch (Exception e) {

        }

    }

    public void onDestoryIdCardMenu() {
        // The matching teardown, called from onDestroy: it does nothing on other models or when no
        // menu was created.
        if (Enums.PhoneModelType.CTAQ7 != Global._PhoneModelType) {
            return;
        }
        if (floatingWindow == null) {
            return;
        }
        try {
            floatingWindow.onDestory();
        } catch (Exception e) {

        }

    }


}
