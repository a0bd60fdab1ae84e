/*
 * Receives one Magcard, holding its error code and any track data, from read's polling thread.
 */
package com.quadarix.device.magcard;

import com.quadarix.device.bean.Magcard;

public interface magcardReadAsyncArrayCallback {
    public void callbackMethod(Magcard magcard);
}
