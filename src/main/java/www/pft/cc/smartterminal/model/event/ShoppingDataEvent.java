/*
 * Event that bundles ticket entries, grouped shopping amounts and a time string, so a receiver can
 * refresh shopping-card content in a single update. The type field selects between the clear and
 * load cases.
 */
package www.pft.cc.smartterminal.model.event;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.model.ShoppingCardDataBean;
import www.pft.cc.smartterminal.model.ShoppingGroupMoneyBean;

/**
 * 计算购物金额内容更新购物卡内容
 */

public class ShoppingDataEvent {

    /**
     * type:
     * 0.清空购物卡数据
     * 1。加载数据
     * */
    private int type = 0;
    private List<ShoppingCardDataBean> ticketDataList = new ArrayList<>();  //车票
    private String time = "";
    private List<ShoppingGroupMoneyBean> shoppingData = new ArrayList<>(); //购物商品

    /**
     * The only constructor assigns all four fields, so the field initialisers are always replaced.
     * Passing null gives null lists, not empty ones. The caller's lists are stored by reference,
     * so later changes to them show through this event.
     */
    public ShoppingDataEvent(int type, List<ShoppingCardDataBean> ticketDataList, List<ShoppingGroupMoneyBean> shoppingData, String time) {
        this.type = type;
        this.ticketDataList = ticketDataList;
        this.shoppingData = shoppingData;
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ShoppingCardDataBean> getTicketDataList() {
        return ticketDataList;
    }

    public void setTicketDataList(List<ShoppingCardDataBean> ticketDataList) {
        this.ticketDataList = ticketDataList;
    }

    public List<ShoppingGroupMoneyBean> getShoppingData() {
        return shoppingData;
    }

    public void setShoppingData(List<ShoppingGroupMoneyBean> shoppingData) {
        this.shoppingData = shoppingData;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
