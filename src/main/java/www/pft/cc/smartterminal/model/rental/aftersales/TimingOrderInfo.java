/*
 * Carries the after-sales view of one timed rental order. Amounts are display strings (the field
 * notes show values such as "￥15.00" and "--") and times are unparsed strings. Status and order
 * type are TimingDictionaryInfo objects, and refunds, payment items and buttons are nested lists.
 * Nearly every member is a plain accessor with no validation, so nothing here checks that the
 * amounts agree with each other. Only getPayTypeName and categoryAndDeviceName derive values; they
 * read the fields at call time, so they reflect whatever setters ran last. The class implements
 * Serializable, so Java serialization succeeds only if the objects held in its fields and lists
 * are serializable too.
 */
package www.pft.cc.smartterminal.model.rental.aftersales;

import java.io.Serializable;
import java.util.List;

import www.pft.cc.smartterminal.tools.StringUtils;

/**
 * 计时订单售后信息
 */
public class TimingOrderInfo implements Serializable {
    /**
     * Flag read and written only through isHasDepositFee and setHasDepositFee. No logic in the
     * class consults it, and it is false until set.
     */
    private boolean hasDepositFee;
    /**
     * 退款金额提醒
     */
    private String refundMoneyMsg;

    /**
     * 订单客户
     * */
    private String customer;
    /**
     * 订单ID
     * */
    private String orderId;
    /**
     * 订单编号
     * */
    private String orderNo;
    /**
     * "orderMoney": "￥15.00" 订单金额
     * */
    private String orderMoney;
    /**
     * "paymentMoney": "￥15.00" 已支付金额
     * */
    private String paymentMoney;
    /**
     * "unRefundMoney": "￥0.00" 未退金额
     * */
    private String unRefundMoney;
    /**
     * "unAdditionMoney": "￥0.00" 未补金额
     * */
    private String unAdditionMoney;
    /**
     * "actualOrderMoney": "--", 实收金额
     * */
    private String actualOrderMoney;
    /**
     * Like the other amounts, this is held as a String, so any arithmetic on it needs parsing by
     * the caller. Nothing in the class reads it.
     */
    private String settlementOrderMoney;
    private String supplyText;
    /**
     * supplyText and customerText are only stored and returned here. RentalDeviceTypeRuleInfo has
     * fields with the same names, but this class does not fill these from it.
     */
    private String customerText;
    /**
     * 手机
     * */
    private String mobile;
    /**
     * 申请退款-取消退款的tip
     * */
    private String moreThanMoney;
    /**
     * 申请退款-取消退款的提醒标题
     * */
    private String moreThanTime;
    /**
     * 订单类型
     * */
    private TimingDictionaryInfo orderType;
    /**
     * 订单状态
     * */
    private TimingDictionaryInfo status;
    /**
     * 设备ID
     * */
    private String sid;
    /**
     * 设备名称
     * */
    private String deviceName;
    /**
     * 浏览点名字
     * */
    private String viewSpotName;
    /**
     * 设备类别名称
     * */
    private String categoryName;

    /**
     * 开始时间
     * */
    private String startTime;
    /**
     * 结束时间
     * */
    private String endTime;
    /**
     * 下单时间
     * */
    private String orderTime;
    /**
     * 已支付时间
     * */
    private String paymentTime;
    /**
     * 取消退款时间
     * */
    private String cancelTime;
    /**
     * 申请退款时间
     * */
    private String refundTime;
    /**
     * 归还时间
     * */
    private String returnTime;
    /**
     * 使用时间
     * */
    private String useTime;
    /**
     * 发票信息，点击后进入发票详情界面(H5)
     * */
    private String invoiceUrl;
    /**
     * 附加时长
     * */
    private String attacheTime;
    /**
     * Stored and returned by reference: getRefunds hands back the same list passed to setRefunds,
     * so a change made through either is seen by the other. The field is null until set.
     */
    private List<TimingOrderRefundsInfo> refunds;
    /**
     * 支付项目列表
     */
    private List<TimingDictionaryInfo> payTypes;
    /**
     * 是否需要跳转
     * */
    private boolean requireJump;
    /**
     * 退款金额
     * */
    private String refundMoney;
    /**
     * 补交
     * */
    private String additionMoney;
    /**
     * 是否需要补交
     * */
    private boolean hasAadditionMoney;
    /**
     * 是否有附加时长
     * */
    private boolean hasAttachTime;

