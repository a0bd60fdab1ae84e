/*
 * Holds the query for looking up a lease to return, by third-party payment number or keyword, plus
 * account and token, with a fixed method name.
 */
package www.pft.cc.smartterminal.model.rentalgoods.itemreturn.dto;

public class LeaseReturnInfoDTO {
    /**
     * A plain method name rather than a verb and path. This matches the style of
     * OrderVerificationRecordInfoDTO rather than that of the rental timing DTOs.
     */
    private String method = "Lease_queryForReturn";
    private String account;
    private String thirdPayNo;
    private String keyword;
    private String token;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getThirdPayNo() {
        return thirdPayNo;
    }

    public void setThirdPayNo(String thirdPayNo) {
        this.thirdPayNo = thirdPayNo;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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
