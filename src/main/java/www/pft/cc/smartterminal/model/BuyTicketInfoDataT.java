package www.pft.cc.smartterminal.model;

import java.util.List;

public class BuyTicketInfoDataT {
    private List<BuyTicketInfoData> list;
    private String title;
    private int number;
    private float money;

    public List<BuyTicketInfoData> getList() {
        return list;
    }

    public void setList(List<BuyTicketInfoData> list) {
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
