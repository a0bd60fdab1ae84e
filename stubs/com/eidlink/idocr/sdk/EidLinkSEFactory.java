// Stand-in for the eID cloud reading SDK's factory: the stand-in reader needs no cloud, so
// initialisation succeeds (reported on the main thread, after the
// reader is handed back).
package com.eidlink.idocr.sdk;

import android.os.Handler;
import android.os.Looper;

import com.eidlink.idocr.sdk.bean.EidlinkInitParams;
import com.eidlink.idocr.sdk.listener.OnEidInitListener;

public class EidLinkSEFactory {
    public static EidLinkSE getEidLinkSE(EidlinkInitParams params, final OnEidInitListener listener) {
        EidLinkSE eid = new EidLinkSE();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess();
                }
            });
        }
        return eid;
    }
}
