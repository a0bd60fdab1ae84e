/*
 * Holds the Wi-Fi and telephony system services for a Context and loads a native library that
 * provides the ttDecode method. A library must be loaded through one of the load methods before
 * ttDecode is called, or the call will fail with an UnsatisfiedLinkError. getCodeFormat turns an
 * integer format code into a readable name.
 */
package com.telradex;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.io.File;

public class TelraDex {
    Context mContext = null;
    WifiManager mwifiManager = null;
    TelephonyManager mTelephonyManager = null;

    /**
     * Both service handles are fetched once here and returned unchanged by the getters.
     */
    public TelraDex(Context context) {
        mContext = context;
        mwifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        mTelephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public WifiManager getWifiManager() {
        return mwifiManager;
    }

    public Context getContext() {
        return mContext;
    }

    public String getPackageName() {
        return mContext.getPackageName();
    }

    public TelephonyManager getPhoneManager() {
        return mTelephonyManager;
    }

    /**
     * A null argument loads "bc-jni" by name from the app's library path. Any other value is
     * treated as a file path and loaded only if that file exists. Both branches return false
     * instead of throwing when loading fails, and a missing file also returns false.
     */
    public boolean load(String lib) {
        if (lib == null) {
            try {
                System.loadLibrary("bc-jni");
                return true;
            } catch (Exception | UnsatisfiedLinkError e) {
                e.printStackTrace();
            }
        } else {
            File file = new File(lib);

            if (file.exists()) {
                try {
                    System.load(file.getAbsolutePath());
                    return true;
                } catch (Exception | UnsatisfiedLinkError e) {
                    e.printStackTrace();
                }
            }
        }

        return false;
    }

    /**
     * Tries one fixed path. The result is true only if the file exists and System.load succeeds.
     */
    public boolean load() {
        String lib = "data/ct/libbc-jni.so";
        try {
            File file = new File(lib);
            if (file.exists()) {
                System.load(file.getAbsolutePath());
                return true;
            }
        } catch (Exception | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }

        return false;
    }
    
    /**
     * Implemented by the native library, so it needs a successful load first.
     */
    public native int ttDecode(int width, int height, int flags, byte[] buff, byte[] result);

    /**
     * Unlisted codes keep the "Other" default: 34 returns "QR_CODE", while 35 falls through to
     * "Other".
     */
    public String getCodeFormat(int nCodeFormat) {
        String codeFormat = "Other";
        switch (nCodeFormat) {
            case 16:
                codeFormat = "EAN_8";
                break;
            case 64:
                codeFormat = "UPC_E";
                break;
            case 128:
                codeFormat = "UPC_A";
                break;
            case 4:
                codeFormat = "Code_128";
                break;
            case 36:
                codeFormat = "AZTEC";
                break;
            case 40:
                codeFormat = "DATA_MATRIX";
                break;
            case 160:
                codeFormat = "Han Xin";
                break;
            case 256:
                codeFormat = "Code-2of5 Interleaved";
                break;
            case 33:
                codeFormat = "PDF_417";
                break;
            case 34:
                codeFormat = "QR_CODE";
                break;
            default:
                break;
        }
        return codeFormat;
    }
}
