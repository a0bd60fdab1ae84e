/*
 * Result that NetSetInterface fills in: errCode holds 0, -1, 268435457 or 268435458, and flag is
 * set true only on success. Depending on the call, data, apnId or networkContent carries the
 * payload, and the other fields keep their defaults.
 */
package com.quadarix.manager.bean;

import java.util.List;

public class NetData {
    /**
     * These fields are package-private, so code in this package can read or set them without the
     * accessors.
     */
    int errCode;
    List<String> data;
    int apnId;
    NetworkContent networkContent;
    boolean flag;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public int getApnId() {
        return apnId;
    }

    public void setApnId(int apnId) {
        this.apnId = apnId;
    }

    public NetworkContent getNetworkContent() {
        return networkContent;
    }

    public void setNetworkContent(NetworkContent networkContent) {
        this.networkContent = networkContent;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
