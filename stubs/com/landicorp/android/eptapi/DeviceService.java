// Stand-in for the Landi device SDK's device service login: the stand-in printer, scanner and card
// reader need no session, so login and logout have nothing to do.
package com.landicorp.android.eptapi;

import android.content.Context;

public class DeviceService {
    public static void login(Context context) {
    }

    public static void logout() {
    }
}
