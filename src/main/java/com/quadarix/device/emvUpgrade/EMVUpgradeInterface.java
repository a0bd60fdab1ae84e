/*
 * Fetches the "ItepEMVUpgradeService" system service in the constructor and keeps it as an
 * IEMVUpgradeManager proxy, which is null if nothing is registered; bindService repeats the
 * lookup.
 */
package com.quadarix.device.emvUpgrade;

import android.os.ServiceManager;

import com.quadarix.system.manager.IEMVUpgradeManager;

public class EMVUpgradeInterface {
    private static final String TAG = "EMVUpgradeInterface_dev";
    private static final int MAX_RETRIES = 5;
    private IEMVUpgradeManager emvUpgradeManager;

    public EMVUpgradeInterface() {
        bindService();
    }

    public void bindService() {
        emvUpgradeManager = IEMVUpgradeManager.Stub.asInterface(ServiceManager.getService("ItepEMVUpgradeService"));
    }
}
