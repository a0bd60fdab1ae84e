package www.pft.cc.smartterminal.activity.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.landicorp.android.eptapi.DeviceService;

import www.pft.cc.smartterminal.core.L;

/**
 * W280P device service: logs the app in to the terminal's device service while it runs, which the
 * printer and scanner of the terminal need, and logs out when it stops.
 */
public class LDW280pDriveService extends Service {

    private boolean mLoggedIn;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            DeviceService.login(getApplicationContext());
            mLoggedIn = true;
        } catch (Exception e) {
            L.e(e);
        }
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
        if (mLoggedIn) {
            DeviceService.logout();
            mLoggedIn = false;
        }
        super.onDestroy();
    }
}
