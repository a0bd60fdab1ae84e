/*
 * Holds the parameters of an in-payment PUT on an existing timing order: account, order id, an int
 * pay type and an auth code, plus token. The method string is fixed and read-only.
 */
package www.pft.cc.smartterminal.model.rental.order.dto;

public class RentalMoreTimePayMoneyDTO {
    private String method = "PUT:/b/timing-order/micro/in-payment/{orderId}";
    private String account;
    private String orderId;
    /**
     * An int code whose meanings are not defined in this class; it defaults to 0 if never set.
     */
    private int payType;
    private String authCode;
    private String token;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMethod() {
        return method;
    }
}
