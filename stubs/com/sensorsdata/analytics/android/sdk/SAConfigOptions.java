// Stand-in for the SensorsData analytics SDK's start options: holds settings, sends nothing.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    public SAConfigOptions(String serverUrl) {
    }

    public SAConfigOptions enableVisualizedAutoTrack(boolean enable) {
        return this;
    }

    public SAConfigOptions enableVisualizedProperties(boolean enable) {
        return this;
    }

    public SAConfigOptions setMaxCacheSize(long maxCacheSize) {
        return this;
    }

    public SAConfigOptions setFlushBulkSize(int flushBulkSize) {
        return this;
    }

    public SAConfigOptions setFlushInterval(int flushInterval) {
        return this;
    }

    public SAConfigOptions setAutoTrackEventType(int eventType) {
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        return this;
    }

    public SAConfigOptions enableTrackAppCrash() {
        return this;
    }
}
