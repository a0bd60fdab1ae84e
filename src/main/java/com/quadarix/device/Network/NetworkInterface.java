/*
 * Reads the subtype of the active network and writes a preferred network mode, using a Context
 * passed into each call. Both methods catch any exception and log it through CrashHandler instead
 * of throwing.
 */
package com.quadarix.device.Network;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.quadarix.device.log.CrashHandler;

public class NetworkInterface {
    private ConnectivityManager connectivityManager;
    private NetworkInfo networkInfo;
    private CrashHandler crashHandler = CrashHandler.getInstance();

    public int getPreferedNetworkType(Context context) {
        // 0x457 is returned unchanged when there is no active network or the lookup throws;
        // otherwise the result is the NetworkInfo subtype.
        int ret = 0x457;
        try {
            // Both fields are overwritten on every call, so they only hold the latest lookup.
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            networkInfo = connectivityManager.getActiveNetworkInfo();

            if (networkInfo != null) {
                int netType = networkInfo.getType();
                System.out.println("networkType=" + netType);
                int subType = networkInfo.getSubtype();
                System.out.println("subtype=" + subType);
                String subTypeName = networkInfo.getSubtypeName();
                System.out.println("subtypeName1=" + subTypeName);
                ret = subType;
            }
        } catch (Exception e) {
            CrashHandler.getInstance().logShowSwitch("e", e.getLocalizedMessage());
        }
        return ret;
    }

    public void setPreferedNetworkType(Context context, int nwMode) {
        try {
            // Writing Settings.Secure needs a system-level permission; without it this throws, the
            // broadcast below is skipped, and the error is only logged.
            Settings.Secure.putInt(context.getContentResolver(),
                    "preferred_network_mode",
                    nwMode);
            Intent intent = new Intent("com.android.phone.CHANGE_NETWORK_MODE");
            intent.putExtra("com.android.phone.NEW_NETWORK_MODE", nwMode);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            CrashHandler.getInstance().logShowSwitch("e", e.getLocalizedMessage());
        }
    }

}
