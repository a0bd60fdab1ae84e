/*
 * Holds the parameters of a cash refund confirmation on a timing order: account, order id, client
 * id and token, with a fixed PUT method string.
 */
package www.pft.cc.smartterminal.model.rental.aftersales.dto;

public class RentalRefundInfoDTO {
    /**
     * Unlike the other timing-order method strings in these DTOs, this one contains no {orderId}
     * placeholder; the order id is held only in the orderId field.
     */
    private String method = "PUT:/b/timing-order/cash/refund/confirm";
    private String account;
    private String orderId;
    private String clientId;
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

    public String getMethod() {
        return method;
    }
}
