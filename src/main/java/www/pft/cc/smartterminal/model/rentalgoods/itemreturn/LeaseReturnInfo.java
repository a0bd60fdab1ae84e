/*
 * Models one lease order row in a return query result, filled by fastjson from JSON whose keys are
 * mostly lowercase or snake_case. Each @JSONField annotation ties a camelCase field to its exact
 * key, such as "order_status" to orderStatus. Scalar fields are plain values, action is a nested
 * LeaseOrderActionInfo from the pickingup package, and payment is a list of
 * LeaseReturnPaymentInfo. Money amounts and counts are ints and times are unparsed strings. The
 * class does no arithmetic or validation, so any check that counts or amounts agree is left to
 * callers, and accessors read and write the fields directly.
 */
package www.pft.cc.smartterminal.model.rentalgoods.itemreturn;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseOrderActionInfo;

/**
 * 租赁查询返回结果
 */
public class LeaseReturnInfo implements Serializable{
    //租赁订单
    @JSONField(name = "ordernum")
    private String orderNum;
    //订单时间
    @JSONField(name = "ordertime")
    private String orderTime;
    //小于10 未知订单 7 正式订单 10 已完成 -10 已取消订单
    @JSONField(name = "order_status")
    private int orderStatus;
    //订单金额
    @JSONField(name = "totalmoney")
    private int totalMoney;
    //订单单价 （初始取押金=订单金额）
    @JSONField(name = "order_unit_price")
    private int orderUnitPrice;
    @JSONField(name = "ltitle")
    private String ltitle;
    @JSONField(name = "ttitle")
    private String ttitle;
    /**
     * tid, lid, item_id and rule_id are held as strings, while site_id and op_id are ints. Each
     * Java type must match what the JSON carries, or fastjson can fail to convert that key.
     */
    @JSONField(name = "tid")
    private String tid;
    @JSONField(name = "lid")
    private String lid;
    @JSONField(name = "product_type")
    private String productType;
    /**
     * payStatus and pmode are primitive ints, so a missing key leaves 0, which reads the same as
     * an explicit 0 from the server.
     */
    @JSONField(name = "pay_status")
    private int payStatus;
    @JSONField(name = "pmode")
    private int pmode;
    //1 手机端下单，0 硬件操作单
    @JSONField(name = "member")
    private int member;
    @JSONField(name = "ordername")
    private String orderName;
    //是否绑定了持有人 1 绑定 0 未绑定
    @JSONField(name = "is_bind")
    private int isBind;
    //通过父订单查询  父订单编号，如有说明为子订单
    @JSONField(name = "parent_ordernum")
    private String parentOrderNum;
    /**
     * Bound to its own "status" key, separate from order_status. The class keeps both values side
     * by side and does not relate them.
     */
    @JSONField(name = "status")
    private int status;
    //租借编号
    @JSONField(name = "lease_no")
    private String leaseNo;
    /**
     * tnum, take_num, return_num and cancel_num arrive as four independent counts. Nothing here
     * derives one from the others or checks that they add up.
     */
    @JSONField(name = "tnum")
    private int tnum;
    @JSONField(name = "take_num")
    private int takeNum;
    @JSONField(name = "return_num")
    private int returnNum;
    @JSONField(name = "cancel_num")
    private int cancelNum;
    /**
     * Nested JSON object parsed into LeaseOrderActionInfo. It stays null when the key is missing,
     * so callers must check before reading it.
     */
    @JSONField(name = "action")
    private LeaseOrderActionInfo action;
    /**
     * Begin and end times are stored exactly as received, with no parsing and no check that one
     * comes before the other.
     */
    @JSONField(name = "begintime")
    private String beginTime;
    @JSONField(name = "endtime")
    private String endTime;

