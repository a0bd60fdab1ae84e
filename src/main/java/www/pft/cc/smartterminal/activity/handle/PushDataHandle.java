/*
 * Builds JSON payloads from app-wide Global state and posts each one to a named
 * terminal-management endpoint through Utils.httpPostResult. That state covers device identity,
 * the current user, system settings and printer settings. Every public upload method follows the
 * same path: fill a JSONObject inside a try, freeze it into a final string, then hop to the UI
 * thread through the held Activity and post it, logging whatever message comes back.
 * uploadUserInfo also writes into the shared Global.deviceInfo before serializing it, so other
 * readers of that object see the refreshed values. Nested settings are sent as Gson-produced JSON
 * strings, not as nested JSON objects.
 */
package www.pft.cc.smartterminal.activity.handle;

import android.app.Activity;

import com.google.gson.Gson;

import org.json.JSONObject;

import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.userinfo.UserTerminalSysConfig;
import www.pft.cc.smartterminal.model.userinfo.UserTerminalSysServicesConfig;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.NetworkUtils;
import www.pft.cc.smartterminal.tools.SystemUtils;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * 主动推送到平台
 */
public class PushDataHandle {

    /**
     * Supplies the context for the version lookup, network type and HTTP calls, and the thread hop
     * through runOnUiThread.
     */
    protected Activity mActivity;

