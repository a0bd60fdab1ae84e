/*
 * Drives a built-in hardware barcode scanner through the device API android.device.ScanManager.
 * The constructor opens the scanner and shows an alert dialog if it cannot. openReadcard starts a
 * decode and close stops it; exceptions in these two methods and in the constructor are caught and
 * logged through L.e, not thrown. startDecode and stopDecode both obey the static mScanEnable
 * switch, and startDecode also backs off while the scanner reports a trigger lock.
 * initBarcodeParameters fills a static map from each symbology to a BarcodeHolder that pairs
 * preference objects with parameter ids and key names. The class is abstract, so it is used only
 * through a subclass that supplies displayPrinterInfo.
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

public abstract class ReadUrovoAdapter implements IReadcar{

	/**
	 * Serves as the Context for the error dialog and for every preference object built in
	 * initBarcodeParameters, so it must be a live Activity.
	 */
	private Activity mContext;
	/**
	 * Set in initScan. It stays null only if creating the ScanManager throws, and then the null
	 * checks in startDecode, stopDecode and getlockTriggerState turn decoding into a no-op.
	 */
	private ScanManager mScanManager = null;
	private static final String ACTION_DECODE = "android.intent.ACTION_DECODE_DATA";
	/**
	 * Static, so one value is shared by every instance of every subclass. While it is false,
	 * startDecode and stopDecode log and return without touching the scanner.
	 */
	private static boolean mScanEnable = true;

	/**
	 * initScan failures are logged here and the instance is still built. Later decode calls then
	 * depend on the null checks further down rather than failing at construction.
	 */
	public ReadUrovoAdapter(Activity context) {
		mContext = context;
		try {
			initScan();
		} catch (Exception e) {
			L.e(e);
		}
	}

	@Override
	public void setFrontOrBack(boolean mIsFront) {

	}
	@Override
	public void openReadcard() {
		try {
			// Exceptions from the scanner API are logged and swallowed, so callers get no sign
			// that a decode failed to start.
			startDecode();
		} catch (Exception e) {
			L.e(e);
		}
	}

	@Override
	public void close() {
		try {
			// Like openReadcard, this only logs failures, so close never throws to its caller.
			stopDecode();
		} catch (Exception e) {
			L.e(e);
		}
	}

	/**
	 * The scanner is opened only when getScannerState reports it closed, so an already open
	 * scanner is not reopened. The dialog appears only when openScanner returns false. An
	 * exception escaping here is caught by the constructor instead.
	 */
	private void initScan() {
		mScanManager = new ScanManager();
		// get current scanner state
		if (!mScanManager.getScannerState()) {
			if (!mScanManager.openScanner()) {
				// AlertDialog needs an Activity context to attach its window, which is why
				// mContext is an Activity rather than a plain Context.
				AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
				dialog.setMessage("Scanner cannot be turned on!");
				dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(DialogInterface dialogInterface, int i) {
						dialogInterface.dismiss();
						// The click is recorded for SensorsData analytics after the dialog is
						// dismissed; the button has no other effect.
						SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
					}
				});

				dialog.create().show();
			}
		}
	}

	/**
	 * Static and shared across instances. Keys are the string form of a Symbology constant built
	 * by concatenation, for example ""+Symbology.QRCODE, so lookups must build the key the same
	 * way. It is a plain HashMap with no synchronization.
	 */
	private static Map<String, BarcodeHolder> mBarcodeMap = new HashMap<String, BarcodeHolder>();
	private static final int []SCAN_KEYCODE = {520, 521, 522, 523};

	/**
	 * Builds one BarcodeHolder per symbology. In each holder, mParaIds[i] and mParaKeys[i]
	 * describe the same parameter, so the two arrays must have the same length and order. For
	 * Codabar, id 800 sits at index 1 beside CODABAR_LENGTH1. The preference objects are created
	 * here but are not given keys, values or a screen.
	 */
	private void initBarcodeParameters() {
		int []ids;
		String []keys;
		CheckBoxPreference bcEnable;
		EditTextPreference bcSize1;
		EditTextPreference bcSize2;
		ListPreference bcCheckDigit;
		// The map is cleared first so repeated calls leave exactly the entries below. Without
		// this, keys from an earlier fill that are no longer added would stay.
		mBarcodeMap.clear();
		// Single-option entries like this one set only the enable preference, one id and one key;
		// all other holder fields stay null.
		BarcodeHolder bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		ids = new int[] {2840};
		bcHolder.mParaIds = ids;
		keys = new String[] {"AZTEC_ENABLE"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.AZTEC, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		ids = new int[] {276};
		bcHolder.mParaIds = ids;
		keys = new String[] {"C25_ENABLE"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.CHINESE25, bcHolder);


		// Codabar pairs five ids with five keys: enable, two length bounds, NOTIS and CLSI. The
		// two extra checkboxes fill the holder's matching fields.
		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		bcSize1 = new EditTextPreference(mContext);
		bcSize2 = new EditTextPreference(mContext);
		CheckBoxPreference bcNOTIS = new CheckBoxPreference(mContext);
		CheckBoxPreference bcCLSI = new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		bcHolder.mBarcodeLength1 = bcSize1;
		bcHolder.mBarcodeLength2 = bcSize2;
		bcHolder.mBarcodeNOTIS = bcNOTIS;
		bcHolder.mBarcodeCLSI = bcCLSI;
		ids = new int[] {768, 800,
				801, 773, 774};
		bcHolder.mParaIds = ids;
		keys = new String[] {"CODABAR_ENABLE",
				"CODABAR_LENGTH1",
				"CODABAR_LENGTH2",
				"CODABAR_NOTIS",
				"CODABAR_CLSI"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.CODABAR, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable = new CheckBoxPreference(mContext);
		bcSize1 = new EditTextPreference(mContext);
		bcSize2 = new EditTextPreference(mContext);
		// Code 11 holds its check-digit option in a ListPreference, not a checkbox, because it
		// sits in mBarcodeCheckDigit. Its four ids line up with the four CODE11 keys.
		bcCheckDigit = new ListPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		bcHolder.mBarcodeLength1 = bcSize1;
		bcHolder.mBarcodeLength2 = bcSize2;
		bcHolder.mBarcodeCheckDigit = bcCheckDigit;
		ids = new int[] {522, 548,
				549, 524};
		bcHolder.mParaIds = ids;
		keys = new String[] {"CODE11_ENABLE",
				"CODE11_LENGTH1",
				"CODE11_LENGTH2",
				"CODE11_SEND_CHECK"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.CODE11, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		ids = new int[] {272};
		bcHolder.mParaIds = ids;
		keys = new String[] {"CODE32_ENABLE"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.CODE32, bcHolder);

		bcHolder = new BarcodeHolder();
		bcEnable = new CheckBoxPreference(mContext);
		bcSize1 = new EditTextPreference(mContext);
		bcSize2 = new EditTextPreference(mContext);
		// For Code 39, bcChecksum goes into mBarcodeChecksum (CODE39_ENABLE_CHECK) and chkSwitch
		// into mBarcodeSendCheck (CODE39_SEND_CHECK). The holder field, not the local variable
		// name, fixes the meaning.
		CheckBoxPreference bcChecksum = new CheckBoxPreference(mContext);
		CheckBoxPreference chkSwitch = new CheckBoxPreference(mContext);
		CheckBoxPreference bcFullASCII = new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		bcHolder.mBarcodeLength1 = bcSize1;
		bcHolder.mBarcodeLength2 = bcSize2;
		bcHolder.mBarcodeChecksum = bcChecksum;
		bcHolder.mBarcodeSendCheck = chkSwitch;
		bcHolder.mBarcodeFullASCII = bcFullASCII;
		ids = new int[] {256, 288,
				289, 258,
				259, 261};
		bcHolder.mParaIds = ids;
		keys = new String[] {"CODE39_ENABLE",
				"CODE39_LENGTH1",
				"CODE39_LENGTH2",
				"CODE39_ENABLE_CHECK",
				"CODE39_SEND_CHECK",
				"CODE39_FULL_ASCII"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.CODE39, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		bcSize1 = new EditTextPreference(mContext);
		bcSize2 = new EditTextPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		bcHolder.mBarcodeLength1 = bcSize1;
		bcHolder.mBarcodeLength2 = bcSize2;
		ids = new int[] {1024, 1056,
				1057};
		bcHolder.mParaIds = ids;
		keys = new String[] {"CODE93_ENABLE",
				"CODE93_LENGTH1",
				"CODE93_LENGTH2"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.CODE93, bcHolder);

		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		bcSize1 = new EditTextPreference(mContext);
		bcSize2 = new EditTextPreference(mContext);
		CheckBoxPreference bcISBT = new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		bcHolder.mBarcodeLength1 = bcSize1;
		bcHolder.mBarcodeLength2 = bcSize2;
		bcHolder.mBarcodeISBT = bcISBT;
		ids = new int[] {1032, 1060,
				1061, 1064};
		bcHolder.mParaIds = ids;
		keys = new String[] {"CODE128_ENABLE",
				"CODE128_LENGTH1",
				"CODE128_LENGTH2",
				"CODE128_CHECK_ISBT_TABLE"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.CODE128, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		ids = new int[] {2608};
		bcHolder.mParaIds = ids;
		keys = new String[] {"COMPOSITE_CC_AB_ENABLE"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.COMPOSITE_CC_AB, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		ids = new int[] {2624};
		bcHolder.mParaIds = ids;
		keys = new String[] {"COMPOSITE_CC_C_ENABLE"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.COMPOSITE_CC_C, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		ids = new int[] {2816};
		bcHolder.mParaIds = ids;
		keys = new String[] {"DATAMATRIX_ENABLE"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.DATAMATRIX, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		ids = new int[] {512};
		bcHolder.mParaIds = ids;
		keys = new String[] {"D25_ENABLE"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.DISCRETE25, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		ids = new int[] {1304};
		bcHolder.mParaIds = ids;
		keys = new String[] {"EAN8_ENABLE"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.EAN8, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		CheckBoxPreference bcEAN13 = new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		// The second EAN-13 checkbox goes into mBarcodeBookland, in line with the
		// EAN13_BOOKLANDEAN key at index 1.
		bcHolder.mBarcodeBookland = bcEAN13;
		ids = new int[] {1296, 1300};
		bcHolder.mParaIds = ids;
		keys = new String[] {"EAN13_ENABLE",
				"EAN13_BOOKLANDEAN"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.EAN13, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		ids = new int[] {2048};
		bcHolder.mParaIds = ids;
		keys = new String[] {"GS1_14_ENABLE"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.GS1_14, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		ids = new int[] {1036};
		bcHolder.mParaIds = ids;
		keys = new String[] {"CODE128_GS1_ENABLE"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.GS1_128, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		bcSize1 = new EditTextPreference(mContext);
		bcSize2 = new EditTextPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		bcHolder.mBarcodeLength1 = bcSize1;
		bcHolder.mBarcodeLength2 = bcSize2;
		ids = new int[] {2064, 2084,
				2085};
		bcHolder.mParaIds = ids;
		keys = new String[] {"GS1_EXP_ENABLE",
				"GS1_EXP_LENGTH1",
				"GS1_EXP_LENGTH2"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.GS1_EXP, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		ids = new int[] {2056};
		bcHolder.mParaIds = ids;
		keys = new String[] {"GS1_LIMIT_ENABLE"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.GS1_LIMIT, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		bcSize1 = new EditTextPreference(mContext);
		bcSize2 = new EditTextPreference(mContext);
		// bcChecksum and chkSwitch are given new objects here, so Interleaved 2 of 5 does not
		// share preference instances with the Code 39 holder.
		bcChecksum = new CheckBoxPreference(mContext);
		chkSwitch = new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		bcHolder.mBarcodeLength1 = bcSize1;
		bcHolder.mBarcodeLength2 = bcSize2;
		bcHolder.mBarcodeChecksum = bcChecksum;
		bcHolder.mBarcodeSendCheck = chkSwitch;
		ids = new int[] {528, 552,
				553, 530,
				531};
		bcHolder.mParaIds = ids;
		keys = new String[] {"I25_ENABLE",
				"I25_LENGTH1",
				"I25_LENGTH2",
				"I25_ENABLE_CHECK",
				"I25_SEND_CHECK"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.INTERLEAVED25, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		ids = new int[] {520};
		bcHolder.mParaIds = ids;
		keys = new String[] {"M25_ENABLE"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.MATRIX25, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		ids = new int[] {2824};
		bcHolder.mParaIds = ids;
		keys = new String[] {"MAXICODE_ENABLE"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.MAXICODE, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		ids = new int[] {2568};
		bcHolder.mParaIds = ids;
		keys = new String[] {"MICROPDF417_ENABLE"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.MICROPDF417, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		bcSize1 = new EditTextPreference(mContext);
		bcSize2 = new EditTextPreference(mContext);
		bcChecksum = new CheckBoxPreference(mContext);
		chkSwitch = new CheckBoxPreference(mContext);
		bcFullASCII = new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		bcHolder.mBarcodeLength1 = bcSize1;
		bcHolder.mBarcodeLength2 = bcSize2;
		// For MSI, the reused locals map to different fields: bcChecksum becomes
		// mBarcodeSecondChecksum (MSI_REQUIRE_2_CHECK), and bcFullASCII becomes
		// mBarcodeSecondChecksumMode (MSI_CHECK_2_MOD_11).
		bcHolder.mBarcodeSecondChecksum = bcChecksum;
		bcHolder.mBarcodeSendCheck = chkSwitch;
		bcHolder.mBarcodeSecondChecksumMode = bcFullASCII;
		ids = new int[] {1544, 1572,
				1573, 1546,
				1547, 1548};
		bcHolder.mParaIds = ids;
		keys = new String[] {"MSI_ENABLE",
				"MSI_LENGTH1",
				"MSI_LENGTH2",
				"MSI_REQUIRE_2_CHECK",
				"MSI_SEND_CHECK",
				"MSI_CHECK_2_MOD_11"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.MSI, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		ids = new int[] {2560};
		bcHolder.mParaIds = ids;
		keys = new String[] {"PDF417_ENABLE"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.PDF417, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		ids = new int[] {2832};
		bcHolder.mParaIds = ids;
		keys = new String[] {"QRCODE_ENABLE"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.QRCODE, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		ids = new int[] {264};
		bcHolder.mParaIds = ids;
		keys = new String[] {"TRIOPTIC_ENABLE"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.TRIOPTIC, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		chkSwitch = new CheckBoxPreference(mContext);
		CheckBoxPreference bcSysDigit = new CheckBoxPreference(mContext);
		CheckBoxPreference bcConvertEAN13 = new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		// For UPC-A, chkSwitch goes into mBarcodeChecksum, paired with UPCA_SEND_CHECK at index 1
		// rather than with a send-check field.
		bcHolder.mBarcodeChecksum = chkSwitch;
		bcHolder.mBarcodeSystemDigit = bcSysDigit;
		bcHolder.mBarcodeConvertEAN13 = bcConvertEAN13;
		ids = new int[] {1280, 1282,
				1283, 1284};
		bcHolder.mParaIds = ids;
		keys = new String[] {"UPCA_ENABLE",
				"UPCA_SEND_CHECK",
				"UPCA_SEND_SYS",
				"UPCA_TO_EAN13"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.UPCA, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		chkSwitch = new CheckBoxPreference(mContext);
		bcSysDigit = new CheckBoxPreference(mContext);
		// Fresh objects are made again so the UPC-E holder shares no preference with UPC-A. The
		// fourth option is a conversion to UPC-A instead of EAN-13.
		CheckBoxPreference bcConvertUPCA = new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		bcHolder.mBarcodeChecksum = chkSwitch;
		bcHolder.mBarcodeSystemDigit = bcSysDigit;
		bcHolder.mBarcodeConvertUPCA = bcConvertUPCA;
		ids = new int[] {1288, 1289,
				1290, 1291};
		bcHolder.mParaIds = ids;
		keys = new String[] {"UPCE_ENABLE",
				"UPCE_SEND_CHECK",
				"UPCE_SEND_SYS",
				"UPCE_TO_UPCA"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.UPCE, bcHolder);


		bcHolder = new BarcodeHolder();
		bcEnable= new CheckBoxPreference(mContext);
		bcHolder.mBarcodeEnable = bcEnable;
		ids = new int[] {1292};
		bcHolder.mParaIds = ids;
		keys = new String[] {"UPCE1_ENABLE"};
		bcHolder.mParaKeys = keys;
		mBarcodeMap.put(""+Symbology.UPCE1, bcHolder);

	}

	/**
	 * Groups the option objects for one symbology. Every field is null unless an entry in
	 * initBarcodeParameters sets it. Each shown entry sets only mBarcodeEnable, mParaIds and
	 * mParaKeys, so code reading any other field must check it for null.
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
		 * These two arrays are parallel: entry i of the ids names the same parameter as entry i of
		 * the keys.
		 */
		int []mParaIds = null;
		String []mParaKeys = null;
	}

	/**
	 * Checks run in order: first the enable switch, then the trigger lock, and only then the
	 * scanner. For example, if getTriggerLockState returns true, the method logs "lockTrigger
	 * state:true" and returns without calling startDecode.
	 */
	private void startDecode() {
		if (mScanEnable == false) {
			L.i("startDecode ignore, Scan enable:"
					+ mScanEnable);
			return;
		}
		// When mScanManager is null this reads false, so the lock check passes and the null check
		// below still skips the call.
		boolean State = getlockTriggerState();
		if (State) {
			L.i("startDecode ignore, Scan lockTrigger state:"
					+ State);
			return;
		}

		if (mScanManager != null) {
			mScanManager.startDecode();
		}
	}

	/**
	 * Unlike startDecode there is no trigger-lock check, so a stop goes through even while the
	 * trigger is locked.
	 */
	private void stopDecode() {
		if (mScanEnable == false) {
			L.i("stopDecode ignore, Scan enable:"
					+ mScanEnable);
			return;
		}
		if (mScanManager != null) {
			mScanManager.stopDecode();
		}
	}

	/**
	 * Returns false without a scanner so callers need no separate null check; otherwise it reports
	 * the scanner's own trigger lock flag.
	 */
	private boolean getlockTriggerState() {
		if (mScanManager == null) {
			return false;
		}
		return mScanManager.getTriggerLockState();
	}

	/**
	 * Hook each concrete subclass must implement; this class passes nothing to it and does not
	 * depend on its result.
	 */
	protected abstract void displayPrinterInfo(int pos, String sbInfo);
}
