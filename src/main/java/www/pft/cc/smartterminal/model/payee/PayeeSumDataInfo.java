/*
 * Collects a terminal's summary report: terminal identity, operator, print time, per-payment-type
 * collection and refund breakdowns, and their totals. The breakdown lists hold PayeeSumInfo
 * entries, and the totals are stored as given rather than computed from those lists, so they can
 * differ when the source data disagrees.
 */
package www.pft.cc.smartterminal.model.payee;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class PayeeSumDataInfo implements Serializable {
    @JSONField(name = "terminalName")
    private String terminalName;//终端名
    @JSONField(name = "terminalId")
    private String terminalId;//终端编号
    /**
     * Null when summaryData is absent from the JSON, so an empty list and a missing key are
     * different states.
     */
    @JSONField(name = "summaryData")
    private List<PayeeSumInfo> summaryData;//汇总对象列表
    private List<PayeeSumInfo> refundSumData;//退币汇总
    /**
     * Totals are doubles that default to 0.0 when their keys are missing.
     */
    @JSONField(name = "receivedAmount")
    private double receivedAmount;//实收金额
    @JSONField(name = "operator")
    private String operator;//操作人
    @JSONField(name = "printTime")
    private String printTime;//打印时间
    /**
     * Neither this nor refundSummaryAmount is summed from the lists by this class; each is only
     * set and read.
     */
    @JSONField(name = "summaryAmount")
    private double summaryAmount;//收款汇总金额
    @JSONField(name = "refundSummaryAmount")
    private double refundSummaryAmount;//退款汇总金额

    public double getSummaryAmount() {
        return summaryAmount;
    }

    public void setSummaryAmount(double summaryAmount) {
        this.summaryAmount = summaryAmount;
    }

    public double getRefundSummaryAmount() {
        return refundSummaryAmount;
    }

    public void setRefundSummaryAmount(double refundSummaryAmount) {
        this.refundSummaryAmount = refundSummaryAmount;
    }

    public String getPrintTime() {
        return printTime;
    }

    public void setPrintTime(String printTime) {
        this.printTime = printTime;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public List<PayeeSumInfo> getSummaryData() {
        return summaryData;
    }

    public void setSummaryData(List<PayeeSumInfo> summaryData) {
        this.summaryData = summaryData;
    }

    public List<PayeeSumInfo> getRefundSumData() {
        return refundSumData;
    }

    public void setRefundSumData(List<PayeeSumInfo> refundSumData) {
        this.refundSumData = refundSumData;
    }

    public double getReceivedAmount() {
        return receivedAmount;
    }

    public void setReceivedAmount(double receivedAmount) {
        this.receivedAmount = receivedAmount;
    }
}
