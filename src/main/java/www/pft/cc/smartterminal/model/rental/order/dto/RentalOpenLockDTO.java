/*
 * Holds the order id, device number, account and token for a PUT to the start path of a timing
 * order, so one request carries both the order and a device number.
 */
package www.pft.cc.smartterminal.model.rental.order.dto;

public class RentalOpenLockDTO {
    private String method = "PUT:/b/timing-order/start/{orderId}";
    private String orderId;
    /**
     * Uses the same string-typed device number as RentalDeviceInfo.deviceNo.
     */
    private String deviceNo;
    private String account;
    private String token;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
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
