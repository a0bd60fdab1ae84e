/*
 * Declares the settlement screen's two sides: a View that receives the results of payment, order
 * and card requests, and a Presenter that issues those requests. Many presenter requests have a
 * view callback named after them, such as submitOrder with submitOrderSuccess and getPayButtonInfo
 * with getPayButtonInfoSuccess. The add...Log methods have no callback.
 */
package www.pft.cc.smartterminal.modules.shoppingcar.settlement;

import java.util.List;
import java.util.Map;

import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.entities.buy.ConsolidatedPaymentInfo;
import www.pft.cc.smartterminal.entities.buy.dto.BuyTicketOrderSubmitInfoDTO;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.entities.buy.dto.QuickPayOfflineDTO;
import www.pft.cc.smartterminal.entities.pay.OnlinePaymentInfo;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.model.HandOrderInfo;
import www.pft.cc.smartterminal.model.HandVisbleCard;
import www.pft.cc.smartterminal.model.OneCardData;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.PayVerifyInfo;
import www.pft.cc.smartterminal.model.TicketOrderInfo;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.YqCardInfos;
import www.pft.cc.smartterminal.model.pay.PayButtonInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface ShoppingSettlementContract {
    interface View extends BaseView {
        /**
         * requestFailed takes only a message, so the view cannot tell from its arguments which
         * request failed.
         */
        void requestFailed(String msg);

        /**
         * onlinePaySuccess is overloaded here and in the List version below; a call passing a bare
         * null would not compile without a cast.
         */
        void onlinePaySuccess(PayVerifyInfo payVerifyInfo);

        /**
         * parkCardPaySuccess and oneCardPaySuccess hand back card data objects rather than an
         * order, unlike handCardPaySuccess, which gets a HandOrderInfo.
         */
        void parkCardPaySuccess(YqCardInfos yqCardInfos);

        void oneCardPaySuccess(OneCardData data);

        void oneCardPayFail(String msg);

        void handPhysicToHandNumSuccess(HandVisbleCard data);

        void queryOrderByNewTicketPrintSuccess(List<TradeQuickSearch> tradeQuickSearches);

        void handCardPaySuccess(HandOrderInfo orderInfo);

        void onTcpResult(RecvData recvData);

        void onlinePaySuccess(List<OnlinePaymentInfo> data);

        void getPayButtonInfoSuccess(List<PayButtonInfo> data);

        void submitOrderSuccess(ConsolidatedPaymentInfo data);

        void getOrderStatusSuccess(TicketOrderInfo data);

        void quickPayOfflineV2Success(String tradeNo);
    }

    /**
     * Several requests take long runs of String parameters: oneCardPay has eight, with an int
     * sixth, parkCardPay six and handCardPay four. Swapped arguments still compile, so each call
     * must match the declared order.
     */
    interface Presenter extends BasePresenter<View> {
        /***
         * 查询订单状态
         */
        void getOrderStatus(String amount, String data, String type);
        /**
         * 不联网小票号和实体卡
         *
         * @param appID    appID
         * @param clientID clientID
         */
        void handPhysicToHandNum(String appID, String clientID);

        /**
         * 一卡通支付
         */
        void oneCardPay(String amount, String payMode, String tradeNo, String accessKey, String authCode, int type, String outTradeNo, String transactionId);

        //线上支付
        void onlinePay(Map<String, String> params, String type);

        /**
         * quickPayOfflineV2 takes a QuickPayOfflineDTO, while its view callback
         * quickPayOfflineV2Success receives only a trade number String.
         */
        void quickPayOfflineV2(QuickPayOfflineDTO handOrderInfo);

        /**
         * 发送数据
         *
         * @param data     数据
         * @param mac      mac地址
         * @param deviceId 设备id
         */
        void sendDataByObservable(String data, String mac, String deviceId);

        /***
         *获取支付按钮信息
         */
        void getPayButtonInfo();

        /**
         * 查询订单
         *
         * @param queryOrderDTO 订单号
         */
        void queryOrderByNewTicketPrint(QueryOrderDTO queryOrderDTO);

        /**
         * 根据实体卡号获取小票号信息（这个接口结算了才能查到）
         *
         * @param handOrderInfo 订单号
         * @param printer       打印机
         */
        void getPrintVoiceByOrdernumForHandCard(HandOrderInfo handOrderInfo, IPrinter printer);

        void handCardPay(String amount, String cardID, String tradeTime, String cardPass);

        void parkCardPay(String amount, String orderID, String carNum, String operater, String payPass, String outTradeNo);

        /**
         * 提交订单/合并交易
         *
         * @param submitInfo 订单预格式
         */
        void submitOrder(BuyTicketOrderSubmitInfoDTO submitInfo);

        /**
         * The five add...Log methods take existing OperationModle and result objects and declare
         * no matching view callback; addConsolidatedPaymentInfoLog alone takes no OperationModle.
         */
        void addPayLog(OperationModle operationModle, String payType, String param2);

        void addTradeQuickSearchLog(OperationModle operationModle, TradeQuickSearch tradeQuickSearch);

        void addTicketOrderInfoLog(OperationModle operationModle, TicketOrderInfo ticketOrderInfo);

        void addOrderInfoLog(OperationModle operationModle, OrderInfo orderInfo);

        void addConsolidatedPaymentInfoLog(ConsolidatedPaymentInfo paymentInfo2);

    }
}
