// Stand-in for the terminal SDK's EMVDisplayFrameReponse record, as its callers read and fill it.
package com.quadarix.device.bean;

public class EMVDisplayFrameReponse {
    private int errCode;
    private int timeout;

    public int getErrCode() {
        return errCode;
    }

    public int getTimeout() {
        return timeout;
    }
}
