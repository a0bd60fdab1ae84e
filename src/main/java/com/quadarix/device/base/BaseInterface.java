package com.quadarix.device.base;

import android.os.IBinder;
import android.util.Log;

public abstract class BaseInterface {

    // bind the remote service
    protected abstract void bindService();

    // open the device again
    protected abstract void openService();

    // check the service status, rebind and reopen the device if it died
    public void checkBinderAlive(IBinder BinderServiceManager, String TAG) {
        // BinderServiceManager must not be null.
        if (!(BinderServiceManager.isBinderAlive() && BinderServiceManager.pingBinder())) {
            Log.d(TAG, TAG + " service is dead");
            // The rebind must come before openService, so the device reopens on the new binding.
            bindService();
            Log.d(TAG, TAG + " service bind again");
            Log.d(TAG, TAG + " device is opening");
            openService();
            Log.d(TAG, TAG + " device is opened");
        }
    }
}
