/*
 * Holds the parameters of a request that adds time to a timing order: the order id, an int time
 * amount and a memo, plus account, token and client id. The method string is fixed and names the
 * POST attach-time path.
 */
package www.pft.cc.smartterminal.model.rental.aftersales.dto;

public class RentalAttachTimeInfoDTO {
    /**
     * Has no setter, so every instance carries this value; the {orderId} placeholder is left
     * untouched by this class.
     */
    private String method = "POST:/b/timing-order/attach-time/{orderId}";
    private String account;
    private String token;
    private String orderId;
    private int time;
    private String memo;
    private String clientId;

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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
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
