/*
 * Holds one rent collection or refund record bound from JSON by fastjson @JSONField keys. num,
 * return_num and unit_price arrive as strings, while left_num and accept_num are ints and is_cash
 * is a boolean. Any arithmetic across these fields therefore needs the string ones parsed first.
 */
package www.pft.cc.smartterminal.model.rentalgoods.itemreturn;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 租金收退
 */
public class LeaseReturnItemAcceptInfo implements Serializable{

    @JSONField(name = "id")
    private String id;

    @JSONField(name = "ordernum")
    private String ordernum;

    @JSONField(name = "payment_id")
    private String paymentId;

    /**
     * num, returnNum and unitPrice are text, so parsing them can fail on non-numeric values.
     * Nothing here checks them against leftNum.
     */
    @JSONField(name = "num")
    private String num;

    @JSONField(name = "return_num")
    private String returnNum;

    @JSONField(name = "unit_price")
    private String unitPrice;

    @JSONField(name = "create_time")
    private String createTime;

    /**
     * The accessors are named isCash and setCash; the JSON key is fixed by the annotation on the
     * field, not by the accessor names.
     */
    @JSONField(name = "is_cash")
    private boolean isCash;

    /**
     * Primitive int, so a missing left_num reads as 0.
     */
    @JSONField(name = "left_num")
    private int leftNum;

    //accept_num待归还的时候为1，否则为0
    @JSONField(name = "accept_num")
    private int acceptNum;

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

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(String returnNum) {
        this.returnNum = returnNum;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isCash() {
        return isCash;
    }

    public void setCash(boolean cash) {
        isCash = cash;
    }

    public int getLeftNum() {
        return leftNum;
    }

    public void setLeftNum(int leftNum) {
        this.leftNum = leftNum;
    }

    public int getAcceptNum() {
        return acceptNum;
    }

    public void setAcceptNum(int acceptNum) {
        this.acceptNum = acceptNum;
    }
}
