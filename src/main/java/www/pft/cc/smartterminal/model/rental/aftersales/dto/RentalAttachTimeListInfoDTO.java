/*
 * Holds the parameters for reading the attach-time entries of one timing order: order id, account,
 * token and client id. Its fixed GET method string shares its path with the POST in
 * RentalAttachTimeInfoDTO.
 */
package www.pft.cc.smartterminal.model.rental.aftersales.dto;

public class RentalAttachTimeListInfoDTO {
    /**
     * Only the verb differs from the method string of RentalAttachTimeInfoDTO.
     */
    private String method = "GET:/b/timing-order/attach-time/{orderId}";
    private String token;
    private String orderId;
    private String clientId;
    private String account;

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

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getMethod() {
        return method;
    }
}
