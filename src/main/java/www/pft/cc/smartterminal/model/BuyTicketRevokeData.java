/*
 * Mutable record of one entry with title, number and money as text, an int type, and a list of
 * BuyTicketRevokeDataPay items. BuyTicketRevokeDataT gathers these records in its own list.
 */
package www.pft.cc.smartterminal.model;

import java.util.List;

public class BuyTicketRevokeData {
    private String title;
    private String number;
    private String money;
    private int type;
    /**
     * Null until setList is called; the four-argument constructor does not set it.
     */
    private List<BuyTicketRevokeDataPay> list;

    /** For the JSON reader, which fills every field (the pay-mode list included) by its setters. */
    public BuyTicketRevokeData() {
    }

    public BuyTicketRevokeData(String title, String number, String money, int type) {
        this.title = title;
        this.number = number;
        this.money = money;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<BuyTicketRevokeDataPay> getList() {
        return list;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getList.
     */
    public void setList(List<BuyTicketRevokeDataPay> list) {
        this.list = list;
    }
}
