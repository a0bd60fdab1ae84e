/*
 * Reports a device upgrade status to the server as JSON holding the device key and the given
 * status, posted through Utils.httpPostResult. Success and failure responses are only logged.
 */
package www.pft.cc.smartterminal.activity.handle;

import android.content.Context;

import org.json.JSONObject;

import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;

public class UpdateStatusHandle {

    public static void postUpdateStatus(String status, Context context) {
        // In tenant weak-network mode nothing is built, logged or sent.
        if (Global.isOpenTenantAndWeakNetwork()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("device_key", Global.clientId);
            jsonObject.put("status", status);
        } catch (Exception e) {
            L.postCatchedException(e);
        }
        final String data = jsonObject.toString();
        // The payload is logged before posting, so the record appears in the logs even if the post
        // fails.
        L.i("TerminalManage_recordUpgradeProcessLog", data);
        try {
            Utils.httpPostResult(context, "TerminalManage_recordUpgradeProcessLog", data, new OnPostResultListener() {
                @Override
                public void onPostSuccess(String str) {
                    L.i("TerminalManage_recordUpgradeProcessLog", str);
                }

                @Override
                public void onPostFailure(String str) {
                    L.i("TerminalManage_recordUpgradeProcessLog", str);
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while starting the post only print a stack trace, and the caller
            // is not told.
            e.printStackTrace();
        }
    }
}
