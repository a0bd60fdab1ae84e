/*
 * Drives a built-in hardware barcode scanner for an activity through the platform ScanManager,
 * behind the IReadcar open/close contract. openReadcard creates a fresh ScanManager and turns the
 * scanner on if it is off, showing an alert when that fails. It then rebuilds a static table of
 * per-symbology settings and starts decoding; close only stops decoding. The static mScanEnable
 * flag gates both starting and stopping, and starting is also skipped while the trigger lock is
 * on. Exceptions from these steps are logged through L and not rethrown, so callers get no failure
 * signal.
 */
package www.pft.cc.smartterminal.hardwareadapter.scancode;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.device.ScanManager;
import android.device.scanner.configuration.Symbology;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import www.pft.cc.smartterminal.core.L;

public abstract class ReadQrCodeUrovoInfraredScanAdapter implements IReadcar {
    /**
     * The activity that hosts the failure alert dialog and serves as the Context for every
     * preference object built in initBarcodeParameters.
     */
    private Activity mContext;
    /**
     * Static, so one value is shared by every instance of every subclass; when false, both
     * startDecode and stopDecode log and return without touching the scanner.
     */
    private static boolean mScanEnable = true;
    /**
     * Null until the first openReadcard and replaced by a new ScanManager on each initScan;
     * startDecode and stopDecode check it for null before calling it.
     */
    private ScanManager mScanManager = null;

    /**
     * Groups the preference objects for one symbology's settings with two parallel arrays:
     * mParaIds[i] pairs with mParaKeys[i]. Fields a symbology does not use stay null; for example,
     * the Aztec holder sets only mBarcodeEnable and one id/key pair.
     */
    static class BarcodeHolder {
        CheckBoxPreference mBarcodeEnable = null;
        EditTextPreference mBarcodeLength1 = null;
        EditTextPreference mBarcodeLength2 = null;
        CheckBoxPreference mBarcodeNOTIS = null;
        CheckBoxPreference mBarcodeCLSI = null;
        CheckBoxPreference mBarcodeISBT = null;
        CheckBoxPreference mBarcodeChecksum = null;
        CheckBoxPreference mBarcodeSendCheck = null;
        CheckBoxPreference mBarcodeFullASCII = null;
        ListPreference mBarcodeCheckDigit = null;
        CheckBoxPreference mBarcodeBookland = null;
        CheckBoxPreference mBarcodeSecondChecksum = null;
        CheckBoxPreference mBarcodeSecondChecksumMode = null;
        ListPreference mBarcodePostalCode = null;
        CheckBoxPreference mBarcodeSystemDigit = null;
        CheckBoxPreference mBarcodeConvertEAN13 = null;
        CheckBoxPreference mBarcodeConvertUPCA = null;
        CheckBoxPreference mBarcodeEanble25DigitExtensions = null;
        CheckBoxPreference mBarcodeDPM = null;
        /**
         * In every holder built below this array has the same length as mParaKeys, and the first
         * pair is always the symbology's *_ENABLE entry, followed by any length bounds and then
         * options.
         */
        int[] mParaIds = null;
        String[] mParaKeys = null;
    }

    /**
     * Static and keyed by the string form of a Symbology constant, for example Symbology.QRCODE +
     * "", so all instances share one table and each initScan rebuilds it.
     */
    private static Map<String, BarcodeHolder> mBarcodeMap = new HashMap<>();

    /**
     * Only stores the activity; no scanner work happens until openReadcard.
     */
    public ReadQrCodeUrovoInfraredScanAdapter(Activity context) {
        this.mContext = context;
    }

    @Override
    public void openReadcard() {
        // The order matters: initScan must assign mScanManager before startDecode, because
        // startDecode queries the trigger lock through it.
        try {
            initScan();
            startDecode();
        } catch (Exception e) {
            // Failures from creating or opening the scanner, building the settings table or
            // starting decode are only logged, and openReadcard still returns normally.
            L.e(e);
        }
    }

    @Override
    public void close() {
        try {
            // Only decoding is stopped; the scanner is not closed and mScanManager is kept, and a
            // later openReadcard replaces it with a new ScanManager anyway.
            stopDecode();
        } catch (Exception e) {
            L.e(e);
        }

    }