    @JSONField(name = "op_id")
    private int opId;
    @JSONField(name = "item_id")
    private String itemId;
    @JSONField(name = "rule_id")
    private String ruleId;
    @JSONField(name = "rule_name")
    private String ruleName;
    @JSONField(name = "site_id")
    private int siteId;
    @JSONField(name = "biz_mode")
    private String bizMode;
    @JSONField(name = "item_name")
    private String itemName;
    @JSONField(name = "item_unit")
    private String itemUnit;
    /**
     * leaseDeposit, like totalMoney and orderUnitPrice, is an int with no unit fixed by this
     * class, so read all three on the same scale the payload uses.
     */
    @JSONField(name = "lease_deposit")
    private int leaseDeposit;
    @JSONField(name = "code")
    private int code;
    /**
     * Primitive, so an absent return_period_days reads as 0.
     */
    @JSONField(name = "return_period_days")
    private int returnPeriodDays;
    /**
     * pack_order arrives as an int, and the class attaches no meaning to its values.
     */
    @JSONField(name = "pack_order")
    private int packOrder;
    /**
     * Payment entries as a list of LeaseReturnPaymentInfo, returned by reference from getPayment
     * and null until set or parsed.
     */
    @JSONField(name = "payment")
    private List<LeaseReturnPaymentInfo> payment;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * Accepts any int; nothing keeps the value within the status codes listed on the field.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getOrderUnitPrice() {
        return orderUnitPrice;
    }

    public void setOrderUnitPrice(int orderUnitPrice) {
        this.orderUnitPrice = orderUnitPrice;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getPmode() {
        return pmode;
    }

    public void setPmode(int pmode) {
        this.pmode = pmode;
    }

    public int getMember() {
        return member;
    }

    public void setMember(int member) {
        this.member = member;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    /**
     * Returns the raw int from is_bind; any value outside those noted on the field passes through
     * unchanged rather than being mapped to a boolean.
     */
    public int getIsBind() {
        return isBind;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public String getParentOrderNum() {
        return parentOrderNum;
    }

    public void setParentOrderNum(String parentOrderNum) {
        this.parentOrderNum = parentOrderNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLeaseNo() {
        return leaseNo;
    }

    public void setLeaseNo(String leaseNo) {
        this.leaseNo = leaseNo;
    }

    public int getTnum() {
        return tnum;
    }

    public void setTnum(int tnum) {
        this.tnum = tnum;
    }

    public int getTakeNum() {
        return takeNum;
    }

    public void setTakeNum(int takeNum) {
        this.takeNum = takeNum;
    }

    public int getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(int returnNum) {
        this.returnNum = returnNum;
    }

    public int getCancelNum() {
        return cancelNum;
    }

    public void setCancelNum(int cancelNum) {
        this.cancelNum = cancelNum;
    }

    public LeaseOrderActionInfo getAction() {
        return action;
    }

    public void setAction(LeaseOrderActionInfo action) {
        this.action = action;
    }

    public int getOpId() {
        return opId;
    }

    public void setOpId(int opId) {
        this.opId = opId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getBizMode() {
        return bizMode;
    }

    public void setBizMode(String bizMode) {
        this.bizMode = bizMode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public int getLeaseDeposit() {
        return leaseDeposit;
    }

    public void setLeaseDeposit(int leaseDeposit) {
        this.leaseDeposit = leaseDeposit;
    }

    public int getReturnPeriodDays() {
        return returnPeriodDays;
    }

    public void setReturnPeriodDays(int returnPeriodDays) {
        this.returnPeriodDays = returnPeriodDays;
    }

    /**
     * Accessor names follow the field spellings ttitle and ltitle, so keep field and accessors in
     * step when renaming either.
     */
    public String getTtitle() {
        return ttitle;
    }

    public void setTtitle(String ttitle) {
        this.ttitle = ttitle;
    }

    public String getLtitle() {
        return ltitle;
    }

    public void setLtitle(String ltitle) {
        this.ltitle = ltitle;
    }

    public int getPackOrder() {
        return packOrder;
    }

    public void setPackOrder(int packOrder) {
        this.packOrder = packOrder;
    }

    public List<LeaseReturnPaymentInfo> getPayment() {
        return payment;
    }

    public void setPayment(List<LeaseReturnPaymentInfo> payment) {
        this.payment = payment;
    }
}
