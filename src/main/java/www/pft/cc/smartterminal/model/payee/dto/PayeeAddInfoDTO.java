/*
 * Request object for AllInOneCard_terminalCollectMoney. The method name is set at construction and
 * has no setter. The caller fills the other twelve fields: payType and collectAmount are ints, and
 * the rest are strings. No field is validated, so any value left unset stays null or zero.
 */
package www.pft.cc.smartterminal.model.payee.dto;

public class PayeeAddInfoDTO {
    private String method = "AllInOneCard_terminalCollectMoney";
    private String account;
    /**
     * Plain int with no range check; it reads zero when never set.
     */
    private int payType;
    /**
     * paymentCode, dynamicCode and codeStr are separate string fields. Nothing here makes them
     * exclusive or requires any of them.
     */
    private String paymentCode;
    private String physicsNo;
    private String op;
    private String dynamicCode;
    private String codeStr;
    private String remark;
    private String deviceKey;
    private String memberId;
    private String token;
    /**
     * Holds whole numbers only, so any fraction must be dealt with before setting. It defaults to
     * zero, and this class does not reject zero or negative amounts.
     */
    private int collectAmount;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public String getPhysicsNo() {
        return physicsNo;
    }

    public void setPhysicsNo(String physicsNo) {
        this.physicsNo = physicsNo;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getDynamicCode() {
        return dynamicCode;
    }

    public void setDynamicCode(String dynamicCode) {
        this.dynamicCode = dynamicCode;
    }

    public String getCodeStr() {
        return codeStr;
    }

    public void setCodeStr(String codeStr) {
        this.codeStr = codeStr;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getCollectAmount() {
        return collectAmount;
    }

    public void setCollectAmount(int collectAmount) {
        this.collectAmount = collectAmount;
    }

    public String getMethod() {
        return method;
    }
}
