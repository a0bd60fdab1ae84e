// Stand-in for the eID cloud reading SDK's network delay callback.
package com.eidlink.idocr.sdk.listener;

public interface OnGetDelayListener {
    void onSuccess(long delayTime);

    void onFailed(int errorCode);
}
