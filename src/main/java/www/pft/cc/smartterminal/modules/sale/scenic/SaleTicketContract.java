/*
 * Declares both sides of the ticket-sale screen's view–presenter split. View lists the callbacks
 * through which results reach the screen. Presenter lists the requests the screen issues: ticket
 * and detail lookup, order submission, card, online and cash payment paths, print data, SMS and
 * logging. Every Presenter method returns void, so results and errors come back only as calls on
 * the attached View, often as a Success/Fail pair. Presenter extends BasePresenter<View>, which
 * types each presenter to this View rather than to any BaseView.
 */
package www.pft.cc.smartterminal.modules.sale.scenic;

import java.util.List;
import java.util.Map;

import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.entities.buy.ConsolidatedPaymentInfo;
import www.pft.cc.smartterminal.entities.buy.TicketInformation;
import www.pft.cc.smartterminal.entities.buy.dto.BuyTicketOrderSubmitInfoDTO;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.entities.buy.dto.QuickPayOfflineDTO;
import www.pft.cc.smartterminal.entities.buy.dto.YearCardDTO;
import www.pft.cc.smartterminal.entities.pay.OnlinePaymentInfo;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.model.Carddatainfo;
import www.pft.cc.smartterminal.model.HandOrderInfo;
import www.pft.cc.smartterminal.model.HandVisbleCard;
import www.pft.cc.smartterminal.model.OneCardData;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.PayTicketInfo;
import www.pft.cc.smartterminal.model.PayVerifyInfo;
import www.pft.cc.smartterminal.model.PerformInfos;
import www.pft.cc.smartterminal.model.TicketDetail;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.TicketOrderInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.YearCardInfo;
import www.pft.cc.smartterminal.model.YqCardInfos;
import www.pft.cc.smartterminal.model.annualcard.AnnualFaceInfoDTO;
import www.pft.cc.smartterminal.model.pay.PayButtonInfo;
import www.pft.cc.smartterminal.model.payee.PayeeDynamicCodeToPhysicalInfo;
import www.pft.cc.smartterminal.model.payee.dto.PayeeDynamicCodeToPhysicalInfoDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardRechargeDepositByCashDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardRechargeDepositDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardRechargeDepositParkCardDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface SaleTicketContract {

    /**
     * Implemented by the screen. Each method is a result sink and returns nothing to the
     * presenter.
     */
    interface View extends BaseView {

        /**
         * Generic failure callback carrying only a description, unlike the paired Fail methods
         * below, which also carry the data the request concerned.
         */
        void requestFailed(String desc);

        void getTicketsSuccess(TicketInformation ticketInformation);

        void getTicketDetailSuccess(TicketDetail ticketDetail);

        /**
         * mClickable is a boxed Boolean, the same type submitOrder takes, so null is a legal
         * value. An implementation that unboxes it would throw NullPointerException on null.
         */
        void yearCardSubmitOrderSuccess(Carddatainfo carddatainfo, Boolean mClickable, String payStatus);

        void yearCardIDInfoSuccess(YearCardInfo yearCardInfo);

        void submitOrderSuccess(PayTicketInfo payTicketInfo);

        /**
         * Reports its outcome as a HandleResultType plus order number and message instead of a
         * Success/Fail pair, so the implementation branches on the type.
         */
        void consolidatedPaymentorderValidate(HandleResult.HandleResultType handleResultType, String orderNo ,String resultMsg);

        /**
         * Overloads submitOrderSuccess. Java picks the overload from the argument's static type at
         * compile time, so the two flows land in different methods despite sharing a name.
         */
        void submitOrderSuccess(ConsolidatedPaymentInfo consolidatedPaymentInfo);

        void getPayButtonInfoSuccess(List<PayButtonInfo> payButtonInfos);

        void onlinePaySuccess(List<OnlinePaymentInfo> onlinePaymentInfoList);

        /**
         * Same overloading as submitOrderSuccess: a List of OnlinePaymentInfo and a single
         * PayVerifyInfo reach separate methods.
         */
        void onlinePaySuccess(PayVerifyInfo payVerifyInfo);

        void getProductsBySalerIdSuccess(List<TicketInfo> ticketInfos);

        void getPerformInfoSuccess(PerformInfos performInfos);

        void oneCardPaySuccess(OneCardData cardData, String orderNum);

        void handCardPaySuccess(HandOrderInfo handOrderInfo);

        void handPhysicToHandNumSuccess(HandVisbleCard visbleCard);

        void parkCardPaySuccess(YqCardInfos yqCardInfos);

        void LKLPaySuccess(String payId);

        void timeCardOrderRechargeDepositByParkCardSuccess(OneCardData cardData);
        /**
         * Carries the same OneCardData as its Success twin plus an error text, so the screen still
         * knows which card the failure concerns.
         */
        void timeCardOrderRechargeDepositByParkCardFail(OneCardData cardData, String errorString);
        void queryOrderByNewTicketPrintSuccess(List<TradeQuickSearch> quickList);
        /**
         * Takes no arguments, so the screen gets no reason for the failure through this call.
         */
        void queryOrderByNewTicketPrintFail();

        void theTimingCardPaySuccess(OneCardData cardData);
        void theTimingCardDepositPaySuccess(OneCardData cardData);
        void theTimingCardDepositPayFail(OneCardData cardData, String err);

        /**
         * The success callback also carries an errMsg, so a message can come with a returned list.
         * Both outcomes carry a Carddatainfo, the type getPrintVoiceByOrdernum takes.
         */
        void getPrintVoiceByOrdernumSuccess(List<TicketRename> ticketRenameList1,String errMsg, Carddatainfo carddatainfo);
        void getPrintVoiceByOrdernumFail(String errMsg, Carddatainfo carddatainfo);

        void quickPayOfflineV2Success(String orderNo);
        void timeCardOrderRechargeDepositByCashSuccess(String orderNo);
        /**
         * Like the park-card pair, the cash Fail carries the Success argument (here the order
         * number) plus an error string.
         */
        void timeCardOrderRechargeDepositByCashFail(String orderNo,String errorString);
        void payeeGetPhysicalInfoByDynamicCodeSuccess(PayeeDynamicCodeToPhysicalInfo physicalInfo,String handNo);
        void getOrderStatusSuccess(TicketOrderInfo ticketOrderInfo); //轮询订单成功

        void onTcpResult(RecvData recvData);

        void sendSmsToAndroidSuccess();
        void requestFailedToSpeech(String msg);
    }

    /**
     * Requests issued by the screen. Because every method returns void, each answer arrives as a
     * call on the View above.
     */
    interface Presenter extends BasePresenter<View> {

        //获取门票列表
        void getTicketsInfo(String scheduleId, String date, String distributorId, String serviceId, int ticketNum, String preferentialPromotion, String direction, int type, String pageNum);

        //获取凭证详情
        void getTicketDetail(String teamProductId, String orderId, String serviceId);

        /**
         * mClickable is a boxed Boolean, so callers may pass null.
         */
        void submitOrder(BuyTicketOrderSubmitInfoDTO buyTicketOrderSubmitInfoDTO, Boolean mClickable);

        void yearCardSubmitOrder(YearCardDTO yearCardDTO);

        void yearCardIDInfo(YearCardDTO yearCardDTO);

        //统一支付
        void consolidatedPaymentInfoVerify(ConsolidatedPaymentInfo consolidatedPaymentInfo);

        //添加统一支付操作记录
        void addConsolidatedPaymentInfoLog(ConsolidatedPaymentInfo consolidatedPaymentInfo);

        void onlinePay(Map<String, String> productObject, String free);

        void getPayButtonInfo();

        /**
         * Takes two positional Strings, b then product. Swapping them still compiles.
         */
        void addPayLog(OperationModle operationModle, String b, String product);

        void addPayTicketInfoLog(PayTicketInfo payTicketInfo);

        /**
         * Eight positional parameters: seven Strings and one int payType placed between pwd and
         * cardNo. A swapped String argument compiles and only misbehaves at run time.
         */
        void oneCardPay(String ticketNo,String remark2,String payType1,String outCardNo,String pwd,int payType,String cardNo,String cardInfo);

        void handCardPay(String ticketNo,String remark2,String payType1,String outCardNo);

        void handPhysicToHandNum(String ticketNo,String remark2);

        void parkCardPay(String ticketNo, String code,String remark2,String payType1,String cardNo,String cardInfo);//二维码二码合一停车卡

        /**
         * Five Strings and one int, lklpayGatherId. All are positional, so the String order has to
         * match the implementation's expectations exactly.
         */
        void LKLPay(String lklpayUrl,int lklpayGatherId,String lklpayAppId,String lklpayKey,String lklpayFormatUrl,String payFormatKey);

        void timeCardOrderRechargeDepositByTimeCard(TimeCardRechargeDepositDTO timeCardRechargeDepositDTO,OneCardData cardData);
        void timeCardOrderRechargeDepositByParkCard(TimeCardRechargeDepositParkCardDTO timeCardRechargeDepositParkCardDTO,OneCardData cardData);
        /**
         * Here the int payType comes last, after printSerial, unlike oneCardPay, where it sits in
         * the middle of the list.
         */
        void theTimingCardPay(String ticketNo, String cardNo,String remark2,String payType1,String outCardNo,String printSerial,int payType);

        /**
         * Shares its leading parameters with getTicketsInfo, but the date-like argument is named
         * validate here.
         */
        void getPerformInfo(String scheduleId, String validate, String distributorId, String serviceId, int ticketNum, String preferentialPromotion);

        /**
         * Matched by name to queryOrderByNewTicketPrintSuccess, which returns a TradeQuickSearch
         * list, and to a Fail that carries no detail.
         */
        void queryOrderByNewTicketPrint(QueryOrderDTO queryOrderDTO);

        void getPrintVoiceByOrdernum(String ticketNo, Carddatainfo cardInfo);//对应的打印人员数据接口

        void quickPayOfflineV2(QuickPayOfflineDTO quickPayOfflineDTO);//快速支付

        void timeCardOrderRechargeDepositByCash(String ticketNo, TimeCardRechargeDepositByCashDTO timeCardRechargeDepositByCashDTO);
        void payeeGetPhysicalInfoByDynamicCode(PayeeDynamicCodeToPhysicalInfoDTO payeeDynamicCodeToPhysicalInfoDTO);

        //获取订单状态接口
        void getOrderStatus(String distributorId, String orderid, String sign);

        void addOrderInfoLog(OperationModle operationModle, OrderInfo orderInfo);

        void addTicketOrderInfoLog(OperationModle operationModle, TicketOrderInfo ticketOrderInfo);

        void getProductsBySalerId(String teamProductId, String salerId);

        //tcp打印
        void sendDataByObservable(String data,String type, String requestId);

        void sendSmsToAndroid(String telPhone);

        /**
         * Unlike getPrintVoiceByOrdernum, this variant is given the IPrinter to use and takes a
         * HandOrderInfo instead of a ticket number.
         */
        void getPrintVoiceByOrdernumForHandCard(HandOrderInfo handOrderInfo, IPrinter iPrinter);

        void queryAnnualFaceInfo(AnnualFaceInfoDTO annualFaceInfoDTO);

        void addTradeQuickSearchLog(OperationModle operationModle, TradeQuickSearch tradeQuickSearch);
    }
}
