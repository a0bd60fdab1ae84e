/*
 * Holds one rental order's detail as the device displays it: identifiers, timestamps, money
 * amounts, dictionary-coded status and order source, payment methods, refund records and UI flags.
 * Every field is filled through plain setters with no checks. Times and amounts stay Strings, and
 * the class does no formatting or arithmetic on them. No @JSONField names are set, so any fastjson
 * mapping uses the property names as they stand. Several booleans sit beside the value they
 * describe, and nothing here keeps a flag and its value in step.
 */
package www.pft.cc.smartterminal.model.rental.aftersales;

import java.io.Serializable;
import java.util.List;

/**
 * 租赁订单详情
 */
public class RentalOrderDetailInfo implements Serializable {
    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 景区名称
     */
    private String viewSpotName;

    /**
     * 用户手机号
     */
    private String mobile;

    /**
     * 归属设备
     */
    private String deviceName;

    /**
     * 专属供应商
     */
    private String customerText;

    /**
     * 供应至
     */
    private String supplyText;

    /**
     * 运营商
     */
    private String categoryName;

    /**
     * 下单时间
     */
    private String orderTime;

    /**
     * 支付时间
     */
    private String paymentTime;

    /**
     * 取消时间
     */
    private String cancelTime;

    /**
     * 退款时间
     */
    private String refundTime;

    /**
     * 归还时间(结算时间)
     */
    private String returnTime;

    /**
     * 开始/预计用车时间
     */
    private String startTime;

    /**
     * 结束/预计还车时间
     */
    private String endTime;

    /**
     * 订单金额
     */
    private String orderMoney;

    /**
     * 实际支付金额
     */
    private String paymentMoney;

    /**
     * 未退款金额
     */
    private String unRefundMoney;

    /**
     * 未补差额
     */
    private String unAdditionMoney;

    /**
     * 实际结算金额
     */
    private String settlementOrderMoney;

    /**
     * 累计退款金额
     */
    private String refundMoney;

    /**
     * 实际订单金额
     */
    private String actualOrderMoney;

    /**
     * 是否有补差额
     */
    private boolean hasAadditionMoney;

    /**
     * 累计补价金额
     */
    private String additionMoney;

    /**
     * 超时金额
     */
    private String moreThanMoney;

    /**
     * 累计用车时间
     */
    private String useTime;

    /**
     * 超时时间
     */
    private String moreThanTime;

    /**
     * 超时补缴时刻
     */
    private String attacheTime;

    /**
     * 客户信息
     */
    private String customer;

    /**
     * 状态
     */
    private TimingDictionaryInfo status;
    /**
     * 订单来源
     */
    private TimingDictionaryInfo orderType;

    /**
     * 是否有超时补缴时间
     */
    private boolean hasAttachTime;

    /**
     * 是否需要跳转(用户界面)
     */
    private boolean requireJump;

    /**
     * 界面按钮
     */
    private String buttons;

    /**
     * Payment methods recorded on the order, each a TimingDictionaryInfo entry. The field stays
     * null until setPayTypes is called.
     */
    private List<TimingDictionaryInfo> payTypes;

    /**
     * Invoice location kept as plain text. It is not parsed or checked here.
     */
    private String invoiceUrl;

    /**
     * Refund records for the order. The field holds whatever list reference the setter was given.
     */
    private List<TimingOrderRefundsInfo> refunds;

    /**
     * Refund-amount message text, stored as given.
     */
    private String refundMoneyMsg;

    /**
     * Flag read together with depositFee. Setting one does not update the other.
     */
    private boolean hasDepositFee;

    private String depositFee;

    /**
     * Start minute kept as text. No conversion from startTime happens here.
     */
    private String startMinute;

    /**
     * Payment method used when the order was ended, as a dictionary entry that may be null.
     */
    private TimingDictionaryInfo endOrderPayType;

    /**
     * Amount refunded at order end, paired with hasEndOrderRefund. The two are set separately.
     */
    private String endOrderRefundMoney;

    private boolean hasEndOrderRefund;

