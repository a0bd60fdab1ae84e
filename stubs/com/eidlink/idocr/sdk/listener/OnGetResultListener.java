// Stand-in for the eID cloud reading SDK's read callback.
package com.eidlink.idocr.sdk.listener;

import com.eidlink.idocr.sdk.bean.EidlinkResult;

// A class, not an interface: the app's listeners call super.onStart().
public abstract class OnGetResultListener {
    public void onStart() {
    }

    public abstract void onSuccess(EidlinkResult result);

    public abstract void onFailed(int code, String msg);
}
