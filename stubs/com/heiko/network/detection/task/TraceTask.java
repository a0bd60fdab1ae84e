// Stand-in for the network diagnosis library's trace task. It probes no remote host (no DNS, ping or
// trace leaves this machine): it reports the app and device details, the target, and the local
// network interfaces with their addresses, line by line through onUpdated, then the whole report
// through onFinish.
package com.heiko.network.detection.task;

import android.app.Application;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class TraceTask {
    private final String url;
    private final TaskCallBack callBack;
    private String appName = "";
    private String appCode = "";
    private String appVersion = "";
    private String deviceId = "";

    public TraceTask(Application application, String url, TaskCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAlwaysPing(boolean alwaysPing) {
    }

    public void doTask() {
        StringBuilder report = new StringBuilder();
        try {
            report.append(update("应用名称: " + appName));
            report.append(update("应用代码: " + appCode));
            report.append(update("应用版本: " + appVersion));
            report.append(update("设备ID: " + deviceId));
            report.append(update("诊断域名: " + url));
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp()) {
                    continue;
                }
                StringBuilder line = new StringBuilder("网络接口: ").append(nif.getName());
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    line.append(' ').append(address.getHostAddress());
                }
                report.append(update(line.toString()));
            }
        } catch (SocketException e) {
            callBack.onFailed(e);
            return;
        }
        callBack.onFinish(report.toString());
    }

    private String update(String line) {
        callBack.onUpdated(line + "\n");
        return line + "\n";
    }
}
