/*
 * Carries a refund total as two strings, an amount and a count, with plain accessors and no
 * conversion.
 */
package www.pft.cc.smartterminal.model;

public class RefundTicketInfoTotal {
    private String refundMoney;
    private String refundNum;

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public String getRefundNum() {
        return refundNum;
    }

    public void setRefundNum(String refundNum) {
        this.refundNum = refundNum;
    }
}
