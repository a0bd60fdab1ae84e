/*
 * Holds a single order status string, which stays null until setOrderStatus is called.
 */
package www.pft.cc.smartterminal.model.time;

public class TimeCardAddOrderFreeInfo {
    private String orderStatus;

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
