/*
 * Downloads an update package from a URL passed in an intent, reports progress and outcome, then
 * starts the install. onHandleIntent reads the "url" extra, adds a dummy query when none exists,
 * registers the service with Aria and creates a download into the pftdownload directory. Aria then
 * calls the annotated task methods through the listener proxy. Progress refreshes one notification
 * and broadcasts every fifth percent, failure broadcasts updateType "-2", and completion
 * broadcasts "-3" before installApk picks an install route by API level. When updateEntrance is
 * "1", each stage also posts a status code to UpdateStatusHandle.
 */
package www.pft.cc.update;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.greenrobot.eventbus.EventBus;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.handle.UpdateStatusHandle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.event.AsyncEvent;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SystemUtils;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class AppUpdateDownloadService extends IntentService {

    /**
     * Static, so it is shared across instances; the download callbacks here only ever set it to
     * false.
     */
    public static boolean isDownloading;
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    /**
     * Lets install launch the installer at most once per handled intent; onHandleIntent resets it.
     */
    private boolean isUninstall;
    /**
     * Id of the Aria task, -1 until a download has been created.
     */
    private long taskId = -1;
    /**
     * True when the request's updateEntrance was "1"; it gates every UpdateStatusHandle post.
     */
    boolean isMqtt = false;
    private Intent intent;

    public AppUpdateDownloadService() {
        super("AppUpdateDownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        this.intent = intent;
        // The notification builder is rebuilt for each intent, titled with the app label and icon,
        // and reused by updateProgress and the completion callback.
        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this);
        String name = getString(getApplicationInfo().labelRes);
        int icon = getApplicationInfo().icon;
        mBuilder.setContentTitle(name).setSmallIcon(icon);

        String url = intent.getStringExtra("url");

        // A missing or empty url ends the request before any download state is set up.
        if (StringUtils.isNullOrEmpty(url)) {
            return;
        }

        isUninstall = false;


        String updateEntrance = intent.getStringExtra("updateEntrance");
        url = dealUrl(url);
        // Registering here binds this service as the listener for the task created below.
        Aria.init(this);
        Aria.download(this).register();
        isMqtt = isMqtt(updateEntrance);
        downloadAppAria(url, isMqtt);
    }

    private void downloadAppAria(String url, boolean isMqtt) {
        // Status "5" is posted before the running-task check, so it goes out even when this call
        // then returns without starting a download.
        if (isMqtt) {
            UpdateStatusHandle.postUpdateStatus("5", App.instance);
        }
        // Only one download runs at a time: if Aria already has a running task, no new one is
        // created.
        if (Aria.download(this).getDRunningTask() != null) {
            return;
        }
        // The target path is the directory from Utils.isExistDir plus the file name taken from the
        // URL; an exception from the directory lookup is reported and the name is still appended.
        String fileName = Utils.getNameFromUrl(url);
        StringBuilder sb = new StringBuilder();
        try {
            sb.append(Utils.isExistDir("pftdownload"));
        } catch (Exception e) {
            L.postCatchedException(e);
        }
        sb.append("/" + fileName);
        // create returns the id of the new task, kept in taskId.
        taskId = Aria.download(this)
                .load(url)     //读取下载地址
                .setFilePath(sb.toString(), true) //设置文件保存的完整路径
                .create();

    }

    private void downloadApp(String url, boolean isMqtt) {
        if (isMqtt) {
            UpdateStatusHandle.postUpdateStatus("5", App.instance);
        }

        // Alternative download path through DownloadUtil, with the same status codes and
        // broadcasts as the Aria callbacks, except that its failure broadcast carries no message.
        DownloadUtil.getInstance().download(url, "pftdownload", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String filePath) {//下载成功后通知并安装
                isDownloading = false;
                L.w("下载完成" + filePath);
                if (isMqtt) {
                    UpdateStatusHandle.postUpdateStatus("8", App.instance);
                }

                mBuilder.setContentText(getString(R.string.download_success))
                        // Removes the progress bar
                        .setProgress(0, 0, false);
                sendUpdateDownSuccess();
                installApk(filePath);
            }

            @Override
            public void onDownloading(int progress) {//更新进度条
                L.w("下载中..." + progress);
                updateProgress(progress);
            }

            @Override
            public void onDownloadFailed() {//下载异常执行的操作
                isDownloading = false;
                L.w("下载失败");
                if (isMqtt) {
                    UpdateStatusHandle.postUpdateStatus("10", App.instance);
                }
                Intent mIntent = new Intent();
                mIntent.putExtra("updateType", "-2");
                mIntent.setAction("com.lorvolia.system.update");
                sendBroadcast(mIntent);
            }

        });
    }

    private void updateProgress(int progress) {
        // Progress is shown as text and as a bar with a maximum of 100, so callers pass a 0 to 100
        // percentage.
        mBuilder.setContentText(getString(R.string.download_progress) + progress + getString(R.string.percent_sign))
                .setProgress(100, progress, false);
        // The content intent wraps an empty Intent; each PushAutoTrackHelper call hands the
        // analytics SDK the same arguments as the PendingIntent or notify call beside it.
        Intent intent = new Intent();
        PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent, Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                Intent.FLAG_ACTIVITY_NEW_TASK
        );
        PushAutoTrackHelper.hookPendingIntentGetActivity(resultPendingIntent, this,
                0,
                intent,
                Intent.FLAG_ACTIVITY_NEW_TASK
        );
        mBuilder.setContentIntent(resultPendingIntent);


        // Issues the notification
        NotificationManager mNotifyManager = this.mNotifyManager;
        Notification notification = mBuilder.build();
        // Notification id 0 is reused on every call, so each update replaces the same notification
        // instead of adding one.
        mNotifyManager.notify(0, notification);
        PushAutoTrackHelper.onNotify(mNotifyManager, 0, notification);

        // Broadcast throttling is done inside sendUpdateProgressBroadcast, not here.
        sendUpdateProgressBroadcast(progress);

    }

    /**
     * Copies pftdownload/<fileName> to bluetooth/<fileName> on external storage, deleting an
     * existing target first. A missing source returns quietly, and errors are only logged.
     */
    public void copyFile(String fileName) {
        try {
            File sd = new File(Environment.getExternalStorageDirectory(), "pftdownload");
            File source = new File(sd, fileName);
            if (!source.exists()) {
                return;
            }

            File bluetoothD = new File(Environment.getExternalStorageDirectory(), "bluetooth");
            File target = new File(bluetoothD, fileName);
            if (target.exists()) {//如果文件存在删除它
                target.delete();//删除存在的文件
            }
            customBufferBufferedStreamCopy(source, target);
        } catch (Exception e) {
            L.e(e);
        }
    }

    /*使用缓冲字节流复制文件，自定义缓冲数组大小为 1024*4*/
    private static void customBufferBufferedStreamCopy(File source, File target) {
        // 操作输入流
        BufferedInputStream bis = null;
        // 操作输出流
        BufferedOutputStream bos = null;
        try {
            // 绑定要读取的原始文件
            bis = new BufferedInputStream(new FileInputStream(source));
            // 设置读取写入的目标文件
            bos = new BufferedOutputStream(new FileOutputStream(target));
            // Only len bytes are written per pass because the last read usually fills part of the
            // 4 KB buffer; read returns -1 at end of file.
            int len = 0;
            byte[] bytes = new byte[1024 * 4];
            while ((len = bis.read(bytes)) != -1) {
                bos.write(bytes, 0, len);
            }

        } catch (Exception e) {
            L.e(e);
        } finally {
            // Both streams are closed in finally through null-safe helpers, so a failure while
            // opening or copying still releases whatever was opened.
            closeStream(bis);
            closeStream(bos);
        }


    }

    private static void closeStream(InputStream is) {
        if (is == null) {
            return;
        }
        try {
            is.close();
        } catch (Exception e) {
            L.e(e);
        }
    }

    private static void closeStream(OutputStream is) {
        if (is == null) {
            return;
        }
        try {
            is.close();
        } catch (Exception e) {
            L.e(e);
        }
    }

    private void sendUpdateProgressBroadcast(int progress) {
        // Only multiples of 5 are broadcast: 37 sends nothing, 40 sends progress "40", and 0 and
        // 100 also pass.
        if (progress % 5 != 0) {
            return;
        }
        Intent mIntent = new Intent();
        mIntent.putExtra("progress", progress + "");
        mIntent.putExtra("updateType", "-1");
        mIntent.setAction("com.lorvolia.system.update");
        sendBroadcast(mIntent);
    }

    private void sendUpdateDownSuccess() {
        Intent mIntent = new Intent();
        mIntent.putExtra("updateType", "-3");
        mIntent.setAction("com.lorvolia.system.update");
        sendBroadcast(mIntent);
    }

    private void sendUpdateInstallFail(String msg) {
        Intent mIntent = new Intent();
        mIntent.putExtra("updateType", "-4");
        mIntent.putExtra("message", msg);
        mIntent.setAction("com.lorvolia.system.update");
        sendBroadcast(mIntent);
    }


    private String dealUrl(String url) {
        // Example: ".../app.apk" becomes ".../app.apk?a=1", while any URL already containing "?"
        // is returned unchanged.
        if (url.indexOf("?") > -1) {
            return url;
        } else {
            return url + "?a=1";
        }
    }

    public void installApk(String filename) {
        // Below Android O the plain install path is used. From O on, the SystemUtils device check
        // selects installApkByApi31. Without permission to request installs, the file name goes to
        // Global.APK_NAME and the unknown-sources settings for this package open from the current
        // activity with request code 1001; nothing is installed in that call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            install(filename);
        } else {
            if (SystemUtils.isSunmiV2s()) {
                installApkByApi31(filename);
            } else if (!getPackageManager().canRequestPackageInstalls()) {
                Global.APK_NAME = filename;
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                if (AppManager.getInstance().getCurrentActivity() != null) {
                    AppManager.getInstance().getCurrentActivity().startActivityForResult(intent, 1001);
                }
            } else {
                installApkO(filename);
            }
        }
    }

    /**
     * 通过 FileProvider 安装下载目录中的安装包
     *
     * @param filename
     */
    public void installApkO(String filename) {
        try {
            String filePath = null;
            // The name is resolved inside pftdownload; a missing file posts an APK_INSTALL_MSG
            // event asking for a manual install.
            File sd = new File(Environment.getExternalStorageDirectory(), "pftdownload");
            File source = new File(sd, filename);
            if (!source.exists()) {
                EventBus.getDefault().post(new AsyncEvent(AsyncEvent.APK_INSTALL_MSG, "安装包未找到,请手动下载安装应用"));
                return;
            }
            filePath = source.getPath();
            File file = new File(filePath);
            // The authority must match the app's FileProvider declaration. The read grant lets the
            // installer open the content URI, and NEW_TASK is needed to start an activity from a
            // service context.
            String authority = (this.getApplicationContext().getPackageName()) + ".fileprovider";
            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            Uri uri = FileProvider.getUriForFile(this, authority, file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            L.e(e);
        }


    }

    /**
     * 安装应用 只在 v2s 中使用
     *
     * @param filename
     */
    private synchronized void installApkByApi31(String filename) {
        File sd = new File(Environment.getExternalStorageDirectory(), "pftdownload");
        File source = new File(sd, filename);
        if (!source.exists()) {
            EventBus.getDefault().post(new AsyncEvent(AsyncEvent.APK_INSTALL_MSG, "安装包未找到,请手动下载安装应用"));
            return;
        }
        Uri uri = Uri.fromFile(source);

        if (uri != null) {
            // From Android N a file URI may not be shared with another app, so it is swapped for a
            // FileProvider content URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String packageName = this.getApplicationContext().getPackageName();
                String authority = packageName + ".fileprovider";
                Uri fUri = FileProvider.getUriForFile(this.getApplicationContext(), authority, source);
                uri = fUri;


            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_INSTALL_PACKAGE);
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // These extras ask the installer to return a result, to treat the source as known and
            // to allow replacing an installed version.
            intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
            intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
            intent.putExtra(Intent.EXTRA_ALLOW_REPLACE, true);
            // setFlags replaces every flag set so far, including the read grant added above, so
            // the grant has to be added again after it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // setData clears any type, so setDataAndType sets the APK MIME type together with the
            // final URI.
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            try {
                this.getApplicationContext().startActivity(intent);
            } catch (Exception ex) {
                L.e(ex);
                EventBus.getDefault().post(new AsyncEvent(AsyncEvent.APK_INSTALL_MSG, "应用安装失败,请手动下载安装应用"));
            }
        } else {
            L.i("安装路径不正确");
            EventBus.getDefault().post(new AsyncEvent(AsyncEvent.APK_INSTALL_MSG, "安装路径不正确,请手动下载安装应用"));
        }
    }

    /**
     * 安装apk
     */
    private synchronized void install(String filename) {
        // isUninstall is set before the file check, so after a first call, even one that finds no
        // file, later calls return until the next intent resets it.
        if (isUninstall) {
            return;
        }
        isUninstall = true;
        String filePath = null;
        File sd = new File(Environment.getExternalStorageDirectory(), "pftdownload");
        File source = new File(sd, filename);
        if (!source.exists()) {
            return;
        }
        filePath = source.getPath();
        try {
            // ACTION_VIEW with the APK MIME type opens the system installer; on N and above a
            // content URI with a read grant stands in for the file URI.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String packageName = this.getApplicationContext().getPackageName();
                String authority = packageName + ".fileprovider";
                Uri uri = FileProvider.getUriForFile(this.getApplicationContext(), authority, source);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
            }
            this.getApplicationContext().startActivity(intent);
        } catch (Exception e) {
            // Failure to start the installer is broadcast as updateType "-4" with the exception
            // message.
            sendUpdateInstallFail(e.getMessage());
        }
    }


    /**
     * 通知卸载、打开时间设置并卸载本应用，随后结束进程
     *
     * @param appPackageName
     */
    private void unInstallApk(String appPackageName) {

        // Broadcasts the package name, opens the date settings, starts the uninstall prompt for
        // this app, then ends its own process and exits with status 10. The activities are started
        // first because the process ends at the last two calls.
        try {
            Intent uninstalbro = new Intent();
            uninstalbro.setAction("com.lorvolia.AppPackageNameReceiver");
            uninstalbro.putExtra("appPackageName", appPackageName);
            uninstalbro.putExtra("appType", "www.pft.cc.smartterminal");
            ContextProviderHelper.getInstance().getContext().sendBroadcast(uninstalbro);
            // 打开系统时间设置
            Intent autotime = new Intent(Settings.ACTION_DATE_SETTINGS);
            autotime.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ContextProviderHelper.getInstance().getContext().startActivity(autotime);
            // 卸载应用
            Uri uri = Uri.parse("package:" + "www.pft.cc.smartterminal");
            Intent intent = new Intent(Intent.ACTION_DELETE, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ContextProviderHelper.getInstance().getContext().startActivity(intent);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        } catch (Exception e) {
            L.i(e.getMessage());
            L.postCatchedException(e);
        }
    }


    private boolean isMqtt(String updateEntrance) {

        // Only the exact string "1" counts; null or any other value gives false.
        if ("1".equals(updateEntrance)) {
            return true;
        } else {
            return false;
        }

    }

    @Download.onTaskStart
    void taskStart(DownloadTask task) {
        if (isMqtt) {
            UpdateStatusHandle.postUpdateStatus("5", this);
        }
    }

    @Download.onTaskRunning
    protected void running(DownloadTask task) {
        // Aria's percent goes straight to updateProgress, which refreshes the notification and
        // sends the throttled broadcast.
        int p = task.getPercent();
        L.w("下载中..." + p);

        updateProgress(p);
    }

    @Download.onTaskFail
    void taskFail(DownloadTask task) {
        // Failure posts status "10" and broadcasts updateType "-2" with a retry message.
        isDownloading = false;
        L.w("下载失败");
        if (isMqtt) {
            UpdateStatusHandle.postUpdateStatus("10", App.instance);
        }
        Intent mIntent = new Intent();
        mIntent.putExtra("updateType", "-2");
        mIntent.putExtra("message", "下载失败，请重试");
        mIntent.setAction("com.lorvolia.system.update");
        sendBroadcast(mIntent);
    }

    @Download.onTaskCancel
    void taskCancel(DownloadTask task) {
        if (isMqtt) {
            // Cancellation only posts status "6"; no broadcast is sent.
            UpdateStatusHandle.postUpdateStatus("6", this);
        }
    }

    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        try {
            // Unregistering first stops further callbacks to this service before the install
            // starts.
            Aria.download(this).unRegister();
            updateProgress(100);
            isDownloading = false;

            String filePath = task.getFilePath();
            // task.getFilePath() gives the full path. It is cut to the file name with the same
            // helper that built it, because the install methods look the name up inside
            // pftdownload.
            filePath = Utils.getNameFromUrl(filePath);
            L.w("下载完成" + filePath);
            if (isMqtt) {
                UpdateStatusHandle.postUpdateStatus("8", App.instance);
            }

            mBuilder.setContentText(getString(R.string.download_success))
                    // Removes the progress bar
                    .setProgress(0, 0, false);
            sendUpdateDownSuccess();
            installApk(filePath);
        } catch (Exception ex) {
        }
    }

    @Download.onTaskResume
    void taskResume(DownloadTask task) {
    }

    @Download.onTaskStop
    void taskStop(DownloadTask task) {
    }
}
