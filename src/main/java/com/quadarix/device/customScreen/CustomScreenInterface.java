/*
 * Looks up the "ItepCustomScreenService" system service on construction and stores its
 * ICustomScreenManager proxy. The field stays null when the service is not registered, and
 * bindService can be called again to retry.
 */
package com.quadarix.device.customScreen;

import android.os.ServiceManager;

import com.quadarix.device.manager.ICustomScreenManager;

/**
 * 副屏（顾显）设备接口类，对于客户显示屏，预留接口
 *
 */
public class CustomScreenInterface {
    private static final String TAG = "ICustomScreenInterface";

    private static final int MAX_RETRIES = 5;
    private ICustomScreenManager customScreenManager;

    public CustomScreenInterface() {
        bindService();
    }

    public void bindService() {
        customScreenManager = ICustomScreenManager.Stub.asInterface(ServiceManager.getService("ItepCustomScreenService"));
    }

}
