/*
 * Describes one ticket holder's face-check state: check and print status codes with their display
 * remarks, face binding and edit flags, the face photo link and entry text. fastjson maps the
 * snake_case keys through @JSONField, while idcard, idx and currentMsg bind by field name. Two int
 * flags start at set defaults, so they keep known values when their keys are absent.
 */
package www.pft.cc.smartterminal.entities.order.face;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderFaceInfo {

    private String idcard;          // 身份证号
    @JSONField(name = "check_state")
    private String checkState;      // 检票状态
    /**
     * check_remark fills checkStateName, the display text paired with the code in checkState;
     * print_remark pairs with printState in the same way.
     */
    @JSONField(name = "check_remark")
    private String checkStateName;
    /**
     * idx is a primitive int, so a missing key leaves it at 0, a value none of the four listed
     * states use.
     */
    private int idx;                // 1未检2已检3拒绝4逃票
    @JSONField(name = "print_state")
    private String printState;      // 指印信息：1正常2须录入
    @JSONField(name = "print_remark")
    private String printStateName;
    @JSONField(name = "chk_code")
    private String chkCode;         // 日期 811
    /**
     * isBinded starts at -1, so when is_binded is absent it stays -1 instead of becoming 0.
     */
    @JSONField(name = "is_binded")
    private int isBinded = -1;      // 是否绑定人脸
    @JSONField(name = "face_is_delete")
    private String faceIsDelete;    // 人脸是否修改
    /**
     * Stays null when a payload has no face_url.
     */
    @JSONField(name = "face_url")
    private String faceUrl;    // 人脸照片
    /**
     * faceEdit starts at 0, so a payload without face_edit reads the same as an explicit 0.
     */
    @JSONField(name = "face_edit")
    private int faceEdit = 0;   // 是否允许修改照片
    private String currentMsg;      // 状态
    @JSONField(name = "enter_remark")
    private String enterRemark;   // 入园状态描述（检几人 入几人）

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getCheckState() {
        return checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public String getCheckStateName() {
        return checkStateName;
    }

    public void setCheckStateName(String checkStateName) {
        this.checkStateName = checkStateName;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public String getPrintState() {
        return printState;
    }

    public void setPrintState(String printState) {
        this.printState = printState;
    }

    public String getPrintStateName() {
        return printStateName;
    }

    public void setPrintStateName(String printStateName) {
        this.printStateName = printStateName;
    }

    public String getChkCode() {
        return chkCode;
    }

    public void setChkCode(String chkCode) {
        this.chkCode = chkCode;
    }

    public int getIsBinded() {
        return isBinded;
    }

    public void setIsBinded(int isBinded) {
        this.isBinded = isBinded;
    }

    public String getFaceIsDelete() {
        return faceIsDelete;
    }

    public void setFaceIsDelete(String faceIsDelete) {
        this.faceIsDelete = faceIsDelete;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getCurrentMsg() {
        return currentMsg;
    }

    public void setCurrentMsg(String currentMsg) {
        this.currentMsg = currentMsg;
    }

    public String getEnterRemark() {
        return enterRemark;
    }

    public void setEnterRemark(String enterRemark) {
        this.enterRemark = enterRemark;
    }

    public int getFaceEdit() {
        return faceEdit;
    }

    public void setFaceEdit(int faceEdit) {
        this.faceEdit = faceEdit;
    }
}
