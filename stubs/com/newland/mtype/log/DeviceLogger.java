// Stand-in for the Newland device SDK's logger; nothing logs through it.
package com.newland.mtype.log;

public class DeviceLogger {
    DeviceLogger(String tag) {
    }
}
