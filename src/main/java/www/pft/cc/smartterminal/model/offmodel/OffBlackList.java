/*
 * Holds two strings, id_card and mid, with accessors named the same way and no validation of
 * either.
 */
package www.pft.cc.smartterminal.model.offmodel;

public class OffBlackList {
    private String id_card;
    private String mid;

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
