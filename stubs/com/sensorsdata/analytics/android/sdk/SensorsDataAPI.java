// Stand-in for the SensorsData analytics SDK: takes every call and sends nothing anywhere.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import org.json.JSONObject;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void trackFragmentAppViewScreen() {
    }

    public void track(String eventName, JSONObject properties) {
    }

    public void trackInstallation(String eventName, JSONObject properties) {
    }

    public void registerSuperProperties(JSONObject properties) {
    }

    public void clearSuperProperties() {
    }

    public void registerDynamicSuperProperties(SensorsDataDynamicSuperProperties properties) {
    }

    public void identify(String distinctId) {
    }

    public void login(String loginId) {
    }
}
