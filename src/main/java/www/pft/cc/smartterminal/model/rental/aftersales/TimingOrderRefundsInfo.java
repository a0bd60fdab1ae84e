/*
 * Describes one refund or trade record on a timing order. It combines plain strings for amount,
 * subject and time with TimingDictionaryInfo value/label pairs for status, trade type and pay
 * types.
 */
package www.pft.cc.smartterminal.model.rental.aftersales;

import java.io.Serializable;
import java.util.List;

public class TimingOrderRefundsInfo implements Serializable {
    private TimingDictionaryInfo refundStatus;
    /**
     * Kept as a string, so no arithmetic or rounding happens in this class.
     */
    private String money;
    private String subject;
    private String tradeTime;
    /**
     * A list, so one record can report several pay types. Java serialization of it succeeds only
     * if the concrete List implementation is itself Serializable.
     */
    private List<TimingDictionaryInfo> payType;
    private TimingDictionaryInfo tradeType;

    public TimingDictionaryInfo getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(TimingDictionaryInfo refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public List<TimingDictionaryInfo> getPayType() {
        return payType;
    }

    public void setPayType(List<TimingDictionaryInfo> payType) {
        this.payType = payType;
    }

    public TimingDictionaryInfo getTradeType() {
        return tradeType;
    }

    public void setTradeType(TimingDictionaryInfo tradeType) {
        this.tradeType = tradeType;
    }
}
