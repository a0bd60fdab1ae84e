/*
 * Describes one rentable device for display and selection. It holds the device number, category
 * and name, whether it is in use, a supply text, a formatted order amount and a list of fee rules.
 * It also carries a select flag, which is a plain property like every other field, with no logic
 * tying it to using.
 */
package www.pft.cc.smartterminal.model.rental.order;

import java.util.List;

public class RentalDeviceInfo {
    private String deviceNo;
    private String deviceCategoryName;
    private String name;
    private boolean using;
    private String supplyText;
    /**
     * Already a formatted string; no amount is computed from supplyFeeItems here.
     */
    private String orderMoneyFormat;
    private List<RentalRuleInfo> supplyFeeItems;
    /**
     * Not derived from any other field; it starts false and changes only through setSelect.
     */
    private boolean select;

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getDeviceCategoryName() {
        return deviceCategoryName;
    }

    public void setDeviceCategoryName(String deviceCategoryName) {
        this.deviceCategoryName = deviceCategoryName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isUsing() {
        return using;
    }

    public void setUsing(boolean using) {
        this.using = using;
    }

    public String getSupplyText() {
        return supplyText;
    }

    public void setSupplyText(String supplyText) {
        this.supplyText = supplyText;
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
