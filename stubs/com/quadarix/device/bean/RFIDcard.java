// Stand-in for the terminal SDK's RFIDcard record, as its callers read and fill it.
package com.quadarix.device.bean;

public class RFIDcard {
    private byte[] ATR;
    private int errCode;
    private boolean flag;
    private byte[] respondAPDU;

    public byte[] getATR() {
        return ATR;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setATR(byte[] ATR) {
        this.ATR = ATR;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setRespondAPDU(byte[] respondAPDU) {
        this.respondAPDU = respondAPDU;
    }
}
