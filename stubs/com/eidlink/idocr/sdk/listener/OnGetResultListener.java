// Stand-in for the eID cloud reading SDK's read callback.
package com.eidlink.idocr.sdk.listener;

import com.eidlink.idocr.sdk.bean.EidlinkResult;

public interface OnGetResultListener {
    void onStart();

    void onSuccess(EidlinkResult result);

    void onFailed(int code, String msg);
}