    public PushDataHandle(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 上传设备参数信息
     */
    public void uploadUserInfo() {
        // jo is the request body; ojo collects the user fields that end up as one string under
        // device_user_info.
        JSONObject jo = new JSONObject();
        JSONObject ojo = new JSONObject();
        // These setters overwrite fields of the shared Global.deviceInfo in place and run outside
        // the try, so an exception here reaches the caller and nothing is posted.
        Global.deviceInfo.setDevice_key(Global.clientId);
        Global.deviceInfo.setDevice_name("手持机");
        Global.deviceInfo.setDevice_type(1);
        Global.deviceInfo.setSystem_version_no(Global._PhoneModelType.toString());
        Global.deviceInfo.setVersion_no(Utils.getLocalVersionName(mActivity));
        Global.deviceInfo.setMemo("");
        Global.deviceInfo.setIp_address(Global.ip);
        Global.deviceInfo.setMac_address(NetworkUtils.getMac());
        Global.deviceInfo.setNet_type(NetworkUtils.getAPNType(mActivity));
        // Only the V2 and L2 models read a serial via SystemUtils.getSunmiSn; every other model
        // has sn reset to an empty string rather than left at whatever it held before.
        if (Global._PhoneModelType.equals(Enums.PhoneModelType.V2) || Global._PhoneModelType.equals(Enums.PhoneModelType.L2)) {
            Global.deviceInfo.setSn(SystemUtils.getSunmiSn());
        } else {
            Global.deviceInfo.setSn("");
        }
        //获取设备账号相关信息
        try {
            // Account fields are added only when Utils.enableNull accepts the current user;
            // otherwise account, token and fid are absent, and terminal_no, site_id and online_id
            // in deviceInfo keep their previous values.
            if (Utils.enableNull(Global._CurrentUserInfo)) {
                jo.put("account", Global._CurrentUserInfo.getUserName());
                Global.deviceInfo.setTerminal_no(Global._CurrentUserInfo.getTno());
                Global.deviceInfo.setSite_id(Global._CurrentUserInfo.getSiteId());
                if (Utils.enableNull(Global._CurrentUserInfo.getLoginAndroidResult())) {
                    // fid goes into the nested user object while token stays at the top level of
                    // the body.
                    ojo.put("fid", Global._CurrentUserInfo.getLoginAndroidResult().getUid());
                    jo.put("token", Global._CurrentUserInfo.getLoginAndroidResult().getUserToken());
                    Global.deviceInfo.setOnline_id(Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId());
                }
            }
            // With no current user, device_user_info therefore still carries {"origin_type":1}.
            ojo.put("origin_type", 1);
            // deviceInfo is serialized only after all setters above, so it includes the ids set in
            // this call; each of these four values is a JSON string, so the server receives JSON
            // encoded inside JSON.
            jo.put("device_info", new Gson().toJson(Global.deviceInfo));
            jo.put("device_setting_info", new Gson().toJson(Global._SystemSetting));
            jo.put("device_user_info", ojo.toString());
            jo.put("device_print_setting", new Gson().toJson(Global.getPrinterSetting()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fixed as a final string so the Runnable can capture it; later changes to Global do not
        // alter what is sent.
        final String data = jo.toString();
        // 只记录设备信息，不记录令牌
        L.i("uploadUserInfo", jo.optString("device_info"));
        // runOnUiThread runs the post at once when already on the UI thread and otherwise queues
        // it, so this method may return before the request is made.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                uploadData(data);
            }
        });
    }

    /**
     * 上传数据
     *
     * @param data json数据
     */
    public void uploadData(String data) {
        try {
            // Results are only logged under the tag uploadData; there is no retry and the caller
            // receives no outcome.
            Utils.httpPostResult(mActivity,
                    "TerminalManage_gatheringDeviceInfo", data, new OnPostResultListener() {
                        @Override
                        public void onPostSuccess(String msg) {
                            L.i("uploadData", msg);
                        }

                        @Override
                        public void onPostFailure(String error) {
                            L.i("uploadData", error);
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown synchronously by httpPostResult are printed and swallowed.
            e.printStackTrace();
        }
    }

    /**
     * 上传登录信息至主控系统 版本号 账号
     */
    public void uploadLoginInfo() {
        // A lighter sync of identity and version, with every value placed directly at the top
        // level of the body.
        JSONObject jo = new JSONObject();
        try {
            jo.put("device_key", Global.clientId);
            if (Utils.enableNull(Global._CurrentUserInfo)) {
                jo.put("account", Global._CurrentUserInfo.getUserName());
                // With org.json, putting a null value removes the key, so a user lacking a name or
                // member id simply omits those fields.
                jo.put("online_id", Global._CurrentUserInfo.getMemberId());
                if (Utils.enableNull(Global._CurrentUserInfo.getLoginAndroidResult())) {
                    jo.put("fid", Global._CurrentUserInfo.getLoginAndroidResult().getUid());
                    jo.put("token", Global._CurrentUserInfo.getLoginAndroidResult().getUserToken());
                }
            }
            jo.put("version_no", Utils.getLocalVersionName(mActivity));
        } catch (Exception e) {
            // Build failures go to L.postCatchedException instead of printStackTrace, and the
            // partial body is still sent.
            L.postCatchedException(e);
        }
        final String data = jo.toString();
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The post is made inline rather than through uploadData, which is tied to
                    // TerminalManage_gatheringDeviceInfo.
                    Utils.httpPostResult(mActivity, "TerminalManage_syncDeviceInfo", data, new OnPostResultListener() {
                        @Override
                        public void onPostSuccess(String msg) {
                            L.i("uploadLoginInfo", msg);
                        }

                        @Override
                        public void onPostFailure(String error) {
                            L.i("uploadLoginInfo", error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 上传打印设置
     */
    public void uploadPrintSetting() {
        // Same body shape as the two setting uploads below: device_key, optional account and
        // token, plus one Gson-encoded setting string, here taken from Global.getPrinterSetting()
        // at call time.
        JSONObject jo = new JSONObject();
        try {
            jo.put("device_key", Global.clientId);
            if (Utils.enableNull(Global._CurrentUserInfo)) {
                jo.put("account", Global._CurrentUserInfo.getUserName());
                // The unbraced if guards only the token put on the next line.
                if (Utils.enableNull(Global._CurrentUserInfo.getLoginAndroidResult()))
                    jo.put("token", Global._CurrentUserInfo.getLoginAndroidResult().getUserToken());
            }
            jo.put("print_setting", new Gson().toJson(Global.getPrinterSetting()));
        } catch (Exception e) {
            L.postCatchedException(e);
        }
        final String data = jo.toString();
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Utils.httpPostResult(mActivity, "TerminalManage_saveDevicePrintSetting", data, new OnPostResultListener() {
                        @Override
                        public void onPostSuccess(String msg) {
                            L.i("TerminalManage_saveDevicePrintSetting", msg);
                        }

                        @Override
                        public void onPostFailure(String error) {
                            L.i("TerminalManage_saveDevicePrintSetting", error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 上传本地设置
     */
    public void uploadDeviceSystemSetting(UserTerminalSysConfig setting) {
        // The setting comes from the caller rather than from Global; Gson turns a null setting
        // into the string "null", which is then sent as system_setting.
        JSONObject jo = new JSONObject();
        try {
            jo.put("device_key", Global.clientId);
            if (Utils.enableNull(Global._CurrentUserInfo)) {
                jo.put("account", Global._CurrentUserInfo.getUserName());
                if (Utils.enableNull(Global._CurrentUserInfo.getLoginAndroidResult()))
                    jo.put("token", Global._CurrentUserInfo.getLoginAndroidResult().getUserToken());
            }
            jo.put("system_setting", new Gson().toJson(setting));
        } catch (Exception e) {
            L.postCatchedException(e);
        }
        final String data = jo.toString();

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Both callbacks log under the endpoint name as tag, so success and failure
                    // are told apart only by the message text.
                    Utils.httpPostResult(mActivity, "TerminalManage_saveDeviceSystemSetting", data, new OnPostResultListener() {
                        @Override
                        public void onPostSuccess(String msg) {
                            L.i("TerminalManage_saveDeviceSystemSetting", msg);
                        }

                        @Override
                        public void onPostFailure(String error) {
                            L.i("TerminalManage_saveDeviceSystemSetting", error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 上传服务设置
     */
    public void uploadTerminalSysServicesConfig(UserTerminalSysServicesConfig service) {
        // Mirrors uploadDeviceSystemSetting, differing only in the service_setting key and the
        // endpoint it posts to.
        JSONObject jo = new JSONObject();
        try {
            jo.put("device_key", Global.clientId);
            if (Utils.enableNull(Global._CurrentUserInfo)) {
                jo.put("account", Global._CurrentUserInfo.getUserName());
                if (Utils.enableNull(Global._CurrentUserInfo.getLoginAndroidResult()))
                    jo.put("token", Global._CurrentUserInfo.getLoginAndroidResult().getUserToken());

            }
            // As with the other settings, the config travels as a JSON string, so the receiving
            // side must parse it a second time.
            jo.put("service_setting", new Gson().toJson(service));
        } catch (Exception e) {
            L.postCatchedException(e);
        }
        final String data = jo.toString();
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Utils.httpPostResult(mActivity, "TerminalManage_saveDeviceServiceSetting", data, new OnPostResultListener() {
                        @Override
                        public void onPostSuccess(String msg) {
                            L.i("TerminalManage_saveDeviceServiceSetting", msg);
                        }

                        @Override
                        public void onPostFailure(String error) {
                            L.i("TerminalManage_saveDeviceServiceSetting", error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
