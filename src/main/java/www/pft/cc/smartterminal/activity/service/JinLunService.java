package www.pft.cc.smartterminal.activity.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

/**
 * DP961 (精轮) device service: started on the home screen for that terminal and kept running until
 * the home screen stops it. The app reads nothing from it.
 */
public class JinLunService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
