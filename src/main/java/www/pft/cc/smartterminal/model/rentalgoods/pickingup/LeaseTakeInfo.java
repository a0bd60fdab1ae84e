/*
 * Models one lease order that fastjson reads from JSON and Android data binding displays. Each raw
 * field maps to the JSON key named in its @JSONField. The derived getters are marked serialize =
 * false, so they are left out when the object is written back to JSON. They build display text
 * from the counts and the unit: the count still to issue is ordered minus taken minus cancelled,
 * and the count still to return is taken minus returned, each floored at 0. canTakeNum is the only
 * observable property, and its setter notifies data binding.
 */
package www.pft.cc.smartterminal.model.rentalgoods.pickingup;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.LeaseReturnPaymentInfo;
import www.pft.cc.smartterminal.utils.NumberUtils;

/**
 * One lease order of a lease query, as shown in the pick-up and return lists. The JSON keys are
 * those of the same query's LeaseReturnInfo and LeaseTakeItemInfo. Counts and money are ints,
 * money in fen.
 */
public class LeaseTakeInfo extends BaseObservable implements Serializable {
    /**
     * The JSON key comes from the annotation and not the Java name, so renaming any annotated
     * field leaves its key unchanged.
     */
    @JSONField(name = "ordernum")
    private String orderNum;
    @JSONField(name = "ordertime")
    private String ordertime;
    @JSONField(name = "code")
    private String code;
    @JSONField(name = "ltitle")
    private String ltitle;
    @JSONField(name = "ttitle")
    private String ttitle;
    @JSONField(name = "begintime")
    private String beginTime;
    @JSONField(name = "endtime")
    private String endTime;
    @JSONField(name = "contact_phone")
    private String contactPhone;
    @JSONField(name = "lease_no")
    private String leaseNo;
    @JSONField(name = "item_name")
    private String itemName;
    @JSONField(name = "item_unit")
    private String itemUnit;
    /**
     * Ordered count, the base from which pendingIssuanceData subtracts takeNum and cancelNum.
     */
    @JSONField(name = "tnum")
    private int tnum;
    /**
     * Count already handed out. getCheckedOut shows it, and toBeReturnItemData subtracts returnNum
     * from it.
     */
    @JSONField(name = "take_num")
    private int takeNum;
    @JSONField(name = "return_num")
    private int returnNum;
    @JSONField(name = "cancel_num")
    private int cancelNum;
    /**
     * Deposit in fen, shown by getLeaseDepositStr. An int holds up to 2147483647 fen, which is
     * about 21.47 million yuan.
     */
    @JSONField(name = "lease_deposit")
    private int leaseDeposit;
    @JSONField(name = "order_unit_price")
    private int orderUnitPrice;
    @JSONField(name = "pack_order")
    private int packOrder;
    /**
     * When the JSON omits these keys they stay null. Java serialization of this order also writes
     * them, so their types must be serializable too.
     */
    @JSONField(name = "action")
    private LeaseOrderActionInfo action;
    @JSONField(name = "payment")
    private List<LeaseReturnPaymentInfo> payment;
    /**
     * The count the operator chose to take, kept as text by the pick-up list.
     */
    private String canTakeNum;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLtitle() {
        return ltitle;
    }

    public void setLtitle(String ltitle) {
        this.ltitle = ltitle;
    }

    public String getTtitle() {
        return ttitle;
    }

