/*
 * Runs a background ID-card reader as a foreground service and turns each read into an app-private
 * broadcast. onCreate builds a ReadIDCardServer, passes it this service as its IDCode
 * implementation, and starts a worker thread. That thread polls readCard every 600 ms while
 * stopThread is true. SendIdCode receives the results and rebroadcasts them with name and code
 * extras. onStartCommand keeps the service in the foreground under notification id 98, and
 * onDestroy only clears stopThread, which leaves the worker thread to close the reader.
 */
package www.pft.cc.smartterminal.activity.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.interfaces.IDCode;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;

public class ReadIDCardServers
        extends Service implements IDCode {

    /**
     * Owned by the worker thread after onCreate; that thread closes it and sets it to null once
     * polling ends or startup fails.
     */
    private ReadIDCardServer mReadIDCardServer ;
    /**
     * Loop flag shared by two threads: onDestroy on the main thread sets it false, and the worker
     * thread checks it before each poll.
     */
    private boolean stopThread  =  true;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void SendIdCode(int typeCard, String Name, String cardNo, Bitmap idPhoto) {
        // Only typeCard 200 produces a broadcast; every other type is dropped.
        switch (typeCard) {

            case 200:
                // The broadcast is sent only when Utils.isEmail returns false for cardNo.
                if(!Utils.isEmail(cardNo)){
                    Intent intent = new Intent();
                    intent.setAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
                    // setPackage limits delivery to receivers inside this app.
                    intent.setPackage(getPackageName());
                    intent.putExtra("name",Name);
                    intent.putExtra("code",cardNo);
                    sendBroadcast(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        stopThread = true;
        mReadIDCardServer =  new ReadIDCardServer(this);
        mReadIDCardServer.idCallBack(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // serverStart must return 0 before any readCard call. Its result decides whether
                // the thread polls or shuts the service down.
                final int ret = mReadIDCardServer.serverStart();
                if (ret == 0) {
                    while (stopThread){
                        mReadIDCardServer.readCard();
                        try {
                            // An interrupt is logged and polling goes on, so only stopThread ends
                            // the loop. After onDestroy the reader is closed within about one 600
                            // ms sleep.
                            Thread.sleep(600);
                        } catch (InterruptedException e) {
                            AuctionException.getMessage(e);
                            e.printStackTrace();
                        }
                    }
                    mReadIDCardServer.colsedServer();
                    mReadIDCardServer  =  null;
                }else{
                    // On a nonzero start result the reader is closed and stopSelf ends the
                    // service, which leads to onDestroy.
                    mReadIDCardServer.colsedServer();
                    mReadIDCardServer  =  null;
                    stopSelf();
                }
            }
        }).start();
    }

    String CHANNEL_ONE_ID   = "ReadIDCardServers";
    String CHANNEL_ONE_NAME = "ReadIDCardServers";

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        Notification.Builder builder = new Notification.Builder(this);
        Intent nfIntent = null;

        //兼容android O
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android O and later need a notification channel, so the channel is created here
            // before the foreground notification is built.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            notificationChannel
                    .setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) this
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
            builder.setChannelId(CHANNEL_ONE_ID);
        }
        nfIntent = new Intent(this, ReadIDCardServers.class);
        PushAutoTrackHelper.hookIntentGetActivity(this, 0, nfIntent, 0);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nfIntent, 0);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 0, nfIntent, 0);
        builder.setContentIntent(pendingIntent) // 设置PendingIntent
                .setSmallIcon(Global._imgLogo21) // 设置状态栏内的小图标
                .setContentText("idcard service");
        Notification notification = builder.build(); // 获取构建好的Notification
        // Id 98 is the same notification id that ReadIDCardYzfutureServers uses.
        startForeground(98, notification);
        super.onStartCommand(intent, flags, startId);
        // 1 is Service.START_STICKY, so the system recreates the service after killing it; the
        // result of super.onStartCommand is ignored.
        return 1;
    }


    public void onDestroy() {
        stopThread  =  false;
        super.onDestroy();
    }

}
