/*
 * Holds one timed-ticket order record whose fields fastjson fills from JSON, with JSONField
 * annotations binding keys such as pay_status, begin_time or deposit_money onto fields. Private
 * fields without annotations sit alongside them for deposit, overtime and printing details. Almost
 * every member is a plain accessor with no logic, and the only shared state is the instance's own
 * fields. The numeric status string feeds three lookups: two turn it into localized text through
 * App's string resources, and one returns the raw resource id. Being Serializable lets Java
 * serialization carry an instance whole, which at runtime also needs the TicketRename elements in
 * ticketRenameList to be serializable.
 */
package www.pft.cc.smartterminal.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.tools.StringUtils;

/**
 * Many fields are public and also have accessors, so a value written directly is the same one a
 * getter returns. Neither path checks or converts anything.
 */
public class TimingOperationBean implements Serializable {

    private String status;
    /**
     * code, ordertel and ordername start as empty strings, so their getters return "" rather than
     * null until something assigns them. The other String fields that have no initializer start as
     * null.
     */
    private String code = "";
    @JSONField(name = "ordertel")
    private String ordertel = "";
    @JSONField(name = "ordername")
    private String ordername = "";
    @JSONField(name = "pay_status")
    private String payStatus;

    @JSONField(name = "ordernum")
    public String ordernum;

    @JSONField(name = "tnum")
    public String tnum;

    @JSONField(name = "tid")
    public String tid;
    @JSONField(name = "lid")
    public String lid;
    @JSONField(name = "tprice")
    public String tprice;
    @JSONField(name = "totalmoney")
    public String totalmoney;
    @JSONField(name = "ltitle")
    public String ltitle;
    @JSONField(name = "ttitle")
    public String ttitle;
    @JSONField(name = "lessTime")
    public String lessTime;
    @JSONField(name = "type")
    public String type;
    @JSONField(name = "isOver")
    public String isOver;
    @JSONField(name = "begin_time")
    public String begin_time;
    @JSONField(name = "end_time")
    public String end_time;
    @JSONField(name = "timing_status")
    public String timing_status;
    @JSONField(name = "timing_status_text")
    public String timing_status_text;
    @JSONField(name = "op_name")
    public String op_name;
    @JSONField(name = "money")
    public String money;
    @JSONField(name = "physics_no")
    public String physics_no;
    @JSONField(name = "ordertime")
    public String ordertime;
    @JSONField(name = "timing_mode")
    public String timing_mode;
    @JSONField(name = "remainingAmount")
    public String remainingAmount;

    @JSONField(name = "is_device_mode")
    public String isDeviceMode;
    @JSONField(name = "equip_id")
    public String equipId;
    @JSONField(name = "entity_num")
    public String entityNum;

    @JSONField(name = "supply_name")
    public String supplyName;

    /**
     * The begintime and endtime keys land in orderBegintime and orderEndtime. These are separate
     * from begin_time and end_time above, which keep the underscored keys, and nothing in this
     * class copies one pair into the other.
     */
    @JSONField(name = "begintime")
    public String orderBegintime;
    @JSONField(name = "endtime")
    public String orderEndtime;

    @JSONField(name = "last_money")
    public String lastMoney;
    @JSONField(name = "overTime")
    public String overTime;//超时时长

    /**
     * Held as a long, unlike the string times above, so it can be compared numerically without
     * parsing.
     */
    @JSONField(name = "now_time")
    public long nowTime;//当前时间

    /**
     * depositMoney and isSubsidy are ints that stay 0 when their key is absent, so a real zero
     * cannot be told apart from a missing value.
     */
    @JSONField(name = "deposit_money")
    public int depositMoney;
    @JSONField(name = "is_subsidy")
    public int isSubsidy;

    /**
     * The accessors are named isNeedDeposit and setNeedDeposit, so bean-style tools see a property
     * called needDeposit, while the annotation keeps the JSON key as is_need_deposit.
     */
    @JSONField(name = "is_need_deposit")
    public boolean isNeedDeposit;
    /**
     * An int that defaults to 0 when the key is missing.
     */
    @JSONField(name = "order_deposit_status")
    public int orderDepositStatus;
    /**
     * Carries no JSONField annotation and starts empty. It is a distinct value from depositPayName
     * just below, and neither is filled from the other here.
     */
    public String depositMoneyPayName = "";
    @JSONField(name = "deposit_pay_name")
    public String depositPayName;