    /**
     * 各种button
     * */
    private List<TimingOrderHandheldButton> buttons;

    public String getRefundMoneyMsg() {
        return refundMoneyMsg;
    }

    public void setRefundMoneyMsg(String refundMoneyMsg) {
        this.refundMoneyMsg = refundMoneyMsg;
    }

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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getViewSpotName() {
        return viewSpotName;
    }

    public void setViewSpotName(String viewSpotName) {
        this.viewSpotName = viewSpotName;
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

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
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

    public String getMoreThanTime() {
        return moreThanTime;
    }

    public void setMoreThanTime(String moreThanTime) {
        this.moreThanTime = moreThanTime;
    }

    public boolean isRequireJump() {
        return requireJump;
    }

    public void setRequireJump(boolean requireJump) {
        this.requireJump = requireJump;
    }

    public TimingDictionaryInfo getStatus() {
        return status;
    }

    public void setStatus(TimingDictionaryInfo status) {
        this.status = status;
    }

    public boolean isHasAttachTime() {
        return hasAttachTime;
    }

    public void setHasAttachTime(boolean hasAttachTime) {
        this.hasAttachTime = hasAttachTime;
    }

    /**
     * Returns the live list that getPayTypeName reads, so adding or removing entries through it
     * changes the next label that method builds.
     */
    public List<TimingDictionaryInfo> getPayTypes() {
        return payTypes;
    }

    public void setPayTypes(List<TimingDictionaryInfo> payTypes) {
        this.payTypes = payTypes;
    }

    /**
     * The accessor names use the same spelling as the field hasAadditionMoney, so callers must use
     * that spelling.
     */
    public boolean isHasAadditionMoney() {
        return hasAadditionMoney;
    }

    public void setHasAadditionMoney(boolean hasAadditionMoney) {
        this.hasAadditionMoney = hasAadditionMoney;
    }

    public List<TimingOrderRefundsInfo> getRefunds() {
        return refunds;
    }

    public void setRefunds(List<TimingOrderRefundsInfo> refunds) {
        this.refunds = refunds;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getAttacheTime() {
        return attacheTime;
    }

    public void setAttacheTime(String attacheTime) {
        this.attacheTime = attacheTime;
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
     * Builds one label from the names in payTypes, appended in list order with a full-width comma
     * "，" before every name except the first. For example, names A, B, C give "A，B，C" and a single
     * name gives just that name. A null or empty list yields "--" instead. StringBuffer.append
     * writes a null name as the text "null", and a null element in the list makes
     * dictionaryInfo.getName() throw NullPointerException.
     */
    public String getPayTypeName(){
        StringBuffer mStringBuffer = new StringBuffer();
        if (payTypes != null && payTypes.size() > 0){
            for (TimingDictionaryInfo dictionaryInfo : payTypes){
                // Testing the buffer length rather than a loop index is what puts the separator
                // before each later name. If the first name is empty, the buffer is still empty
                // afterwards, so the next name gets no separator before it.
                if (mStringBuffer.length() > 0){
                    mStringBuffer.append("，");
                }
                mStringBuffer.append(dictionaryInfo.getName());
            }
        }else {
            mStringBuffer.append("--");
        }
        return mStringBuffer.toString();
    }

    /**
     * Returns "category-device" when a device name is present; for example, categoryName "Bike"
     * and deviceName "B12" give "Bike-B12". It returns categoryName alone when
     * StringUtils.isNullOrEmpty reports deviceName as null or empty. categoryName itself is not
     * checked: a null value is returned as null in the first branch and written as the text "null"
     * before the dash in the second.
     */
    public String categoryAndDeviceName(){
        if (StringUtils.isNullOrEmpty(deviceName)){
            return categoryName;
        }else {
            return categoryName + "-" + deviceName;
        }
    }

    public List<TimingOrderHandheldButton> getButtons() {
        return buttons;
    }

    public void setButtons(List<TimingOrderHandheldButton> buttons) {
        this.buttons = buttons;
    }
}
