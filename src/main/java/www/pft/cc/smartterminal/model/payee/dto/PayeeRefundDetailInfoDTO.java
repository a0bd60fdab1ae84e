/*
 * Request object for AllInOneCard_getTerminalCollectOrderDetail, with the method set at
 * construction and no setter. account, token, op and orderNum are all strings that stay null until
 * set.
 */
package www.pft.cc.smartterminal.model.payee.dto;

public class PayeeRefundDetailInfoDTO {
    private String method = "AllInOneCard_getTerminalCollectOrderDetail";
    private String account;
    private String token;
    private String op;
    /**
     * orderNum is the only order key this request holds; it is not checked for null or format
     * here.
     */
    private String orderNum;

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

    public String getMethod() {
        return method;
    }
}
