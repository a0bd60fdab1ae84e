/*
 * Sets up the OTG ID-card reader held in the shared static BaseObdeLor.readCard and keeps the
 * service in the foreground. onCreate creates the reader and calls init. init checks three
 * configuration values and calls initReadCard with the server address and port. A missing value or
 * a failed init is reported as an EventBus AsyncEvent.SHOW_YZFUTURE_TOAST event. A failed init
 * also sets isShowError and shows the error text in the notification. Because onCreate runs before
 * onStartCommand, that flag stops onStartCommand from replacing the error with an empty
 * notification. onDestroy uninitializes the reader and clears the static field.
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
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.obdeLor.ActiveCallBack;
import com.obdeLor.OTGReadCardAPI;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.hardwareadapter.base.BaseObdeLor;
import www.pft.cc.smartterminal.model.event.AsyncEvent;
import www.pft.cc.smartterminal.tools.StringUtils;

/**
 * Foreground service that owns the shared BaseObdeLor.readCard for the OTG reader. It
 * reports setup problems through EventBus and its notification.
 */
public class ReadIDCardYzfutureServers extends Service implements ActiveCallBack {
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before init so that init and any other code reading BaseObdeLor.readCard see
        // this instance. Any earlier value is overwritten without uninitReadCard being called on
        // it.
        BaseObdeLor.readCard = new OTGReadCardAPI(this.getApplicationContext(), null);
        init();
    }

    public void init() {
        // init is public; this guard covers a call made after onDestroy has set the shared reader
        // to null.
        if (BaseObdeLor.readCard == null) {
            L.i("ReadIDCardYzfutureServers 初始化失败，服务为空");
            return;
        }

        // 密钥不写入日志，仅标明是否已配置
        L.i("ReadIDCardYzfutureServers 初始化" + "szAppKey>" + BaseObdeLor.szAppKey + "<"
                + "szAppSecret>" + (StringUtils.isNullOrEmpty(BaseObdeLor.szAppSecret) ? "" : "***") + "<" + "szAppUserData>" + BaseObdeLor.szAppUserData);
        // szAppKey, szAppSecret and szAppUserData must all be non-empty. Otherwise initReadCard is
        // never called and isShowError stays false, so onStartCommand posts a notification with
        // empty text.
        if (StringUtils.isNullOrEmpty(BaseObdeLor.szAppKey)||StringUtils.isNullOrEmpty(BaseObdeLor.szAppSecret)||StringUtils.isNullOrEmpty(BaseObdeLor.szAppUserData)){
            L.i("ReadIDCardYzfutureServers 初始化失败，配置不能为空");
            EventBus.getDefault().post(new AsyncEvent(AsyncEvent.SHOW_YZFUTURE_TOAST, getString(R.string.yzfuture_config_tip)));
            return;
        }

        // initReadCard returns false on failure. GetErrorInfo then supplies the text used for both
        // the toast event and the notification.
        if (!BaseObdeLor.readCard.initReadCard(
                BaseObdeLor.SERVERIP,
                BaseObdeLor.SERVERPORT,
                BaseObdeLor.szAppKey,
                BaseObdeLor.szAppSecret,
                BaseObdeLor.szAppUserData)
                ) {
            EventBus.getDefault().post(new AsyncEvent(AsyncEvent.SHOW_YZFUTURE_TOAST, BaseObdeLor.readCard.GetErrorInfo()));
            // Set before showNotification so a later onStartCommand keeps the error notification
            // instead of overwriting it.
            isShowError = true;
            showNotification(BaseObdeLor.readCard.GetErrorInfo());
        }
    }

    /**
     * ActiveCallBack method; the user info is ignored.
     */
    @Override
    public void setUserInfo(String userInfo) {

    }

    String CHANNEL_ONE_ID = "ReadIDCardYzfutureServers";
    String CHANNEL_ONE_NAME = "ReadIDCardYzfutureServers";

    /**
     * Written in init during onCreate and read in onStartCommand; both run on the main thread.
     */
    boolean isShowError = false;
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        // With no init error the service still goes foreground, using a notification with empty
        // text.
        if (!isShowError) {
            showNotification("");
        }
        super.onStartCommand(intent, flags, startId);
        // 1 is Service.START_STICKY; the result of super.onStartCommand is ignored.
        return 1;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Safe to call more than once: each call rebuilds the channel and reposts under id 98, which
     * replaces the previous text.
     */
    public void showNotification(String content){
        Notification.Builder builder = new Notification.Builder(this);
        Intent nfIntent = null;

        //兼容android O
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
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
        nfIntent = new Intent(this, ReadIDCardYzfutureServers.class);
        PushAutoTrackHelper.hookIntentGetActivity(this, 0, nfIntent, 0);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nfIntent, 0);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 0, nfIntent, 0);
        builder.setContentIntent(pendingIntent) // 设置PendingIntent
                .setSmallIcon(R.mipmap.icon_readyzidcard); // 设置状态栏内的小图标
        // setColor exists only from API 21, so it is guarded by a version check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            builder.setColor(Color.parseColor("#59BBFF"));
        }
        builder  .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.logo))
                .setContentTitle(getString(R.string.yzfuture_tip))
                .setContentText(content);
        Notification notification = builder.build(); // 获取构建好的Notification

        // When init fails during onCreate, this call is also what makes the error notification
        // visible.
        startForeground(98, notification);
    }

    public void onDestroy() {
        super.onDestroy();
        // An exception from uninitReadCard is logged. readCard is set to null only after
        // uninitReadCard returns, so a throwing uninit leaves the field set.
        try {
            if (BaseObdeLor.readCard != null) {
                BaseObdeLor.readCard.uninitReadCard();
                BaseObdeLor.readCard = null;
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * ActiveCallBack progress updates are ignored.
     */
    @Override
    public void readProgress(int type, String szStatusInfo) {
    }
}
