// Stand-in for the terminal SDK's SystemInfoResult record, as its callers read and fill it.
package com.quadarix.device.bean;

/**
 * Plain holder of error code, length, response bytes, text and flag, stored without checks.
 */
public class SystemInfoResult {
    private int errCode;
    private int len;
    private byte[] resData;
    private String data;
    private boolean flag;

    public int getErrCode() {
        return errCode;
    }

    public int getLen() {
        return len;
    }

    public byte[] getResData() {
        return resData;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setLen(int len) {
        this.len = len;
    }

    public void setResData(byte[] resData) {
        this.resData = resData;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
