/*
 * Declares the two sides of the log order query screen. Presenter takes the query requests, and
 * View receives their successful results. Failures are shown through BaseView methods such as
 * showErrorMsg and handleHttpException, which the presenter calls.
 */
package www.pft.cc.smartterminal.modules.setting.logger.query;

import java.util.List;

import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.code.DTO.ForeignCodeInfoDTO;
import www.pft.cc.smartterminal.model.code.ForeignCodeInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface LogOrderQueryContract {

    interface View extends BaseView {

        /**
         * The presenter calls this on the UI scheduler only when the response code is 200; the
         * list is the response's data as received.
         */
        void queryOrderByNewTicketPrintSuccess(List<TradeQuickSearch> result);

        /**
         * Delivered under the same rule: only a response with code 200 reaches this method.
         */
        void getForeignCodeHandleSuccess(ForeignCodeInfo result);

    }

    /**
     * The implementation takes the View type as its generic argument, so it can call these
     * callbacks directly.
     */
    interface Presenter extends BasePresenter<View> {

        void queryOrder(String type, String orderNumber, String name, String sellchannel, String appCode, String iccid, String extend, OrderInfo orderInfo);

        void queryOrderByNewTicketPrint(QueryOrderDTO dto);

        void getForeignCodeHandle(ForeignCodeInfoDTO dto);

    }
}
