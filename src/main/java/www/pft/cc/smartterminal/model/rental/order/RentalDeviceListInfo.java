/*
 * Wraps a list of RentalDeviceInfo entries. Unlike TimingOrderDataInfo, it has no count or paging
 * fields.
 */
package www.pft.cc.smartterminal.model.rental.order;

import java.util.List;

public class RentalDeviceListInfo {
    private List<RentalDeviceInfo> items;

    public List<RentalDeviceInfo> getItems() {
        return items;
    }

    public void setItems(List<RentalDeviceInfo> items) {
        this.items = items;
    }
}
