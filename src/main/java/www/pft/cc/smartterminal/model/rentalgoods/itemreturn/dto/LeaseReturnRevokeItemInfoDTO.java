/*
 * Holds a request to revoke items of one lease: the lease number, account and token, and an optnum
 * payload, with a fixed method name.
 */
package www.pft.cc.smartterminal.model.rentalgoods.itemreturn.dto;

import com.alibaba.fastjson.JSONObject;

public class LeaseReturnRevokeItemInfoDTO {
    private String method = "Lease_revokeItem";
    /**
     * A fastjson JSONObject, so this class does not fix its keys and values; callers decide its
     * shape.
     */
    private JSONObject optnum;
    private String leaseNo;
    private String account;
    private String token;

    public JSONObject getOptnum() {
        return optnum;
    }

    public void setOptnum(JSONObject optnum) {
        this.optnum = optnum;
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
