/*
 * Carries three strings for one item, its name, its number and its unit, each read and written
 * through plain bean accessors.
 */
package www.pft.cc.smartterminal.model.rentalgoods.onsite;

import java.io.Serializable;

/**
 * Java serialization computes the stream id from the class shape because no serialVersionUID is
 * declared.
 */
public class LeasePrintItemInfo implements Serializable {
    private String itemName;
    private String itemNum;
    private String itemUnit;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemNum() {
        return itemNum;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }
}
