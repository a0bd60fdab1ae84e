/*
 * Holds the billing rules of one device category as two RentalRuleInfo lists, one for the supply
 * side and one for the customer side, each paired with a text, plus an order-money format string.
 * It only stores and returns these values and computes nothing.
 */
package www.pft.cc.smartterminal.model.rental.order;

import java.io.Serializable;
import java.util.List;

/**
 * 获取设备类别的计费规则 详情请参考RentalRuleInfo
 */
public class RentalDeviceTypeRuleInfo implements Serializable {

    private String orderMoneyFormat;
    private String supplyText;
    private String customerText;
    /**
     * Both lists are kept and handed back by reference and stay null until a setter runs, so
     * callers must check for null before iterating.
     */
    private List<RentalRuleInfo> supplyFeeItems;
    private List<RentalRuleInfo>  customerFeeItems;

    public String getSupplyText() {
        return supplyText;
    }

    public void setSupplyText(String supplyText) {
        this.supplyText = supplyText;
    }

    public String getCustomerText() {
        return customerText;
    }

    public void setCustomerText(String customerText) {
        this.customerText = customerText;
    }

    public String getOrderMoneyFormat() {
        return orderMoneyFormat;
    }

    public void setOrderMoneyFormat(String orderMoneyFormat) {
        this.orderMoneyFormat = orderMoneyFormat;
    }

    public List<RentalRuleInfo> getSupplyFeeItems() {
        return supplyFeeItems;
    }

    public void setSupplyFeeItems(List<RentalRuleInfo> supplyFeeItems) {
        this.supplyFeeItems = supplyFeeItems;
    }

    public List<RentalRuleInfo> getCustomerFeeItems() {
        return customerFeeItems;
    }

    public void setCustomerFeeItems(List<RentalRuleInfo> customerFeeItems) {
        this.customerFeeItems = customerFeeItems;
    }
}