    private void initScan() {
        mScanManager = new ScanManager();
        // Short-circuit evaluation means openScanner is attempted only when getScannerState
        // reports the scanner off. The alert appears only when both calls return false; if the
        // state is already true, nothing is opened and no alert is shown.
        if ((!mScanManager.getScannerState()) && (!mScanManager.openScanner())) {
            // The dialog does not halt the flow: initBarcodeParameters still runs, and
            // openReadcard still goes on to startDecode.
            AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
            dialog.setMessage("Scanner cannot be turned on!");
            dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // After dismissing the dialog, reports the click to the Sensors Data
                    // auto-track helper, matching the @SensorsDataInstrumented marker on this
                    // method.
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            dialog.create().show();
        }
        // Runs on every initScan, whether or not the scanner could be turned on.
        initBarcodeParameters();
    }

    private void startDecode() {
        // While scanning is disabled, the scanner is never asked to start.
        if (!mScanEnable) {
            L.i("startDecode ignore, Scan enable:" + mScanEnable);
            return;
        }

        // A locked trigger (true) means decoding is not started. This query runs before the null
        // check below, so it depends on initScan having already set mScanManager.
        boolean state = getlockTriggerState();
        if (state == true) {
            L.i("startDecode ignore, Scan lockTrigger state:" + state);
            return;
        }

        // Guards against calls made before any initScan has created the manager.
        if (mScanManager != null) {
            mScanManager.startDecode();
        }
    }

    private void stopDecode() {
        // Unlike startDecode, there is no trigger-lock check here, so a stop is sent even while
        // the trigger is locked.
        if (!mScanEnable) {
            L.i("stopDecode ignore, Scan enable:" + mScanEnable);
            return;
        }

        if (mScanManager != null) {
            mScanManager.stopDecode();
        }
    }

    private boolean getlockTriggerState() {
        return mScanManager.getTriggerLockState();
    }

