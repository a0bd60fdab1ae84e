/*
 * Runs an in-app update. showUpdateDialog stores the calling activity, asks for confirmation and
 * starts an Aria download into a pftdownload directory. Aria then calls the annotated task
 * methods, which post numeric status codes through UpdateStatusHandle and show progress in a
 * dialog and a notification. On completion the file is either opened in the system installer or,
 * for install type "1" on two device models, handed to unInstallApk. init must run before any
 * callback, because they all share the activity and notification objects it sets.
 */
package www.pft.cc.smartterminal.modules.update;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.handle.UpdateStatusHandle;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.modules.view.dialog.ConfirmDialog;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.update.Constants;

public class UpgradeHandle {
    /**
     * Fields keep the last activity given to init, so calling showUpdateDialog from another
     * activity sends all later callbacks and notifications there.
     */
    private final static UpgradeHandle upgradeHandle = new UpgradeHandle();

    public static UpgradeHandle getInstance() {
        return upgradeHandle;
    }

    private UpgradeHandle() {
    }


    private ProgressDialog mProgress;
    private Activity activity;
    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotifyManager;

    /**
     * Set by the confirm button; while it is -1, updateStop and updateResume return at once.
     */
    private long taskId = -1;


    /**
     * Registers this handle on every call, but shows no dialog while a download is running. When
     * updateType is "2", the cancel button exits the app and the progress dialog gets no back
     * button.
     */
    public void showUpdateDialog(final String url, final String updateType, String updateContent, final Activity activity) {

        init(activity);
        if (Aria.download(this).getDRunningTask() != null) {
            return;
        }

        final String name = Utils.getNameFromUrl(url);
        final StringBuilder filePath = new StringBuilder();
        // If the directory lookup throws, the error is reported and the path is only "/" followed
        // by the name.
        try {
            filePath.append(Utils.isExistDir("pftdownload"));
        } catch (Exception e) {
            L.postCatchedException(e);
        }
        filePath.append("/" + name);

        final ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        confirmDialog.setCloseListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The cached "deviceUpgradeData" entry is blanked only while the activity is
                // alive, but the click is tracked either way.
                if (activity != null && !activity.isFinishing()) {
                    ACache.get().put("deviceUpgradeData", "");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        confirmDialog.setMessage(activity.getString(R.string.newUpdateAvailable), updateContent);
        confirmDialog.setBtnOK(activity.getString(R.string.dialogPositiveButton), new View.OnClickListener() {
            @SuppressWarnings("all")
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // create's id is kept so updateStop and updateResume can reach this download. The
                // confirm dialog closes before the progress dialog opens.
                taskId = Aria.download(this)
                        .load(url)
                        .setFilePath(filePath.toString(), true)
                        .create();

                confirmDialog.miss();
                progressDialog(updateType);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if ("2".equals(updateType)) //强制更新 添加退出系统操作
        {
            // Unregisters downloads for the activity, posts status "6" and finishes every activity
            // tracked by AppManager.
            confirmDialog.setBtnCancel(activity.getString(R.string.sure_out), new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Aria.download(activity).unRegister();
                    UpdateStatusHandle.postUpdateStatus("6", activity);
                    AppManager.getInstance().finishAllActivity();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // Unregisters and posts "6" like the exit path, but only this dialog closes.
            confirmDialog.setBtnCancel(activity.getString(R.string.dialogNegativeButton), new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Aria.download(activity).unRegister();
                    UpdateStatusHandle.postUpdateStatus("6", activity);
                    confirmDialog.miss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Stores the activity used for strings and intents, initialises Aria and registers this
     * handle. It also builds the notification with the app label and icon that updateProgress and
     * install reuse.
     */
    private void init(Activity activity) {
        this.activity = activity;
        Aria.init(activity);
        Aria.download(this)
                .register();

        mBuilder = new NotificationCompat.Builder(activity);
        String appTitle = activity.getString(activity.getApplicationInfo().labelRes);
        int logo_id = activity.getApplicationInfo().icon;
        mBuilder.setContentTitle(appTitle)
                .setSmallIcon(logo_id);

        mNotifyManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void progressDialog(final String updateType) {
        // Attached to AppManager's current activity, which may differ from the stored one. It
        // cannot be cancelled by back or outside touches. For non-"2" updates, a button hides it
        // without stopping the download.
        mProgress = new ProgressDialog(AppManager.getInstance().getCurrentActivity());
        mProgress.setCancelable(false);
        mProgress.setTitle(activity.getString(R.string.download_progress));
        mProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        if (!"2".equals(updateType)) {
            mProgress.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.back_down), new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    mProgress.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }
        mProgress.show();
    }

    /**
     * Receives the task percent on each running callback and 100 on completion. At 100 the dialog
     * closes. The notification text and bar refresh on every call under id 0, so each update
     * replaces the last.
     */
    private void updateProgress(int progress) {
        if (mProgress != null) {
            mProgress.setProgress(progress);
        }

        if (mProgress != null && progress == 100) {
            mProgress.dismiss();
        }

        mBuilder.setContentText(this.activity.getString(R.string.download_progress) + progress + this.activity.getString(R.string.percent_sign))
                .setProgress(100, progress, false);

        Activity activity = this.activity;
        Intent intent = new Intent();
        PushAutoTrackHelper.hookIntentGetActivity(activity, 0, intent, Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, Intent.FLAG_ACTIVITY_NEW_TASK);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, activity, 0,
                intent, Intent.FLAG_ACTIVITY_NEW_TASK);
        mBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = mNotifyManager;
        int notifyId = 0;
        Notification notification = mBuilder.build();
        notificationManager.notify(notifyId, notification);
        PushAutoTrackHelper.onNotify(notificationManager, notifyId, notification);
    }


    /**
     * Synchronized on the singleton. If the file is missing under external storage/pftdownload,
     * nothing happens. Type "0" opens the installer, and type "1" calls unInstallApk only on S1000
     * or K9. Any other type does nothing, and exceptions are logged and swallowed.
     */
    private synchronized void install(String appName) {
        try {
            File sdCardDir = new File(Environment.getExternalStorageDirectory(), "pftdownload");
            File file = new File(sdCardDir, appName);
            if (!file.exists()) {
                return;
            }

            if ("0".equals(Constants.APK_UPDATE_INSTALL_TYPE)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    Uri apkUri = FileProvider.getUriForFile(activity, "www.pft.cc.smartterminal.provider", file);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");

                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                }

                Activity activity = this.activity;
                PushAutoTrackHelper.hookIntentGetActivity(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, activity, 0,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT);

                // The installer intent also becomes the tap target of a self-cancelling
                // notification that replaces id 0, and then the installer is started at once.
                mBuilder.setContentIntent(pendingIntent);
                Notification notification = mBuilder.build();
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                NotificationManager notificationManager = mNotifyManager;
                int notifyId = 0;
                notificationManager.notify(notifyId, notification);
                PushAutoTrackHelper.onNotify(notificationManager, notifyId, notification);

                this.activity.startActivity(intent);

            } else if ("1".equals(Constants.APK_UPDATE_INSTALL_TYPE)) {

                if (Global._PhoneModelType.equals(Enums.PhoneModelType.S1000)
                        || Global._PhoneModelType.equals(Enums.PhoneModelType.K9)) {
                    unInstallApk(appName);
                }
            }

        } catch (Exception d) {
            L.i(d.getMessage());
            d.printStackTrace();
        }
    }

    /**
     * Broadcasts the package name and this app's id, opens date settings, requests uninstall of
     * this package, then kills the process and exits with status 10. The activities are started
     * from the helper's context, so they carry the new-task flag.
     */
    private void unInstallApk(String appName) {
        try {
            // 通知服务更新
            Intent intent = new Intent();
            intent.setAction("com.lorvolia.AppPackageNameReceiver");

            intent.putExtra("appPackageName", appName);
            intent.putExtra("appType", "www.pft.cc.smartterminal");
            ContextProviderHelper.getInstance().getContext().sendBroadcast(intent);

            //打开系统时间
            Intent mIntent = new Intent(Settings.ACTION_DATE_SETTINGS);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ContextProviderHelper.getInstance().getContext().startActivity(mIntent);

            Uri packageURI = Uri.parse("package:" + "www.pft.cc.smartterminal");
            Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
            uninstallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ContextProviderHelper.getInstance().getContext().startActivity(uninstallIntent);

            Process.killProcess(Process.myPid());
            System.exit(10);

        } catch (Exception ex) {
            L.i(ex.getMessage());
            L.postCatchedException(ex);
        }
    }


    @Download.onTaskStart
    void taskStart(DownloadTask task) {
        UpdateStatusHandle.postUpdateStatus("5", activity);
    }

    @Download.onTaskRunning
    protected void running(DownloadTask task) {
        // A percent of 100 here also closes the progress dialog.
        int p = task.getPercent();
        updateProgress(p);
    }


    /**
     * Only status "10" is posted, because the proxy drops the exception.
     */
    @Download.onTaskFail
    void taskFail(DownloadTask task) {
        UpdateStatusHandle.postUpdateStatus("10", activity);
    }

    @Download.onTaskCancel
    void taskCancel(DownloadTask task) {
        UpdateStatusHandle.postUpdateStatus("6", activity);
    }

    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        // Forces 100 to close the dialog, then sets a success text that shows only if install
        // rebuilds the notification (type "0"). The task name serves as the file name.
        Aria.download(activity).unRegister();
        updateProgress(100);
        UpdateStatusHandle.postUpdateStatus("8", activity);

        if (mBuilder != null) {
            mBuilder.setContentText(activity.getString(R.string.download_success))
                    .setProgress(0, 0, false);
        }
        String fileName = task.getTaskName();
        install(fileName);
    }

    /**
     * Resume and stop need no handling here, although the proxy still forwards them.
     */
    @Download.onTaskResume
    void taskResume(DownloadTask task) {
    }

    @Download.onTaskStop
    void taskStop(DownloadTask task) {
    }

    /**
     * Pauses only a created task that still exists and is below 100 percent; updateResume applies
     * the same checks. Each load call looks the task up again by id.
     */
    public void updateStop() {
        if (taskId == -1) {
            return;
        }
        long result = Aria.download(this).load(taskId).getPercent();
        if (Aria.download(this).load(taskId).taskExists() && result < 100) {
            Aria.download(this).load(taskId).stop();
        }
    }

    public void updateResume() {
        if (taskId == -1) {
            return;
        }
        long result = Aria.download(this).load(taskId).getPercent();
        if (Aria.download(this).load(taskId).taskExists() && result < 100) {
            Aria.download(this).load(taskId).resume();
        }
    }
}
