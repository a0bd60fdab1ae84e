/*
 * Pairs the exchange list screen's view callbacks with the requests its presenter accepts. The
 * presenter runs each request and answers through the matching View method, either a success
 * method such as showVerifyInfoList, modifySuccess or checkExchangeCodeSuccess, or a failure path
 * such as queryOrderFail, checkExchangeCodeFail or the base view's error handling. Flags and
 * indices passed into a request, such as isRead, isFrist, position or num, come back unchanged in
 * its callback.
 */
package www.pft.cc.smartterminal.modules.exchange.list;

import java.util.List;

import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.VerInformation;
import www.pft.cc.smartterminal.model.exchange.CheckExchangeCodeInfo;
import www.pft.cc.smartterminal.model.exchange.dto.CheckExchangeCodeInfoDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface ExchangeListContract {

    /**
     * ExchangeListPresenter calls these methods on the ui scheduler, and only while its mView is
     * not null.
     */
    interface View extends BaseView {
        /**
         * Shared failure callback that receives the server's msg for non-200 results of
         * queryOrder, modify, setTeamOrderPayed and forciblyVerify.
         */
        void queryOrderFail(String msg);

        void showVerifyInfoList(List<VerInformation> list, boolean isRead);

        void modifySuccess(DataBean dataBean, boolean isRead);

        void setTeamOrderPayedSuccess(DataBean dataBean);

        void getSeatInfoResult(String time, String cars, String seats, String arriveStation, String startStation);

        void forciblyVerifySuccess(TradeQuickSearch tradeQuickSearch, int num);

        void queryOrderByNewTicketPrintSuccess(List<TradeQuickSearch> tradeQuickSearchs, boolean isFrist);

        /**
         * ticketPranames is null when the response or its data is null; only a stream error
         * reaches getPrintVoiceByOrdernumFail.
         */
        void getPrintVoiceByOrdernumSuccess(List<TicketRename> ticketPranames,OrderInfo orderInfo);

        void getPrintVoiceByOrdernumFail(OrderInfo orderInfo);

        void onTcpResult(RecvData recvData);

        void checkExchangeCodeFail(String msg);

        void checkExchangeCodeSuccess(CheckExchangeCodeInfo checkExchangeCodeInfo, TradeQuickSearch tradeQuickSearch, int num);
    }

    interface Presenter extends BasePresenter<ExchangeListContract.View> {
        void queryOrder(String date, String trainNo, String sort, String orderType,
                        String hallName, String name, String idNumber, boolean isRead);

        void modify(String orderNum, boolean isRead);

        void setTeamOrderPayed(String orderNum, int payType, String payAccount);

        void getSeatInfo(String coach, String arriveStation, String startStation);

        void forciblyVerify(String orderNum, int position, String certNum, String certName, String driverName, String remark, TradeQuickSearch tradeQuickSearch, String printType);

        void queryOrderByNewTicketPrint(QueryOrderDTO queryOrderDTO,boolean isFrist);

        void getPrintVoiceByOrdernum(String orderNum, OrderInfo orderInfo);

        void sendDataByObservable(String commandID, String socketServerPort, String socketServerIP);

        void addOrderInfoLog(OperationModle operationModle, OrderInfo orderInfo);

      void checkExchangeCode(CheckExchangeCodeInfoDTO checkExchangeCodeInfoDTO, TradeQuickSearch tradeQuickSearch, int num);
    }
}
