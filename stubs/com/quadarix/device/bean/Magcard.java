// Stand-in for the terminal SDK's Magcard record, as its callers read and fill it.
package com.quadarix.device.bean;

/**
 * Plain holder of a card read's error code, whole track bytes and per-track status codes, bytes
 * and strings. Only the first five of these have getters here.
 */
public class Magcard {
    private int errCode;
    private byte[] trackByte;
    private int trackStatusCode1;
    private int trackStatusCode2;
    private int trackStatusCode3;
    private byte[] trackByte1;
    private byte[] trackByte2;
    private byte[] trackByte3;
    private String trackString1;
    private String trackString2;
    private String trackString3;

    public int getErrCode() {
        return errCode;
    }

    public byte[] getTrackByte() {
        return trackByte;
    }

    public int getTrackStatusCode1() {
        return trackStatusCode1;
    }

    public int getTrackStatusCode2() {
        return trackStatusCode2;
    }

    public int getTrackStatusCode3() {
        return trackStatusCode3;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setTrackByte(byte[] trackByte) {
        this.trackByte = trackByte;
    }

    public void setTrackStatusCode1(int trackStatusCode1) {
        this.trackStatusCode1 = trackStatusCode1;
    }

    public void setTrackStatusCode2(int trackStatusCode2) {
        this.trackStatusCode2 = trackStatusCode2;
    }

    public void setTrackStatusCode3(int trackStatusCode3) {
        this.trackStatusCode3 = trackStatusCode3;
    }

    public void setTrackByte1(byte[] trackByte1) {
        this.trackByte1 = trackByte1;
    }

    public void setTrackByte2(byte[] trackByte2) {
        this.trackByte2 = trackByte2;
    }

    public void setTrackByte3(byte[] trackByte3) {
        this.trackByte3 = trackByte3;
    }

    public void setTrackString1(String trackString1) {
        this.trackString1 = trackString1;
    }

    public void setTrackString2(String trackString2) {
        this.trackString2 = trackString2;
    }

    public void setTrackString3(String trackString3) {
        this.trackString3 = trackString3;
    }
}
