/*
 * Collects search and paging parameters for listing timing orders: a free keyword, order id, order
 * number, mobile, an operation type, page number and page size, together with account, token and
 * client id. Nothing here requires any particular search field to be set or checks that the page
 * values are positive.
 */
package www.pft.cc.smartterminal.model.rental.aftersales.dto;

public class TimingOrderDTO {
    private String method = "GET:/b/timing-order/handheld";
    private String account;
    private String keyword;
    private String orderId;
    private String orderNo;
    private String mobile;
    /**
     * Both paging ints default to 0 when never set. This class applies no minimum and does not say
     * whether numbering starts at 0 or 1.
     */
    private int pageNo;
    private int pageSize;
    /**
     * A string, so any value the caller chooses is passed through unchecked.
     */
    private String opType;
    private String clientId;
    private String token;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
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
