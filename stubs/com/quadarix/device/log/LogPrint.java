// Stand-in for the terminal SDK's log file settings: the folder (system property stub.log.dir,
// default target/logs) and the largest file size in bytes.
package com.quadarix.device.log;

public class LogPrint {
    public static String getLogPath() {
        return System.getProperty("stub.log.dir", "target/logs");
    }

    public static String getLogSize() {
        return String.valueOf(1024 * 1024);
    }
}
