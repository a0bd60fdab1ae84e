/*
 * Collects the parameters of a lease print-info request: a fixed method string, a lease number, a
 * query count, an account and a token, all filled through setters.
 */
package www.pft.cc.smartterminal.model.rentalgoods.onsite.dto;

public class LeasePrintInfoDTO {
    /**
     * The value is fixed for every instance because there is no setter, so getMethod always
     * returns this literal.
     */
    private String method = "Lease_getLeasePrintInfo";
    /**
     * Stays 0 unless setQueryCount is called.
     */
    private int queryCount;
    private String leaseNo;
    private String account;
    private String token;

    public int getQueryCount() {
        return queryCount;
    }

    public void setQueryCount(int queryCount) {
        this.queryCount = queryCount;
    }

    public String getLeaseNo() {
        return leaseNo;
    }

    public void setLeaseNo(String leaseNo) {
        this.leaseNo = leaseNo;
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
