// Stand-in for the terminal SDK's CmdResult record, as its callers read and fill it.
package com.quadarix.device.bean;

public class CmdResult {
    private String data;
    private int errCode;
    private boolean flag;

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
