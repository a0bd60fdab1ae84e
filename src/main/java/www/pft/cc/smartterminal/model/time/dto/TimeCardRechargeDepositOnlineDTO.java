/*
 * Collects the parameters of an online deposit recharge for a time-card order: a fixed method
 * string, an int payWay, the order number, a code, the account, a token and an operator id.
 */
package www.pft.cc.smartterminal.model.time.dto;

public class TimeCardRechargeDepositOnlineDTO {
    /**
     * There is no setter, so each instance carries this literal.
     */
    private String method = "TimeCard_timeCardOrderRechargeDepositByOnline";
    /**
     * Defaults to 0 when unset. Any int is accepted because nothing here restricts its values.
     */
    private int payWay;
    private String orderNum;
    /**
     * A plain string that stays null unless setCode is called.
     */
    private String code;
    private String account;
    private String token;
    private String operateId;

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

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

    public String getOperateId() {
        return operateId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public String getMethod() {
        return method;
    }
}
