/*
 * Loads two things off the UI thread for the terminal pay settings screen: the secondary pay
 * buttons to show, and the machine's initial configuration from the server. Each entry method
 * wraps an Observable built here, runs it on the computation scheduler, observes on the UI
 * scheduler and registers the subscription through addSubscribe. The pay-button path only reads
 * the shared global _SystemSetting. The config path fills the global deviceInfo and posts it with
 * the current user's account and token. It then writes the reply back into globals such as
 * serviceSetting and the user's summary flag, and through DeviceHandle.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import www.pft.cc.smartterminal.activity.handle.DeviceHandle;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.Enums.PhoneModelType;
import www.pft.cc.smartterminal.model.MqttSaveDeviceData;
import www.pft.cc.smartterminal.model.pay.PayButtonInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.NetworkUtils;
import www.pft.cc.smartterminal.tools.SystemUtils;
import www.pft.cc.smartterminal.tools.Utils;

import static www.pft.cc.smartterminal.tools.Global._CurrentUserInfo;
import static www.pft.cc.smartterminal.tools.Global._PhoneModelType;
import static www.pft.cc.smartterminal.tools.Global._SystemSetting;
import static www.pft.cc.smartterminal.tools.Global.clientId;
import static www.pft.cc.smartterminal.tools.Global.deviceInfo;
import static www.pft.cc.smartterminal.tools.Global.mqttConfig;
import static www.pft.cc.smartterminal.tools.Global.serviceSetting;

public class PaySettingPresenter extends RxPresenter<PaySettingContract.View> implements PaySettingContract.Presenter {
    private DataManager dataManager;
    /**
     * Supplies the computation and UI schedulers for both subscribe chains; the injected
     * SchedulerProvider is kept under its base type.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Called by PaySettingPresenter_Factory with the two injected dependencies.
     */
    @Inject
    public PaySettingPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = schedulerProvider;
    }

    @Override
    public void getPayButtonInfo() {
        // The filtered list is built on the computation scheduler and handed to the view on the UI
        // thread; the error consumer is empty, so a failure reaches the view as no callback at
        // all.
        addSubscribe(getPayButtonInfoByObservable()
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<List<PayButtonInfo>>() {
                    @Override
                    public void accept(List<PayButtonInfo> payButtonInfos) throws Exception {
                        // The view may have detached by the time the result lands on the UI
                        // thread, so the result is dropped when there is no view.
                        if (mView == null) {
                            return;
                        }
                        mView.getPayButtonInfoSuccess(payButtonInfos);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }

    /**
     * Keeps the secondary pay entries that are non-null, not forbidden and selected, in their
     * original order. Example: [A selected, B forbidden and selected, C unselected] yields [A]. A
     * missing setting or an empty setting list yields an empty list rather than an error.
     */
    public Observable<List<PayButtonInfo>> getPayButtonInfoByObservable() {

        return Observable.create(emitter -> {
            try {
                List<PayButtonInfo> list = new ArrayList<PayButtonInfo>();
                if (_SystemSetting == null
                        || _SystemSetting.getSecondaryPaySetting() == null
                        || _SystemSetting.getSecondaryPaySetting().isEmpty()) {
                    emitter.onNext(list);
                    emitter.onComplete();
                    return;
                }
                for (PayButtonInfo info : _SystemSetting.getSecondaryPaySetting()) {
                    if (info == null || info.isForbidden()) {
                        continue;
                    }
                    if (info.isSelected()) {
                        list.add(info);
                    }
                }
                emitter.onNext(list);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onNext(null);
                emitter.onComplete();
            }
        });
    }

    public void getMachineInitConfig() {
        // Neither consumer does anything, so the Boolean outcome matters only through the side
        // effects on globals made inside getDeviceInfo.
        addSubscribe(getMachineInitConfigByObservable()
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isSuccess) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }

    /**
     * getDeviceInfo completes the emitter later from the HTTP callback; an exception thrown while
     * building or sending the request is turned into false here instead.
     */
    public Observable<Boolean> getMachineInitConfigByObservable() {
        return Observable.create(emitter -> {
            try {
                getDeviceInfo(emitter);
            } catch (Exception e) {
                emitter.onNext(false);
                emitter.onComplete();
            }
        });
    }

    /**
     * Mutates the shared deviceInfo, builds the request JSON, and posts it as
     * TerminalManage_getMachineInitConfig. The subscriber is completed from the post callback,
     * with true only for a 200 reply that carries data.
     */
    public void getDeviceInfo(ObservableEmitter<Boolean> subscriber) {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject_device_user_info = new JSONObject();
        deviceInfo.setDevice_key(clientId);
        deviceInfo.setDevice_name("手持机");
        deviceInfo.setDevice_type(1);
        // The system version field carries the phone model type's name.
        deviceInfo.setSystem_version_no(_PhoneModelType.toString());
        deviceInfo.setVersion_no(Utils.getLocalVersionName(ContextProviderHelper.getInstance().getContext()));
        // Only the I900S model reports its radio version in memo; every other model sends an empty
        // memo.
        if(_PhoneModelType.equals(PhoneModelType.I900S)){
            deviceInfo.setMemo(SystemUtils.getBuildRadioVersion());
        }else {
            deviceInfo.setMemo("");
        }

        deviceInfo.setIp_address("");
        deviceInfo.setMac_address(NetworkUtils.getMac());
        deviceInfo.setNet_type(NetworkUtils.getAPNType(ContextProviderHelper.getInstance().getContext()));
        // The serial number source depends on the model: V2 and L2 share one lookup, CTAQ7 has its
        // own, and all other models send an empty serial.
        if (_PhoneModelType.equals(PhoneModelType.V2) || _PhoneModelType.equals(PhoneModelType.L2)) {
            deviceInfo.setSn(SystemUtils.getSunmiSn());
        } else if (_PhoneModelType.equals(PhoneModelType.CTAQ7)) {
            deviceInfo.setSn(SystemUtils.getCTAQ7SN());
        } else {
            deviceInfo.setSn("");
        }
        // A failing put is only logged, so the request still goes out with whatever fields were
        // added before the failure.
        try {
            // Account, terminal, site, token and merchant fields are added only when a user, and
            // for the last three also its login result, exist; otherwise only device data is sent.
            if (Utils.enableNull(_CurrentUserInfo)) {
                jsonObject.put("account", _CurrentUserInfo.getUserName());
                deviceInfo.setTerminal_no(_CurrentUserInfo.getTno());
                deviceInfo.setSite_id(_CurrentUserInfo.getSiteId());
                if (Utils.enableNull(_CurrentUserInfo.getLoginAndroidResult())) {
                    jsonObject_device_user_info.put("fid", _CurrentUserInfo.getLoginAndroidResult().getUid());
                    jsonObject.put("token", _CurrentUserInfo.getLoginAndroidResult().getUserToken());
                    deviceInfo.setOnline_id(_CurrentUserInfo.getLoginAndroidResult().getMerchantId());
                }

            }
            jsonObject_device_user_info.put("origin_type", 1);
            // device_info and device_user_info are sent as JSON strings inside the outer object,
            // not as nested objects.
            jsonObject.put("device_info", new Gson().toJson(deviceInfo));
            jsonObject.put("device_user_info", jsonObject_device_user_info.toString());
            // The MQTT config's client id is preferred as device_key; the global clientId is the
            // fallback when the config or its id is missing.
            if (mqttConfig == null || mqttConfig.getClientId() == null) {
                jsonObject.put("device_key", clientId);
            } else {
                jsonObject.put("device_key", mqttConfig.getClientId());
            }
        } catch (Exception ex) {
            L.e(ex);
        }
        String params = jsonObject.toString();
        Utils.httpPostResult(ContextProviderHelper.getInstance().getContext(), "TerminalManage_getMachineInitConfig", params, new OnPostResultListener() {
            @Override
            public void onPostSuccess(String response) {
                // An empty array for any of these six object fields is rewritten as an empty
                // object before parsing, e.g. "device_info":[] becomes "device_info":{}, so it
                // parses into the object-typed fields. Only that exact spelling with no whitespace
                // is matched.
                response=response.replace("\"device_setting_info\":[]","\"device_setting_info\":{}")
                        .replace("\"device_print_setting_info\":[]","\"device_print_setting_info\":{}")
                        .replace("\"device_info\":[]","\"device_info\":{}")
                        .replace("\"device_auth_info\":[]","\"device_auth_info\":{}")
                        .replace("\"device_system_setting_info\":[]","\"device_system_setting_info\":{}")
                        .replace("\"device_service_setting_info\":[]","\"device_service_setting_info\":{}");
                L.i("DeviceInfo", response);
                try {
                    MqttSaveDeviceData mqttSaveDeviceData = JSON.parseObject(response, MqttSaveDeviceData.class);
                    // The defaults are applied, yet false is still emitted, so callers see this
                    // case as not successful.
                    if (mqttSaveDeviceData != null && mqttSaveDeviceData.getCode() == 204) {
                        //如果返回204，则没有默认配置，用本项目的默认值。
                        DeviceHandle.getInstance().setDefaultSystemSetting();
                        //204时，默认关闭设置
                       _CurrentUserInfo.getLoginAndroidResult().setOpenSummaryShowChange("0");
                        subscriber.onNext(false);
                        subscriber.onComplete();
                        return;
                    }
                    // Only a 200 code with a data object applies settings; any other code emits
                    // false and leaves the globals unchanged.
                    if (mqttSaveDeviceData.getCode() == 200 && mqttSaveDeviceData.getData() != null) {
                        //设备服务设置
                        if (mqttSaveDeviceData != null
                                && mqttSaveDeviceData.getData().getServiceSetting() != null
                                && mqttSaveDeviceData.getData().getServiceSetting() != null
                                && mqttSaveDeviceData.getData().getServiceSetting().getOpenSummaryShowChange() != null) {
                            if (Utils.enableNull(_CurrentUserInfo) && Utils.enableNull(_CurrentUserInfo.getLoginAndroidResult())) {
                                _CurrentUserInfo.getLoginAndroidResult().setOpenSummaryShowChange(mqttSaveDeviceData.getData().getServiceSetting().getOpenSummaryShowChange());
                            }
                            serviceSetting=mqttSaveDeviceData.getData().getServiceSetting();
                        }
                        else {
                            if (Utils.enableNull(_CurrentUserInfo) && Utils.enableNull(_CurrentUserInfo.getLoginAndroidResult())) {
                                _CurrentUserInfo.getLoginAndroidResult().setOpenSummaryShowChange("0");
                            }
                            serviceSetting=null;
                        }
                        //设备系统设置
                        if (mqttSaveDeviceData != null
                                && mqttSaveDeviceData.getData().getSystemSetting() != null
                                && mqttSaveDeviceData.getData().getSystemSetting() != null) {
                            DeviceHandle.getInstance().setSystemSetting(mqttSaveDeviceData);
                        } else {
                            DeviceHandle.getInstance().setDefaultSystemSetting();
                        }
                        // The device data is stored after both settings blocks, whichever branches
                        // ran.
                        DeviceHandle.getInstance().setDeviceData(mqttSaveDeviceData);
                      subscriber.onNext(true);
                      subscriber.onComplete();
                    }
                    else {
                        subscriber.onNext(false);
                        subscriber.onComplete();
                    }
                } catch (Exception ex) {
                    L.i(ex);
                    subscriber.onNext(false);
                    subscriber.onComplete();
                }
            }

            @Override
            public void onPostFailure(String error) {
                subscriber.onNext(false);
                subscriber.onComplete();
            }
        });
    }
}