    public void setTtitle(String ttitle) {
        this.ttitle = ttitle;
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

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getLeaseNo() {
        return leaseNo;
    }

    public void setLeaseNo(String leaseNo) {
        this.leaseNo = leaseNo;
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

    public int getLeaseDeposit() {
        return leaseDeposit;
    }

    public void setLeaseDeposit(int leaseDeposit) {
        this.leaseDeposit = leaseDeposit;
    }

    public int getOrderUnitPrice() {
        return orderUnitPrice;
    }

    public void setOrderUnitPrice(int orderUnitPrice) {
        this.orderUnitPrice = orderUnitPrice;
    }

    public int getPackOrder() {
        return packOrder;
    }

    public void setPackOrder(int packOrder) {
        this.packOrder = packOrder;
    }

    public LeaseOrderActionInfo getAction() {
        return action;
    }

    public void setAction(LeaseOrderActionInfo action) {
        this.action = action;
    }

    public List<LeaseReturnPaymentInfo> getPayment() {
        return payment;
    }

    public void setPayment(List<LeaseReturnPaymentInfo> payment) {
        this.payment = payment;
    }

    @Bindable
    public String getCanTakeNum() {
        return canTakeNum;
    }

    public void setCanTakeNum(String canTakeNum) {
        this.canTakeNum = canTakeNum;
        // Tells the registered binding callbacks that the property with this id changed, so views
        // bound to that id read the getter again. Without this call a new value would not reach
        // views already drawn.
        notifyPropertyChanged(324);
    }

    /**
     * Park and ticket name, e.g. "乐园-雨伞".
     */
    @JSONField(serialize = false)
    public String getLnameAndTname() {
        // Null titles become empty through text(), so two nulls give "-" rather than "null-null".
        return text(ltitle) + "-" + text(ttitle);
    }

    @JSONField(serialize = false)
    public String getBeginEndTime() {
        // Uses the same null handling, so with only beginTime "10:00" set the result is "10:00~".
        return text(beginTime) + "~" + text(endTime);
    }

    /**
     * Ordered count with its unit, e.g. "2把".
     */
    @JSONField(serialize = false)
    public String getNumItemUnit() {
        // tnum 2 with unit "把" gives "2把"; a null unit gives just "2".
        return tnum + text(itemUnit);
    }

    /**
     * Deposit in yuan, e.g. "￥10.0".
     */
    @JSONField(serialize = false)
    public String getLeaseDepositStr() {
        // Only the sign is added here. The number text is whatever NumberUtils.rmbCentToYuan
        // returns for leaseDeposit.
        return "￥" + NumberUtils.rmbCentToYuan(leaseDeposit);
    }

    /**
     * Text before the pending-issuance count: what was already taken.
     */
    @JSONField(serialize = false)
    public String getCheckedOut() {
        // takeNum 2 with unit "把" gives "已领取2把，待发放". The pending count itself is appended by
        // getCheckedOutPendingIssuance.
        return "已领取" + takeNum + text(itemUnit) + "，待发放";
    }

    /**
     * getCheckedOut() followed by the count still to hand out (ordered less taken and cancelled).
     */
    @JSONField(serialize = false)
    public String getCheckedOutPendingIssuance() {
        // tnum 5, takeNum 2, cancelNum 1 and unit "把" give "已领取2把，待发放2把".
        return getCheckedOut() + pendingIssuanceData();
    }

    @JSONField(serialize = false)
    public int getPendingIssuanceDataLength() {
        // Returns the length of the trailing pending text, such as 2 for "2把".
        // getCheckedOutPendingIssuance().length() minus this value is the index where that count
        // starts. Both calls run pendingIssuanceData, so the fields must not change between them.
        return pendingIssuanceData().length();
    }

    /**
     * Text before the to-be-returned count: what was already returned.
     */
    @JSONField(serialize = false)
    public String getToBeReturnItem() {
        // returnNum 1 with unit "把" gives "已归还1把，待归还".
        return "已归还" + returnNum + text(itemUnit) + "，待归还";
    }

    /**
     * getToBeReturnItem() followed by the count taken and not yet returned.
     */
    @JSONField(serialize = false)
    public String getToBeReturnItemInfo() {
        // takeNum 3, returnNum 1 and unit "把" give "已归还1把，待归还2把".
        return getToBeReturnItem() + toBeReturnItemData();
    }

    @JSONField(serialize = false)
    public int getToBeReturnItemDataLength() {
        // Works like getPendingIssuanceDataLength for the return text: the count in
        // getToBeReturnItemInfo starts at its length minus this value.
        return toBeReturnItemData().length();
    }

    private String pendingIssuanceData() {
        // Math.max keeps the count at 0 when taken plus cancelled exceed ordered. For example,
        // tnum 3, takeNum 2 and cancelNum 2 give "0" and not "-1".
        return Math.max(0, tnum - takeNum - cancelNum) + text(itemUnit);
    }

    private String toBeReturnItemData() {
        // Also floored at 0, so takeNum 1 with returnNum 2 shows 0.
        return Math.max(0, takeNum - returnNum) + text(itemUnit);
    }

    private static String text(String value) {
        // Every derived text passes its strings through here, so a missing JSON key shows as
        // nothing and not as the "null" that Java concatenation would print.
        return value == null ? "" : value;
    }
}
