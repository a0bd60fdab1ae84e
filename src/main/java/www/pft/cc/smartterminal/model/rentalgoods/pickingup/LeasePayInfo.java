/*
 * Carries a combined-payment record between JSON and Java: fastjson binds pay_id, kw, kt and
 * third_trade_no to the fields. The short keys kw and kt therefore arrive as the order list and
 * the order type. The order list is kept as one String, not a List. The type is an int whose field
 * comment gives 2 for lease orders and 3 for return orders.
 */
package www.pft.cc.smartterminal.model.rentalgoods.pickingup;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class LeasePayInfo implements Serializable {

    /**
     * 组合支付单号
     */
    @JSONField(name = "pay_id")
    private String payId;

    /**
     * 订单列表
     */
    @JSONField(name = "kw")
    private String orderNums;

    /**
     *
     * @kt			订单类型（2=租借订单	 3=归还订单）
     */
    @JSONField(name ="kt")
    private int orderType;

    /**
     * Bound from third_trade_no; nothing in this class checks or changes the value, so it is kept
     * exactly as set.
     */
    @JSONField(name = "third_trade_no")
    private String thirdTradeNo;

    public String getOrderNums() {
        return orderNums;
    }

    public void setOrderNums(String orderNums) {
        this.orderNums = orderNums;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getThirdTradeNo() {
        return thirdTradeNo;
    }

    public void setThirdTradeNo(String thirdTradeNo) {
        this.thirdTradeNo = thirdTradeNo;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }
}
