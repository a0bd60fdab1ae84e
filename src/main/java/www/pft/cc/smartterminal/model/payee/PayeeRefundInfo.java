/*
 * Mutable record of one payee refund entry. It holds eight strings (id, ordernum, ordernumOther,
 * createTime, opName, payTypeName, remark and deviceKey) plus a double money amount. Besides plain
 * accessors, getMoneyShow derives a String from money through NumberUtils.formatRmbCentStr.
 */
package www.pft.cc.smartterminal.model.payee;

import www.pft.cc.smartterminal.utils.NumberUtils;

public class PayeeRefundInfo {
    private String id;
    private String ordernum;
    private String ordernumOther;
    private String createTime;
    /**
     * The only numeric field here, held as double. getMoneyShow reads it on every call.
     */
    private double money;
    private String opName;
    private String payTypeName;
    private String remark;
    private String deviceKey;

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

    public String getOrdernumOther() {
        return ordernumOther;
    }

    public void setOrdernumOther(String ordernumOther) {
        this.ordernumOther = ordernumOther;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getOpName() {
        return opName;
    }

    public void setOpName(String opName) {
        this.opName = opName;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    /**
     * The money as NumberUtils.formatRmbCentStr gives it.
     */
    public String getMoneyShow() {
        // Computed fresh on each call with nothing cached, so a later setMoney changes the next
        // result.
        return NumberUtils.formatRmbCentStr(money);
    }
}
