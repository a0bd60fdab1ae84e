/*
 * Wraps the Sensors Analytics Android SDK behind one shared instance: init builds the SDK
 * configuration, starts the SDK and identifies the user. Every other method forwards to
 * SensorsDataAPI.sharedInstance(), so they rely on init having already run startWithConfigOptions.
 * No state is kept here beyond the collector address.
 */
package com.lorvolia.analysis.sensorsdata;

import android.content.Context;

import com.lorvolia.analysis.utils.LogUtils;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties;

import org.json.JSONObject;

public class SensorsApi {


    /**
     * sensors 接收地址配置
     */
    final  String SA_SERVER_URL = "https://sa-collector.example/sa?project=CloudTicket&token=YOUR_SA_TOKEN";

    public SensorsApi(){

    }
    /**
     * Returns the instance built by the nested holder class, which the JVM initialises on first
     * access; the public constructor still allows separate instances.
     */
    public static  SensorsApi getInstance(){
        return SingleHolder.instance;
    }
    public void init(Context context, String userId){
        SAConfigOptions sensorsSAConfigOptions = new SAConfigOptions(SA_SERVER_URL);
        // 打开可视化全埋点
        sensorsSAConfigOptions.enableVisualizedAutoTrack(true);
        // 打开可视化自定义属性
        sensorsSAConfigOptions.enableVisualizedProperties(true);
        // Caches up to 16 * 1024 * 1024 = 16,777,216 bytes of events and sends them once 50 are
        // queued or every 60 * 1000 = 60,000 ms.
        sensorsSAConfigOptions.setMaxCacheSize(16 * 1024 * 1024);
        sensorsSAConfigOptions.setFlushBulkSize(50);
        sensorsSAConfigOptions.setFlushInterval(60 * 1000);
        // 打开 App 启动、退出、点击、页面浏览的自动采集, 并打开日志和崩溃采集
        sensorsSAConfigOptions.setAutoTrackEventType(1 << 0|1 << 1|1 << 2|1 << 3).enableLog(true).enableTrackAppCrash();
        //初始化
        SensorsDataAPI.startWithConfigOptions(context, sensorsSAConfigOptions);
        //设置用户Id
        identify(userId);

        //开启 Fragment 页面浏览事件的自动采集
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    public void track(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance()
                .track(eventName, properties);
    }

    public void registerSuperProperties(JSONObject superProperties) {
        // A null argument becomes an empty object, so the two platform fields are registered even
        // when the caller passes nothing. A non-null object is changed in place, and any existing
        // platID or platname keys are overwritten.
        if(superProperties==null){
            superProperties = new JSONObject();
        }
        try {
            superProperties.put("platID","plat006");
            superProperties.put("platname", "手持终端");
        } catch (Exception e) {
            LogUtils.e(e);
        }
        SensorsDataAPI.sharedInstance()
                .registerSuperProperties(superProperties);
    }

    public void clearSuperProperties() {
        SensorsDataAPI.sharedInstance().
                clearSuperProperties();
    }

    public void registerDynamicSuperProperties(final JSONObject properties) {
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(new SensorsDataDynamicSuperProperties() {
            @Override
            public JSONObject getDynamicSuperProperties() {
                // Returns the same captured object on every call, so changes the caller makes to
                // it later are what the SDK sees on later calls.
                return properties;
            }
        });
    }

    public void trackInstallation(JSONObject jsonObject) {
        SensorsDataAPI.sharedInstance()
                .trackInstallation("AppInstall", jsonObject);
    }

    public void identify(String userId) {
        SensorsDataAPI.sharedInstance().identify(userId);
    }

    public void login(String userId) {
        SensorsDataAPI.sharedInstance().login(userId);
    }

    private static final class SingleHolder{
        private static final SensorsApi instance = new SensorsApi();
    }
}
