/*
 * Creates the PosApi object and keeps level_battry current from battery broadcasts while the
 * service lives. Both are static so the printing code can read them without a binding.
 */
package www.pft.cc.smartterminal.activity.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.IBinder;
import android.posapi.PosApi;
import android.support.annotation.Nullable;

/**
 * PDA3505 device service: opens the POS SDK channel the print queue works on (mPosSDK) and keeps
 * the battery level in percent (level_battry), below which the printer refuses to print.
 */
public class SouthService extends Service {

    public static PosApi mPosSDK;
    /**
     * Holds 100 until the first battery broadcast arrives.
     */
    public static int level_battry = 100;

    private final BroadcastReceiver mBatteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // A broadcast without a level, or with a scale of zero or less, keeps the last value.
            // Example: level 45 on a scale of 50 gives 45 * 100 / 50 = 90; the integer division
            // rounds down.
            if (level >= 0 && scale > 0) {
                level_battry = level * 100 / scale;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mPosSDK = new PosApi();
        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current state at once,
        // without waiting for a change.
        registerReceiver(mBatteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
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
        // Matches the registration in onCreate; mPosSDK keeps its value after the service stops.
        unregisterReceiver(mBatteryReceiver);
        super.onDestroy();
    }
}
