/*
 * Holds one summary row: a pay-type description with its collected count and amount. All three are
 * kept as strings exactly as set, so any summing or numeric formatting happens outside this class.
 */
package www.pft.cc.smartterminal.model;

public class SummaryData {
    private String collectAmount;
    private String payTypeDescribe;
    private String collectNum;

    public String getPayTypeDescribe() {
        return payTypeDescribe;
    }

    public void setPayTypeDescribe(String payTypeDescribe) {
        this.payTypeDescribe = payTypeDescribe;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public String getCollectAmount() {
        return collectAmount;
    }

    public void setCollectAmount(String collectAmount) {
        this.collectAmount = collectAmount;
    }
}
