/*
 * Uploads one operation-log record to the server. uploadOperationInfo puts the log fields, the
 * device key and a local timestamp into a JSON string, adding the logged-in user's account and
 * token when they are present, then hands it to saveOpLog. The post runs on the UI thread of the
 * held activity. If that activity is null or finishing, it uses the current activity from
 * AppManager instead. If neither is usable, it posts right away with the application context. In
 * tenant weak-network mode, saveOpLog skips the network and only logs the data.
 */
package www.pft.cc.smartterminal.activity.handle;

import android.app.Activity;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.OperationLog;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;

public class OperaterHandle {

    /**
     * Not final, because it is replaced by the current activity when the original one is null or
     * finishing.
     */
    private Activity mContext;

    public OperaterHandle(Activity context) {
        mContext = context;

    }

    public void uploadOperationInfo(OperationLog operateInfo) {
        JSONObject jsonObject = new JSONObject();
        // Captured once per call, in the device's default time zone, before any fallback or thread
        // hop, so the time reflects when the call was made.
        final String opTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        try {
            jsonObject.put("device_key", Global.clientId);
            jsonObject.put("ordernum", operateInfo.getOrdernum());
            jsonObject.put("tokens", operateInfo.getCode());
            jsonObject.put("tel", operateInfo.getTel());
            jsonObject.put("op_type", operateInfo.getOpType());
            jsonObject.put("land_name", operateInfo.getLandName());
            jsonObject.put("content", operateInfo.getContent());
            jsonObject.put("op_time", opTime);
            if (Utils.enableNull(Global._CurrentUserInfo)) {
                jsonObject.put("account", Global._CurrentUserInfo.getUserName());
                if (Utils.enableNull(Global._CurrentUserInfo.getLoginAndroidResult())) {
                    jsonObject.put("token", Global._CurrentUserInfo.getLoginAndroidResult().getUserToken());
                    jsonObject.put("op_id", Global._CurrentUserInfo.getLoginAndroidResult().getAccount());
                }
            }
            if (Global._PrinterSetting != null && Global._PrinterSetting.isCloseGetPrintTicket()) {
                jsonObject.put("close_get_print_ticket", 1);
            }
        } catch (Exception e) {
            // A failing put is reported, but the upload still goes ahead with whatever fields were
            // added before it.
            L.postCatchedException(e);
        }

        final String data = jsonObject.toString();

        if (mContext == null || mContext.isFinishing()) {
            mContext = AppManager.getInstance().getCurrentActivity();
        }
        if (mContext == null || mContext.isFinishing()) {
            // With no live activity, posts with the application context from the calling thread
            // instead of hopping to a UI thread.
            saveOpLog(data, ContextProviderHelper.getInstance().getContext());
            return;
        }

        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                saveOpLog(data, mContext);
            }
        });
    }

    private void saveOpLog(String data, Context context) {
        if (Global.isOpenTenantAndWeakNetwork()) {
            // In tenant weak-network mode the record is only written to the log and never posted.
            L.i("TerminalManage_syncDeviceHandMachineOpLog", data);
            return;
        }

        try {
            Utils.httpPostResult(context, "TerminalManage_saveDeviceHandMachineOpLog", data, new OnPostResultListener() {
                @Override
                public void onPostSuccess(String str) {
                    L.i("TerminalManage_syncDeviceHandMachineOpLog", str);
                }

                @Override
                public void onPostFailure(String str) {
                    L.i("TerminalManage_syncDeviceHandMachineOpLog", str);
                }
            });
        } catch (Exception e) {
            L.e(e);
        }
    }

}
