/*
 * Keeps the device's built-in printer reachable in the background. On creation the service takes a
 * partial wake lock, runs in the foreground with a low-priority notification and binds through
 * InnerPrinterManager. The connected AidlInnerPrinter is kept in a static field that other code
 * reads through getAidlInnerPrinter. A disconnect schedules a rebind on the main thread 5 seconds
 * later, and destruction releases the wake lock and unbinds, with each step logged to logcat and a
 * file.
 */
package www.pft.cc.smartterminal.activity.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.dralero.nt.printer.AidlInnerPrinter;
import com.dralero.nt.printer.InnerPrinterCallback;
import com.dralero.nt.printer.InnerPrinterManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.utils.date.DateUtils;
import www.pft.cc.smartterminal.utils.log.LogToFile;

/**
 * Dralero Q7 内置打印机服务类，支持后台运行
 */
public class DraleroQ7PrinterService extends Service {
    // 服务通知ID
    private static final int NOTIFICATION_ID = 1001;
    private PowerManager.WakeLock wakeLock;

    /**
     * Static so callers can reach the printer without binding to this service. It is null until
     * the first onConnected, is assigned only there, and keeps its last value after a disconnect.
     */
    public static AidlInnerPrinter aidlInnerPrinter = null;


    public static AidlInnerPrinter getAidlInnerPrinter() {
        return aidlInnerPrinter;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The three steps run in order and share one catch: if the wake lock or startForeground
        // throws, the printer is never bound and only a log line records it.
        try {
            // 获取唤醒锁
            acquireWakeLock();
            // 创建并显示服务通知（前台服务需要通知）
            startForeground(NOTIFICATION_ID, createNotification());
            // 绑定打印机服务
            bindService();
        } catch (Exception e) {
            writePrintLog("onCreate error: " + e.getMessage());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        super.onStartCommand(intent, flags, startId);

        // START_STICKY: 如果服务被系统杀死，系统会尝试重新创建服务
        //               但不会重新传递最后一个 Intent
        // START_NOT_STICKY: 如果服务被系统杀死，不会自动重新创建
        // START_REDELIVER_INTENT: 如果服务被系统杀死，会重新创建服务
        //                         并重新传递最后一个 Intent
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the printer is shared through the static field
        // instead.
        return null;
    }

    @Override
    public void onDestroy() {
        try {
            // 释放唤醒锁，避免资源泄漏
            releaseWakeLock();
            // Unbinding runs after the wake lock is released, and its own try logs an unbind
            // failure separately.
            onDestroyService();
        } catch (Exception e) {
            writePrintLog("onDestroy error: " + e.getMessage());
        }
        super.onDestroy();
    }



    /**
     * 绑定服务
     */
    final void bindService() {
        writePrintLog(App.getInstance().getString(R.string.bind_service));
        InnerPrinterManager.getInstance().bindService(this, new InnerPrinterCallback() {
            @Override
            public void onConnected(AidlInnerPrinter service) {
                writePrintLog(App.getInstance().getString(R.string.bind_service) + App.getInstance().getString(R.string.success));
                aidlInnerPrinter = service;
            }

            @Override
            public void onDisconnected() {
                writePrintLog(App.getInstance().getString(R.string.bind_service) + App.getInstance().getString(R.string.failed));

                // 5秒后重新绑定
                new Handler(Looper.getMainLooper()).postDelayed(() -> bindService(), 5000);
            }
        });
    }

    /**
     * 释放打印机资源
     */
    private void onDestroyService() {
        try {
            // Passing null means no callback is given for the unbind.
            InnerPrinterManager.getInstance().unBindService(this, null);
            writePrintLog("InnerPrinterManager unBindService");
        } catch (Exception e) {
            writePrintLog("onDestroyService error: " + e.getMessage());
        }
    }

    /**
     * 获取 WakeLock，防止设备休眠
     */
    private void acquireWakeLock() {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // PowerManager.PARTIAL_WAKE_LOCK: 部分唤醒，保持CPU运行
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "DraleroQ7PrinterService::WakeLock");
        // Acquired without a timeout, so it stays held until releaseWakeLock runs in onDestroy.
        wakeLock.acquire();
    }

    /**
     * 释放 WakeLock
     */
    private void releaseWakeLock() {
        // The isHeld check keeps release from running when the lock was never acquired or is
        // already released.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /**
     * 创建前台服务通知
     * 对于 Android 8.0 (API 26) 及以上版本，需要创建 NotificationChannel
     */
    private Notification createNotification() {

        // Android 8.0+ 需要创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This id must match the one given to the builder below; on older versions the builder
            // ignores it.
            String channelId = "printer_service_channel";
            String channelName = "Printer Service";
            int importance = NotificationManager.IMPORTANCE_LOW; // 低重要性，不会有声音
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }

        // 创建通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "printer_service_channel").setContentTitle("打印服务运行中").setContentText("打印服务正在后台运行").setSmallIcon(R.mipmap.logo).setPriority(NotificationCompat.PRIORITY_LOW); // 设置为低优先级，不会打扰用户

        return builder.build();
    }



    public static void writePrintLog(String log) {
        // Both targets get the same timestamp-prefixed line under the tag "q7print". The timestamp
        // is read twice, so the two copies may differ slightly.
        L.i("q7print", DateUtils.getCurrentTimestamp() + " " + log);
        LogToFile.writeLog("q7print", DateUtils.getCurrentTimestamp() + " " + log);
    }

}
