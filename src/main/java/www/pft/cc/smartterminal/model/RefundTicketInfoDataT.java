/*
 * Groups a list of RefundTicketInfoData entries under a title, together with an int count and a
 * float amount.
 */
package www.pft.cc.smartterminal.model;

import java.util.List;

public class RefundTicketInfoDataT {
    private List<RefundTicketInfoData> list;
    private String title;
    /**
     * These totals are numeric, while each entry keeps its number and money as strings. Nothing in
     * this class derives the totals from the list, so the caller must set them.
     */
    private int number;
    private float money;

    public List<RefundTicketInfoData> getList() {
        return list;
    }

    public void setList(List<RefundTicketInfoData> list) {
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
