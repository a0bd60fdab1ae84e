/*
 * Opens a thermal printer interface when the service is created. It publishes the interface
 * through the static _AidlPrinter so other code can print while the service stays in the
 * foreground under notification id 100. onDestroy only drops the static reference.
 */
package www.pft.cc.smartterminal.activity.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.quadarix.device.thermalPrinter.ThermalPrinterInterface;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import www.pft.cc.smartterminal.tools.Global;

public class SDService extends Service {
    /**
     * Static handle shared with other classes; it is null before onCreate and after onDestroy.
     */
    public static ThermalPrinterInterface _AidlPrinter;


    public void onCreate() {
        _AidlPrinter = new ThermalPrinterInterface();
        // The printer is opened once per service creation, not once per start command.
        _AidlPrinter.open();
        super.onCreate();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        Notification.Builder builder = new Notification.Builder(this);
        Intent nfIntent = new Intent(this, SDService.class);

        PushAutoTrackHelper.hookIntentGetActivity(this, 0, nfIntent, 0);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nfIntent, 0);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 0, nfIntent, 0);
        builder.setContentIntent(pendingIntent) // 设置PendingIntent
                .setSmallIcon(Global._imgLogo21) // 设置状态栏内的小图标
                .setContentText("sd service");
        Notification notification = builder.build(); // 获取构建好的Notification

        startForeground(100,notification);
        super.onStartCommand(intent, flags, startId);
        // 1 is Service.START_STICKY; the result of super.onStartCommand is ignored.
        return 1;
    }
    public void onDestroy() {

        // After this, callers reading _AidlPrinter see null.
        if (_AidlPrinter != null) {

            _AidlPrinter = null;
        }
        super.onDestroy();
    }
}
