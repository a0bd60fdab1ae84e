/*
 * Holds the query for listing devices: a keyword, an int category id and a page size, plus account
 * and token, with a fixed GET method string.
 */
package www.pft.cc.smartterminal.model.rental.order.dto;

public class RentalDeviceListDTO {
    private String method = "GET:/b/device/handheld";
    /**
     * Defaults to 0 when never set. There is no page number field, so this object can request only
     * the size of the result, not an offset.
     */
    private int pageSize;
    private String keyword;
    private String account;
    private int categoryId;
    private String token;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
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