    /**
     * Builds one holder per symbology section, each with preference objects created against
     * mContext and its id/key pairs. Clearing first drops entries left by an earlier call, so
     * every holder refers to the current activity.
     */
    private void initBarcodeParameters() {
        mBarcodeMap.clear();

        //--------------------------------------- Aztec ---------------------------------------
        BarcodeHolder PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        // A single-element array pairs the one id with the enable key.
        PreferenceHolder.mParaIds = new int[]{2840};
        PreferenceHolder.mParaKeys = new String[]{"AZTEC_ENABLE"};
        mBarcodeMap.put(Symbology.AZTEC + "", PreferenceHolder);

        //--------------------------------------- C25 ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mParaIds = new int[]{276};
        PreferenceHolder.mParaKeys = new String[]{"C25_ENABLE"};
        // The section is headed C25, but the map key comes from Symbology.CHINESE25.
        mBarcodeMap.put(Symbology.CHINESE25 + "", PreferenceHolder);

        //--------------------------------------- CODABAR ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mBarcodeLength1 = new EditTextPreference(mContext);
        PreferenceHolder.mBarcodeLength2 = new EditTextPreference(mContext);
        PreferenceHolder.mBarcodeNOTIS = new CheckBoxPreference(mContext);
        PreferenceHolder.mBarcodeCLSI = new CheckBoxPreference(mContext);
        // Five ids match the five keys in order, so 768 pairs with CODABAR_ENABLE, 800 and 801
        // with the two length keys, and 773 and 774 with NOTIS and CLSI. These line up with the
        // five preference fields set above.
        PreferenceHolder.mParaIds = new int[]{768, 800, 801, 773, 774};
        PreferenceHolder.mParaKeys = new String[]{"CODABAR_ENABLE", "CODABAR_LENGTH1", "CODABAR_LENGTH2", "CODABAR_NOTIS", "CODABAR_CLSI"};
        mBarcodeMap.put(Symbology.CODABAR + "", PreferenceHolder);

        //--------------------------------------- CODE11 ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mBarcodeLength1 = new EditTextPreference(mContext);
        PreferenceHolder.mBarcodeLength2 = new EditTextPreference(mContext);
        // The check option here is a ListPreference rather than a checkbox, and it pairs with the
        // fourth key, CODE11_SEND_CHECK.
        PreferenceHolder.mBarcodeCheckDigit = new ListPreference(mContext);
        PreferenceHolder.mParaIds = new int[]{522, 548, 549, 524};
        PreferenceHolder.mParaKeys = new String[]{"CODE11_ENABLE", "CODE11_LENGTH1", "CODE11_LENGTH2", "CODE11_SEND_CHECK"};
        mBarcodeMap.put(Symbology.CODE11 + "", PreferenceHolder);

        //--------------------------------------- CODE32 ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mParaIds = new int[]{272};
        PreferenceHolder.mParaKeys = new String[]{"CODE32_ENABLE"};
        mBarcodeMap.put(Symbology.CODE32 + "", PreferenceHolder);

        //--------------------------------------- CODE39 ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mBarcodeLength1 = new EditTextPreference(mContext);
        PreferenceHolder.mBarcodeLength2 = new EditTextPreference(mContext);
        PreferenceHolder.mBarcodeChecksum = new CheckBoxPreference(mContext);
        PreferenceHolder.mBarcodeSendCheck = new CheckBoxPreference(mContext);
        PreferenceHolder.mBarcodeFullASCII = new CheckBoxPreference(mContext);
        // Six pairs: enable, two length bounds, then the checksum, send-check and full-ASCII
        // checkboxes, in the same order as the fields set above.
        PreferenceHolder.mParaIds = new int[]{256, 288, 289, 258, 259, 261};
        PreferenceHolder.mParaKeys = new String[]{"CODE39_ENABLE", "CODE39_LENGTH1", "CODE39_LENGTH2", "CODE39_ENABLE_CHECK", "CODE39_SEND_CHECK", "CODE39_FULL_ASCII"};
        mBarcodeMap.put(Symbology.CODE39 + "", PreferenceHolder);

        //--------------------------------------- CODE93 ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mBarcodeLength1 = new EditTextPreference(mContext);
        PreferenceHolder.mBarcodeLength2 = new EditTextPreference(mContext);
        PreferenceHolder.mParaIds = new int[]{1024, 1056, 1057};
        PreferenceHolder.mParaKeys = new String[]{"CODE93_ENABLE", "CODE93_LENGTH1", "CODE93_LENGTH2"};
        mBarcodeMap.put(Symbology.CODE93 + "", PreferenceHolder);

        //--------------------------------------- CODE128 ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mBarcodeLength1 = new EditTextPreference(mContext);
        PreferenceHolder.mBarcodeLength2 = new EditTextPreference(mContext);
        PreferenceHolder.mBarcodeISBT = new CheckBoxPreference(mContext);
        // The ISBT checkbox pairs with the fourth entry, 1064 and CODE128_CHECK_ISBT_TABLE.
        PreferenceHolder.mParaIds = new int[]{1032, 1060, 1061, 1064};
        PreferenceHolder.mParaKeys = new String[]{"CODE128_ENABLE", "CODE128_LENGTH1", "CODE128_LENGTH2", "CODE128_CHECK_ISBT_TABLE"};
        mBarcodeMap.put(Symbology.CODE128 + "", PreferenceHolder);

        //--------------------------------------- COMPOSITE_CC_AB ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mParaIds = new int[]{2608};
        PreferenceHolder.mParaKeys = new String[]{"COMPOSITE_CC_AB_ENABLE"};
        mBarcodeMap.put(Symbology.COMPOSITE_CC_AB + "", PreferenceHolder);

        //--------------------------------------- COMPOSITE_CC_C ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mParaIds = new int[]{2624};
        PreferenceHolder.mParaKeys = new String[]{"COMPOSITE_CC_C_ENABLE"};
        mBarcodeMap.put(Symbology.COMPOSITE_CC_C + "", PreferenceHolder);

        //--------------------------------------- DATAMATRIX ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mParaIds = new int[]{2816};
        PreferenceHolder.mParaKeys = new String[]{"DATAMATRIX_ENABLE"};
        mBarcodeMap.put(Symbology.DATAMATRIX + "", PreferenceHolder);

        //--------------------------------------- D25 ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mParaIds = new int[]{512};
        PreferenceHolder.mParaKeys = new String[]{"D25_ENABLE"};
        mBarcodeMap.put(Symbology.DISCRETE25 + "", PreferenceHolder);

        //--------------------------------------- EAN8 ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mParaIds = new int[]{1304};
        PreferenceHolder.mParaKeys = new String[]{"EAN8_ENABLE"};
        mBarcodeMap.put(Symbology.EAN8 + "", PreferenceHolder);

        //--------------------------------------- EAN13 ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mBarcodeBookland = new CheckBoxPreference(mContext);
        // The Bookland checkbox pairs with the second entry, EAN13_BOOKLANDEAN.
        PreferenceHolder.mParaIds = new int[]{1296, 1300};
        PreferenceHolder.mParaKeys = new String[]{"EAN13_ENABLE", "EAN13_BOOKLANDEAN"};
        mBarcodeMap.put(Symbology.EAN13 + "", PreferenceHolder);

        //--------------------------------------- GS1_14 ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mParaIds = new int[]{2048};
        PreferenceHolder.mParaKeys = new String[]{"GS1_14_ENABLE"};
        mBarcodeMap.put(Symbology.GS1_14 + "", PreferenceHolder);

        //--------------------------------------- GS1_128 ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mParaIds = new int[]{1036};
        // The key is named CODE128_GS1_ENABLE, yet this holder sits under its own
        // Symbology.GS1_128 map key, separate from the CODE128 entry.
        PreferenceHolder.mParaKeys = new String[]{"CODE128_GS1_ENABLE"};
        mBarcodeMap.put(Symbology.GS1_128 + "", PreferenceHolder);

        //--------------------------------------- GS1_EXP ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mBarcodeLength1 = new EditTextPreference(mContext);
        PreferenceHolder.mBarcodeLength2 = new EditTextPreference(mContext);
        PreferenceHolder.mParaIds = new int[]{2064, 2084, 2085};
        PreferenceHolder.mParaKeys = new String[]{"GS1_EXP_ENABLE", "GS1_EXP_LENGTH1", "GS1_EXP_LENGTH2"};
        mBarcodeMap.put(Symbology.GS1_EXP + "", PreferenceHolder);

        //--------------------------------------- GS1_LIMIT ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mParaIds = new int[]{2056};
        PreferenceHolder.mParaKeys = new String[]{"GS1_LIMIT_ENABLE"};
        mBarcodeMap.put(Symbology.GS1_LIMIT + "", PreferenceHolder);

        //--------------------------------------- I25 ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mBarcodeLength1 = new EditTextPreference(mContext);
        PreferenceHolder.mBarcodeLength2 = new EditTextPreference(mContext);
        PreferenceHolder.mBarcodeChecksum = new CheckBoxPreference(mContext);
        PreferenceHolder.mBarcodeSendCheck = new CheckBoxPreference(mContext);
        // Same layout as CODE39 without full ASCII: five pairs, with checksum and send-check as
        // the fourth and fifth.
        PreferenceHolder.mParaIds = new int[]{528, 552, 553, 530, 531};
        PreferenceHolder.mParaKeys = new String[]{"I25_ENABLE", "I25_LENGTH1", "I25_LENGTH2", "I25_ENABLE_CHECK", "I25_SEND_CHECK"};
        mBarcodeMap.put(Symbology.INTERLEAVED25 + "", PreferenceHolder);

        //--------------------------------------- M25 ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mParaIds = new int[]{520};
        PreferenceHolder.mParaKeys = new String[]{"M25_ENABLE"};
        mBarcodeMap.put(Symbology.MATRIX25 + "", PreferenceHolder);

        //--------------------------------------- MAXICODE ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mParaIds = new int[]{2824};
        PreferenceHolder.mParaKeys = new String[]{"MAXICODE_ENABLE"};
        mBarcodeMap.put(Symbology.MAXICODE + "", PreferenceHolder);

        //--------------------------------------- MICROPDF417 ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mParaIds = new int[]{2568};
        PreferenceHolder.mParaKeys = new String[]{"MICROPDF417_ENABLE"};
        mBarcodeMap.put(Symbology.MICROPDF417 + "", PreferenceHolder);

        //--------------------------------------- MSI ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mBarcodeLength1 = new EditTextPreference(mContext);
        PreferenceHolder.mBarcodeLength2 = new EditTextPreference(mContext);
        PreferenceHolder.mBarcodeSecondChecksum = new CheckBoxPreference(mContext);
        PreferenceHolder.mBarcodeSendCheck = new CheckBoxPreference(mContext);
        PreferenceHolder.mBarcodeSecondChecksumMode = new CheckBoxPreference(mContext);
        // The six pairs follow the field order above: enable, two lengths, MSI_REQUIRE_2_CHECK for
        // the second checksum, MSI_SEND_CHECK, and MSI_CHECK_2_MOD_11 for the second checksum
        // mode.
        PreferenceHolder.mParaIds = new int[]{1544, 1572, 1573, 1546, 1547, 1548};
        PreferenceHolder.mParaKeys = new String[]{"MSI_ENABLE", "MSI_LENGTH1", "MSI_LENGTH2", "MSI_REQUIRE_2_CHECK", "MSI_SEND_CHECK", "MSI_CHECK_2_MOD_11"};
        mBarcodeMap.put(Symbology.MSI + "", PreferenceHolder);

        //--------------------------------------- PDF417 ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mParaIds = new int[]{2560};
        PreferenceHolder.mParaKeys = new String[]{"PDF417_ENABLE"};
        mBarcodeMap.put(Symbology.PDF417 + "", PreferenceHolder);

        //--------------------------------------- QRCODE ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mParaIds = new int[]{2832};
        PreferenceHolder.mParaKeys = new String[]{"QRCODE_ENABLE"};
        mBarcodeMap.put(Symbology.QRCODE + "", PreferenceHolder);

        //--------------------------------------- TLCODE39 ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mParaIds = new int[]{264};
        PreferenceHolder.mParaKeys = new String[]{"TRIOPTIC_ENABLE"};
        // The section is headed TLCODE39, but it is registered under Symbology.TRIOPTIC with the
        // TRIOPTIC_ENABLE key.
        mBarcodeMap.put(Symbology.TRIOPTIC + "", PreferenceHolder);

        //--------------------------------------- UPCA ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mBarcodeChecksum = new CheckBoxPreference(mContext);
        PreferenceHolder.mBarcodeSystemDigit = new CheckBoxPreference(mContext);
        PreferenceHolder.mBarcodeConvertEAN13 = new CheckBoxPreference(mContext);
        // mBarcodeChecksum pairs with UPCA_SEND_CHECK, the system digit with UPCA_SEND_SYS, and
        // the conversion checkbox with UPCA_TO_EAN13.
        PreferenceHolder.mParaIds = new int[]{1280, 1282, 1283, 1284};
        PreferenceHolder.mParaKeys = new String[]{"UPCA_ENABLE", "UPCA_SEND_CHECK", "UPCA_SEND_SYS", "UPCA_TO_EAN13"};
        mBarcodeMap.put(Symbology.UPCA + "", PreferenceHolder);

        //--------------------------------------- UPCE ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mBarcodeChecksum = new CheckBoxPreference(mContext);
        PreferenceHolder.mBarcodeSystemDigit = new CheckBoxPreference(mContext);
        PreferenceHolder.mBarcodeConvertUPCA = new CheckBoxPreference(mContext);
        // Mirrors UPCA, except that the fourth pair converts to UPC-A instead of EAN-13.
        PreferenceHolder.mParaIds = new int[]{1288, 1289, 1290, 1291};
        PreferenceHolder.mParaKeys = new String[]{"UPCE_ENABLE", "UPCE_SEND_CHECK", "UPCE_SEND_SYS", "UPCE_TO_UPCA"};
        mBarcodeMap.put(Symbology.UPCE + "", PreferenceHolder);

        //--------------------------------------- UPCE1 ---------------------------------------
        PreferenceHolder = new BarcodeHolder();
        PreferenceHolder.mBarcodeEnable = new CheckBoxPreference(mContext);
        PreferenceHolder.mParaIds = new int[]{1292};
        PreferenceHolder.mParaKeys = new String[]{"UPCE1_ENABLE"};
        // The last of 29 put calls, one per section in this method.
        mBarcodeMap.put(Symbology.UPCE1 + "", PreferenceHolder);

    }

    /**
     * Intentionally empty: front or back camera choice has no effect on this hardware scanner.
     */
    @Override
    public void setFrontOrBack(boolean mflag) {

    }


    /**
     * Each concrete subclass supplies how a status code and message are shown.
     */
    protected abstract void displayPrinterInfo(int code, String msg);
}
