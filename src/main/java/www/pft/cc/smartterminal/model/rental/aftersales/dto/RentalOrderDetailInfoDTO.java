/*
 * Holds the parameters for fetching the detail of one timing order: order id, account, token and
 * client id, with a fixed GET method string.
 */
package www.pft.cc.smartterminal.model.rental.aftersales.dto;

public class RentalOrderDetailInfoDTO {
    /**
     * The {orderId} placeholder sits mid-path, before the trailing handheld segment, and this
     * class leaves it unsubstituted.
     */
    private String method = "GET:/b/timing-order/get/{orderId}/handheld";
    private String token;
    private String orderId;
    private String account;
    private String clientId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getMethod() {
        return method;
    }
}
