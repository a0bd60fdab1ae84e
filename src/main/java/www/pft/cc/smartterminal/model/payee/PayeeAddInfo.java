/*
 * Carries the details of one collection transaction, such as terminal, time, amount, payment type,
 * operator and voucher numbers, as a serializable record whose fields are bound to JSON keys by
 * @JSONField. Almost every value is kept as text exactly as received, so amounts and times are
 * neither parsed nor formatted here. Only the bonus amount and the payment type are numeric.
 * Accessors are plain and apply no validation.
 */
package www.pft.cc.smartterminal.model.payee;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PayeeAddInfo implements Serializable {
    /**
     * Each key below matches its field name except payType, which maps to the snake_case pay_type
     * key.
     */
    @JSONField(name = "terminalId")
    private String terminalId;//终端编号
    @JSONField(name = "terminalName")
    private String terminalName;//终端名
    @JSONField(name = "tradeTime")
    private String tradeTime;//交易时间
    /**
     * The collected amount is a String, so callers must parse it before doing any arithmetic; an
     * absent key leaves it null.
     */
    @JSONField(name = "collectAmount")
    private String collectAmount;//收款金额
    @JSONField(name = "payTypeDesc")
    private String payTypeDesc;//支付方式描述
    @JSONField(name = "operator")
    private String operator;//操作人
    @JSONField(name = "remark")
    private String remark;//备注
    @JSONField(name = "paySn")
    private String paySn;//支付流水号
    @JSONField(name = "customer")
    private String customer;//客户
    @JSONField(name = "tradeNoCode")
    private String tradeNoCode;//凭证号
    @JSONField(name = "printTime")
    private String printTime;//打印时间
    /**
     * Balance is also text, kept exactly as delivered, with no currency formatting applied by this
     * class.
     */
    @JSONField(name = "balance")
    private String balance;//余额
    /**
     * Unlike the other amounts this is a double, so a missing awardPrice key yields 0.0 rather
     * than null.
     */
    @JSONField(name = "awardPrice")
    private double awardPrice;//赠额
    /**
     * Defaults to 0 when the pay_type key is absent, so a 0 here cannot be told apart from a
     * missing value.
     */
    @JSONField(name = "pay_type")
    private int payType;//支付类型枚举值

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getCollectAmount() {
        return collectAmount;
    }

    public void setCollectAmount(String collectAmount) {
        this.collectAmount = collectAmount;
    }

    public String getPayTypeDesc() {
        return payTypeDesc;
    }

    public void setPayTypeDesc(String payTypeDesc) {
        this.payTypeDesc = payTypeDesc;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPaySn() {
        return paySn;
    }

    public void setPaySn(String paySn) {
        this.paySn = paySn;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getTradeNoCode() {
        return tradeNoCode;
    }

    public void setTradeNoCode(String tradeNoCode) {
        this.tradeNoCode = tradeNoCode;
    }

    public String getPrintTime() {
        return printTime;
    }

    public void setPrintTime(String printTime) {
        this.printTime = printTime;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public double getAwardPrice() {
        return awardPrice;
    }

    public void setAwardPrice(double awardPrice) {
        this.awardPrice = awardPrice;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
