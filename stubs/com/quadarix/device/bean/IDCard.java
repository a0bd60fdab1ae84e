// Stand-in for the terminal SDK's IDCard record, as its callers read and fill it.
package com.quadarix.device.bean;

public class IDCard {
    private byte[] resData;
    private boolean flag;

    public byte[] getResData() {
        return resData;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setResData(byte[] resData) {
        this.resData = resData;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
