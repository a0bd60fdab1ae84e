/*
 * Holds the payment details printed on a collection summary slip: terminal, trade time and amount,
 * payment type, operator, remark, serial numbers, customer, print time and balance. Every field is
 * a String with no default, so unset values are null. Amounts and times are stored as ready text,
 * with no arithmetic or formatting done here. Unlike OrderInfo, this class is not Serializable.
 */
package www.pft.cc.smartterminal.model;

/**
 * 增加收款汇总凭证打印需要的支付信息
 */
public class PrintCollectionInfo {
    /**
     * Terminal id and name are stored separately, so a slip can show either one.
     */
    private String terminalId;
    private String terminalName;
    private String tradeTime; //交易时间
    /**
     * Kept as text rather than a number, so the caller decides the format, and the value is
     * printed as given.
     */
    private String collectAmount; //交易金额
    private String payTypeDesc;
    private String operator;
    private String remark;
    private String paySn;
    private String customer;
    private String tradeNoCode;
    /**
     * Kept separate from tradeTime, so a reprint can carry a new print time while the original
     * trade time stays the same.
     */
    private String printTime;//打印时间
    /**
     * Stored as text like collectAmount; nothing here checks that it matches the amount collected.
     */
    private String balance;//余额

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
}
