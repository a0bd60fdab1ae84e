// Stand-in for the eID cloud reading SDK's factory: the stand-in reader needs no cloud, so
// initialisation succeeds at once.
package com.eidlink.idocr.sdk;

import com.eidlink.idocr.sdk.bean.EidlinkInitParams;
import com.eidlink.idocr.sdk.listener.OnEidInitListener;

public class EidLinkSEFactory {
    public static EidLinkSE getEidLinkSE(EidlinkInitParams params, OnEidInitListener listener) {
        EidLinkSE eid = new EidLinkSE();
        if (listener != null) {
            listener.onSuccess();
        }
        return eid;
    }
}
