/*
 * Holds a product and travel-ticket selection plus a list of TravelTicketInfo, using -1 ids and
 * empty names as the unset state. clone() makes a shallow copy, so the copy shares the same list
 * object. Adding to or removing from the copy's list therefore changes the original's list as
 * well.
 */
package www.pft.cc.smartterminal.model.travel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选中的门票（临时用的）
 */
public class ChosenTravelTicketData  implements Cloneable {
    private String productName = "";
    private int productId = -1;
    private int travelTicketId = -1;
    private String travelTicketName = "";
    private List<TravelTicketInfo> list = new ArrayList<>();

    @Override
    public Object clone() {
        // The class implements Cloneable, so super.clone() succeeds here. The catch that returns
        // this is reached only if it throws, and then no distinct copy is made.
        try {
            return (ChosenTravelTicketData) super.clone();
        } catch (Exception e) {
            return this;
        }
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getTravelTicketId() {
        return travelTicketId;
    }

    public void setTravelTicketId(int travelTicketId) {
        this.travelTicketId = travelTicketId;
    }

    public String getTravelTicketName() {
        return travelTicketName;
    }

    public void setTravelTicketName(String travelTicketName) {
        this.travelTicketName = travelTicketName;
    }

    public List<TravelTicketInfo> getList() {
        return list;
    }

    /**
     * Stores the given reference as is, so later changes made through the caller's list show here
     * too, and null replaces the default empty list.
     */
    public void setList(List<TravelTicketInfo> list) {
        this.list = list;
    }
}
