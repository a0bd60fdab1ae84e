/*
 * Handles device-management messages for a handheld terminal. It dispatches pushed commands
 * (upgrade, settings, authorization, printer settings, address switch), runs the startup chain
 * that gets MQTT credentials and pulls the machine init config, and applies the results to shared
 * state in Global and the ACache store. The startup path runs getMqttAccount, then
 * uploadMqttAccount, getDeviceInfo, getDeviceData and finally setDeviceData, each step started by
 * the previous one directly or from a success callback. Outcomes are signalled through EventBus
 * MessageEvent codes and through two Handlers that show dialogs on the activity.
 */
package www.pft.cc.smartterminal.activity.handle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.UserLoginActivity;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.MDialog;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.hardwareadapter.base.BaseObdeLor;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.MqttAccountInfo;
import www.pft.cc.smartterminal.model.MqttSaveDeviceData;
import www.pft.cc.smartterminal.model.PrinterSetting;
import www.pft.cc.smartterminal.model.SystemSetting;
import www.pft.cc.smartterminal.model.event.MessageEvent;
import www.pft.cc.smartterminal.modules.update.UpgradeHandle;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.NetworkUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SystemUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.date.DateUtils;
import www.pft.cc.update.Constants;

/**
 * Holds one activity, used as context for resources, HTTP calls and dialogs. All settings it
 * changes live in static Global fields, so every instance writes to the same shared state.
 */
public class DeviceHandle {
    /**
     * Activity used for strings, package info, starting activities and hosting dialogs. Both
     * Handlers drop their message when it is destroyed or finishing.
     */
    protected Activity mActivity;
    /**
     * Cache obtained from ACache.get() at construction. It holds the persisted settings JSON under
     * keys such as systemsettig and printersettig, and the local flags that are read back into
     * _SystemSetting.
     */
    private ACache mACache;
    /**
     * Dialog last created by dioHandler. The local dialog in parseAuthJson shadows this field.
     */
    private MDialog mDialog;
    /**
     * Set by the constructor, so getInstance returns the most recently constructed handle, or null
     * before the first one.
     */
    private static DeviceHandle instance;

    public static DeviceHandle getInstance() {
        return instance;
    }

    public DeviceHandle(Activity activity) {
        mActivity = activity;
        mACache = ACache.get();
        instance = this;
    }

    /**
     * Expects a JSON object whose data and method fields are both present. A missing field or
     * malformed text ends in the catch, which shows the error through handler. Unknown methods are
     * ignored. The data string is passed unchanged to the matching parser, which does its own JSON
     * parsing.
     */
    public void parsePushMessage(String result) {

        try {
            JSONObject json = new JSONObject(result);
            String data = json.getString("data");
            String method = json.getString("method");
            if (method.equals("Device_upgradeDevice")) {//升级
                // On these three models the upgrade is only reported back with status 9 and no
                // dialog is shown. Other models report status 3 and go on to the version check.
                if (Global._PhoneModelType.equals(Enums.PhoneModelType.L2)
                        || Global._PhoneModelType.equals(Enums.PhoneModelType.V2)||Global._PhoneModelType.equals(Enums.PhoneModelType.LKLV8)) {
                    UpdateStatusHandle.postUpdateStatus("9", mActivity);
                    return;
                }
                UpdateStatusHandle.postUpdateStatus("3", mActivity);

                parseAppUpdateJson(data, "1");
            } else if (method.equals("Device_deviceSettings")) {//系统设置
                parseSettingJson(data);
            } else if (method.equals("Device_deviceAuth")) {//授权信息
                parseAuthJson(data);
            } else if (method.equals("Device_devicePrintSetting")) {//打印机设置
                setPrintSetting(data);
            } else if (method.equals("Device_ChangeDomain")) {//设备切换地址
                changeUrl(data);
            }
        } catch (JSONException e) {
            // The exception is reported and its message appended to the format-error text; handler
            // then shows it as a PDialog.
            L.postCatchedException(e);
            Message msg = handler.obtainMessage();
            msg.obj = mActivity.getString(R.string.push_data_format_error) + e.getMessage();
            msg.sendToTarget();
        }
    }

    /**
     * Compares the pushed versionCode with the installed one. Newer or equal shows the update
     * dialog with install type 0 and caches the raw data under deviceUpgradeData. Older sets
     * install type 1 and clears the cache entry, except on S1000 and K9, where the older package
     * is still cached and offered. Example: pushed 120 against installed 118 shows the dialog;
     * pushed 110 against 118 shows nothing on other models. Any missing field ends in the catch
     * and is only logged.
     */
    public void parseAppUpdateJson(String data, String type) {
        try {
            JSONObject json = new JSONObject(data);
            String updateMessage = json.getString("updateMessage");
            String url = json.getString("url");
            int versionCode = json.getInt("versionCode");
            String updateType = json.getString("updateType");
            // getVersionCode returns 0 if the package lookup fails, so then any non-negative
            // pushed code counts as newer or equal.
            int appVerCode = getVersionCode();
            if (versionCode > appVerCode) {
                Constants.APK_UPDATE_INSTALL_TYPE = "0";
                mACache.put("deviceUpgradeData", data);
                UpgradeHandle.getInstance().showUpdateDialog(url, updateType, updateMessage, mActivity);

            } else if (versionCode == appVerCode) {
                //升级
                Constants.APK_UPDATE_INSTALL_TYPE = "0";
                mACache.put("deviceUpgradeData", data);
                UpgradeHandle.getInstance().showUpdateDialog(url, updateType, updateMessage, mActivity);
            } else {
                Constants.APK_UPDATE_INSTALL_TYPE = "1";
                mACache.put("deviceUpgradeData", "");
                if (Global._PhoneModelType.equals(Enums.PhoneModelType.S1000) || Global._PhoneModelType.equals(Enums.PhoneModelType.K9)) {
                    //升级
                    mACache.put("deviceUpgradeData", data);
                    UpgradeHandle.getInstance().showUpdateDialog(url, updateType, updateMessage, mActivity);
                }
            }

        } catch (JSONException e) {
            L.e(e);
        }
    }

