/*
 * Builds the request that fetches lease order item details. method defaults to Lease_takeItem and
 * leaseFrom to 3, so a caller fills in account, token, lease_no, the payment fields and the query
 * fields. Fields with a JSONField name are written under that snake_case key; method, account and
 * token keep their Java names. According to the payCode comment, payCode and payWay must be set as
 * a matching pair. The query fields repeat those of the earlier lease query, and idx_info comes
 * from its result.
 */
package www.pft.cc.smartterminal.model.rentalgoods.pickingup.dto;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 获取租借单明细
 */
public class LeaseTakeItemInfoDTO implements Serializable {

    /**
     * Preset so the request names its API method without a setter call; changing it sends the same
     * fields to a different method.
     */
    private String method = "Lease_takeItem";

    /**
     * account and token have no JSONField annotation, so fastjson writes them under their Java
     * field names.
     */
    private String account;

    private String token;

    /**
     * lease_from	来源 (默认值=3  自助机)
     */
    @JSONField(name = "lease_from")
    private int leaseFrom = 3;

    /**
     * LeaseTake接口返回的 lease_no
     */
    @JSONField(name = "lease_no")
    private String leaseNo;

    /**
     * optnum，当 pay_way=2； 单品租金乘以租借周期(optnum)
     */
    @JSONField(name = "optnum")
    private JSONObject optnum;

    /**
     * 实际支付总额
     */
    @JSONField(name = "total_deposit")
    private Integer totalDeposit;

    /**
     * 支付码
     * 1）刷码时, pay_code非0，pay_way=1；
     * 2）微信小程序支付时, pay_code=0，pay_way=3;
     * 3）免押金(paycode填0，pay_way=1)。
     */
    @JSONField(name = "pay_code")
    private String payCode;

    /**
     * 支付形式  （1=刷码支付	 2=现金支付	 3=小程序支付  ）
     */
    @JSONField(name = "pay_way")
    private int payWay;

    /**
     * 点选单号(即：选中单号) 1	普通订单号
     * 2	第三方单号
     * 3	格口码
     * 4	取货验证码(与格口码搭配使用才有意义)
     * 5	组合支付单号	(组合支付组合订单时)
     * 6	扫码取货码(或手机号取货密码)- (新增针对标品格)
     * 7	原始单号(第三方代入的单号 originalNo)
     */
    @JSONField(name = "query_type")
    private int queryType;

    /**
     * 1	精确查询 (标识查询类结果 MatchFulltext代表模糊查询结果)
     * 0	模糊查询
     */
    @JSONField(name = "exact_query_flag")
    private int exactQueryFlag;

    /**
     * 搜索内容 (根据搜索类型，传递不同的值)
     */
    @JSONField(name = "query_keyword")
    private String queryKeyword;


    /**
     * 查询索引信息,从LEASE_TAKE 或 LEASE_QUERY 拿到  非必传
     */
    @JSONField(name = "idx_info")
    private String idxInfo;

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

    /**
     * A JSONObject lets the caller supply a nested object. Per the field comment it is used when
     * pay_way is 2, where the unit rent is multiplied by the lease period.
     */
    public JSONObject getOptnum() {
        return optnum;
    }

    public void setOptnum(JSONObject optnum) {
        this.optnum = optnum;
    }

    /**
     * totalDeposit is an Integer, not an int, so it stays null until set. fastjson by default
     * leaves null fields out of the output, while the int fields are always written, as 0 if
     * unset.
     */
    public Integer getTotalDeposit() {
        return totalDeposit;
    }

    public void setTotalDeposit(Integer totalDeposit) {
        this.totalDeposit = totalDeposit;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    /**
     * payWay has no default, so it reads 0 until set, and 0 is none of the documented values 1, 2
     * or 3.
     */
    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public int getExactQueryFlag() {
        return exactQueryFlag;
    }

    public void setExactQueryFlag(int exactQueryFlag) {
        this.exactQueryFlag = exactQueryFlag;
    }

    public String getQueryKeyword() {
        return queryKeyword;
    }

    public void setQueryKeyword(String queryKeyword) {
        this.queryKeyword = queryKeyword;
    }

    public String getIdxInfo() {
        return idxInfo;
    }

    public void setIdxInfo(String idxInfo) {
        this.idxInfo = idxInfo;
    }

    /**
     * Defaults to 3, the self-service machine source named in the field comment; set it only to
     * send a different source.
     */
    public int getLeaseFrom() {
        return leaseFrom;
    }

    public void setLeaseFrom(int leaseFrom) {
        this.leaseFrom = leaseFrom;
    }
}
