/*
 * Runs the version check on a new background thread using a blocking OkHttp call, and parses the
 * JSON answer. It compares the answer's versionCode with the installed package's versionCode. Only
 * for a newer version does it switch to the UI thread and hand url, updateType and updateMessage
 * to UpgradeHandle. Any exception, from the network, the JSON or the package lookup, is logged and
 * ends the check silently.
 */
package www.pft.cc.update;

import android.app.Activity;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.modules.update.UpgradeHandle;

/**
 * Asks the update service at a URL for the newest version of this app. The answer has the shape of
 * a pushed upgrade (versionCode, url, updateType, updateMessage); when its versionCode is higher
 * than the installed one the upgrade dialog is shown. A failed request shows nothing.
 */
public class UpdateChecker {

    public static void checkForDialog(final Activity activity, final String checkUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    // execute blocks until the answer arrives, which is why the whole check runs
                    // on its own thread.
                    Response response = client.newCall(new Request.Builder().url(checkUrl).build()).execute();
                    try {
                        if (!response.isSuccessful() || response.body() == null) {
                            return;
                        }
                        JSONObject json = new JSONObject(response.body().string());
                        final int versionCode = json.getInt("versionCode");
                        final String url = json.getString("url");
                        // updateType defaults to "1" and updateMessage to empty. versionCode and
                        // url are required, because getInt and getString throw when the key is
                        // absent.
                        final String updateType = json.optString("updateType", "1");
                        final String updateMessage = json.optString("updateMessage", "");
                        int appVersionCode = activity.getPackageManager()
                                .getPackageInfo(activity.getPackageName(), 0).versionCode;
                        // An equal version counts as current: with 12 installed, an offered 12
                        // shows nothing and an offered 13 shows the dialog.
                        if (versionCode <= appVersionCode) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The activity may have closed while the request was running, so
                                // no dialog is shown on a finishing activity.
                                if (activity.isFinishing()) {
                                    return;
                                }
                                // Forces install through the system installer, so a "1" set
                                // earlier from a pushed version does not apply to this check's
                                // upgrade.
                                Constants.APK_UPDATE_INSTALL_TYPE = "0";
                                UpgradeHandle.getInstance().showUpdateDialog(url, updateType, updateMessage, activity);
                            }
                        });
                    } finally {
                        response.close();
                    }
                } catch (Exception e) {
                    L.e(e);
                }
            }
        }).start();
    }
}
