/*
 * Turns on Android NFC foreground dispatch for the given activity while a search is active, the
 * same way as BroadcastZeroAdapter but without catching exceptions. The constructor prepares the
 * pending intent, filters and tech list, and searchCard and stopSearch enable and disable dispatch
 * with them. Tag data reaches the activity's intent handling rather than this class.
 */
package www.pft.cc.smartterminal.hardwareadapter.broadcast;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.utils.ToastUtils;

public class EidLinkCardReader implements IBroadcast {

    PendingIntent mPendingIntent;
    NfcAdapter nfcAdapter;
    /**
     * Static, so every instance shares these, and each construction overwrites them for all.
     */
    static IntentFilter[] mFilters;
    static String[][] mTechLists;
    Context mContext;

    public EidLinkCardReader(Context context) {
        mContext = context;
        initNfc();
    }

    private void initNfc() {
        Log.e("EidLinkCardReader", "EidLinkCardReader initNfc  1 ");
        nfcAdapter = NfcAdapter.getDefaultAdapter(mContext);
        // SINGLE_TOP lets the running activity take the tag intent through onNewIntent rather than
        // starting a new instance.
        Intent intent = new Intent(mContext, mContext.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PushAutoTrackHelper.hookIntentGetActivity(mContext, 0, intent, 0);
        PendingIntent activity = PendingIntent.getActivity(mContext, 0, intent, 0);
        PushAutoTrackHelper.hookPendingIntentGetActivity(activity, mContext, 0, intent, 0);
        mPendingIntent = activity;
        //过滤器
        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter td = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter tag = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        try {
            // Matches NDEF messages of any MIME type.
            ndef.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }
        mFilters = new IntentFilter[] { ndef, td, tag };

//可处理的卡类技术列表
        mTechLists = new String[][] {
                new String[] {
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
        // Only warns here. With NFC off the adapter stays set and searchCard still enables
        // dispatch, while a null adapter makes searchCard and stopSearch do nothing.
        if (nfcAdapter == null) {
            ToastUtils.showLong(mContext.getString(R.string.nfc_not_supported));
            return;
        }
        //判断功能是否打开
        if (!nfcAdapter.isEnabled()) {
            ToastUtils.showLong(mContext.getString(R.string.nfc_no_open));
            return;
        }

    }

    @Override
    public void readCardMessage() {
    }

    @Override
    public void writeCardMessage(String data) {
    }

    @Override
    public void searchCard() {
        // The cast and the enable call are not guarded, so a non-Activity context or a dispatch
        // error is thrown to the caller.
        if (nfcAdapter != null)
            nfcAdapter.enableForegroundDispatch((Activity) mContext, mPendingIntent, mFilters, mTechLists);
    }

    @Override
    public void stopSearch() {
        if (nfcAdapter != null)
            nfcAdapter.disableForegroundDispatch((Activity) mContext);

    }

    @Override
    public void onDestroy() {
    }

}
