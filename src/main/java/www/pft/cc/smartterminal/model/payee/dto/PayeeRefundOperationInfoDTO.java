/*
 * Refund request whose method is fixed to AllInOneCard_refundTerminalCollectMoney. It carries
 * account, token, op, orderNum, remark, terminalId and deviceKey as strings, and refundMoney as an
 * int.
 */
package www.pft.cc.smartterminal.model.payee.dto;

public class PayeeRefundOperationInfoDTO {
    private String method = "AllInOneCard_refundTerminalCollectMoney";
    private String account;
    private String token;
    private String op;
    private String orderNum;
    private String remark;
    /**
     * terminalId and deviceKey are separate fields, and neither is derived from the other.
     */
    private String terminalId;
    private String deviceKey;
    /**
     * Starts at zero and is not checked against any order amount or sign here. For example,
     * setRefundMoney(-5) stores -5.
     */
    private int refundMoney;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public int getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(int refundMoney) {
        this.refundMoney = refundMoney;
    }

    public String getMethod() {
        return method;
    }
}
