/*
 * Holds one collection record in detail, including amounts, payment type, operator, device and
 * voucher, plus the list of refunds made against it, bound to snake_case JSON keys by @JSONField.
 * Money values stay as text, and two display getters build strings from them by plain
 * concatenation without numeric formatting. Each refund entry is a PayeeRefundDetailRecordInfo,
 * which formats its own amounts.
 */
package www.pft.cc.smartterminal.model.payee;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 收款详情
 */
public class PayeeRefundDetailDataInfo implements Serializable{
    @JSONField(name = "id")
    private String id;//流水号
    @JSONField(name = "ordernum")
    private String ordernum;//收款单号
    @JSONField(name = "pay_type")
    private int payType;//支付类型
    @JSONField(name = "pay_type_name")
    private String payTypeName;//支付类型描述
    @JSONField(name = "remark")
    private String remark;//描述
    @JSONField(name = "money")
    private String money;//交易金额
    @JSONField(name = "create_time")
    private String createTime;//退款时间
    /**
     * Bound to left_money; its accessors are getLeftMomey and setLeftMomey, and getLeftMomeyStr
     * reads it as well.
     */
    @JSONField(name = "left_money")
    private String leftMomey;//剩余金额
    @JSONField(name = "op_name")
    private String opName;//收款人
    @JSONField(name = "device_key")
    private String deviceKey;//设备终端编号
    @JSONField(name = "balance_pay_money")
    private String balancePayMoney;//实付金额
    @JSONField(name = "award_pay_money")
    private String awardPayMoney;//赠送金额
    @JSONField(name = "trade_no")
    private String tradeNo;//凭证单号
    /**
     * Left null when the refund_record key is absent, so callers should check for null before
     * iterating.
     */
    @JSONField(name = "refund_record")
    private List<PayeeRefundDetailRecordInfo> refundRecord;//退款记录

    public List<PayeeRefundDetailRecordInfo> getRefundRecord() {
        return refundRecord;
    }

    public void setRefundRecord(List<PayeeRefundDetailRecordInfo> refundRecord) {
        this.refundRecord = refundRecord;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBalancePayMoney() {
        return balancePayMoney;
    }

    public void setBalancePayMoney(String balancePayMoney) {
        this.balancePayMoney = balancePayMoney;
    }

    public String getAwardPayMoney() {
        return awardPayMoney;
    }

    public void setAwardPayMoney(String awardPayMoney) {
        this.awardPayMoney = awardPayMoney;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOpName() {
        return opName;
    }

    public void setOpName(String opName) {
        this.opName = opName;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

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

    public String getLeftMomey() {
        return leftMomey;
    }

    public void setLeftMomey(String leftMomey) {
        this.leftMomey = leftMomey;
    }

    /**
     * Concatenating with an empty string turns a null value into the text null, and otherwise
     * returns the same characters as getLeftMomey.
     */
    public String getLeftMomeyStr() {
        return "" + leftMomey;
    }

    /**
     * Prefixes the yuan sign to the stored text unchanged, e.g. money 12.5 gives ￥12.5; a null
     * money gives ￥null.
     */
    public String getMoneyStr() {
        return "￥" + money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
