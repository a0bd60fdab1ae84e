/*
 * Downloads an APK with the system DownloadManager into a folder on external storage, then opens
 * the package installer on it. A single shared instance is used: getInstance stores the context,
 * downloadAPK queues the download and registers a completion receiver, and the receiver checks the
 * stored download id. Because these fields are shared, starting a second download replaces the id
 * and path the receiver checks.
 */
package com.obdeLor;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;

public class UpdateUtils {

    private DownloadManager downloadManager;
    private long downloadId;
    private String name;
    private String path;
    private static UpdateUtils instance = new UpdateUtils();
    private static Context mContext;

    /**
     * Each call overwrites the shared static context, so the most recent caller's context is used
     * for the download and the install.
     */
    public static UpdateUtils getInstance(Context ctx) {
        mContext = ctx;
        return instance;
    }

    private UpdateUtils() {

    }



    /**
     * Removes any earlier file of the same name, then queues a download that is not allowed over
     * roaming and is shown in notifications and the downloads list. The receiver is registered
     * only after the download is queued.
     */
    public void downloadAPK(String url, String name, String title) {
        path = Environment.getExternalStorageDirectory().getPath() + "/com.android.obdelor.myapplication/" + name;
        try {
            File f = new File(path);
            if (f.exists()) {
                f.delete();
            }
        } catch (Exception e) {
        }

        this.name = name;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(title);
        request.setVisibleInDownloadsUi(true);
        request.setDestinationInExternalPublicDir("com.android.obdelor.myapplication", name);
        downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadId = downloadManager.enqueue(request);
        mContext.registerReceiver(receiver, new IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Completion broadcasts are sent for any finished download, so the status is looked up by the
     * stored downloadId rather than taken from the intent.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor c = downloadManager.query(query);
            // Does nothing if the query returns no row.
            if (c.moveToFirst()) {
                int status = c.getInt(c
                        .getColumnIndex(DownloadManager.COLUMN_STATUS));
                switch (status) {
                    case DownloadManager.STATUS_PAUSED:
                        break;
                    case DownloadManager.STATUS_PENDING:
                        break;
                    case DownloadManager.STATUS_RUNNING:
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        Uri uri = downloadManager.getUriForDownloadedFile(downloadId);
                        if (uri != null) {
                            Intent intent1 = new Intent(Intent.ACTION_VIEW);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判读版本是否在7.0以上
                                intent1.setDataAndType(uri, "application/vnd.android.package-archive");
                                intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } else {
                                intent1.setDataAndType(Uri.parse("file://" + path), "application/vnd.android.package-archive");
                            }
                            mContext.startActivity(intent1);
                        }

                        // The receiver is unregistered only after success; after a failure it
                        // stays registered and reacts to later completions.
                        mContext.unregisterReceiver(receiver);
                        break;
                    case DownloadManager.STATUS_FAILED:
                        Toast.makeText(mContext, "下载更新失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
            c.close();
        }
    };

}