    /**
     * Reads the settings string field and maps it to SystemSetting with fastjson. It then merges
     * the result into Global._SystemSetting through Utils.manualClone and reapplies the locally
     * stored printer flags and hardware limits before persisting under systemsettig. MessageEvent
     * 123 is posted on success and on any exception, but not after the serialization failure
     * below.
     */
    private void parseSettingJson(String data) {
        try {
            com.alibaba.fastjson.JSONObject json = JSON.parseObject(data);
            String jsondata = json.getString("settings");
            // A missing or empty settings field leaves Global._SystemSetting as it is and posts no
            // event.
            if (StringUtils.isNullOrEmpty(jsondata)) {
                L.i("parseSettingJson data is empty");
                return;
            }
            SystemSetting systemSetting = JSON.parseObject(jsondata,
                    SystemSetting.class);

            // The sub-merchant overrides are applied to the incoming object before the merge, and
            // again to the merged Global object below.
            buildSubMerchantPrivileges(systemSetting);
            //当数据更新时
            Global._SystemSetting = Utils.manualClone(Global._SystemSetting,
                    systemSetting);
            // The Bluetooth printer and small-paper flags are local preferences read from the
            // cache, so they override whatever the server sent. The Bluetooth default is true only
            // on models that support a Bluetooth printer. Example: with no urovoBluetoothPrinter
            // entry, a supported model gets true.
            if (Global.isSupportBluetoothPrinter()) {
                Global._SystemSetting.setEnableBluetoothPrinter(Boolean.parseBoolean(mACache.getAsString("urovoBluetoothPrinter", "true")));
            } else {
                Global._SystemSetting.setEnableBluetoothPrinter(Boolean.parseBoolean(mACache.getAsString("urovoBluetoothPrinter", "false")));
            }
            Global._SystemSetting.setEnablePrintPagerSmall(Boolean.parseBoolean(mACache.getAsString("printPagerSmall", "false")));
            // The face and NFC adjustments run after the merge, so hardware limits win over server
            // values.
            initFaceSetting();
            setNfcIdCard();
            String settingData;
            try {
                // The JSON is captured here, before saveOfflineConfig and the second sub-merchant
                // pass run.
                settingData = JSON.toJSONString(Global._SystemSetting);
            } catch (Exception e) {
                // serialization failed: give up without notifying
                return;
            }
            saveOfflineConfig();
            buildSubMerchantPrivileges(Global._SystemSetting);
            mACache.put("systemsettig", settingData);
            EventBus.getDefault().post(new MessageEvent(123));
        } catch (Exception e) {
            L.e(e);
            EventBus.getDefault().post(new MessageEvent(123));
        }
    }

    /**
     * Writes the three offline values as strings only when offline mode is enabled. Otherwise the
     * previously cached values stay as they are.
     */
    private void saveOfflineConfig() {
        if (Global._SystemSetting!=null&&Global._SystemSetting.isEnableToOpenOffLineType()) {
            mACache.put("OffLineBuyTicket", String.valueOf(Global._SystemSetting.isEnableToOffLineBuyTicket()));
            mACache.put("OffLineCheckTicket", String.valueOf(Global._SystemSetting.isEnableToOffLineCheckTicket()));
            mACache.put("OffLineCheckTicketIp", String.valueOf(Global._SystemSetting.getEnableToOffLineCheckTicketIp()));
        }
    }


