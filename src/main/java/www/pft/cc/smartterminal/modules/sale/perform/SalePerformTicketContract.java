/*
 * Defines the two sides of the perform-ticket sale screen. The Presenter side holds the requests:
 * listing performances, seats and ticket details, submitting normal and year-card orders, paying
 * through several channels, checking order status, writing operation logs, fetching print data by
 * order number, sending SMS and sending data over TCP. The View side holds the callbacks that
 * receive results and failure messages. The contract only declares the methods and does not fix
 * which callback must follow which request.
 */
package www.pft.cc.smartterminal.modules.sale.perform;

import java.util.List;
import java.util.Map;

import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.entities.buy.dto.BuyTicketOrderSubmitInfoDTO;
import www.pft.cc.smartterminal.entities.buy.dto.YearCardDTO;
import www.pft.cc.smartterminal.entities.pay.OnlinePaymentInfo;
import www.pft.cc.smartterminal.model.Carddatainfo;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.PayTicketInfo;
import www.pft.cc.smartterminal.model.PayVerifyInfo;
import www.pft.cc.smartterminal.model.PerformInfos;
import www.pft.cc.smartterminal.model.PerformSeatData;
import www.pft.cc.smartterminal.model.TicketDetail;
import www.pft.cc.smartterminal.model.TicketOrderInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.YqCardInfos;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface SalePerformTicketContract {
    /**
     * Callbacks the presenter uses to hand results back to the screen. Because it extends
     * BaseView, the generic base view methods are available as well.
     */
    interface View extends BaseView {
        void getPerformInfoSuccess(PerformInfos performInfos);

        void getSeatInfoSuccess(PerformSeatData performSeatData);

        void getTicketDetailSuccess(TicketDetail ticketDetail);

        void submitOrderSuccess(PayTicketInfo payTicketInfo);

        void yearCardSubmitOrderSuccess(Carddatainfo carddatainfo, Boolean isConnect, String msg);

        void onlinePaySuccess(PayVerifyInfo payVerifyInfo);

        void getOrderStatusSuccess(TicketOrderInfo ticketOrderInfo);

        void parkCardPaySuccess(YqCardInfos yqCardInfos);

        void LKLPaySuccess(String payVerifyInfo);

        /**
         * Overload of onlinePaySuccess that takes a list. A caller passing a literal null must
         * cast it, or the choice between the PayVerifyInfo and List overloads is ambiguous.
         */
        void onlinePaySuccess(List<OnlinePaymentInfo> onlinePaymentInfos);

        /**
         * Takes only a message string. The name points to the failure text being spoken aloud
         * rather than only shown.
         */
        void requestFailedToSpeech(String msg);

        /**
         * Both this method and the failure variant below take a Carddatainfo, the same type given
         * to getPrintVoiceByOrdernum, so the view keeps the card data after either outcome.
         */
        void getPrintVoiceByOrdernumSuccess(List<TicketRename> ticketRenames, String performId, Carddatainfo carddatainfo);

        void getPrintVoiceByOrdernumFail(String ordernum, Carddatainfo carddatainfo);

        void sendSmsToAndroidSuccess();

        /**
         * onTcpResult is the only View method that receives RecvData, which is the reply type for
         * data sent with sendDataByObservable.
         */
        void onTcpResult(RecvData recvData);
    }

    /**
     * Requests the screen makes. As a BasePresenter of View, the presenter is expected to report
     * back through the callbacks above.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * page and the programme start, end and type filters are passed as strings. Only type is
         * an int.
         */
        void getPerformInfo(String page, String prog_start, String prog_end, String prog_type, int type, String searchContent);

        void getSeatInfo(String performId);

        void getTicketDetail(String performId, String priceId, String priceSerial);

        void submitOrder(BuyTicketOrderSubmitInfoDTO buyTicketOrderSubmitInfoDTO);

        void yearCardSubmitOrder(YearCardDTO buyTicketOrderSubmitInfoDTO);

        void onlinePay(Map<String, String> payParam);

        void getOrderStatus(String orderNum, String connectInfoOrderNo, String price);

        void parkCardPay(String orderNum, String cardNo, String password, String payNum, String performId, String payType);

        /**
         * The QR code width is an int. The four app credentials are passed through as strings on
         * every call.
         */
        void LKLPay(String payParams, int QRcodeWidth, String appKey, String appId, String appSecret, String appSerial);

        void sendSmsToAndroid(String mMobile);

        void addOrderInfoLog(OperationModle operationModle, OrderInfo orderInfo);

        void addPayTicketInfoLog(PayTicketInfo payTicketInfo);

        void addTicketOrderInfoLog(OperationModle operationModle, TicketOrderInfo ticketOrderInfo);

        void addPayVerifyInfoLog(OperationModle operationModle, PayVerifyInfo payVerifyInfo);

        void addPayLog(OperationModle operationModle, String orderNum, String price);

        void getPrintVoiceByOrdernum(String useTicketNo, Carddatainfo carddatainfo);

        /**
         * Sends the string s to ip together with a packageSize value, all as strings.
         */
        void sendDataByObservable(String packageSize, String s, String ip);
    }
}
