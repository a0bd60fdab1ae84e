/*
 * Collects the parameters of a deposit recharge paid from a park card: a fixed method string, the
 * order number, the card number, codeStr, the account, a token and an operator id.
 */
package www.pft.cc.smartterminal.model.time.dto;

public class TimeCardRechargeDepositParkCardDTO {
    /**
     * Has no setter, so every instance returns this literal.
     */
    private String method = "TimeCard_timeCardOrderRechargeDepositByParkCard";
    private String orderNum;
    private String cardNum;
    /**
     * Held as text next to cardNum. Both are set independently, and nothing here requires either
     * one.
     */
    private String codeStr;
    private String account;
    private String token;
    private String operateId;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getCodeStr() {
        return codeStr;
    }

    public void setCodeStr(String codeStr) {
        this.codeStr = codeStr;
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
