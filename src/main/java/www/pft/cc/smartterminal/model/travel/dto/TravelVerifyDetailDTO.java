/*
 * Request object that carries only a fixed method name, readable but never settable.
 */
package www.pft.cc.smartterminal.model.travel.dto;

public class TravelVerifyDetailDTO {
    private String method = "TourismCoupon_getVerifyOrderDetail";

    public String getMethod() {
        return method;
    }
}