    /**
     * Flag only. No amount for a manual refund is stored alongside it.
     */
    private boolean hasManualRefund;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this object's refunds.
     */
    public List<TimingOrderRefundsInfo> getRefunds() {
        return refunds;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show through
     * getRefunds.
     */
    public void setRefunds(List<TimingOrderRefundsInfo> refunds) {
        this.refunds = refunds;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Reads sid, which is declared further down. Java allows a field to be used before its textual
     * declaration inside methods.
     */
    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * Declared between the accessors rather than with the other fields, but it behaves like any
     * other instance field and defaults to null.
     */
    private String sid;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getViewSpotName() {
        return viewSpotName;
    }

    public void setViewSpotName(String viewSpotName) {
        this.viewSpotName = viewSpotName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCustomerText() {
        return customerText;
    }

    public void setCustomerText(String customerText) {
        this.customerText = customerText;
    }

    public String getSupplyText() {
        return supplyText;
    }

    public void setSupplyText(String supplyText) {
        this.supplyText = supplyText;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * The order amount as text. Comparing or summing it with paymentMoney, refundMoney or the
     * other amounts needs parsing outside this class.
     */
    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getPaymentMoney() {
        return paymentMoney;
    }

    public void setPaymentMoney(String paymentMoney) {
        this.paymentMoney = paymentMoney;
    }

    public String getUnRefundMoney() {
        return unRefundMoney;
    }

    public void setUnRefundMoney(String unRefundMoney) {
        this.unRefundMoney = unRefundMoney;
    }

    public String getUnAdditionMoney() {
        return unAdditionMoney;
    }

    public void setUnAdditionMoney(String unAdditionMoney) {
        this.unAdditionMoney = unAdditionMoney;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    /**
     * Boolean getter with the is prefix, so bean-based serializers expose the property under the
     * name hasAadditionMoney. Renaming this pair changes that property name.
     */
    public boolean isHasAadditionMoney() {
        return hasAadditionMoney;
    }

    public void setHasAadditionMoney(boolean hasAadditionMoney) {
        this.hasAadditionMoney = hasAadditionMoney;
    }

    public String getAdditionMoney() {
        return additionMoney;
    }

    public void setAdditionMoney(String additionMoney) {
        this.additionMoney = additionMoney;
    }

    public String getActualOrderMoney() {
        return actualOrderMoney;
    }

    public void setActualOrderMoney(String actualOrderMoney) {
        this.actualOrderMoney = actualOrderMoney;
    }

    public String getSettlementOrderMoney() {
        return settlementOrderMoney;
    }

    public void setSettlementOrderMoney(String settlementOrderMoney) {
        this.settlementOrderMoney = settlementOrderMoney;
    }

    public String getMoreThanMoney() {
        return moreThanMoney;
    }

    public void setMoreThanMoney(String moreThanMoney) {
        this.moreThanMoney = moreThanMoney;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getMoreThanTime() {
        return moreThanTime;
    }

    public void setMoreThanTime(String moreThanTime) {
        this.moreThanTime = moreThanTime;
    }

    /**
     * Defaults to false when never set, since it is a primitive boolean.
     */
    public boolean isRequireJump() {
        return requireJump;
    }

    public void setRequireJump(boolean requireJump) {
        this.requireJump = requireJump;
    }

    /**
     * Returns the status dictionary entry, or null if it was never set. Callers reading its fields
     * must allow for null.
     */
    public TimingDictionaryInfo getStatus() {
        return status;
    }

    public void setStatus(TimingDictionaryInfo status) {
        this.status = status;
    }

    /**
     * Flag paired with attacheTime. A true value does not guarantee attacheTime was filled.
     */
    public boolean isHasAttachTime() {
        return hasAttachTime;
    }

    public void setHasAttachTime(boolean hasAttachTime) {
        this.hasAttachTime = hasAttachTime;
    }

    public String getAttacheTime() {
        return attacheTime;
    }

    public void setAttacheTime(String attacheTime) {
        this.attacheTime = attacheTime;
    }

    /**
     * Returns the stored list reference, not a copy, so it can be null.
     */
    public List<TimingDictionaryInfo> getPayTypes() {
        return payTypes;
    }

    public void setPayTypes(List<TimingDictionaryInfo> payTypes) {
        this.payTypes = payTypes;
    }

    /**
     * Buttons are held as a single String here, not as parsed button objects.
     */
    public String getButtons() {
        return buttons;
    }

    public void setButtons(String buttons) {
        this.buttons = buttons;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public TimingDictionaryInfo getOrderType() {
        return orderType;
    }

    public void setOrderType(TimingDictionaryInfo orderType) {
        this.orderType = orderType;
    }

    /**
     * Primitive flag defaulting to false. depositFee is read through its own getter further down.
     */
    public boolean isHasDepositFee() {
        return hasDepositFee;
    }

    public void setHasDepositFee(boolean hasDepositFee) {
        this.hasDepositFee = hasDepositFee;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getRefundMoneyMsg() {
        return refundMoneyMsg;
    }

    public void setRefundMoneyMsg(String refundMoneyMsg) {
        this.refundMoneyMsg = refundMoneyMsg;
    }

    public String getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(String startMinute) {
        this.startMinute = startMinute;
    }

    public TimingDictionaryInfo getEndOrderPayType() {
        return endOrderPayType;
    }

    public void setEndOrderPayType(TimingDictionaryInfo endOrderPayType) {
        this.endOrderPayType = endOrderPayType;
    }

    /**
     * Paired with endOrderRefundMoney. Both are set independently.
     */
    public boolean isHasEndOrderRefund() {
        return hasEndOrderRefund;
    }

    public void setHasEndOrderRefund(boolean hasEndOrderRefund) {
        this.hasEndOrderRefund = hasEndOrderRefund;
    }

    public String getDepositFee() {
        return depositFee;
    }

    public void setDepositFee(String depositFee) {
        this.depositFee = depositFee;
    }

    public String getEndOrderRefundMoney() {
        return endOrderRefundMoney;
    }

    public void setEndOrderRefundMoney(String endOrderRefundMoney) {
        this.endOrderRefundMoney = endOrderRefundMoney;
    }

    public boolean isHasManualRefund() {
        return hasManualRefund;
    }

    public void setHasManualRefund(boolean hasManualRefund) {
        this.hasManualRefund = hasManualRefund;
    }
}
