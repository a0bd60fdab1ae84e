/*
 * Collects the parameters of a lease lookup for pick-up: a fixed method string, the account, a
 * search keyword, an exact-match flag and a token.
 */
package www.pft.cc.smartterminal.model.rentalgoods.pickingup.dto;

public class LeaseTakeInfoDTO {
    /**
     * There is no setter, so this literal is the same in every instance.
     */
    private String method = "Lease_queryForTake";
    private String account;
    private String keyword;
    /**
     * Defaults to 0 when unset. Any int is accepted because nothing here restricts its values.
     */
    private int exactQueryFlag;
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

    public int getExactQueryFlag() {
        return exactQueryFlag;
    }

    public void setExactQueryFlag(int exactQueryFlag) {
        this.exactQueryFlag = exactQueryFlag;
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
