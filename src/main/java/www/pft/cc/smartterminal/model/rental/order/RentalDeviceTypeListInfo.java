/*
 * Describes one device category: an int category id, a display name and a nested
 * RentalDeviceTypeRuleInfo rule object. The categoryId has the same name and int type as the
 * categoryId field of RentalDeviceListDTO.
 */
package www.pft.cc.smartterminal.model.rental.order;

public class RentalDeviceTypeListInfo {
    private int categoryId;
    private RentalDeviceTypeRuleInfo rule;
    private String name;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public RentalDeviceTypeRuleInfo getRule() {
        return rule;
    }

    public void setRule(RentalDeviceTypeRuleInfo rule) {
        this.rule = rule;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
