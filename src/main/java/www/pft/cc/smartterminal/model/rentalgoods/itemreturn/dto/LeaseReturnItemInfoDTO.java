/*
 * Request payload for returning leased items, serialized by fastjson with the snake_case keys from
 * the @JSONField annotations. The caller fills account, token, lease number, the item quantities
 * in optnum, the money amounts and the memo. method is preset, so a fresh instance already names
 * its remote action.
 */
package www.pft.cc.smartterminal.model.rentalgoods.itemreturn.dto;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 租赁商品归还提交信息
 */

public class LeaseReturnItemInfoDTO implements Serializable {

    /**
     * This is the preset action name. setMethod replaces it and sends the same fields under
     * another action.
     */
    private String method = "Lease_returnItem";
    private String account;
    private String token;

    @JSONField(name = "lease_no")
    private String leaseNo;

    /**
     * optnum is a free-form JSONObject, so its keys and values are written exactly as the caller
     * puts them in.
     */
    @JSONField(name = "optnum")
    private JSONObject optnum;

    /**
     * This is an Integer rather than an int, so it stays null if never set, and fastjson by
     * default writes no key for a null value. compensationType, an int, is always written, as 0 if
     * never set.
     */
    @JSONField(name = "return_money")
    private Integer returnMoney;

    @JSONField(name = "compensation_money")
    private Integer compensationMoney;

    @JSONField(name = "compensation_type")
    private int compensationType;

    @JSONField(name = "memo")
    private String memo;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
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

    public String getLeaseNo() {
        return leaseNo;
    }

    public void setLeaseNo(String leaseNo) {
        this.leaseNo = leaseNo;
    }

    public JSONObject getOptnum() {
        return optnum;
    }

    public void setOptnum(JSONObject optnum) {
        this.optnum = optnum;
    }

    public Integer getReturnMoney() {
        return returnMoney;
    }

    public void setReturnMoney(Integer returnMoney) {
        this.returnMoney = returnMoney;
    }

    public Integer getCompensationMoney() {
        return compensationMoney;
    }

    public void setCompensationMoney(Integer compensationMoney) {
        this.compensationMoney = compensationMoney;
    }

    public int getCompensationType() {
        return compensationType;
    }

    public void setCompensationType(int compensationType) {
        this.compensationType = compensationType;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

}
