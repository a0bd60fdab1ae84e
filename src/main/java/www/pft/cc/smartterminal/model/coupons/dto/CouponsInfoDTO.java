/*
 * Coupon search request. It carries account, opId, token and sid, a searchWord and category
 * filter, an int orderMode, and page and size for paging. Unlike the DTOs with a preset method,
 * method here starts null and is supplied through setMethod.
 */
package www.pft.cc.smartterminal.model.coupons.dto;

public class CouponsInfoDTO {
    private String account;
    private String opId;
    private String token;
    private String sid;
    private String searchWord;
    private String method;
    /**
     * The int fields default to 0 when not set, so orderMode, page and size all read 0 on a fresh
     * object.
     */
    private int orderMode;
    private int page;
    private int size;
    private String category;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getOpId() {
        return opId;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getOrderMode() {
        return orderMode;
    }

    public void setOrderMode(int orderMode) {
        this.orderMode = orderMode;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
