/*
 * Coupon record query. It carries account, opId, token and sid, a staffId, page and size for
 * paging, and a beginDate/endDate range kept as strings. method starts null and is set through
 * setMethod.
 */
package www.pft.cc.smartterminal.model.coupons.dto;

public class CouponsRecordInfoDTO {
    private String account;
    private String opId;
    private String staffId;
    private String token;
    private String sid;
    /**
     * Both page and size default to 0 until set.
     */
    private int page;
    private int size;
    private String method;
    /**
     * Nothing here checks that beginDate comes before endDate or that either is in a given format.
     */
    private String beginDate;
    private String endDate;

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

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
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

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
