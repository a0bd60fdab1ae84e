/*
 * Declares the contract between the log order query screen and its presenter. The fragment
 * implements View to receive results, and the presenter implements Presenter to send socket data,
 * print tickets and fetch verification and member card records. OnQueryOrderTrackListener carries
 * the outcome of an order track query back to whoever started it. Requests go from the view to
 * Presenter methods, and answers come back through the View callbacks.
 */
package www.pft.cc.smartterminal.modules.setting.logger.query.fragment;

import java.util.List;

import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.model.FPticket;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.member.card.MemberSaleOrderInfo;
import www.pft.cc.smartterminal.model.member.card.dto.GetMemberOrderInfoDTO;
import www.pft.cc.smartterminal.model.query.DTO.OrderVerificationRecordInfoDTO;
import www.pft.cc.smartterminal.model.query.OrderVerificationRecordInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface LogOrderQueryContentContract {
    interface View extends BaseView {
        /**
         * printTicketSuccess has two overloads: this one takes the reply content and command, and
         * the other adds an order number and print type, which the fragment uses to fetch member
         * card order details.
         */
        void printTicketSuccess(String content, String cmd);

        void onTcpResult(RecvData data);

        void getOrderVerificationRecordSuccess(List<OrderVerificationRecordInfo> list);

        void printTicketSuccess(String content, String ordernum, int printType);

        void getMemberOrderInfoSuccess(MemberSaleOrderInfo memberSaleOrderInfo, int printType);

        void onMcardTcpResult(RecvData data, String ordernum);

    }

    interface Presenter extends BasePresenter<View> {
        void sendDataByObservable(String sendType, String address, String content);

        /**
         * The trailing ticket code, count, batch flag and operation label are filled from a
         * TradeQuickSearch record by the fragment's reprint methods, or set to empty and zero by a
         * plain print.
         */
        void printTicket(String content, String address, String sign, int printNum, String siteId, String sendType, String tickerNo, int count, int walletDiscordPrint, String operationType);

        void queryOrderTrack(String content, String address, String sign, OnQueryOrderTrackListener listener);

        void getOrderVerificationRecord(OrderVerificationRecordInfoDTO dto);

        /**
         * Takes the same arguments as printTicket plus a final printType, which the fragment
         * supplies on its member card print paths.
         */
        void printTicketOperationType(String content, String address, String sign, int printNum, String siteId, String sendType, String tickerNo, int count, int walletDiscordPrint, String operationType, int printType);

        void getMemberOrderInfo(GetMemberOrderInfoDTO dto, int printType);

        void getSeatInfo(String data);

        void printMCardShoppingNew(IPrinter iPrinter, MemberSaleOrderInfo order);

        void sendMCardDataByObservable(String sendType, String address, String content, String ordernum);

        void addOrderInfoLog(OperationModle modle, OrderInfo order);
    }

    /**
     * Passed into queryOrderTrack to receive either a failure message or the list of tickets
     * found.
     */
    interface OnQueryOrderTrackListener {
        void onFailure(String msg);

        void onSuccess(List<FPticket> data);
    }
}
