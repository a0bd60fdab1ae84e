/*
 * Callback sending a float amount with type, integer order amount and coupon type string.
 */
package www.pft.cc.smartterminal.activity.interfaces;

public interface ShowMoney {
    void sendShow_money(float money, int type, int orderAmount, String couponType);
}
