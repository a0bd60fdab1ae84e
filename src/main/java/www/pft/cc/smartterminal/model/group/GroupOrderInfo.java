/*
 * Mutable, Serializable record of a total settlement price, a pack tag, an int pack type and a
 * list of nested records of the same class. Because each nested record can hold its own list,
 * instances can form a tree of any depth.
 */
package www.pft.cc.smartterminal.model.group;

import java.io.Serializable;
import java.util.List;

public class GroupOrderInfo implements Serializable {
    private double totalSettlementPrice;
    /**
     * Each element is another GroupOrderInfo, and the list is null until set. Serializing this
     * object also serializes the list and every element in it, so the list object assigned must
     * itself be serializable.
     */
    private List<GroupOrderInfo> packInfo;
    private String packTag;
    private int packType;

    public double getTotalSettlementPrice() {
        return totalSettlementPrice;
    }

    public void setTotalSettlementPrice(double totalSettlementPrice) {
        this.totalSettlementPrice = totalSettlementPrice;
    }

    public List<GroupOrderInfo> getPackInfo() {
        return packInfo;
    }

    public void setPackInfo(List<GroupOrderInfo> packInfo) {
        this.packInfo = packInfo;
    }

    public String getPackTag() {
        return packTag;
    }

    public void setPackTag(String packTag) {
        this.packTag = packTag;
    }

    public int getPackType() {
        return packType;
    }

    public void setPackType(int packType) {
        this.packType = packType;
    }
}
