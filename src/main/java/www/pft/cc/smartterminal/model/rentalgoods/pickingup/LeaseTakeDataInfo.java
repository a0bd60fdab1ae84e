/*
 * Represents one order entry in a lease query list. It extends LeaseTakeInfo with a list of
 * sub-orders, so computedOrdernum can resolve a packed order to the order numbers of its children.
 */
package www.pft.cc.smartterminal.model.rentalgoods.pickingup;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class LeaseTakeDataInfo extends LeaseTakeInfo implements Serializable {
    /**
     * 子单列表
     */
    @JSONField(name = "sub_orders")
    private List<LeaseTakeInfo> subOrders;

    public List<LeaseTakeInfo> getSubOrders() {
        return subOrders;
    }

    public void setSubOrders(List<LeaseTakeInfo> subOrders) {
        this.subOrders = subOrders;
    }

    /**
     * Returns the sub-order numbers joined with commas when getPackOrder() is 1 and subOrders has
     * at least one element; otherwise it returns this entry's own order number. For sub-orders A,
     * null, B the result is "A,B". A list holding only nulls gives "". A child whose order number
     * is null adds the text null.
     */
    public String computedOrdernum() {
        String ordernum = "";
        if(1 == this.getPackOrder()){
            //组合订单
            if(subOrders != null && subOrders.isEmpty() == false ) {
                StringBuilder orderNumberSB = new StringBuilder();
                for (LeaseTakeInfo leaseTakeInfo : subOrders) {
                    if (leaseTakeInfo == null) {
                        continue;
                    }
                    // The separator is written only after something has been appended, so skipped
                    // null children never leave a leading or doubled comma.
                    if (orderNumberSB.length() > 0) {
                        orderNumberSB.append(",");
                    }
                    orderNumberSB.append(leaseTakeInfo.getOrderNum());
                }
                ordernum = orderNumberSB.toString();
            }else {
                ordernum = this.getOrderNum();
            }
        }else {
            //普通订单
            ordernum = this.getOrderNum();
        }

        return ordernum;
    }

}