    /**
     * These deposit amounts are floats, so a value such as 0.1 is held only approximately; round
     * or format it before showing or comparing it.
     */
    @JSONField(name = "can_refund_deposit_money")
    public float canRefundDepositMoney;
    @JSONField(name = "one_deposit_money")
    public float oneDepositMoney;
    @JSONField(name = "sum_deposit_money")
    public float sumDepositMoney;
    /**
     * over_cost_time is an int that defaults to 0. It is a separate key from the overTime string,
     * and neither is computed from the other here.
     */
    @JSONField(name = "over_cost_time")
    public int overCostTime;

    /**
     * Starts true, so isShowBtnEndCounting returns true until setShowBtnEndCounting(false) is
     * called. No annotation binds it to a JSON key.
     */
    private boolean showBtnEndCounting = true;

    public boolean isShowBtnEndCounting() {
        return showBtnEndCounting;
    }

    public void setShowBtnEndCounting(boolean showBtnEndCounting) {
        this.showBtnEndCounting = showBtnEndCounting;
    }

    public int getOverCostTime() {
        return overCostTime;
    }

    public void setOverCostTime(int overCostTime) {
        this.overCostTime = overCostTime;
    }

    public String getDepositMoneyPayName() {
        return depositMoneyPayName;
    }

    public void setDepositMoneyPayName(String depositMoneyPayName) {
        this.depositMoneyPayName = depositMoneyPayName;
    }

    public String getDepositPayName() {
        return depositPayName;
    }

    public void setDepositPayName(String depositPayName) {
        this.depositPayName = depositPayName;
    }

    public int getDepositMoney() {
        return depositMoney;
    }

    public void setDepositMoney(int depositMoney) {
        this.depositMoney = depositMoney;
    }

    public int getIsSubsidy() {
        return isSubsidy;
    }

    public void setIsSubsidy(int isSubsidy) {
        this.isSubsidy = isSubsidy;
    }

    public boolean isNeedDeposit() {
        return isNeedDeposit;
    }

    public void setNeedDeposit(boolean needDeposit) {
        isNeedDeposit = needDeposit;
    }

    public int getOrderDepositStatus() {
        return orderDepositStatus;
    }

    public void setOrderDepositStatus(int orderDepositStatus) {
        this.orderDepositStatus = orderDepositStatus;
    }


    public String getPrintOrderStatus() {
        return printOrderStatus;
    }

    public void setPrintOrderStatus(String printOrderStatus) {
        this.printOrderStatus = printOrderStatus;
    }

    /**
     * Starts as an empty string, so getPrintOrderStatus returns null only if a caller passes null
     * to the setter.
     */
    private String printOrderStatus = "";

    public String getTotalOverPrice() {
        return totalOverPrice;
    }

    public void setTotalOverPrice(String totalOverPrice) {
        this.totalOverPrice = totalOverPrice;
    }

    /**
     * Has no initializer, so it starts null, unlike most of the overtime strings below.
     */
    private String totalOverPrice;

    public String getReductionAmount() {
        return reductionAmount;
    }

    public void setReductionAmount(String reductionAmount) {
        this.reductionAmount = reductionAmount;
    }

    public String getTimeoutDuration() {
        return timeoutDuration;
    }

    public void setTimeoutDuration(String timeoutDuration) {
        this.timeoutDuration = timeoutDuration;
    }

    public int getOvertimeType() {
        return overtimeType;
    }

    public void setOvertimeType(int overtimeType) {
        this.overtimeType = overtimeType;
    }

    public String getOvertimeTypeName() {
        return overtimeTypeName;
    }

    public void setOvertimeTypeName(String overtimeTypeName) {
        this.overtimeTypeName = overtimeTypeName;
    }

    public int getOvertimePayType() {
        return overtimePayType;
    }

