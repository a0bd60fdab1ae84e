/*
 * Sets out the onsite rental sale screen: the presenter loads the goods that can be rented at the
 * current site with their stock, submits orders, takes online and offline payments, fetches lease
 * print info, and logs payment and print details. The view receives each result through its own
 * success callback. The goods list and print info each have a failure callback of their own.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.onsite;

import java.util.List;
import java.util.Map;

import www.pft.cc.smartterminal.entities.buy.ConsolidatedPaymentInfo;
import www.pft.cc.smartterminal.entities.buy.dto.BuyTicketOrderSubmitInfoDTO;
import www.pft.cc.smartterminal.entities.buy.dto.QuickPayOfflineDTO;
import www.pft.cc.smartterminal.entities.pay.OnlinePaymentInfo;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.LeasePrintInfo;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.RentSaleDataInfo;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.dto.LeasePrintInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.dto.RentSaleInfoDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface RentalOnsiteContract {

  interface View extends BaseView {

    //获取当前场地下的所有可出租的物品及其库存
    void getTicketListForRentSaleSuccess(RentSaleDataInfo dataInfo);

    /**
     * The goods list counterpart of a failed load; it carries a message that the view can show.
     */
    void getTicketListForRentSaleFail(String errMsg);

    //实现购票接口
    void submitOrderSuccess(ConsolidatedPaymentInfo info);

    //联机支付接口
    void onlinePaySuccess(List<OnlinePaymentInfo> listInfo);

    //根据购票ID获取印票信息
    void leasePrintInfoSuccess(LeasePrintInfo info);

    /**
     * The print info counterpart of a failed fetch, separate from requestFailed.
     */
    void leasePrintInfoFailed(String errMsg);

    //离线联机合并支付接口
    void quickPayOfflineV2Success(String orderNo);

    /**
     * Its signature ties this failure callback to no single operation; submitOrder, onlinePay and
     * quickPayOfflineV2 have no failure callback of their own.
     */
    void requestFailed(String errMsg);

  }

  /**
   * The two logging methods have no matching view callback, so nothing reports back to the view
   * after a log entry is written.
   */
  interface Presenter extends BasePresenter<View> {

    //获取当前场地下的所有可出租的物品及其库存
    void getTicketListForRentSale(RentSaleInfoDTO saleInfoDTO);

    //实现购票接口
    void submitOrder(BuyTicketOrderSubmitInfoDTO submitOrderDTO);

    //联机支付接口
    void onlinePay(Map<String, String> params);

    //根据购票ID获取印票信息
    void getLeasePrintInfo(LeasePrintInfoDTO infoDTO);

    //记录合并支付信息日志
    void addConsolidatedPaymentInfoLog(final ConsolidatedPaymentInfo info);

    //记录出租印票日志
    void addRentalGoodsPrintInfoLog(LeasePrintInfo printInfo);

    //离线联机合并支付接口
    void quickPayOfflineV2(QuickPayOfflineDTO offlineDTO);

  }
}
