/*
 * Describes one line of a lease order detail. It holds the order number, the compartment lease
 * code, and the amounts bound from take_num, return_num and cancel_num. It also holds a status
 * code and a nested LeaseOrderActionInfo that tells which of take, return and revoke are allowed.
 * It is the element type of LeaseTakeItemDataInfo's list.
 */
package www.pft.cc.smartterminal.model.rentalgoods.pickingup;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class LeaseTakeItemInfo implements Serializable {
    /**
     * 普通订单号
     */
    @JSONField(name = "ordernum")
    private String orderNum;
    /**
     * 格口租借码
     */
    @JSONField(name = "lease_no")
    private String leaseNo;

    /**
     * 实付租金(实收)
     */
    @JSONField(name = "take_num")
    private int takeNum;


    /**
     * 实际归还押金(实退)
     */
    @JSONField(name = "return_num")
    private int returnNum;



    /**
     * 实退金额(实退)
     */
    @JSONField(name = "cancel_num")
    private int cancelNum;


    /**
     * 订单状态(订单-子订单)
     */
    @JSONField(name = "status")
    private int status;

    /**
     * 可能的操作
     * can_take:   可取货  (-1= 不可取货)
     * can_return: 可归还  (-1= 不可归还)
     * can_revoke: 可退单  (-1= 不可退单)
     */
    @JSONField(name = "action")
    private LeaseOrderActionInfo action;



    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getLeaseNo() {
        return leaseNo;
    }

    public void setLeaseNo(String leaseNo) {
        this.leaseNo = leaseNo;
    }

    /**
     * The amounts are ints, so they carry no fractional part; the field comments describe them as
     * rent paid, deposit returned and amount refunded.
     */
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

    /**
     * The field comment says the status can belong to an order or a sub-order; no status codes are
     * defined in this class.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns null when the action key was absent, so its flags can only be read after a null
     * check.
     */
    public LeaseOrderActionInfo getAction() {
        return action;
    }

    public void setAction(LeaseOrderActionInfo action) {
        this.action = action;
    }
}
