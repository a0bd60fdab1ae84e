// Stand-in for the terminal SDK's Pinpad record, as its callers read and fill it.
package com.quadarix.device.bean;

public class Pinpad {
    private byte[] data;
    private int errCode;
    private boolean flag;

    public byte[] getData() {
        return data;
    }

    public int getErrCode() {
        return errCode;
    }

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
