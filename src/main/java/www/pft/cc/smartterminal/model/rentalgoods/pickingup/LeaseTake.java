/*
 * Models a lease query result: it inherits the common order fields of LeaseTakeInfo and adds a
 * list of LeaseTakeDataInfo entries plus the query parameters query_type, exact_query_flag,
 * query_keyword and idx_info. LeaseTakeDataInfo itself extends LeaseTakeInfo, so each list entry
 * has the same base shape and can also carry its own sub-orders.
 */
package www.pft.cc.smartterminal.model.rentalgoods.pickingup;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class LeaseTake extends LeaseTakeInfo implements Serializable {

    /**
     * 数据列表
     * @list :
     */
    @JSONField(name = "list")
    private List<LeaseTakeDataInfo> list;


    /**
     * Lease_query接口query_type取值对应关系
     * 1	普通订单号  不传则默认为1
     * 2	第三方单号
     * 3	格口码
     * 4	取货验证码(与格口码搭配使用才有意义)
     * 5	组合支付单号
     * 6	扫码取货码(或手机号取货密码)- 新增 针对标品格
     * 7	原始单号(第三方代入的单号 orderNo)
     */
    @JSONField(name = "query_type")
    private int queryType;

    /**
     * LeaseTakeItemInfoDTO documents this flag as 1 for an exact query and 0 for a fuzzy one; an
     * int left unset reads as 0, which means fuzzy.
     */
    @JSONField(name = "exact_query_flag")
    private int exactQueryFlag;

    /**
     * Read according to queryType, for example an ordinary order number when queryType is 1 or a
     * compartment code when it is 3.
     */
    @JSONField(name = "query_keyword")
    private String queryKeyword;

    /**
     * Kept as an opaque String; LeaseTakeItemInfoDTO sends a field under the same key, idx_info,
     * which its comment says comes from the LEASE_TAKE or LEASE_QUERY result.
     */
    @JSONField(name = "idx_info")
    private String idxInfo;

    public List<LeaseTakeDataInfo> getList() {
        return list;
    }

    public void setList(List<LeaseTakeDataInfo> list) {
        this.list = list;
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
}
