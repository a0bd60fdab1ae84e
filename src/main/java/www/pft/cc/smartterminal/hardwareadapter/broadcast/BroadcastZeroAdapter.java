/*
 * Enables Android NFC foreground dispatch for the activity passed in, so tag intents are routed to
 * that activity while searching. Card data arrives through the activity's own intent handling, not
 * through this class. The constructor builds the pending intent, intent filters and tech list
 * once, and searchCard and stopSearch enable and disable dispatch with them. The context must be
 * an Activity, since both calls cast it.
 */
package www.pft.cc.smartterminal.hardwareadapter.broadcast;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.utils.ToastUtils;

public class BroadcastZeroAdapter implements IBroadcast {

    private PendingIntent mPendingIntent;
    private IntentFilter[] mFilters;
    private String[][] mTechLists;
    private NfcAdapter nfcAdapter;
    private Context mContext;

    public BroadcastZeroAdapter(Context context) {
        mContext = context;
        initNFC();
    }

    public void readCardMessage() {
    }

    public void writeCardMessage(String info) {

    }

    /**
     * Exceptions, including a failed cast, are logged and not passed on.
     */
    public void searchCard() {
        try {
            if (nfcAdapter != null)
                nfcAdapter.enableForegroundDispatch((Activity) mContext, mPendingIntent, mFilters, mTechLists);
        } catch (Exception ex) {
            L.e(ex);
        }
    }

    public void stopSearch() {
        try {
            if (nfcAdapter != null)
                nfcAdapter.disableForegroundDispatch((Activity) mContext);
        } catch (Exception ex) {
            L.e(ex);
        }
    }


    @Override
    public void onDestroy() {
    }

    private void initNFC() {
        nfcAdapter = NfcAdapter.getDefaultAdapter(mContext);
        // Targets the same activity class with SINGLE_TOP, so a running top instance receives the
        // tag through onNewIntent instead of being recreated.
        Intent intent = new Intent(mContext, mContext.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The tracking helper calls get the same arguments as the getActivity call.
        PushAutoTrackHelper.hookIntentGetActivity(mContext, 0, intent, 0);
        PendingIntent activity = PendingIntent.getActivity(mContext, 0, intent, 0);
        PushAutoTrackHelper.hookPendingIntentGetActivity(activity, mContext, 0, intent, 0);
        mPendingIntent = activity;
        //过滤器
        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter td = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter tag = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        try {
            // The wildcard MIME type lets NDEF messages of any type match.
            ndef.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }

        mFilters = new IntentFilter[]{ndef, td, tag};
        //可处理的卡类技术列表
        mTechLists = new String[][]{
                new String[]{
                        android.nfc.tech.NfcA.class.getName(),
                        android.nfc.tech.IsoDep.class.getName(),
                        android.nfc.tech.NfcB.class.getName(),
                        android.nfc.tech.NfcF.class.getName(),
                        android.nfc.tech.NfcV.class.getName(),
                        android.nfc.tech.Ndef.class.getName(),
                        android.nfc.tech.MifareClassic.class.getName(),
                        android.nfc.tech.NdefFormatable.class.getName(),
                        android.nfc.tech.MifareUltralight.class.getName(),
                }
        };
        // The fields are already set at this point. With NFC absent only a toast is shown, and
        // searchCard skips dispatch because the adapter is null. When NFC is off the adapter is
        // kept, so searchCard still tries to enable dispatch.
        if (nfcAdapter == null) {
            ToastUtils.showLong(mContext.getString(R.string.nfc_not_supported));
            return;
        }
        if (!nfcAdapter.isEnabled()) {
            ToastUtils.showLong(mContext.getString(R.string.nfc_no_open));
            return;
        }

    }

}
