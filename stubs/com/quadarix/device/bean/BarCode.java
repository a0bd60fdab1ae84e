// Stand-in for the terminal SDK's BarCode record, as its callers read and fill it.
package com.quadarix.device.bean;

public class BarCode {
    private String data;
    private int errCode;
    private boolean flag;

    public String getData() {
        return data;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
