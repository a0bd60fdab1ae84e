/*
 * Holds one payment type's row in a summary: type code and name, principal and bonus amounts,
 * entry count and collected amount. Raw doubles are kept for arithmetic, and three getters return
 * display text produced by NumberUtils.formatRmbCentStr.
 */
package www.pft.cc.smartterminal.model.payee;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import www.pft.cc.smartterminal.utils.NumberUtils;

public class PayeeSumInfo implements Serializable {
    @JSONField(name = "pay_type")
    private int payType;//支付类型
    /**
     * The Java names differ from the JSON keys here: payTypeName reads payTypeDescribe and count
     * reads collectNum.
     */
    @JSONField(name = "payTypeDescribe")
    private String payTypeName;//支付名
    @JSONField(name = "balance_money")
    private double balanceMoney;//实付金额
    @JSONField(name = "award_money")
    private double awardMoney;//赠送金额
    /**
     * The count is kept as a String, so it is not parsed or checked as a number.
     */
    @JSONField(name = "collectNum")
    private String count;
    @JSONField(name = "collectAmount")
    private double collectAmount;//实收金额

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public double getCollectAmount() {
        return collectAmount;
    }

    public void setCollectAmount(double collectAmount) {
        this.collectAmount = collectAmount;
    }

    public double getBalanceMoney() {
        return balanceMoney;
    }

    public void setBalanceMoney(double balanceMoney) {
        this.balanceMoney = balanceMoney;
    }

    public double getAwardMoney() {
        return awardMoney;
    }

    public void setAwardMoney(double awardMoney) {
        this.awardMoney = awardMoney;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getAwardMoneyStr() {
        return NumberUtils.formatRmbCentStr(awardMoney);
    }

    /**
     * Formats balanceMoney; this class has no separate balance pay amount field.
     */
    public String getBalancePayMoneyStr() {
        return NumberUtils.formatRmbCentStr(balanceMoney);
    }

    public String getCollectAmountStr() {
        return NumberUtils.formatRmbCentStr(collectAmount);
    }
}
