// Stand-in for the eID cloud reading SDK's init callback.
package com.eidlink.idocr.sdk.listener;

public interface OnEidInitListener {
    void onSuccess();

    void onFailed(int code);
}
