/*
 * Defines the contract between the check-and-verify screen and its presenter. Each presenter
 * method starts one asynchronous request, and its reply comes back through the matching view
 * callbacks for success or failure. Overloads that take an OrderInfo carry it through to the
 * callback, so the reply arrives together with the order it was asked about. The presenter also
 * calls loading-dialog and error methods that the view inherits from BaseView before reaching
 * these callbacks.
 */
package www.pft.cc.smartterminal.modules.verify.check;

import java.util.List;

import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.TerminalVerData;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.VerInformation;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface CheckVerifyContract {
    interface View extends BaseView {

        void checkBranchVerifyInfoSuccess(List<TerminalVerData> data);

        void checkBranchVerifyInfoFail(String message);

        /**
         * Called with the OrderInfo the request was made with; the one-argument overload below
         * serves the request variant that takes no OrderInfo.
         */
        void queryOrderByNewTicketPrintSuccess(List<TradeQuickSearch> data, OrderInfo orderInfo);

        void queryOrderByNewTicketPrintSuccess(List<TradeQuickSearch> data);

        void queryOrderSuccess(List<VerInformation> data, String type, OrderInfo orderInfo);

        /**
         * Failure callback for the ticket-print query made with an OrderInfo; the one-argument
         * overload is used by queryOrder when the reply code is not 200.
         */
        void queryOrderFail(OrderInfo orderInfo, String msg);

        void queryOrderFail(String msg);

        /**
         * Receives empty strings for any part the presenter could not obtain, and for every part
         * when the reply code is not 200.
         */
        void getSeatInfoResult(String expire_time, String detail, String seat, String trade_sn);

        void verifyThirdCodeSuccess(String msg);

        /**
         * Receives each RecvData emitted by the socket send started through sendDataByObservable.
         */
        void onTcpResult(RecvData recvData);


    }

    interface Presenter extends BasePresenter<CheckVerifyContract.View> {
        void queryOrder(String trade_sn,
                        String ticket_no,
                        String id_no,
                        String passenger_name,
                        String from_station_code,
                        String to_station_code,
                        String train_no,
                        String type, OrderInfo orderInfo);

        void checkBranchVerifyInfo(String trade_sn,
                                   String ticket_no,
                                   String passenger_name,
                                   String id_no);

        void queryOrderByNewTicketPrint(QueryOrderDTO queryOrderDTO, OrderInfo orderInfo);

        void queryOrderByNewTicketPrint(QueryOrderDTO queryOrderDTO);

        void getSeatInfo(String trade_sn,String trade_sn_seat);

        void verifyThirdCode(String foreign_key,String terminal_id,String op_id,String device_id,String desc);

        void sendDataByObservable(final String queryhosts, final String content, String organization);

        /**
         * Writes an order log entry; its result never reaches the view.
         */
        void addOrderInfoLog(OperationModle operationModle, OrderInfo orderInfo);

    }
}
