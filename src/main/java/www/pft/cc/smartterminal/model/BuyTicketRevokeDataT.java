/*
 * Groups a list of BuyTicketRevokeData entries under a title with an int number and a float money,
 * and computes no totals itself.
 */
package www.pft.cc.smartterminal.model;

import java.util.List;

public class BuyTicketRevokeDataT {
    private List<BuyTicketRevokeData> list;
    private String title;
    private int number;
    /**
     * Float here, while each entry's money is text. Float approximates decimals: 0.1f is stored as
     * about 0.1000000015.
     */
    private float money;

    public List<BuyTicketRevokeData> getList() {
        return list;
    }

    public void setList(List<BuyTicketRevokeData> list) {
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }
}
