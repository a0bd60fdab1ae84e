/*
 * Drives NFC card detection for an activity and reports each card number to a subclass. searchCard
 * re-creates the system adapter, turns on foreground dispatch and reader mode, then schedules
 * itself to run again after 1500 ms. This restart loop keeps going until stopSearch sets isStop or
 * onDestroy sets isDestroy. Tags arrive through the NfcCallback reader callback, which reverses
 * the first four UID bytes, turns them into a decimal string and passes that to
 * displayBroadcastInfo with status 200.
 */
package www.pft.cc.smartterminal.hardwareadapter.broadcast;

import android.app.Activity;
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
import android.os.Build;
import android.os.Handler;

import androidx.annotation.RequiresApi;

import com.landicorp.android.eptapi.utils.BytesUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.math.BigInteger;
import java.util.concurrent.atomic.AtomicBoolean;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;

/**
 * 卡号按字节倒序后转十进制
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public abstract class NewHXYUrovoNFCAdapter implements IBroadcast {

    private PendingIntent mPendingIntent;
    private NfcAdapter nfcAdapter;
    /**
     * Built by initNFCAdapter and passed to enableForegroundDispatch together with mPendingIntent.
     */
    private IntentFilter[] mFilters;
    private String[][] mTechLists;

    private static final String TAG = "NewHXYUrovoNFC";
    private NfcCallback mNfcCallback = new NfcCallback();
    /**
     * enableForegroundDispatch and stopSearch cast this to Activity, so those calls only work for
     * an Activity context; a failed cast is caught and logged.
     */
    private Context mContext;

    /**
     * Static, so all instances share it; it is true only between a successful enableReaderMode and
     * the next disableReaderMode or enableForegroundDispatch.
     */
    static AtomicBoolean isStartNfc = new AtomicBoolean(false);


    public NewHXYUrovoNFCAdapter(Context context) {
        mContext = context;
    }

    private void enableForegroundDispatch() {
        //调用系统的NFC方法
        try {
            isStartNfc.set(false);
            if (nfcAdapter != null) {
                // 当前app正在前端界面运行，这个时候有intent发起，是否要intent-filter，优先跳到这里。本页面的执行级别highest。无视intent-filter里定义的安卓四大组件优先级了
                nfcAdapter.enableForegroundDispatch((Activity) mContext, mPendingIntent, mFilters,
                        mTechLists);
                // Clearing isStop lets a later searchCard resume the restart loop after
                // stopSearch, but this only happens when an adapter exists.
                isStop.set(false);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    private Handler handler;
    private Runnable runnable;

    AtomicBoolean isDestroy = new AtomicBoolean(false);
    /**
     * The restart runnable checks both flags and does not reschedule when either is true.
     */
    AtomicBoolean isStop = new AtomicBoolean(false);

    @Override
    public void searchCard() {
        // Tears down the previous reader mode and pending restart first, so repeated calls never
        // stack registrations or runnables.
        disableReaderMode();
        onDestroyHandler();
        isDestroy.set(false);
        initNFC();
        enableForegroundDispatch();
        enableReaderMode();
        // A fresh Handler bound to the calling thread's Looper is made on every pass, and the
        // runnable re-enters searchCard.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                //销毁不在开启二次搜卡
                if (isDestroy.get()) return;
                //主动停止不在开启二次搜卡
                if (isStop.get()) return;

                try {
                    searchCard();
                    L.i(TAG, "postDelayed enableReaderMode ");
                } catch (Exception e) {
                    L.e(e);
                }
            }
        };
        // Called at time 0, the full setup repeats at about 1.5 s, 3 s, 4.5 s and so on.
        handler.postDelayed(runnable, 1500);
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void enableReaderMode() {

        try {
            // Reader mode is bound to AppManager's current activity, not mContext, and is skipped
            // while there is none or it is finishing.
            if (AppManager.getInstance().getCurrentActivity() == null || AppManager.getInstance().getCurrentActivity().isFinishing()) {
                return;
            }
            if (nfcAdapter != null) {
                // When NFC is switched off nothing registers and isStartNfc stays false, but the
                // loop keeps retrying every 1500 ms.
                if (nfcAdapter.isEnabled()) {
                    // Polls NFC-A, B, F, V and barcode tags with no extras; tags are delivered to
                    // mNfcCallback.
                    nfcAdapter.enableReaderMode(AppManager.getInstance().getCurrentActivity(), mNfcCallback,
                            NfcAdapter.FLAG_READER_NFC_A
                                    | NfcAdapter.FLAG_READER_NFC_B
                                    | NfcAdapter.FLAG_READER_NFC_F
                                    | NfcAdapter.FLAG_READER_NFC_V
                                    | NfcAdapter.FLAG_READER_NFC_BARCODE, null);
                    isStartNfc.set(true);

                    L.i(TAG, "enableReaderMode success ");
                }
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public void stopSearch() {
        try {
            if (nfcAdapter != null) {
                // The restart runnable stays queued after this; isStop makes it return without
                // rescheduling.
                nfcAdapter.disableForegroundDispatch((Activity) mContext);
            }
            disableReaderMode();
            isStop.set(true);
            L.i(TAG, "disableReaderMode stopSearch ");
        } catch (Exception e) {
            L.e(e);
        }

    }

    @Override
    public void readCardMessage() {

    }

    @Override
    public void writeCardMessage(String msg) {

    }

    private void initNFC() {

        try {
            initNFCAdapter();
        } catch (Exception e) {
            L.e(e);
        }
    }

    private void initNFCAdapter() {
        nfcAdapter = NfcAdapter.getDefaultAdapter(mContext);

        Intent nfcIntent = new Intent(mContext, mContext.getClass());
        // SINGLE_TOP lets a dispatched tag reach the running instance of mContext's activity
        // instead of starting a new one.
        nfcIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PushAutoTrackHelper.hookIntentGetActivity(mContext, 0, nfcIntent, 0);
        mPendingIntent = PendingIntent.getActivity(mContext, 0, nfcIntent, 0);
        PushAutoTrackHelper.hookPendingIntentGetActivity(mPendingIntent, mContext, 0, nfcIntent, 0);

        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter tech = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter tag = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);

        try {
            ndef.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }
        mFilters = new IntentFilter[]{
                ndef, tech, tag
        };

        // A single inner array means a tag matches foreground dispatch only if it supports all
        // nine technologies.
        mTechLists = new String[][]{
                new String[]{
                        NfcA.class.getName(),
                        IsoDep.class.getName(),
                        NfcB.class.getName(),
                        NfcF.class.getName(),
                        NfcV.class.getName(),
                        Ndef.class.getName(),
                        MifareClassic.class.getName(),
                        NdefFormatable.class.getName(),
                        MifareUltralight.class.getName()}};

        // Missing or disabled NFC only shows a toast; later steps proceed, and their own null and
        // isEnabled checks skip the work.
        if (nfcAdapter == null) {
            ToastUtils.showLong(mContext.getString(R.string.nfc_not_supported), 0);
        } else if (!nfcAdapter.isEnabled()) {
            ToastUtils.showLong(mContext.getString(R.string.nfc_no_open));
        }
    }

    @Override
    public void onDestroy() {
        // Set before the cleanup, so a restart that still runs returns early.
        isDestroy.set(true);
        disableReaderMode();
        onDestroyHandler();
        L.i(TAG, "disableReaderMode onDestroy ");
    }

    private void onDestroyHandler() {
        try {
            if (handler != null) {
                // Removes only the runnable queued by the latest searchCard.
                handler.removeCallbacks(runnable);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    public void disableReaderMode() {
        try {
            // Uses the same current-activity check as enableReaderMode, so a finishing activity
            // skips the disable call.
            if (AppManager.getInstance().getCurrentActivity() == null || AppManager.getInstance().getCurrentActivity().isFinishing()) {
                return;
            }
            if (nfcAdapter != null) {
                L.i(TAG, "disableReaderMode");
                nfcAdapter.disableReaderMode(AppManager.getInstance().getCurrentActivity());
                isStartNfc.set(false);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    class NfcCallback implements NfcAdapter.ReaderCallback {

        @Override
        public void onTagDiscovered(Tag tag) {
            L.i(TAG, "onTagDiscovered");
            if (tag == null) {
                L.i(TAG, "onTagDiscovered: tag is null");
                return;
            }
            String[] techList = tag.getTechList();
            // Only used for the log line below.
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < techList.length; i++) {
                sb.append(techList[i]);
                sb.append(";\n");
            }

            L.i(TAG, "Tag Discovered\n" + sb.toString());
            byte[] tagId = tag.getId();
            if (tagId != null && tagId.length > 0) {
                L.i(TAG, "UID:" + BytesUtil.bytes2HexString(tagId));
                // The loop below reads the first eight characters of uid, so uid must be at least
                // that long.
                String uid = Utils.byteToHexString(tagId, tagId.length);

                // 取前4个字节并倒序
                StringBuilder sb1 = new StringBuilder();
                // Takes character pairs at 6-8, 4-6, 2-4 and 0-2; uid "01020304..." becomes
                // "04030201".
                for (int i = 8; i > 1; i -= 2) {
                    sb1.append(uid.substring(i - 2, i));
                }
                String newUid = sb1.toString();

                // Parsed with radix 16 as a non-negative value: "04030201" gives 67305985.
                String decimalStr = String.valueOf(new BigInteger(newUid, 16));
                L.i(TAG, "UID:" + decimalStr);
                // Status 200 goes with every reported card number.
                displayBroadcastInfo(200, decimalStr);

                L.i(TAG, "UID:" + decimalStr);

            } else {
                L.i("UID is empty");
            }
        }
    }

    protected abstract void displayBroadcastInfo(int status, String msg);
}
