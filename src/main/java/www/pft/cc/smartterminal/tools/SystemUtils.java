package www.pft.cc.smartterminal.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.UUID;

import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.utils.ToastUtils;

/**
 * Facts about the device and its system.
 */
public class SystemUtils {
    private static final String PREFS = "pft_device";
    private static final String KEY_CLIENT_ID = "clientId";
    /**
     * K9 firmware versions from which the system brings its own scanner service
     * (compareK9Version) and its newer scan screen (compareK9Version2).
     */
    static final String K9_SCANNER_VERSION = "1.0.5";
    static final String K9_NEW_SCAN_VERSION = "1.1.0";

    /**
     * The id this device is known by to the server: the device serial number when the system
     * gives one, else the Android id, else an id made once and kept in the app's preferences.
     * The same device always gets the same id.
     */
    @SuppressLint("HardwareIds")
    public static String getClientId(Context context) {
        String serial = getSerialNumber();
        if (!StringUtils.isNullOrEmpty(serial)) {
            return serial;
        }
        if (context == null) {
            return "";
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!StringUtils.isNullOrEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_CLIENT_ID, null);
        if (StringUtils.isNullOrEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CLIENT_ID, id).apply();
        }
        return id;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getSunmiSn() {
        return getSerialNumber();
    }

    public static String getCTAQ7SN() {
        return getSerialNumber();
    }

    public static String getK9SN() {
        return getSerialNumber();
    }

    public static String getBuildRadioVersion() {
        String radio = Build.getRadioVersion();
        return radio == null ? "" : radio;
    }

    /**
     * The IMEI; "" when the system does not give it (no permission, no modem).
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI() {
        try {
            Context context = ContextProviderHelper.getInstance().getContext();
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The system language and country for the request header, e.g. "zh_CN".
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().toString();
    }

    /**
     * The Urovo i9000s system from Android 9 on prints through the new print service, which
     * reports a busy printer instead of queueing.
     */
    public static boolean isI900SNewSystemPrint() {
        return Global._PhoneModelType == Enums.PhoneModelType.I900S && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isSunmiV2s() {
        return Global._PhoneModelType == Enums.PhoneModelType.V2 && "V2S".equals(Global.SUMMI_PHONE_MODEL);
    }

    /**
     * The K9 firmware version (Build.DISPLAY).
     */
    public static String getK9Version() {
        return Build.DISPLAY == null ? "" : Build.DISPLAY;
    }

    /**
     * The firmware version compared with K9_SCANNER_VERSION: -1 older, 0 the same, 1 newer.
     */
    public static int compareK9Version() {
        return compareVersion(getK9Version(), K9_SCANNER_VERSION);
    }

    /**
     * The firmware version compared with K9_NEW_SCAN_VERSION: -1 older, 0 the same, 1 newer.
     */
    public static int compareK9Version2() {
        return compareVersion(getK9Version(), K9_NEW_SCAN_VERSION);
    }

    /**
     * Compares the dotted numbers found in two version texts ("K9_V1.0.12" against "1.0.5"
     * gives 1).
     */
    static int compareVersion(String version, String reference) {
        String[] a = version.replaceAll("^.*?(\\d+(\\.\\d+)+).*$", "$1").replaceAll("[^0-9.]", "").replaceAll("^\\.+|\\.+$", "").split("\\.+");
        String[] b = reference.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && a[i].length() > 0 ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Starts the app anew: its launcher screen in a new task, then the process ends.
     */
    public static void restartApp() {
        Context context = ContextProviderHelper.getInstance().getContext();
        if (context == null) {
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void showSystemToastInfo(String msg) {
        ToastUtils.showLong(msg);
    }

    /**
     * The device serial number (Build.SERIAL, else the system property ro.serialno); "" when the
     * system hides it.
     */
    @SuppressLint("HardwareIds")
    private static String getSerialNumber() {
        String serial = Build.SERIAL;
        if (StringUtils.isNullOrEmpty(serial) || Build.UNKNOWN.equalsIgnoreCase(serial)) {
            try {
                Class<?> properties = Class.forName("android.os.SystemProperties");
                serial = (String) properties.getMethod("get", String.class).invoke(null, "ro.serialno");
            } catch (Exception e) {
                serial = "";
            }
        }
        if (StringUtils.isNullOrEmpty(serial) || Build.UNKNOWN.equalsIgnoreCase(serial)) {
            return "";
        }
        return serial;
    }
}