    public void setOvertimePayType(int overtimePayType) {
        this.overtimePayType = overtimePayType;
    }

    public String getOvertimePayTypeName() {
        return overtimePayTypeName;
    }

    /**
     * Returns a constant empty string and reads no field, so no other setter changes its result.
     */
    public String getUUpaywayName() {
        return "";
    }

    public void setOvertimePayTypeName(String overtimePayTypeName) {
        this.overtimePayTypeName = overtimePayTypeName;
    }

    public String getOvertimePayAmount() {
        return overtimePayAmount;
    }

    public void setOvertimePayAmount(String overtimePayAmount) {
        this.overtimePayAmount = overtimePayAmount;
    }

    private String timeoutDuration = "";// 超时时长
    /**
     * Alone among these overtime strings, overtimePayAmount has no initializer and starts null;
     * the others start as "".
     */
    private String overtimePayAmount;// 超时支付的费用
    private String reductionAmount = "";// 减免金额
    private String overtimeTypeName = "";// 超时类型名称
    private String overtimePayTypeName = "";// 超时支付方式名称
    /**
     * Both int codes default to 0 when never set. Their display names are stored in separate
     * fields and are not derived from these codes here.
     */
    private int overtimeType; // 超时类型
    private int overtimePayType; // 超时支付方式

    public List<TicketRename> getTicketRenameList() {
        return ticketRenameList;
    }

    public void setTicketRenameList(List<TicketRename> ticketRenameList) {
        this.ticketRenameList = ticketRenameList;
    }

    /**
     * Null until set. The getter hands back the stored list itself and the setter keeps the
     * caller's list, so changes made on either side are shared.
     */
    private List<TicketRename> ticketRenameList;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOrdertel() {
        return ordertel;
    }

    public void setOrdertel(String ordertel) {
        this.ordertel = ordertel;
    }

    public String getOrdername() {
        return ordername;
    }