    /**
     * Posts MessageEvent 123 before parsing, so it fires even when auth_status is missing.
     * Statuses 1, 3 and 4 build a dialog with only an exit button, whose click restarts the app;
     * they differ only in the first message. Status 2 returns without showing anything.
     */
    private void parseAuthJson(String data) {
        try {
            EventBus.getDefault().post(new MessageEvent(123));
            JSONObject json = new JSONObject(data);
            String authStatus = json.getString("auth_status");

            // A new local dialog is made for each push. It is final so the click listeners can
            // dismiss it, and it shadows the mDialog field.
            final MDialog mDialog = new MDialog(mActivity);
            if (authStatus.equals("1")) {
                mDialog.setTextColor();
                mDialog.setTextGravity();
                mDialog.setTextClickable(true);
                mDialog.setMessage(mActivity.getString(R.string.not_active),
                        mActivity.getString(R.string.client_message));
                mDialog.setBtnCancelVisibility(View.GONE);
                mDialog.setBtnOK(mActivity.getString(R.string.exit), new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mDialog.miss();
                        App.restartApp();
                    }
                });

            } else if (authStatus.equals("2")) {
                mDialog.miss();
                return;
            } else if (authStatus.equals("3")) {

                mDialog.setTextColor();
                mDialog.setTextGravity();
                mDialog.setTextClickable(true);
                mDialog.setMessage(mActivity.getString(R.string.expried),
                        mActivity.getString(R.string.client_message));
                mDialog.setBtnCancelVisibility(View.GONE);
                mDialog.setBtnOK(mActivity.getString(R.string.exit), new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mDialog.miss();
                        App.restartApp();
                    }
                });

            } else if (authStatus.equals("4")) {

                mDialog.setTextColor();
                mDialog.setTextClickable(true);
                mDialog.setTextGravity();
                mDialog.setMessage(mActivity.getString(R.string.not_auth),
                        mActivity.getString(R.string.client_message));
                mDialog.setBtnCancelVisibility(View.GONE);
                mDialog.setBtnOK(mActivity.getString(R.string.exit), new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mDialog.miss();
                        App.restartApp();
                    }
                });

            }

            mDialog.show();

        } catch (Exception e) {

            L.postCatchedException(e);
        }

    }

    /**
     * Reads the installed versionCode from the package manager. Any failure is logged and yields
     * 0.
     */
    private int getVersionCode() {
        int versionCode = 0;
        try {
            versionCode = mActivity.getPackageManager().getPackageInfo(
                    mActivity.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            L.e(e);
        }
        return versionCode;
    }

    /**
     * Fills the shared Global.deviceInfo with device identity and network details. It then builds
     * the init-config request and hands it to getDeviceData on the UI thread. getMachineInitConfig
     * builds the same payload.
     */
    public void getDeviceInfo() {

        JSONObject jsonObject = new JSONObject();
        JSONObject userInfo = new JSONObject();

        Global.deviceInfo.setDevice_key(Global.clientId);
        Global.deviceInfo.setDevice_name("手持机");
        Global.deviceInfo.setDevice_type(1);

        Global.deviceInfo.setSystem_version_no(Global._PhoneModelType
                .toString());

        Global.deviceInfo.setVersion_no(Utils.getLocalVersionName(mActivity));

        // Memo carries the radio build version only on I900S; other models send empty text.
        if (Global._PhoneModelType.equals(Enums.PhoneModelType.I900S)) {
            Global.deviceInfo.setMemo(SystemUtils.getBuildRadioVersion());
        } else {
            Global.deviceInfo.setMemo("");
        }
        Global.deviceInfo.setIp_address("");
        Global.deviceInfo.setMac_address(NetworkUtils.getMac());
        Global.deviceInfo.setNet_type(NetworkUtils.getAPNType(mActivity));
        // The serial number comes from a model-specific source for V2/L2 and for CTAQ7. Other
        // models send empty text.
        if (Global._PhoneModelType.equals(Enums.PhoneModelType.V2)
                || Global._PhoneModelType.equals(Enums.PhoneModelType.L2)) {
            Global.deviceInfo.setSn(SystemUtils.getSunmiSn());
        } else if (Global._PhoneModelType.equals(Enums.PhoneModelType.CTAQ7)) {
            Global.deviceInfo.setSn(SystemUtils.getCTAQ7SN());
        } else {
            Global.deviceInfo.setSn("");
        }

        try {
            // Account, token and merchant fields are added only when a user is logged in with a
            // login result. Otherwise the request carries only device data and origin_type.
            if (Utils.enableNull(Global._CurrentUserInfo)) {
                jsonObject.put("account", Global._CurrentUserInfo.getUserName());
                Global.deviceInfo.setTerminal_no(Global._CurrentUserInfo.getTno());
                Global.deviceInfo.setSite_id(Global._CurrentUserInfo.getSiteId());
                if (Utils.enableNull(Global._CurrentUserInfo.getLoginAndroidResult())) {
                    userInfo.put("fid", Global._CurrentUserInfo.getLoginAndroidResult().getUid());
                    jsonObject.put("token", Global._CurrentUserInfo.getLoginAndroidResult().getUserToken());
                    Global.deviceInfo.setOnline_id(Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId());
                }
            }
            userInfo.put("origin_type", 1);
            Gson gson = new Gson();
            // device_info and device_user_info are put as JSON strings, not nested objects, so the
            // server receives them as string values.
            jsonObject.put("device_info", gson.toJson(Global.deviceInfo));
            jsonObject.put("device_user_info", userInfo.toString());
            // device_key prefers the MQTT client id. It falls back to Global.clientId when the
            // config or its client id is null.
            if (Global.mqttConfig != null && Global.mqttConfig.getClientId() != null) {
                jsonObject.put("device_key", Global.mqttConfig.getClientId());
            } else {
                jsonObject.put("device_key", Global.clientId);
            }
        } catch (Exception e) {
            // A failure here is only logged. The request is still sent with whatever fields were
            // added before it.
            L.e(e);
        }
        final String jsonObjectData = jsonObject.toString();
        L.i("PostDeviceInfo", jsonObjectData);
        // getDeviceData is posted to the UI thread, so this method can be called off the UI
        // thread.
        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                getDeviceData(jsonObjectData);
            }
        });

    }

    /**
     * Posts the init-config request and routes the reply. Code 204 applies default system values;
     * code 200 with data applies the service, system and device settings; anything else shows an
     * error. On failure or an unusable reply, tenant mode falls back to the cached settings
     * instead. The login result is read without a guard, so a logged-in user is required on the
     * 204 and 200 paths.
     */
    public void getDeviceData(String jsonObjectData) {

        Utils.httpPostResult(mActivity,
                "TerminalManage_getMachineInitConfig", jsonObjectData,
                new OnPostResultListener() {

                    @Override
                    public void onPostSuccess(String result) {
                        // The server may send an empty array for these six sections. Rewriting
                        // them as empty objects lets fastjson bind them to MqttSaveDeviceData's
                        // object fields. Example: "device_info":[] becomes "device_info":{}. Only
                        // this exact spelling, with no spaces, is matched.
                        String resultStr = result
                                .replace("\"device_setting_info\":[]",
                                        "\"device_setting_info\":{}")
                                .replace(
                                        "\"device_print_setting_info\":[]",
                                        "\"device_print_setting_info\":{}")
                                .replace("\"device_info\":[]",
                                        "\"device_info\":{}")
                                .replace("\"device_auth_info\":[]",
                                        "\"device_auth_info\":{}")
                                .replace("\"device_system_setting_info\":[]",
                                        "\"device_system_setting_info\":{}")
                                .replace(
                                        "\"device_service_setting_info\":[]",
                                        "\"device_service_setting_info\":{}");
                        L.i("DeviceInfo", resultStr);
                        MqttSaveDeviceData deviceData = null;
                        try {
                            deviceData = JSON.parseObject(resultStr,
                                    MqttSaveDeviceData.class);
                        } catch (Exception e) {
                            // In tenant mode a parse failure falls back to the cached settings and
                            // posts 345. Otherwise 234 is posted and the error is shown.
                            if (isOpenTenantAndGetMachineInitConfig()) return;
                            EventBus.getDefault().post(new MessageEvent(234));
                            L.postCatchedException(e);
                            Message msg = handler.obtainMessage();
                            msg.obj = mActivity
                                    .getString(R.string.return_data_error)
                                    + e.getMessage();
                            msg.sendToTarget();
                            return;
                        }

                        if (deviceData != null
                                && deviceData.getCode() == 204) {

                            // Code 204 without tenant mode writes defaults to the login result,
                            // sets the summary change to 0, and posts 345 so the caller can
                            // continue.
                            if (isOpenTenantAndGetMachineInitConfig()) return;
                            setDefaultSystemSetting();
                            Global._CurrentUserInfo.getLoginAndroidResult().setOpenSummaryShowChange("0");
                            EventBus.getDefault().post(new MessageEvent(345));
                            return;

                        } else if (deviceData != null && deviceData.getCode() == 200 && deviceData.getData() != null) {

                            // serviceSetting must be set before setDeviceData runs, because
                            // setNfcIdCard reads it for the RJ plan keys. When it is missing, the
                            // summary flag becomes 0, serviceSetting is cleared, and a toast asks
                            // for configuration.
                            if (deviceData != null && deviceData.getData().getServiceSetting() != null &&
                                    (deviceData.getData().getServiceSetting()) != null &&
                                    deviceData.getData().getServiceSetting().getOpenSummaryShowChange() != null) {
                                Global._CurrentUserInfo.getLoginAndroidResult().setOpenSummaryShowChange(deviceData.getData().getServiceSetting().getOpenSummaryShowChange());
                                Global.serviceSetting = deviceData.getData().getServiceSetting();
                            } else {
                                Global._CurrentUserInfo.getLoginAndroidResult().setOpenSummaryShowChange("0");
                                Global.serviceSetting = null;
                                ToastUtils.showLong("特征码配置信息未配置(远程管理》特殊权限配置)，请到newzd配置！");
                            }

                            // A missing system setting section falls back to
                            // setDefaultSystemSetting, with a toast.
                            if (deviceData != null && deviceData.getData().getSystemSetting() != null &&
                                    (deviceData.getData().getSystemSetting()) != null) {
                                setSystemSetting(deviceData);
                            } else {
                                setDefaultSystemSetting();
                                ToastUtils.showLong("特征码配置信息未配置(远程管理》系统设置)，请到newzd配置！");
                            }

                            // setDeviceData decides the final event: either 345 directly, or a
                            // dialog through dioHandler based on the authorization status.
                            setDeviceData(deviceData);

                        } else {
                            // Any other code, or 200 without data, shows an error dialog with the
                            // server message, between events 234 and 456.
                            if (isOpenTenantAndGetMachineInitConfig()) return;
                            EventBus.getDefault().post(new MessageEvent(234));
                            Message msg = handler.obtainMessage();
                            msg.obj = mActivity.getString(R.string.no_mqtt_info)
                                    + (deviceData == null ? "" : deviceData.getMsg());
                            msg.sendToTarget();
                            EventBus.getDefault().post(new MessageEvent(456));
                        }
                    }

                    @Override
                    public void onPostFailure(String responseString) {
                        // Tenant mode again falls back to the cached settings. Otherwise the
                        // message depends on whether any network is available.
                        if (isOpenTenantAndGetMachineInitConfig()) return;
                        EventBus.getDefault().post(new MessageEvent(234));

                        if (!Utils.isNetworkAvailable(mActivity)) {

                            Message msg = handler.obtainMessage();
                            msg.obj = mActivity
                                    .getString(R.string.Network_instability);
                            msg.sendToTarget();
                        } else {

                            Message msg = handler.obtainMessage();
                            msg.obj = mActivity.getString(R.string.net_err)
                                    + responseString + 2;
                            msg.sendToTarget();
                        }
                        EventBus.getDefault().post(new MessageEvent(456));
                    }
                });
    }

    /**
     * Returns false with no side effects when tenant mode is off. In tenant mode it reloads the
     * printer and system settings from the cache, reapplies the face and NFC limits, posts 345,
     * and returns true so callers skip their error handling.
     */
    private boolean isOpenTenantAndGetMachineInitConfig() {
        if (!Global.isOpenTenant()) return false;
        Global._PrinterSetting = ACacheKey.getPrinterSetting();
        Global._SystemSetting = ACacheKey.getSystemSetting();
        initFaceSetting();
        setNfcIdCard();
        EventBus.getDefault().post(new MessageEvent(345));
        return true;
    }

    /**
     * For sub-merchants only, forces a fixed set of menu and authority flags on the given object
     * in place. For other accounts it changes nothing. The argument must not be null when the
     * account is a sub-merchant.
     */
    public void buildSubMerchantPrivileges(SystemSetting systemSetting) {

        if (Global.isSubmerchant()) {
            systemSetting.setAuthEnableToReadIdCard(true);
            systemSetting.setAuthEnableGatherMenu(false);
            systemSetting.setAuthEnableQueuingMenu(false);
            systemSetting.setAuthEnableOpenFaceMenu(false);
            systemSetting.setAuthOtherSetting(true);
            systemSetting.setAuthEnableTravelMenu(false);
            systemSetting.setAuthEnableFastVerifyModule(false);//快速核销
            systemSetting.setAuthEnableGroupOrderSearch(false);//排队订单查询
            systemSetting.setAuthEnableToOpenOffLineType(false);//离线购票
            systemSetting.setAuthEnableToOfflineShopping(false);//离线特产
            systemSetting.setAuthOrderSearchRefundTicket(true);
            systemSetting.setAuthEnableAnnualCardTicketChecking(false);
            systemSetting.setAuthEnableOpenGardenTime(false);
            systemSetting.setAuthEnableOutOffVerMenu(false);
            systemSetting.setAuthEnableCollectionMenu(true);
            systemSetting.setAuthEnableOrderSearch(true);
            systemSetting.setAuthEnableCouponsMenu(false);
            systemSetting.setAuthEnableMCardSellTicketMenu(false);
            systemSetting.setAuthEnableSellTicketMenu(true);
            systemSetting.setAuthEnableTheTicketMenu(true);
            systemSetting.setAuthEnableYearCardMenu(false);
            systemSetting.setAuthEnableCityCardMenu(false);
            systemSetting.setEnableForciblyVerify(false);
            systemSetting.setEnableToReMove(true);
            systemSetting.setEnableToReChange(true);
        }
    }


    /**
     * Merges the device settings section into Global._SystemSetting and reapplies local printer
     * preferences and hardware limits. It copies the device name, serial, printer setting and max
     * version when present, then persists the system and printer settings. deviceData.getData()
     * must be non-null, and outside tenant mode the auth info section must be too.
     */
    public void setDeviceData(MqttSaveDeviceData deviceData) {
        Global._SystemSetting = Utils
                .manualClone(Global._SystemSetting, deviceData
                        .getData().getDeviceSettingInfo());
        initFaceSetting();
        if (Global.isSupportBluetoothPrinter()) {
            Global._SystemSetting.setEnableBluetoothPrinter(Boolean.parseBoolean(mACache.getAsString("urovoBluetoothPrinter", "true")));
        } else {
            Global._SystemSetting.setEnableBluetoothPrinter(Boolean.parseBoolean(mACache.getAsString("urovoBluetoothPrinter", "false")));
        }
        Global._SystemSetting.setEnablePrintPagerSmall(Boolean.parseBoolean(mACache.getAsString("printPagerSmall", "false")));
        setNfcIdCard();
        // Each optional section is applied only when present, so a missing one keeps the earlier
        // Global value.
        if (deviceData.getData().getDeviceInfo() != null) {
            Global.clientName = deviceData.getData().getDeviceInfo()
                    .getDevice_name();
            Global.serialNumber = deviceData.getData().getDeviceInfo()
                    .getSequence_code();
        }
        if (deviceData.getData().getDevicePrintSettingInfo() != null) {
            Global.setPrinterSetting(deviceData.getData()
                    .getDevicePrintSettingInfo());
        }
        if (deviceData.getData().getMaxVersion() != null) {
            Global.maxVersion = deviceData.getData()
                    .getMaxVersion();
        }
        // System settings are stored here with Gson, while parseSettingJson stores the same key
        // with fastjson.
        mACache.put("systemsettig",
                new Gson().toJson(Global._SystemSetting));
        mACache.put("printersettig",
                new Gson().toJson(Global.getPrinterSetting()));
        saveOfflineConfig();
        buildSubMerchantPrivileges(Global._SystemSetting);
        // Tenant mode skips the authorization check entirely and signals 345 at once.
        if (Global.isOpenTenant()) {
            EventBus.getDefault().post(new MessageEvent(345));
            return;
        }
        String authStatus = deviceData.getData()
                .getDeviceAuthInfo().getAuth_status();
        // An empty status posts no event and shows no dialog.
        if ((!StringUtils.isNullOrEmpty(authStatus))) {
            String authEndTime = deviceData.getData()
                    .getDeviceAuthInfo().getAuth_end_time();
            int noticeEarlydays = deviceData.getData()
                    .getDeviceAuthInfo().getNotice_early_days();
            long timeNow = DateUtils.getCurTimeLong();
            // Statuses 1, 3 and 4 send dioHandler a bundle with isExit true and an exit button, so
            // confirming restarts the app.
            if (authStatus.equals("1")) {
                Message msg = new Message();
                Bundle b = new Bundle();// 存放数据
                b.putString("msg1",
                        mActivity.getString(R.string.not_active));
                b.putString("msg2",
                        mActivity.getString(R.string.client_message));
                b.putBoolean("isExit", true);
                b.putString("btn",
                        mActivity.getString(R.string.exit));
                msg.setData(b);
                dioHandler.sendMessage(msg);
            } else if (authStatus.equals("2")) {
                // Status 2 warns only when the remaining time is below notice_early_days. An empty
                // end time returns without any event.
                if (StringUtils.isNullOrEmpty(authEndTime))
                    return;
                long daysLikly = DateUtils
                        .getTimeDiffence(timeNow, DateUtils.getStringToDate(
                                authEndTime, "yyyy-MM-dd HH:mm:ss")); // 计算剩余最少天数
                // Example: an end time giving daysLikly 10 with notice_early_days 15 shows the
                // auth_a + 10 + auth_b warning with a know button. With daysLikly 20 it posts 345
                // directly.
                if (daysLikly < noticeEarlydays) {
                    Message msg = new Message();
                    Bundle b = new Bundle();// 存放数据
                    b.putString(
                            "msg1",
                            mActivity
                                    .getString(R.string.auth_a)
                                    + daysLikly
                                    + mActivity
                                    .getString(R.string.auth_b));
                    b.putString("msg2",
                            mActivity.getString(R.string.client_message));
                    // isExit false makes the dialog's button post 345 instead of restarting, so
                    // startup continues after the warning.
                    b.putBoolean("isExit", false);
                    b.putString("btn",
                            mActivity.getString(R.string.know));

                    msg.setData(b);
                    dioHandler.sendMessage(msg);
                } else {
                    EventBus.getDefault().post(new MessageEvent(345));
                }
            } else if (authStatus.equals("3")) {
                Message msg = new Message();
                Bundle b = new Bundle();// 存放数据
                b.putString("msg1",
                        mActivity.getString(R.string.expried));
                b.putString("msg2",
                        mActivity.getString(R.string.client_message));
                b.putBoolean("isExit", true);
                b.putString("btn",
                        mActivity.getString(R.string.exit));

                msg.setData(b);
                dioHandler.sendMessage(msg);
            } else if (authStatus.equals("4")) {
                Message msg = new Message();
                Bundle b = new Bundle();// 存放数据
                b.putString("msg1",
                        mActivity.getString(R.string.not_auth));
                b.putString("msg2",
                        mActivity.getString(R.string.client_message));
                b.putBoolean("isExit", true);
                b.putString("btn",
                        mActivity.getString(R.string.exit));

                msg.setData(b);
                dioHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Builds a body with the client id as username, then continues on the UI thread with
     * uploadMqttAccount. This is the first step of the startup chain.
     */
    public void getMqttAccount() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("username", Global.clientId);
        } catch (Exception e) {
            L.e(e);
        }
        final String jsonObjectData = jsonObject.toString();

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                uploadMqttAccount(jsonObjectData);

            }
        });
    }


    /**
     * Sets the Global.mqttConfig credentials from one of three sources, checked in order: cached
     * mqtt_account and mqtt_pwd when both are non-empty, the client id for both in tenant mode, or
     * a registration request. Every successful path continues with getDeviceInfo.
     * Global.mqttConfig must already be non-null.
     */
    public void uploadMqttAccount(String jsonObjectData) {

        String mqttAccount = ACache.getInstance().getAsString("mqtt_account", "");
        String mqttPassWord = ACache.getInstance().getAsString("mqtt_pwd", "");
        if (!StringUtils.isNullOrEmpty(mqttAccount)
                && !StringUtils.isNullOrEmpty(mqttPassWord)) {
            Global.mqttConfig.setUserName(mqttAccount);
            Global.mqttConfig.setPassWord(mqttPassWord);
            getDeviceInfo();
            return;
        }
        if (Global.isOpenTenant()) {
            Global.mqttConfig.setUserName(Global.clientId);
            Global.mqttConfig.setPassWord(Global.clientId);
            getDeviceInfo();
            return;
        }
        // Only this path uses jsonObjectData.
        Utils.httpPostResult(mActivity,
                "TerminalManage_registerDeviceMqttAccount", jsonObjectData,
                new OnPostResultListener() {

                    @Override
                    public void onPostSuccess(String result) {
                        L.w("获取Mqtt账号信息", result);
                        MqttAccountInfo mqttAccountInfo = null;
                        Gson gson = new Gson();
                        try {
                            // A parse failure leaves mqttAccountInfo null, which the check below
                            // treats like an error reply.
                            mqttAccountInfo = gson.fromJson(result, MqttAccountInfo.class);
                        } catch (Exception e) {
                            L.postCatchedException(e);
                            L.e(e.getMessage());
                        }
                        if (mqttAccountInfo == null || mqttAccountInfo.getCode() != 200
                                || mqttAccountInfo.getData() == null) {
                            EventBus.getDefault().post(new MessageEvent(234));
                            Message msg = handler.obtainMessage();
                            msg.obj = mActivity.getString(R.string.no_mqtt_config)
                                    + (mqttAccountInfo == null ? "" : mqttAccountInfo.getMsg());
                            msg.sendToTarget();
                            return;
                        }
                        String mqtt_account = mqttAccountInfo.getData().getMqttAccount();
                        String mqtt_pwd = mqttAccountInfo.getData().getMqttPassWord();

                        // The credentials are cached so the next start takes the first branch and
                        // skips registration.
                        ACache.getInstance().put("mqtt_account", mqtt_account);
                        ACache.getInstance().put("mqtt_pwd", mqtt_pwd);
                        Global.mqttConfig.setUserName(mqtt_account);
                        Global.mqttConfig.setPassWord(mqtt_pwd);
                        getDeviceInfo();
                    }

                    @Override
                    public void onPostFailure(String responseString) {
                        // Failure posts 234, shows the network message, then posts 456.
                        EventBus.getDefault().post(new MessageEvent(234));
                        if (!Utils.isNetworkAvailable(mActivity)) {

                            Message msg = handler.obtainMessage();
                            msg.obj = mActivity
                                    .getString(R.string.Network_instability);
                            msg.sendToTarget();
                        } else {

                            Message msg = handler.obtainMessage();
                            msg.obj = mActivity.getString(R.string.Network_instability);
                            msg.sendToTarget();
                        }

                        EventBus.getDefault().post(new MessageEvent(456));


                    }

                });
    }

    /**
     * Posts 123 before parsing, then maps the print_setting string field to PrinterSetting with
     * Gson, stores it in Global and persists it under printersettig. A parse failure shows the
     * exception message through handler and leaves the previous printer setting in place.
     */
    public void setPrintSetting(String data) {
        EventBus.getDefault().post(new MessageEvent(123));
        try {
            JSONObject json = null;
            json = new JSONObject(data);
            String printData = json.getString("print_setting");
            Gson gson = new Gson();
            Global.setPrinterSetting(gson.fromJson(printData, PrinterSetting.class));
            String printerSetting = gson.toJson(Global.getPrinterSetting());
            mACache.put("printersettig", printerSetting);
        } catch (Exception e) {
            L.postCatchedException(e);

            Message msg = handler.obtainMessage();
            msg.obj = e.getMessage();
            msg.sendToTarget();
        }
    }

    /**
     * Opens UserLoginActivity with a url extra chosen by the type field: 0 gives the fixed
     * address, and any other value gives an empty one. A missing type or malformed data shows the
     * error through handler instead.
     */
    private void changeUrl(String data) {
        String urlType;
        try {
            JSONObject json = new JSONObject(data);
            urlType = json.getString("type");
            Intent intent = new Intent();
            intent.setClass(mActivity, UserLoginActivity.class);

            if ("0".equals(urlType)) {
                intent.putExtra("url", "terminal.example");
            } else {
                intent.putExtra("url", "");
            }
            mActivity.startActivity(intent);
        } catch (JSONException e) {
            L.postCatchedException(e);

            Message msg = handler.obtainMessage();
            msg.obj = e.getMessage();
            msg.sendToTarget();
        }
    }

    /**
     * Shows the authorization dialog described by the bundle keys msg1, msg2, isExit and btn. It
     * is created with the no-argument Handler constructor, so it is bound to the looper of the
     * thread that builds this object.
     */
    private Handler dioHandler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages that arrive after the activity is gone are dropped, so no dialog is opened
            // on a dead window.
            if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) return;
            Bundle b = msg.getData();
            String message1 = b.getString("msg1");
            String message2 = b.getString("msg2");
            final boolean isExit = b.getBoolean("isExit");
            String btn = b.getString("btn");

            mDialog = new MDialog(mActivity);
            mDialog.setMessage(message1, message2);
            mDialog.show();
            mDialog.setBtnCancelVisibility(View.GONE);
            mDialog.setTextColor();
            mDialog.setTextClickable(true);
            mDialog.setTextGravity();
            mDialog.setBtnOK(btn, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // 456 is posted on every click; then either the app restarts or 345 lets
                    // startup continue.
                    EventBus.getDefault().post(new MessageEvent(456));
                    mDialog.miss();
                    if (isExit) {
                        App.restartApp();
                    } else {
                        EventBus.getDefault().post(new MessageEvent(345));
                    }

                }
            });

        }
    };

    /**
     * Shows msg.obj, which must be a String, in a PDialog. The error paths in this class use it to
     * report failures.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) return;
            new PDialog(mActivity).setMessage((String) (msg.obj));
        }
    };


    /**
     * Only CTAQ7, K9 and I6310C keep the NFC ID-card options. On every other model both flags are
     * cleared and nothing else runs, including the RJ plan key copy.
     */
    private void setNfcIdCard() {

        if (Global._SystemSetting == null) return;

        if (Enums.PhoneModelType.CTAQ7 != Global._PhoneModelType && Enums.PhoneModelType.K9 != Global._PhoneModelType
                && Enums.PhoneModelType.I6310C != Global._PhoneModelType) {
            Global._SystemSetting.setEnableToNfcReadIdCard(false);
            Global._SystemSetting.setEnableToCloseNfcICCard(false);
            return;
        }
        // Without read-ID-card authority, NFC reading is switched off.
        if (!Global._SystemSetting.isAuthEnableToReadIdCard()) {
            Global._SystemSetting.setEnableToNfcReadIdCard(false);
            Global._SystemSetting.setEnableToCloseNfcICCard(false);
        }

        // The close-IC-card flag is taken from the cached closeIcCard int: 1 gives true and the
        // default 0 gives false. This replaces the value set just above.
        if (Enums.PhoneModelType.CTAQ7 == Global._PhoneModelType || Enums.PhoneModelType.K9 == Global._PhoneModelType
                || Enums.PhoneModelType.I6310C == Global._PhoneModelType) {
            int closeIcCard = ACache.getInstance().getInt("closeIcCard", 0);
            Global._SystemSetting.setEnableToCloseNfcICCard(closeIcCard == 1);
        }

        // With an RJ plan, the service setting's key, secret and user identity are copied into
        // BaseObdeLor's static fields, so serviceSetting must be assigned before this runs.
        if (Global.serviceSetting != null && Global.serviceSetting.isRjPlan()) {

            BaseObdeLor.szAppKey = Global.serviceSetting.getAppKey();
            BaseObdeLor.szAppSecret = Global.serviceSetting.getAppSecret();
            BaseObdeLor.szAppUserData = Global.serviceSetting.getUserIdentify();
        }
    }

    /**
     * Writes fixed default values onto the current login result. It requires a logged-in user with
     * a login result.
     */
    public void setDefaultSystemSetting() {
        //系统设置
        Global._CurrentUserInfo.getLoginAndroidResult().setIp("");
        Global._CurrentUserInfo.getLoginAndroidResult().setTt("1");
        Global._CurrentUserInfo.getLoginAndroidResult().setSyspwd("12301");
        Global._CurrentUserInfo.getLoginAndroidResult().setOffTicket(false);
        Global._CurrentUserInfo.getLoginAndroidResult().setOffValTicket(false);
    }

    /**
     * Copies the validation IP, lookup and system password from the server's system setting onto
     * the login result. The offline flags are false only for the exact text 0; null or any other
     * value gives true. For example, a missing offlineTickets field enables offline tickets.
     */
    public void setSystemSetting(MqttSaveDeviceData deviceData) {
        //系统设置
        Global._CurrentUserInfo.getLoginAndroidResult().setIp(deviceData.getData().getSystemSetting().getOrderValidateIP());
        Global._CurrentUserInfo.getLoginAndroidResult().setTt(deviceData.getData().getSystemSetting().getLookup());
        Global._CurrentUserInfo.getLoginAndroidResult().setSyspwd(deviceData.getData().getSystemSetting().getIphoneSysPwd());
        if ("0".equals(deviceData.getData().getSystemSetting().getOfflineTickets())) {
            Global._CurrentUserInfo.getLoginAndroidResult().setOffTicket(false);
        } else {
            Global._CurrentUserInfo.getLoginAndroidResult().setOffTicket(true);
        }
        //离线验票
        if ("0".equals(deviceData.getData().getSystemSetting().getOfflineValTickets())) {
            Global._CurrentUserInfo.getLoginAndroidResult().setOffValTicket(false);
        } else {
            Global._CurrentUserInfo.getLoginAndroidResult().setOffValTicket(true);
        }
    }

    /**
     * Clears all seven face-related flags on hardware without face support, and the face camera
     * type on the Urovo RT40s. Both steps are skipped while _SystemSetting is null.
     */
    private void initFaceSetting() {
        if (!Global.isHardwareCanUseFace() && Global._SystemSetting != null) {
            Global._SystemSetting.setEnableFaceValidate(false);
            Global._SystemSetting.setEnableFaceEdit(false);
            Global._SystemSetting.setEnableOpenFace(false);
            Global._SystemSetting.setAuthEnableOpenFaceMenu(false);
            Global._SystemSetting.setEnableVerifyFaceEdit(false);
            Global._SystemSetting.setEnableSaleFaceEdit(false);
            Global._SystemSetting.setEnableAnnualFace(false);
        }
        if (Global.isUrovoRt40s() && Global._SystemSetting != null) {
            Global._SystemSetting.setEnableFaceCameraType(false);
        }
    }

    /**
     * initDeviceConifg is set to 1 only by getMachineInitConfig's success callback. After one
     * successful call, the request repeats only while currenturl is 1 or 2. Example: a fresh
     * install reads the default -1 and submits the request.
     */
    public void getMachineInitConfigRunnable() {
        String initDeviceConfig = ACache.getInstance().getAsString("initDeviceConifg", "-1");
        String currenturl = ACache.getInstance().getAsString("currenturl", "0");
        // request the init config again if it was never stored or the url type was switched
        if (StringUtils.isNullOrEmpty(initDeviceConfig) || "-1".equals(initDeviceConfig) ||
                "1".equals(currenturl) || "2".equals(currenturl)) {
            ExecutorServiceUtils.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Runs on the executor's thread; exceptions are logged so they do not
                        // escape the task.
                        getMachineInitConfig();
                    } catch (Exception e) {
                        L.e(e);
                    }

                }
            });
        }
        L.i("INIT_DEVICE_CONFIG>>" + initDeviceConfig);
    }

    /**
     * Builds the same payload as getDeviceInfo and posts it directly, without switching threads.
     * The reply is not parsed: any success only marks initDeviceConifg as 1, and a failure is only
     * logged, so the next getMachineInitConfigRunnable call retries.
     */
    public void getMachineInitConfig() {
        JSONObject jsonObject = new JSONObject();
        JSONObject userInfo = new JSONObject();

        Global.deviceInfo.setDevice_key(Global.clientId);
        Global.deviceInfo.setDevice_name("手持机");
        Global.deviceInfo.setDevice_type(1);

        Global.deviceInfo.setSystem_version_no(Global._PhoneModelType
                .toString());

        Global.deviceInfo.setVersion_no(Utils.getLocalVersionName(mActivity));

        if (Global._PhoneModelType.equals(Enums.PhoneModelType.I900S)) {
            Global.deviceInfo.setMemo(SystemUtils.getBuildRadioVersion());
        } else {
            Global.deviceInfo.setMemo("");
        }
        Global.deviceInfo.setIp_address("");
        Global.deviceInfo.setMac_address(NetworkUtils.getMac());
        Global.deviceInfo.setNet_type(NetworkUtils.getAPNType(mActivity));
        if (Global._PhoneModelType.equals(Enums.PhoneModelType.V2)
                || Global._PhoneModelType.equals(Enums.PhoneModelType.L2)) {
            Global.deviceInfo.setSn(SystemUtils.getSunmiSn());
        } else if (Global._PhoneModelType.equals(Enums.PhoneModelType.CTAQ7)) {
            Global.deviceInfo.setSn(SystemUtils.getCTAQ7SN());
        } else {
            Global.deviceInfo.setSn("");
        }

        try {
            if (Utils.enableNull(Global._CurrentUserInfo)) {
                jsonObject.put("account", Global._CurrentUserInfo.getUserName());
                Global.deviceInfo.setTerminal_no(Global._CurrentUserInfo.getTno());
                Global.deviceInfo.setSite_id(Global._CurrentUserInfo.getSiteId());
                if (Utils.enableNull(Global._CurrentUserInfo.getLoginAndroidResult())) {
                    userInfo.put("fid", Global._CurrentUserInfo.getLoginAndroidResult().getUid());
                    jsonObject.put("token", Global._CurrentUserInfo.getLoginAndroidResult().getUserToken());
                    Global.deviceInfo.setOnline_id(Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId());
                }
            }
            userInfo.put("origin_type", 1);
            Gson gson = new Gson();
            jsonObject.put("device_info", gson.toJson(Global.deviceInfo));
            jsonObject.put("device_user_info", userInfo.toString());
            if (Global.mqttConfig != null && Global.mqttConfig.getClientId() != null) {
                jsonObject.put("device_key", Global.mqttConfig.getClientId());
            } else {
                jsonObject.put("device_key", Global.clientId);
            }
        } catch (Exception e) {
            L.e(e);
        }
        final String jsonObjectData = jsonObject.toString();
        Utils.httpPostResult(mActivity,
                "TerminalManage_getMachineInitConfig", jsonObjectData,
                new OnPostResultListener() {

                    @Override
                    public void onPostSuccess(String result) {
                        ACache.getInstance().put("initDeviceConifg", "1");
                        L.i(result);
                    }

                    @Override
                    public void onPostFailure(String responseString) {
                        L.i(responseString);
                    }
                });
    }


}
