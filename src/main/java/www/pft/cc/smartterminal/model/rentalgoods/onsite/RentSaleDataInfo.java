/*
 * Wraps a list of RentSaleInfo entries in a single list property, which stays null until setList
 * is called.
 */
package www.pft.cc.smartterminal.model.rentalgoods.onsite;

import java.util.List;

public class RentSaleDataInfo {
    private List<RentSaleInfo> list;

    public List<RentSaleInfo> getList() {
        return list;
    }

    public void setList(List<RentSaleInfo> list) {
        this.list = list;
    }
}
