// Stand-in for the eID cloud reading SDK's start settings (app id and cloud address), which the
// stand-in reader never uses.
package com.eidlink.idocr.sdk.bean;

import android.content.Context;

public class EidlinkInitParams {
    public EidlinkInitParams(Context context, String appId, String ip, int port, int envCode) {
    }
}
