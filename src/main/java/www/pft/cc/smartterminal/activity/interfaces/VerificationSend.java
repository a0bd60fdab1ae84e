/*
 * Verification callback, overloaded to carry code and info with or without an order number.
 */
package www.pft.cc.smartterminal.activity.interfaces;

public interface VerificationSend {
    /**
     * @param orderNum 订单号
     */
    void SendVerification(int code,String info,String orderNum);

    void SendVerification(int code, String info);
}
