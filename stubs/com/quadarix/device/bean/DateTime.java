// Stand-in for the terminal SDK's DateTime record, as its callers read and fill it.
package com.quadarix.device.bean;

public class DateTime {
    private android.text.format.Time data;
    private int errCode;
    private boolean flag;

    public void setData(android.text.format.Time data) {
        this.data = data;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
