/*
 * Reports the device's network state: whether the active network is connected, which kind it is as
 * one of the NET_ constants, and a MAC address read from the network interfaces. Both connectivity
 * checks go through activeNetwork, which returns null for a null context or a missing
 * ConnectivityManager, and a null result counts as no network. The no-argument isNetworkAvailable
 * takes its context from ContextProviderHelper.
 */
package www.pft.cc.smartterminal.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Network state of the device.
 */
public class NetworkUtils {
    public static final int NET_NONE = 0;
    public static final int NET_WIFI = 1;
    public static final int NET_2G = 2;
    public static final int NET_3G = 3;
    public static final int NET_4G = 4;
    public static final int NET_OTHER = 5;

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(ContextProviderHelper.getInstance().getContext());
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * The kind of the active network: NET_NONE, NET_WIFI, NET_2G, NET_3G, NET_4G, or NET_OTHER
     * (Ethernet and the like).
     */
    public static int getAPNType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return NET_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NET_WIFI;
        }
        // Only mobile networks reach the subtype switch below; any other connected type is
        // reported as NET_OTHER.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NET_OTHER;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NET_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NET_4G;
            // Mobile subtypes not listed above, including newer or unknown ones, fall here and are
            // reported as 3G.
            default:
                return NET_3G;
        }
    }

    /**
     * The MAC address of the Wi-Fi interface (or the first one that has an address), as
     * "aa:bb:cc:dd:ee:ff"; "" when none can be read.
     */
    public static String getMac() {
        try {
            String found = "";
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // Colons go only between bytes, so six bytes give a string of 17 characters.
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // Masking with 0xFF turns a negative byte such as -1 into 255, so it prints as
                    // ff instead of a sign-extended value.
                    sb.append(String.format("%02x", b & 0xFF));
                }
                // An interface named wlan0 is returned at once. Otherwise the first interface that
                // has an address is kept, so the interface order decides the fallback.
                if ("wlan0".equalsIgnoreCase(nif.getName())) {
                    return sb.toString();
                }
                if (found.length() == 0) {
                    found = sb.toString();
                }
            }
            return found;
        } catch (Exception e) {
            // Any failure while listing interfaces or reading addresses gives an empty string
            // instead of throwing.
            return "";
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
