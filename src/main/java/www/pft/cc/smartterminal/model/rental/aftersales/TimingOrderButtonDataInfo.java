/*
 * Carries the amounts and payment methods attached to one rental-device button.
 * getRefundPayTypeName is the only member that computes anything: it joins the names of
 * payTypeList entries into one display string. All other members store or return values unchanged,
 * and the money fields stay Strings with no parsing.
 */
package www.pft.cc.smartterminal.model.rental.aftersales;

import java.io.Serializable;
import java.util.List;

/**
 * 租赁设备端订单按钮数据
 */
public class TimingOrderButtonDataInfo implements Serializable {
    /**
     * 应退结算金额
     */
    private String enableRefundMoney;

    /**
     * Integer kept beside the String enableRefundMoney. Nothing here converts between the two.
     * Being boxed, it stays null until set, so unboxing it without a check throws
     * NullPointerException.
     */
    private Integer enableRefundMoneyValue;

    public Integer getEnableRefundMoneyValue() {
        return enableRefundMoneyValue;
    }

    public void setEnableRefundMoneyValue(Integer enableRefundMoneyValue) {
        this.enableRefundMoneyValue = enableRefundMoneyValue;
    }

    /**
     * Deposit amount as text, stored and returned unchanged.
     */
    private String depositFee;

    public String getDepositFee() {
        return depositFee;
    }

    public void setDepositFee(String depositFee) {
        this.depositFee = depositFee;
    }

    /**
     * 补上check的现金
     */
    private String payType;

    /**
     * 已退款、已结算金额
     */
    private String refundMoney;

    /**
     * 支付方式集合
     */
    private List<TimingDictionaryInfo> payTypeList;

    /**
     * 超时金额
     */
    private String moreThanMoney;

    public String getMoreThanMoney() {
        return moreThanMoney;
    }

    public void setMoreThanMoney(String moreThanMoney) {
        this.moreThanMoney = moreThanMoney;
    }

    /**
     * 需要退款的实际金额
     */
    private String actualRefundMoney;

    public String getActualRefundMoney() {
        return actualRefundMoney;
    }

    public void setActualRefundMoney(String actualRefundMoney) {
        this.actualRefundMoney = actualRefundMoney;
    }

    public List<TimingDictionaryInfo> getPayTypeList() {
        return payTypeList;
    }

    public void setPayTypeList(List<TimingDictionaryInfo> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public String getEnableRefundMoney() {
        return enableRefundMoney;
    }

    public void setEnableRefundMoney(String enableRefundMoney) {
        this.enableRefundMoney = enableRefundMoney;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Builds a display label from payTypeList. Names are joined in list order with a full-width
     * comma, so entries named A and B give "A，B". A null or empty list yields "--". A null name is
     * appended as the text null.
     */
    public String getRefundPayTypeName() {
        StringBuffer buffer = new StringBuffer();
        if (payTypeList != null && payTypeList.size() > 0) {
            for (TimingDictionaryInfo item : payTypeList) {
                // The separator is added only once the buffer has content, which places it between
                // names and never before the first.
                if (buffer.length() > 0) {
                    buffer.append("，");
                }
                buffer.append(item.getName());
            }
        } else {
            // Placeholder shown when no payment methods are present.
            buffer.append("--");
        }
        return buffer.toString();
    }
}
