// Stand-in for the terminal SDK's EMVDisplayFrame record, as its callers read and fill it.
package com.quadarix.device.bean;

/**
 * Plain holder of a display frame's title, content and their alignment bytes. It also carries the
 * frame type, error code, the rfu value and four button flags, each with a getter and setter and
 * no checks.
 */
public class EMVDisplayFrame {
    private String content;
    private byte contentAlign;
    private int errCode;
    private byte frameType;
    private int rfu;
    private String title;
    private byte titleAlign;
    private boolean btnCancel;
    private boolean btnDirection;
    private boolean btnFunction;
    private boolean btnOK;

    public String getContent() {
        return content;
    }

    public byte getContentAlign() {
        return contentAlign;
    }

    public int getErrCode() {
        return errCode;
    }

    public byte getFrameType() {
        return frameType;
    }

    public int getRfu() {
        return rfu;
    }

    public String getTitle() {
        return title;
    }

    public byte getTitleAlign() {
        return titleAlign;
    }

    public boolean isBtnCancel() {
        return btnCancel;
    }

    public boolean isBtnDirection() {
        return btnDirection;
    }

    public boolean isBtnFunction() {
        return btnFunction;
    }

    public boolean isBtnOK() {
        return btnOK;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentAlign(byte contentAlign) {
        this.contentAlign = contentAlign;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setFrameType(byte frameType) {
        this.frameType = frameType;
    }

    public void setRfu(int rfu) {
        this.rfu = rfu;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleAlign(byte titleAlign) {
        this.titleAlign = titleAlign;
    }

    public void setBtnCancel(boolean btnCancel) {
        this.btnCancel = btnCancel;
    }

    public void setBtnDirection(boolean btnDirection) {
        this.btnDirection = btnDirection;
    }

    public void setBtnFunction(boolean btnFunction) {
        this.btnFunction = btnFunction;
    }

    public void setBtnOK(boolean btnOK) {
        this.btnOK = btnOK;
    }
}
