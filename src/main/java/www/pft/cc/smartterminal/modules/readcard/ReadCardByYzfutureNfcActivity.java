/*
 * Runs one ID-card read per NFC tag using the shared reader object BaseObdeLor.readCard, which
 * this activity registers itself with as the callback. Tag intents come back to this same instance
 * through foreground dispatch and start a worker thread. The worker turns the reader's integer
 * result into a message on mHandler. On the main thread, yzfutureData then either shows an error
 * or forwards the card value to notifyReadCard, which hands it on and closes the screen. The
 * isReadCard flag keeps a second tag from starting a read while one is still running.
 */
package www.pft.cc.smartterminal.modules.readcard;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.obdeLor.ActiveCallBack;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.HideFragment;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.ReadCardByYzfutureNfcActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.base.BaseObdeLor;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.base.EmptyContract;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;

/**
 * Reads an ID card over NFC through the shared BaseObdeLor.readCard, hands the result
 * to the static mHideFragment, then finishes. Reader results arrive on a worker thread and reach
 * the UI through mHandler.
 */
public class ReadCardByYzfutureNfcActivity extends BaseActivity<EmptyPresenter, ReadCardByYzfutureNfcActivityBinding> implements EmptyContract.View, ActiveCallBack {

    /**
     * Static, so a caller must call setCallBack before this screen reads a card; when it is null a
     * successful read still finishes the activity without delivering anything.
     */
    static HideFragment mHideFragment;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvYzNfcProgressTip)
    TextView tvYzNfcProgressTip;
    //NfcAdapter
    NfcAdapter nfcAdapter;
    /**
     * Built in initNfc and passed to enableForegroundDispatch in onResume, so tag intents are
     * delivered to this activity.
     */
    PendingIntent mPendingIntent;
    // 过滤NFC标签
    private IntentFilter tagDetected = null;
    /**
     * Tech lists for foreground dispatch: a tag matches if it supports either NfcB or NfcA.
     */
    String[][] mTechLists;

    /**
     * Chooses the argument to readCard.setDeviceType in startReadCard: 0 when true, 1 when false.
     */
    private boolean m_bonDevice = true;
    /**
     * Kept so onPause can cancel the delayed dispatch enable that onResume posted.
     */
    private Runnable enableDispatchRunnable;
    /**
     * Receives reader results and progress from the worker thread and the reader callback; it
     * holds the activity only weakly.
     */
    private final Handler mHandler = new MyHandler(this);


    /**
     * Reads the "value" entry from the message bundle, passes it to mHideFragment, shows the
     * loading dialog and finishes; the "id" and "name" entries are not read here.
     */
    Handler notifyReadCard = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String id2 = msg.getData().getString("value");
            if (mHideFragment != null) {
                mHideFragment.ReadCard(id2);
            }
            showLoadingDialog();
            finish();
        }
    };
    /**
     * Applies text posted by sendDailog to the base class's dialog, but only while the activity is
     * not finishing and the dialog exists.
     */
    private Handler uiHandler = new Handler() {
        public void handleMessage(Message message) {
            switch (message.what) {
                case Constants.DIALOG_UPDATE:
                    Object obj = message.obj;
                    String str = (String) obj;
                    if (!isFinishing()) {
                        if (dialog != null) {
                            dialog.setMessage(str);
                        }
                    }
            }
        }
    };

    /**
     * starttime is set when a read begins and endtime holds the elapsed milliseconds, for the read
     * log.
     */
    long starttime;
    long endtime;

    @Override
    protected void initEventAndData() {

        binding.setName(getString(R.string.swipe_idcard));
        initYzfuture();
    }

    public void initNfc() {
        // SINGLE_TOP makes a dispatched tag intent reach onNewIntent of the running instance
        // instead of starting a new activity.
        Intent intent = new Intent(this, getClass()).addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent, 0);
        mPendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        PushAutoTrackHelper.hookPendingIntentGetActivity(mPendingIntent, this, 0, intent, 0);

        tagDetected = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        tagDetected.addCategory(Intent.CATEGORY_DEFAULT);

        //初始化：允许读取的卡技术类型 NfcB 和 NfcA
        mTechLists = new String[][]
                {
                        new String[]{NfcB.class.getName()},
                        new String[]{NfcA.class.getName()},
                };

        //if not supported, adapter is null
        if (null == nfcAdapter) {
            Toast.makeText(this, getString(R.string.nfc_not_supported), Toast.LENGTH_SHORT).show();
            return;
        }
        // Returns after the toast, but the pending intent, filter and tech lists are already set,
        // so onResume still calls enableForegroundDispatch.
        if (!nfcAdapter.isEnabled()) {
            Toast.makeText(this, getString(R.string.nfc_no_open), Toast.LENGTH_SHORT).show();
            return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Detaches this activity from the shared reader and drops queued messages, so late
            // results do not reach a destroyed screen; any exception during this cleanup is
            // ignored.
            if (BaseObdeLor.readCard != null) {
                BaseObdeLor.readCard.setCallBack(null);
            }
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }

            if (nfcAdapter != null) {
                nfcAdapter.disableForegroundDispatch(this);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        L.i("yzreadcard onResume");
        //开始监听NFC卡
        if (tvYzNfcProgressTip != null) {
            // Foreground dispatch is enabled 800 ms after resume rather than at once; onPause
            // removes this same runnable, so a quick pause never enables it afterwards.
            tvYzNfcProgressTip.postDelayed(enableDispatchRunnable = new Runnable() {
                @Override
                public void run() {

                    if (nfcAdapter != null) {
                        nfcAdapter.enableForegroundDispatch(ReadCardByYzfutureNfcActivity.this, mPendingIntent, new IntentFilter[]{tagDetected}, mTechLists);
                    }
                }
            }, 800);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (tvYzNfcProgressTip != null) {
            // Cancels a pending enable first, then disables dispatch, so the activity stops
            // receiving tags while it is in the background.
            tvYzNfcProgressTip.removeCallbacks(enableDispatchRunnable);
        }
        if (nfcAdapter != null) {
            //释放对NFC的监听
            nfcAdapter.disableForegroundDispatch(this);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (isFinishing()) {
            return;
        }
        // Drops tag intents while a read is in progress; the flag is cleared in the worker's
        // finally block, or below when startReadCard throws before the thread starts.
        if (isReadCard.get()) {
            L.i("yzreadcard onNewIntent isReadCard>>>true");
            return;
        }
        isReadCard.set(true);
        L.i("yzreadcard onNewIntent");
        try {
            startReadCard(intent);
        } catch (Exception e) {
            L.e(e);
            if (e.getMessage() != null) {
                Utils.writeEidLog("读卡异常onNewIntent:" + e.getMessage());
            }
            isReadCard.set(false);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.read_card_by_yzfuture_nfc_activity;
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    public void CardSellTicketBack(View view) {
        finish();
    }

    /**
     * Stores the receiver in a static field, so it is shared by every instance of this activity.
     */
    public static void setCallBack(HideFragment sellTicketFragment) {
        mHideFragment = sellTicketFragment;
    }

    /**
     * Callable from any thread; the text reaches the dialog through uiHandler on the main thread.
     */
    public void sendDailog(Object obj) {
        Message message = uiHandler.obtainMessage(Constants.DIALOG_UPDATE);
        message.obj = obj;
        message.sendToTarget();
    }

    public void initYzfuture() {
        if (BaseObdeLor.readCard == null) {
            sendDailog("设备不支持身份证读卡！");
            return;
        }
        // The activity registers as the reader callback before NFC setup; when readCard is null it
        // only posts a dialog message and NFC is never initialised.
        BaseObdeLor.readCard.setCallBack(this);
        //获取设备当前的NfcAdapter，并做初始化
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter != null) {
            initNfc();
        }
    }

    @Override
    public void readProgress(int i, String s) {
        L.i("ReadCardByYzfutureNfcActivity readProgress>>>>>>>>>>>>>>>>" + s + i);
        Message msg = Message.obtain();
        // what 0 is the progress message; MyHandler passes arg1 to updateProgressTip on the main
        // thread.
        msg.what = 0;
        msg.arg1 = i;
        mHandler.sendMessageDelayed(msg, 0);
    }

    @Override
    public void setUserInfo(String s) {
        L.i("ReadCardByYzfutureNfcActivity setUserInfo>>>>>>>>>>>>>>>>" + s);
    }

    //视图更新
    public void updateProgressTip(int percent) {
        if (isFinishing()) {
            return;
        }
        if (progressBar != null) {
            progressBar.setProgress(percent);
        }
        if (tvYzNfcProgressTip != null) {
            // The tip shows percent times 5, so the value 20 that yzfutureData passes on success
            // reads as 100%.
            tvYzNfcProgressTip.setText("信息读取中，请勿移动卡片\n\n             （" + percent * 5 + "%）");
        }
    }

    public void yzfutureData(Message msg) throws FileNotFoundException {
        // For example, with starttime 1000 and this call at 1850, endtime is 850 and the log
        // records 850 ms.
        endtime = System.currentTimeMillis() - starttime;
        //数据解析

        if (msg.what == -100) {
            showToast("不支持此卡类型！");
            return;

        }
        if (msg.what == 1) {
            // A card whose szTwoType is "J" is rejected with a toast and nothing is forwarded.
            if (BaseObdeLor.readCard.GetTwoCardInfo().szTwoType.equals("J")) {
                showToast("港澳居民居住证，暂不支持");
                return;
            }
            String name = BaseObdeLor.readCard.GetTwoCardInfo().szTwoIdNo.trim();
            String id = BaseObdeLor.readCard.GetTwoCardInfo().szTwoIdName.trim();
            L.i("ReadCardByYzfutureNfcActivity GetTwoCardInfo>>>>>>>>>>>>>>>>" + name);
            L.i("ReadCardByYzfutureNfcActivity GetTwoCardInfo>>>>>>>>>>>>>>>>" + id);

            Utils.writeEidLog("读卡返回:" + id + "," + name + ",耗时:" + endtime + "ms");
            updateProgressTip(20);
            // A fresh Message goes to notifyReadCard, which forwards the bundle's "value" (the
            // trimmed szTwoIdNo) to mHideFragment and closes the activity.
            Message msgname = new Message();
            Bundle datanma = new Bundle();
            datanma.putString("value", name);
            datanma.putString("id", name);
            datanma.putString("name", id);
            msgname.setData(datanma);
            notifyReadCard.sendMessage(msgname);

        }
        if (msg.what == -9999) {

            String str = BaseObdeLor.readCard.GetErrorInfo();
            L.i("ReadCardByYzfutureNfcActivity GetErrorInfo>>>>>>>>>>>>>>>>" + str);
            // The raw error text is mapped by parseErrorMsg; an empty result falls back to a
            // generic retry toast, otherwise the mapped text is shown as an error.
            String msgstr = BaseObdeLor.getInstance().parseErrorMsg(str);
            if (StringUtils.isNullOrEmpty(msgstr)) {
                showToast("读卡失败，请重新刷卡，读卡过程中不要移动卡片");
            } else {
                showThreadErrorMsg(msgstr);
            }

            Utils.writeEidLog("读卡错误:" + str + ",耗时:" + endtime + "ms");
        }

    }

    //是否正在读卡
    AtomicBoolean isReadCard = new AtomicBoolean(false);

    /**
     * Resets the progress UI, records the start time and runs the blocking NfcReadCard call off
     * the main thread.
     */
    private void startReadCard(Intent intent) {
        if (progressBar != null) {
            progressBar.setProgress(0);
        }
        if (tvYzNfcProgressTip != null) {
            tvYzNfcProgressTip.setText("");
        }
        starttime = System.currentTimeMillis();

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    int tt = 0;
                    if (m_bonDevice == true) {
                        BaseObdeLor.readCard.setDeviceType(0);
                    } else {
                        BaseObdeLor.readCard.setDeviceType(1);
                    }
                    // Only results 41 and 90 produce a message: 41 posts what -9999 (the error
                    // branch) and 90 posts what 1 (the success branch). Any other value posts
                    // nothing, and no dialog or toast is shown.
                    tt = BaseObdeLor.readCard.NfcReadCard(intent);
                    L.i("yzreadcard tt>>>" + tt);
                    if (tt == 41) {
                        mHandler.sendEmptyMessageDelayed(-9999, 0);
                    }
                    if (tt == 90) {
                        Message msgname = Message.obtain();
                        msgname.what = 1;
                        mHandler.sendMessageDelayed(msgname, 0);
                    }
                } catch (Exception e) {
                    L.e(e);
                    if (e.getMessage() != null) {
                        Utils.writeEidLog("读卡异常:" + e.getMessage());
                    }
                } finally {
                    // Always cleared here, whether the read succeeded, failed or threw, so the
                    // next tag can start a new read.
                    isReadCard.set(false);
                }

            }
        }).start();
    }

    /**
     * Posts to the main thread so it can be called from any thread; it does nothing once the
     * activity is finishing.
     */
    public void showThreadErrorMsg(final String errorMsg) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showErrorMsg(errorMsg);
            }
        });

    }


    /**
     * Static with a WeakReference, so queued messages do not keep a destroyed activity alive;
     * messages are ignored once the activity is gone or finishing.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<ReadCardByYzfutureNfcActivity> mActivity;

        public MyHandler(ReadCardByYzfutureNfcActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mActivity.get() == null || mActivity.get().isFinishing()) {
                // The activity is about to be destroyed.
            } else {
                if (msg.what == 0) {
                    if (!mActivity.get().isFinishing()) {
                        mActivity.get().updateProgressTip(msg.arg1);
                    }
                } else if (msg.what == 1002) {
                    mActivity.get().showToast("读卡异常！1002");
                    Utils.writeEidLog("读卡异常:1002");
                } else {
                    // Every other what value, including 1, -9999 and -100, is handed to
                    // yzfutureData, and any exception it throws is logged rather than propagated.
                    try {
                        mActivity.get().yzfutureData(msg);
                    } catch (Exception e) {
                        L.e(e);
                        if (e.getMessage() != null) {
                            Utils.writeEidLog("读卡异常:" + e.getMessage());
                        }
                    }
                }

            }
        }
    }
}
