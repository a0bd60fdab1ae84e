/*
 * Defines the contract between the order-query screen and its presenter. Each presenter request
 * reports back through the view: `queryOrderByNewTicketPrint` ends in
 * `queryOrderByNewTicketPrintSuccess` and `getForeignCodeHandle` ends in
 * `getForeignCodeHandleSuccess`. `queryOrder` has no success callback, so its only feedback comes
 * from the error methods of BaseView.
 */
package www.pft.cc.smartterminal.modules.query;

import java.util.List;

import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.code.DTO.ForeignCodeInfoDTO;
import www.pft.cc.smartterminal.model.code.ForeignCodeInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface OrderQueryContract {
    interface View extends BaseView {
        void getForeignCodeHandleSuccess(ForeignCodeInfo data);
        void queryOrderByNewTicketPrintSuccess(List<TradeQuickSearch> data);
    }

    interface Presenter  extends BasePresenter<OrderQueryContract.View> {
        void queryOrder(String orderNumber, String voucherNumber, String ticketCode,String ticketNumber,
                        String buyCardNo,String ticketLength,String extra,OrderInfo orderInfo);
        void queryOrderByNewTicketPrint(QueryOrderDTO dto);
        void getForeignCodeHandle(ForeignCodeInfoDTO dto);
    }
}
