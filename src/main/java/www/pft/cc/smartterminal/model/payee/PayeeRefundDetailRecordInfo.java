/*
 * Represents one refund against a collection, with total, principal and bonus refund amounts as
 * doubles plus time and remark read from snake_case JSON keys. Three display getters turn each
 * amount into a negative-looking string by putting a minus sign in front of the
 * NumberUtils.formatRmbCentStr output.
 */
package www.pft.cc.smartterminal.model.payee;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import www.pft.cc.smartterminal.utils.NumberUtils;

public class PayeeRefundDetailRecordInfo implements Serializable {
    /**
     * Amounts are doubles, so a missing key reads as 0.0 and the display getters still produce a
     * prefixed string.
     */
    @JSONField(name = "refund_money")
    private double refundMoney;//退款金额
    @JSONField(name = "balance_refund_money")
    private double balanceRefundMoney;//退款本金
    @JSONField(name = "award_refund_money")
    private double awardRefundMoney;//退款赠送金额
    @JSONField(name = "create_time")
    private String createTime;//退款时间
    @JSONField(name = "remark")
    private String remark;//描述

    /**
     * The minus sign is added unconditionally, whatever the amount, including zero; the number
     * text itself comes entirely from NumberUtils.formatRmbCentStr.
     */
    public String getRefundMoneyShow() {
        return "-" + NumberUtils.formatRmbCentStr(refundMoney);
    }

    public String getBalanceRefundMoneyShow() {
        return "-" + NumberUtils.formatRmbCentStr(balanceRefundMoney);
    }

    public String getAwardRefundMoneyShow() {
        return "-" + NumberUtils.formatRmbCentStr(awardRefundMoney);
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(double refundMoney) {
        this.refundMoney = refundMoney;
    }

    public double getBalanceRefundMoney() {
        return balanceRefundMoney;
    }

    public void setBalanceRefundMoney(double balanceRefundMoney) {
        this.balanceRefundMoney = balanceRefundMoney;
    }

    public double getAwardRefundMoney() {
        return awardRefundMoney;
    }

    public void setAwardRefundMoney(double awardRefundMoney) {
        this.awardRefundMoney = awardRefundMoney;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
