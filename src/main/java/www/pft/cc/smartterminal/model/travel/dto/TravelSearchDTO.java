/*
 * Collects the parameters of a paged travel verify-service search: a fixed method string, page and
 * pageSize, an identity string, the service ids, an operator id, a token and the account.
 */
package www.pft.cc.smartterminal.model.travel.dto;

public class TravelSearchDTO {
    /**
     * There is no setter, so every instance reports this literal.
     */
    private String method = "TourismCoupon_orderVerifyServiceList";
    /**
     * page and pageSize both default to 0 when unset, and nothing here checks their range.
     */
    private int page;
    private String identity;
    /**
     * Holds all the service ids in one string, so any joining of several ids is done by the caller
     * before setServiceIds.
     */
    private String serviceIds;
    private int pageSize;
    /**
     * An int here, while account is a String.
     */
    private int operatorId;
    private String token;
    private String account;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getServiceIds() {
        return serviceIds;
    }

    public void setServiceIds(String serviceIds) {
        this.serviceIds = serviceIds;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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
