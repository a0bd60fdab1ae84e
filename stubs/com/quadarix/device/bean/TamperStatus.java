// Stand-in for the terminal SDK's TamperStatus record, as its callers read and fill it.
package com.quadarix.device.bean;

public class TamperStatus {
    private int errCode;
    private boolean flag;

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
