// Stand-in for the eID cloud reading SDK's delay probe. It never reaches the network, so there is no
// delay to measure: it reports onFailed(-1).
package com.eidlink.idocr.sdk.util;

import com.eidlink.idocr.sdk.listener.OnGetDelayListener;

public class DelayUtil {
    public static void getDelayTime(int times, OnGetDelayListener listener) {
        listener.onFailed(-1);
    }
}
