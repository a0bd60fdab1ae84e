// Stand-in for the terminal SDK's ICCard record, as its callers read and fill it.
package com.quadarix.device.bean;

public class ICCard {
    private byte[] data;
    private int errCode;
    private boolean flag;

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
