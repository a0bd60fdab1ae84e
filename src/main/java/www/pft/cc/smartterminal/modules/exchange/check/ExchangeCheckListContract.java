/*
 * Defines the two sides of exchange-code verification. The presenter runs the code check, the
 * follow-up order query, receipt printing and log writes. It reports each remote outcome back
 * through a matching success or failure callback on the view. A successful code check is expected
 * to lead into the order query, whose result feeds printing and logging.
 */
package www.pft.cc.smartterminal.modules.exchange.check;

import java.util.List;

import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.exchange.CheckExchangeCodeQuickInfo;
import www.pft.cc.smartterminal.model.exchange.dto.CheckExchangeCodeQuickInfoDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface ExchangeCheckListContract {

    interface View extends BaseView {
        void checkExchangeCodeFail(String msg);

        void checkExchangeCodeSuccess(CheckExchangeCodeQuickInfo checkExInfo);

        /**
         * count is the number the view passed into queryOrderByNewTicketPrint, handed back
         * unchanged.
         */
        void queryOrderByNewTicketPrintSuccess(List<TradeQuickSearch> tradeQuickSearch,int count);

        void queryOrderByNewTicketPrintFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void checkExchangeCode(CheckExchangeCodeQuickInfoDTO checkExInfoDTO);

        void queryOrderByNewTicketPrint(QueryOrderDTO queryOrderDTO,int count);

        /**
         * operateType 1 prints the given order; any other value reprints and ignores orderInfo.
         */
        void printOrderInfo(IPrinter iPrinter, OrderInfo orderInfo, int operateType);

        void addOrderInfoLog(OperationModle operationModle, OrderInfo orderInfo);

        /**
         * Used when no OrderInfo is available; the implementation does nothing for a null
         * argument.
         */
        void addOrderInfoLog(OperationModle operationModle, CheckExchangeCodeQuickInfo checkEx);
    }
}
