/*
 * Holds the order id, account and token for a PUT to the end path of a timing order. Unlike
 * several other timing-order DTOs here, it has no client id field.
 */
package www.pft.cc.smartterminal.model.rental.order.dto;

public class RentalFinishOrderDTO {
    private String method = "PUT:/b/timing-order/end/{orderId}";
    private String orderId;
    private String account;
    private String token;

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
