// Stand-in for the terminal SDK's EMVRetData record, as its callers read and fill it.
package com.quadarix.device.bean;

public class EMVRetData {
    private int eMVCode;
    private int errCode;
    private byte[] data;
    private boolean flag;

    public int getEMVCode() {
        return eMVCode;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setEMVCode(int eMVCode) {
        this.eMVCode = eMVCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
