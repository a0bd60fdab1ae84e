/*
 * Groups a card lookup result: the card details in card_info and that card's orders in order_list.
 * It extends BaseObservable, but its setters send no change notifications.
 */
package www.pft.cc.smartterminal.model;

import android.databinding.BaseObservable;

import java.util.List;

public class HandInfomation extends BaseObservable {
    private List<HandOrderList> order_list;//订单列表
    private HandCardInfo card_info;//卡信息

    public HandCardInfo getCard_info() {
        return card_info;
    }

    public void setCard_info(HandCardInfo card_info) {
        this.card_info = card_info;
    }

    public List<HandOrderList> getOrder_list() {
        return order_list;
    }

    public void setOrder_list(List<HandOrderList> order_list) {
        this.order_list = order_list;
    }
}
