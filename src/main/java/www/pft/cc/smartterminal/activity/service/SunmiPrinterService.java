/*
 * Binds the Sunmi printer service once, in onCreate, and stores its interface in the static
 * woyouService when the connection arrives. The field is set to null on disconnect and in
 * onDestroy, so code printing through it must check for null first.
 */
package www.pft.cc.smartterminal.activity.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.annotation.Nullable;

import woyou.aidlservice.jiuiv5.IWoyouService;

/**
 * Sunmi V2 / P2 printer service: binds the built-in printer service and publishes it in
 * woyouService (null while not bound).
 */
public class SunmiPrinterService extends Service {

    /**
     * Static so the printing code can reach it without binding; it stays null until the bind
     * connects.
     */
    public static IWoyouService woyouService;

    /**
     * Recorded so onDestroy unbinds only when bindService succeeded.
     */
    private boolean mBound;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only wraps the binder; no call to the printer is made here.
            woyouService = IWoyouService.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            woyouService = null;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Intent intent = new Intent();
        // Package and action make the intent explicit, as bindService requires on Android 5.0 and
        // later.
        intent.setPackage("woyou.aidlservice.jiuiv5");
        intent.setAction("woyou.aidlservice.jiuiv5.IWoyouService");
        mBound = bindService(intent, mConnection, BIND_AUTO_CREATE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (mBound) {
            unbindService(mConnection);
            mBound = false;
        }
        // Cleared here because unbindService does not trigger onServiceDisconnected.
        woyouService = null;
        super.onDestroy();
    }
}
