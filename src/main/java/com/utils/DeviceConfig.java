/*
 * Picks the serial device path from the "pwv.project" setting read through DeviceManager. If that
 * read fails or yields null, the Android release string decides instead. Any project not named
 * below gets "/dev/ttyHSL0".
 */
package com.utils;

import android.device.DeviceManager;
import android.os.Build;

public class DeviceConfig {

    public static String node() {
        String project = null;
        try {
            DeviceManager deviceManager = new DeviceManager();
            project = deviceManager.getSettingProperty("pwv.project");

        } catch (Throwable e) {
            e.printStackTrace();
        }

        // A null project means the setting was absent or DeviceManager threw. Only the release is
        // then checked: "4.3" gets ttyHSL0 and every other release gets ttyHSL1.
        if (project == null) {
            if (Build.VERSION.RELEASE.equals("4.3")) {
                return "/dev/ttyHSL0";
            } else {
                return "/dev/ttyHSL1";
            }
        } else {
            // SQ27M is compared ignoring case, while SQ27TGW below must match exactly.
            if (project.toUpperCase().equals("SQ27M")) {
                // SQ27M 串口号
                return "/dev/ttyS1";
            } else if (project.equals("SQ27TGW")) {
                if (Build.VERSION.RELEASE.equals("8.1.0")) {
                    return "/dev/ttyHSL0";
                }
            } else {
                return "/dev/ttyHSL0";
            }
        }
        // Reached only for SQ27TGW on a release other than 8.1.0, so callers get null in that
        // case.
        return null;
    }
}