    public void setOrdername(String ordername) {
        this.ordername = ordername;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getTnum() {
        return tnum;
    }

    public void setTnum(String tnum) {
        this.tnum = tnum;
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

    public String getTprice() {
        return tprice;
    }

    public void setTprice(String tprice) {
        this.tprice = tprice;
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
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

    public String getLessTime() {
        return lessTime;
    }

    public void setLessTime(String lessTime) {
        this.lessTime = lessTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsOver() {
        return isOver;
    }

    public void setIsOver(String isOver) {
        this.isOver = isOver;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getTiming_status() {
        return timing_status;
    }

    public void setTiming_status(String timing_status) {
        this.timing_status = timing_status;
    }

    public String getTiming_status_text() {
        return timing_status_text;
    }

    public void setTiming_status_text(String timing_status_text) {
        this.timing_status_text = timing_status_text;
    }

    public String getOp_name() {
        return op_name;
    }

    public void setOp_name(String op_name) {
        this.op_name = op_name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPhysics_no() {
        return physics_no;
    }

    public void setPhysics_no(String physics_no) {
        this.physics_no = physics_no;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public String getTiming_mode() {
        return timing_mode;
    }

    public void setTiming_mode(String timing_mode) {
        this.timing_mode = timing_mode;
    }

    public String getRemainingAmount() {
        return remainingAmount;
    }

    public void setRemainingAmount(String remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public String getIsDeviceMode() {
        return isDeviceMode;
    }

    public void setIsDeviceMode(String isDeviceMode) {
        this.isDeviceMode = isDeviceMode;
    }

    public String getEquipId() {
        return equipId;
    }

    public void setEquipId(String equipId) {
        this.equipId = equipId;
    }

    public String getEntityNum() {
        return entityNum;
    }

    public void setEntityNum(String entityNum) {
        this.entityNum = entityNum;
    }

    public String getOverTime() {
        return overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public String getLastMoney() {
        return lastMoney;
    }

    public void setLastMoney(String lastMoney) {
        this.lastMoney = lastMoney;
    }

    /**
     * Returns an empty string when StringUtils.isNullOrEmpty(status) holds. Otherwise it parses
     * the status with Integer.valueOf and resolves App's string for codes 0 to 9, mapping any
     * other number, negatives included, to R.string.unknow. For example, "7" gives the
     * R.string.Partially text and "15" gives the unknow text. A non-numeric value such as "x" or "
     * 3" makes Integer.valueOf throw NumberFormatException, which nothing here catches.
     */
    public String getOrderStatusName() {
        if (StringUtils.isNullOrEmpty(status)) return "";
        switch (Integer.valueOf(status)) {
            case 0:
                return App.getInstance().getString(R.string.unused);
            case 1:
                return App.getInstance().getString(R.string.Used);
            case 2:
                return App.getInstance().getString(R.string.Expired);
            case 3:
                return App.getInstance().getString(R.string.Cancelled);
            case 4:
                return App.getInstance().getString(R.string.replaced);
            case 5:
                return App.getInstance().getString(R.string.Modified);
            case 6:
                return App.getInstance().getString(R.string.Cancelledby);
            case 7:
                return App.getInstance().getString(R.string.Partially);
            case 8:
                return App.getInstance().getString(R.string.order_end);
            case 9:
                return App.getInstance().getString(R.string.order_was_deleted);
            default:
                return App.getInstance().getString(R.string.unknow);
        }
    }

    /**
     * Uses the same mapping as the no-argument version but reads the passed string and ignores
     * this object's status field, so it can label any code. The two switches are separate copies
     * and must be edited together to stay in step.
     */
    public String getOrderStatusName(String status) {
        if (StringUtils.isNullOrEmpty(status)) return "";
        switch (Integer.valueOf(status)) {
            case 0:
                return App.getInstance().getString(R.string.unused);
            case 1:
                return App.getInstance().getString(R.string.Used);
            case 2:
                return App.getInstance().getString(R.string.Expired);
            case 3:
                return App.getInstance().getString(R.string.Cancelled);
            case 4:
                return App.getInstance().getString(R.string.replaced);
            case 5:
                return App.getInstance().getString(R.string.Modified);
            case 6:
                return App.getInstance().getString(R.string.Cancelledby);
            case 7:
                return App.getInstance().getString(R.string.Partially);
            case 8:
                return App.getInstance().getString(R.string.order_end);
            case 9:
                return App.getInstance().getString(R.string.order_was_deleted);
            default:
                return App.getInstance().getString(R.string.unknow);
        }
    }

    /**
     * Returns the R.string resource id rather than resolved text, leaving the lookup to the
     * caller. There is no empty check, so status must be a decimal integer string: null or ""
     * reaches Integer.valueOf and throws NumberFormatException. For example, "2" returns
     * R.string.Expired and "-1" falls through to R.string.unknow.
     */
    public int getStatusName() {
        switch (Integer.valueOf(status)) {
            case 0:
                return R.string.unused;
            case 1:
                return R.string.Used;
            case 2:
                return R.string.Expired;
            case 3:
                return R.string.Cancelled;
            case 4:
                return R.string.replaced;
            case 5:
                return R.string.Modified;
            case 6:
                return R.string.Cancelledby;
            case 7:
                return R.string.Partially;
            case 8:
                return R.string.order_end;
            case 9:
                return R.string.order_was_deleted;
            default:
                return R.string.unknow;
        }
    }


    public float getOneDepositMoney() {
        return oneDepositMoney;
    }

    public void setOneDepositMoney(float oneDepositMoney) {
        this.oneDepositMoney = oneDepositMoney;
    }

    public float getSumDepositMoney() {
        return sumDepositMoney;
    }

    public void setSumDepositMoney(float sumDepositMoney) {
        this.sumDepositMoney = sumDepositMoney;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    public String getOrderBegintime() {
        return orderBegintime;
    }

    public void setOrderBegintime(String orderBegintime) {
        this.orderBegintime = orderBegintime;
    }

    public String getOrderEndtime() {
        return orderEndtime;
    }

    public void setOrderEndtime(String orderEndtime) {
        this.orderEndtime = orderEndtime;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public float getCanRefundDepositMoney() {
        return canRefundDepositMoney;
    }

    public void setCanRefundDepositMoney(float canRefundDepositMoney) {
        this.canRefundDepositMoney = canRefundDepositMoney;
    }
}
