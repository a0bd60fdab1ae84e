/*
 * Holds the parameters of an after-sale refund request on a timing order: account, token, client
 * id, order id, an int money amount and a subject. The method string is fixed and combines an HTTP
 * verb with a path.
 */
package www.pft.cc.smartterminal.model.rental.aftersales.dto;

public class RentalAfterRefundInfoDTO {
    /**
     * The {orderId} in the path is only text here; this class does not substitute the orderId
     * field into it.
     */
    private String method = "POST:/b/timing-order/refund/{orderId}";
    private String account;
    private String orderId;
    /**
     * Defaults to 0 if never set.
     */
    private int money;
    private String clientId;
    private String token;
    private String subject;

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

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMethod() {
        return method;
    }
}
