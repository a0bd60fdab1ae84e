/*
 * Looks up the "ItepCashboxService" system service on construction and keeps its ICashboxManager
 * proxy, which is null if nothing is registered; bindService repeats the lookup.
 */
package com.quadarix.device.cashbox;

import android.os.ServiceManager;

import com.quadarix.device.manager.ICashboxManager;

public class CashboxInterface {
    private static final String TAG = "CashboxInterface";

    private static final int MAX_RETRIES = 5;
    private ICashboxManager cashboxManager;

    public CashboxInterface() {
        bindService();
    }

    public void bindService() {
        cashboxManager = ICashboxManager.Stub.asInterface(ServiceManager.getService("ItepCashboxService"));
    }
}
