/*
 * Turns the sale screen's requests into asynchronous calls and hands each result back to the view.
 * Calls go to DataManager, the socket validator, the log manager and a few local helpers; each
 * runs on the computation scheduler, is delivered on the UI scheduler and is registered through
 * addSubscribe. Most callbacks follow one shape: do nothing if the view is gone, show the
 * network-data error for a null envelope, pass the data on when the code is 200, and otherwise
 * show the server message. Payments whose outcome is unknown put their order number into
 * QueryOrderPrintManage's query queue. Merged-order verification runs a blocking socket exchange
 * for each order off the UI thread and posts each result back directly.
 */
package www.pft.cc.smartterminal.modules.sale.scenic;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.activity.http.GetTicketName;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.core.SocketValidateManager;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.buy.ConsolidatedPaymentInfo;
import www.pft.cc.smartterminal.entities.buy.TicketInformation;
import www.pft.cc.smartterminal.entities.buy.dto.BuyTicketOrderSubmitInfoDTO;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.entities.buy.dto.QuickPayOfflineDTO;
import www.pft.cc.smartterminal.entities.buy.dto.YearCardDTO;
import www.pft.cc.smartterminal.entities.pay.OnlinePaymentInfo;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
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
import www.pft.cc.smartterminal.model.time.DepositInfo;
import www.pft.cc.smartterminal.model.time.dto.TimeCardRechargeDepositByCashDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardRechargeDepositDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardRechargeDepositParkCardDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.modules.handle.QueryOrderPrintManage;
import www.pft.cc.smartterminal.store.manager.BusLogManager;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * mView and addSubscribe come from RxPresenter. mView can be null once the view has detached, so
 * every callback below checks it before touching the view. Some payment callbacks still queue or
 * log when the view is null, so that the order is not lost.
 */
public class SaleTicketPresenter extends RxPresenter<SaleTicketContract.View> implements SaleTicketContract.Presenter {
    /**
     * Log tag passed to L.logFile for the order-submission and payment failure traces written by
     * this presenter.
     */
    String TAG = "buy";
    /**
     * Source of both schedulers: computation() is where each request or local job is subscribed,
     * and ui() is where its results are observed.
     */
    private BaseSchedulerProvider baseSchedulerProvider;
    private DataManager dataManager;

    /**
     * Both dependencies are injected once here and never reassigned, so every request in this
     * presenter shares the same DataManager and scheduler provider.
     */
    @Inject
    public SaleTicketPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    /**
     * Passes every paging and filter argument unchanged to getTicketListV1. The two date strings
     * and the page index and size are not checked here, so range rules belong to the caller or the
     * server.
     */
    @Override
    public void getTicketsInfo(String salerId, String venueNo, String ymd, String ymd1, int pageIndex, String productType
            , String productId, int pageSize, String getMethod) {
        addSubscribe(dataManager.getTicketListV1( salerId, venueNo, ymd,  ymd1,  pageIndex,  productType
                ,  productId,  pageSize,  getMethod)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<TicketInformation>>() {
                    @Override
                    public void accept(DataBean<TicketInformation> ticketInformationDataBean) throws Exception {
                        // Guard against a detached view: a response that arrives after the screen
                        // has gone is dropped silently.
                        if (mView == null) return;
                        // A null envelope means no parseable server reply, so the view gets the
                        // generic network-data error string instead of a server message.
                        if (ticketInformationDataBean == null) {
                            mView.requestFailed(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Only code 200 counts as success. Any other code, for example 500 or 401,
                        // shows the server's message text as it is.
                        if (200 == ticketInformationDataBean.getCode()) {
                            mView.getTicketsSuccess(ticketInformationDataBean.getData());
                        } else {
                            mView.requestFailed(ticketInformationDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        // The view is passed as the first argument so the shared HTTP error
                        // handler can act on this same view.
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * Loads the products for a seller and venue. On code 200 the data list is passed on as
     * received, so the view may get an empty list or null.
     */
    @Override
    public void getProductsBySalerId(String salerId, String venueNo) {
        addSubscribe(dataManager.getProductsBySalerId( salerId, venueNo)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<TicketInfo>>>() {
                    @Override
                    public void accept(DataBean<List<TicketInfo>> listDataBean) throws Exception {
                        if (mView == null) return;
                        if (listDataBean == null) {
                            mView.requestFailed(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == listDataBean.getCode()) {
                            mView.getProductsBySalerIdSuccess(listDataBean.getData());
                        } else {
                            mView.requestFailed(listDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * isConsolidatedPayT is a boxed Boolean that is unboxed by the if below, so it must not be
     * null. A null value throws a NullPointerException before any request is made.
     */
    @Override
    public void submitOrder(BuyTicketOrderSubmitInfoDTO buyTicketOrderSubmitInfoDTO, Boolean isConsolidatedPayT) {
        // True takes the merged-order endpoint, which returns ConsolidatedPaymentInfo; false takes
        // the single-order endpoint, which returns PayTicketInfo. Both end in a submitOrderSuccess
        // overload on the view.
        if (isConsolidatedPayT) {//合并下单
            addSubscribe(dataManager.submitTradeOrder( buyTicketOrderSubmitInfoDTO)
                    .subscribeOn(baseSchedulerProvider.computation())
                    .observeOn(baseSchedulerProvider.ui())
                    .subscribe(new Consumer<DataBean<ConsolidatedPaymentInfo>>() {
                        @Override
                        public void accept(DataBean<ConsolidatedPaymentInfo> consolidatedPaymentDataBean) throws Exception {
                            // Unlike most callbacks here, the detached case is written to the log
                            // file, so an order response that no view received still leaves a
                            // trace.
                            if (mView == null){
                                L.logFile(TAG, "下单失败");
                                return;
                            }
                            if (consolidatedPaymentDataBean == null) {
                                mView.requestFailed(App.getInstance().getString(R.string.network_service_data_error));
                                // There is no response body to record, so the request DTO itself
                                // is logged as JSON to identify the order that failed.
                                L.logFile(TAG, "下单失败" + JSON.toJSONString(buyTicketOrderSubmitInfoDTO));
                                return;
                            }
                            if (200 ==  consolidatedPaymentDataBean.getCode()){
                                mView.submitOrderSuccess(consolidatedPaymentDataBean.getData());
                            }else{
                                // The whole response envelope is logged as JSON, code and message
                                // included, before the message is shown.
                                L.logFile(TAG, "下单失败" + JSON.toJSONString(consolidatedPaymentDataBean));
                                mView.requestFailed(consolidatedPaymentDataBean.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (mView == null){
                                L.logFile(TAG, "下单失败error");
                                return;
                            }
                            // getMessage may be null, in which case the log line ends with the
                            // text "null"; the view still gets the throwable.
                            L.logFile(TAG, "下单失败" +throwable.getMessage());
                            mView.handleHttpException(mView, throwable);
                        }
                    }));
        } else {
            // Single-order path: the same failure logging as the merged path, but it calls
            // dataManager.submitOrder and handles a PayTicketInfo result.
            addSubscribe(dataManager.submitOrder( buyTicketOrderSubmitInfoDTO)
                    .subscribeOn(baseSchedulerProvider.computation())
                    .observeOn(baseSchedulerProvider.ui())
                    .subscribe(new Consumer<DataBean<PayTicketInfo>>() {
                        @Override
                        public void accept(DataBean<PayTicketInfo> payTicketInfoDataBean) throws Exception {
                            if (mView == null){
                                L.logFile(TAG, "下单失败");
                                return;
                            }
                            if (payTicketInfoDataBean == null) {
                                mView.requestFailed(App.getInstance().getString(R.string.network_service_data_error));
                                L.logFile(TAG, "下单失败" + JSON.toJSONString(buyTicketOrderSubmitInfoDTO));
                                return;
                            }
                            if (200 ==  payTicketInfoDataBean.getCode()){
                                mView.submitOrderSuccess(payTicketInfoDataBean.getData());
                            }else{
                                L.logFile(TAG, "下单失败" + JSON.toJSONString(payTicketInfoDataBean));
                                mView.requestFailed(payTicketInfoDataBean.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (mView == null){
                                L.logFile(TAG, "下单失败error");
                                return;
                            }
                            L.logFile(TAG, "下单失败" +throwable.getMessage());
                            mView.handleHttpException(mView, throwable);
                        }
                    }));
        }
    }

    /**
     * Charges a held card against a kept ticket through handCardSecondConsume. The resulting
     * HandOrderInfo is what getPrintVoiceByOrdernumForHandCard later prints.
     */
    @Override
    public void handCardPay( String keepingTicketId,  String open_card,  String account_id,  String remark) {
        addSubscribe(dataManager.handCardSecondConsume( keepingTicketId,  open_card,
                account_id,  remark)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<HandOrderInfo>>() {
                    @Override
                    public void accept(DataBean<HandOrderInfo> handOrderInfoDataBean) throws Exception {
                        if (mView == null) return;
                        if (handOrderInfoDataBean == null) {
                            mView.requestFailed(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == handOrderInfoDataBean.getCode()){
                            mView.handCardPaySuccess(handOrderInfoDataBean.getData());
                        }else{
                            mView.requestFailed(handOrderInfoDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }


    /**
     * Returns with no request and no callback for a null or empty phone, or for any value
     * containing "CMB". For example "CMB0001" is skipped, while "13800000000" is sent.
     */
    @Override
    public void sendSmsToAndroid(String phone) {
        if (phone == null || phone.isEmpty() || phone.contains("CMB")){
            return;
        }
        addSubscribe(dataManager.sendSmsToAndroid(phone)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> stringDataBean) throws Exception {
                        if (mView == null) return;
                        if (stringDataBean == null) {
                            mView.requestFailed(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 ==  stringDataBean.getCode()){
                            mView.sendSmsToAndroidSuccess();
                        }else{
                            mView.requestFailed(stringDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }


    /**
     * dynamicCode is sent with the payment and also passed back to oneCardPaySuccess, so the view
     * gets the code that went with this exact result.
     */
    @Override
    public void oneCardPay(String oNcadrNumber, String account, String paypassword, String actualamount, String devCode_Single, int paytype, String payOrigin, String dynamicCode) {
        addSubscribe(dataManager.oneCardPay(oNcadrNumber, account, paypassword, actualamount, devCode_Single
                , paytype, payOrigin, dynamicCode)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<OneCardData>>() {
                    @Override
                    public void accept(DataBean<OneCardData> oneCardDataDataBean) throws Exception {
                        if (mView == null) return;
                        if (oneCardDataDataBean == null) {
                            mView.requestFailed(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == oneCardDataDataBean.getCode()){
                            mView.oneCardPaySuccess(oneCardDataDataBean.getData(), dynamicCode);
                        }else{
                            mView.requestFailed(oneCardDataDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * Pays by time card for an order number. isOpenCash is passed through as an int flag, and the
     * result reuses the OneCardData shape of oneCardPay.
     */
    @Override
    public void theTimingCardPay(String oNcadrNumber, String orderno, String account, String actualamount, String devCode_Single, String payOrigin, int isOpenCash) {
        addSubscribe(dataManager.theTimingCardPay(oNcadrNumber, orderno, account, actualamount, devCode_Single
                , payOrigin, isOpenCash)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<OneCardData>>() {
                    @Override
                    public void accept(DataBean<OneCardData> oneCardDataDataBean) throws Exception {
                        if (mView == null) return;
                        if (oneCardDataDataBean == null) {
                            mView.requestFailed(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == oneCardDataDataBean.getCode()){
                            mView.theTimingCardPaySuccess(oneCardDataDataBean.getData());
                        }else{
                            mView.requestFailed(oneCardDataDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * oneCardData is not sent. It is carried into both the success and failure callbacks so the
     * view can go on with the same card state whatever the outcome.
     */
    @Override
    public void timeCardOrderRechargeDepositByTimeCard(TimeCardRechargeDepositDTO timeCardRechargeDepositDTO, OneCardData oneCardData) {
        addSubscribe(dataManager.timeCardOrderRechargeDepositByTimeCard(timeCardRechargeDepositDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> objectDataBean) throws Exception {
                        if (mView == null) return;
                        if (objectDataBean == null) {
                            // Failure text is the deposit-collection error, a space, then the
                            // detail. For a null envelope the detail is the network-data error
                            // string.
                            mView.theTimingCardDepositPayFail(oneCardData, App.getInstance().getString(R.string.parktime_deposit_collection_error)
                                            + " " + App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == objectDataBean.getCode()){
                            mView.theTimingCardDepositPaySuccess(oneCardData);
                        }else{
                            mView.theTimingCardDepositPayFail(oneCardData, App.getInstance().getString(R.string.parktime_deposit_collection_error)
                                    + " " + objectDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        // On a transport error the view is told twice: first the deposit failure
                        // without detail, then the shared HTTP error handler.
                        mView.theTimingCardDepositPayFail(oneCardData, App.getInstance().getString(R.string.parktime_deposit_collection_error));
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * Settles an order offline by its order number. The order number from the DTO is used for
     * queueing, logging and the success callback.
     */
    @Override
    public void quickPayOfflineV2(QuickPayOfflineDTO quickPayOfflineDTO) {
        addSubscribe(dataManager.quickPayOfflineV2(quickPayOfflineDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> stringDataBean) throws Exception {
                        // The payment outcome is unknown to the user here, so the order number is
                        // still queued for a later status query and logged, even with no view to
                        // tell.
                        if (mView == null) {
                            addQuerQueue(quickPayOfflineDTO.getOrdernum());
                            L.logFile(TAG, "支付失败" + quickPayOfflineDTO.getOrdernum());
                            return;
                        }
                        // No parseable reply also leaves the payment outcome open, so the order is
                        // queued before the pay-error message is shown.
                        if (stringDataBean == null) {
                            addQuerQueue(quickPayOfflineDTO.getOrdernum());
                            String errmsg = App.getInstance().getString(R.string.pay_err) + "," + App.getInstance().getString(R.string.network_service_data_error);
                            mView.requestFailed(errmsg);
                            L.logFile(TAG, "支付失败" + quickPayOfflineDTO.getOrdernum() + errmsg);
                            return;
                        }
                        // Success passes the order number rather than the response data, since the
                        // data is only a string.
                        if (200 == stringDataBean.getCode()){
                            mView.quickPayOfflineV2Success(quickPayOfflineDTO.getOrdernum());
                        }else{
                            // In this branch the order is only reported and logged; queueing
                            // happens only in the detached, null-envelope and error cases.
                            String errmsg = App.getInstance().getString(R.string.pay_err) + "," + stringDataBean.getMsg();
                            mView.requestFailed(errmsg);
                            L.logFile(TAG, "支付失败" + quickPayOfflineDTO.getOrdernum() + errmsg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Queueing and logging come before the view check, so a transport failure
                        // always queues the order, even after the screen has gone.
                        addQuerQueue(quickPayOfflineDTO.getOrdernum());
                        L.logFile(TAG, "支付失败" + quickPayOfflineDTO.getOrdernum());
                        if (mView == null) return;
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * Pays a time-card deposit in cash. orderid is not read here; it only tags the success and
     * failure callbacks so the view knows which order they refer to.
     */
    @Override
    public void timeCardOrderRechargeDepositByCash(String orderid, TimeCardRechargeDepositByCashDTO timeCardRechargeDepositByCashDTO) {
        addSubscribe(dataManager.timeCardOrderRechargeDepositByCash(timeCardRechargeDepositByCashDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> stringDataBean) throws Exception {
                        if (mView == null) return;
                        if (stringDataBean == null) {
                            mView.timeCardOrderRechargeDepositByCashFail(orderid, App.getInstance().getString(R.string.parktime_deposit_collection_error)
                                    + " " + App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == stringDataBean.getCode()){
                            mView.timeCardOrderRechargeDepositByCashSuccess(orderid);
                        }else{
                            mView.timeCardOrderRechargeDepositByCashFail(orderid, App.getInstance().getString(R.string.parktime_deposit_collection_error)
                                    + " " + stringDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.timeCardOrderRechargeDepositByCashFail(orderid, App.getInstance().getString(R.string.parktime_deposit_collection_error));
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * Uses the verify endpoint only when the sell-ticket-use setting is on and paytype is not "F".
     * For example paytype "F" always takes the plain onlinePay branch, whatever the setting.
     */
    @Override
    public void onlinePay(Map<String, String> map, String paytype) {
        if (Global._SystemSetting.isEnableSellTicketUse() && !"F".equals(paytype)) {
            // The verify endpoint returns a single PayVerifyInfo, while the plain branch returns a
            // list of OnlinePaymentInfo; each goes to its own onlinePaySuccess overload.
            addSubscribe(dataManager.onlinePayVerify(map)
                    .subscribeOn(baseSchedulerProvider.computation())
                    .observeOn(baseSchedulerProvider.ui())
                    .subscribe(new Consumer<DataBean<PayVerifyInfo>>() {
                        @Override
                        public void accept(DataBean<PayVerifyInfo> payVerifyInfoDataBean) throws Exception {
                            if (mView == null) {
                                // The map overload of addQuerQueue takes the "ordernum" entry from
                                // the request parameters, so the order is queued only if the
                                // caller put that key in the map.
                                addQuerQueue(map);
                                L.logFile(TAG, "支付失败" + JSON.toJSONString(map));
                                return;
                            }
                            if (payVerifyInfoDataBean == null) {
                                addQuerQueue(map);
                                String errmsg = App.getInstance().getString(R.string.pay_err) + "," + App.getInstance().getString(R.string.network_service_data_error);
                                mView.requestFailed(errmsg);
                                L.logFile(TAG, "支付失败" + JSON.toJSONString(map) + errmsg);
                                return;
                            }
                            if (200 == payVerifyInfoDataBean.getCode()){
                                mView.onlinePaySuccess(payVerifyInfoDataBean.getData());
                            }else{
                                String errmsg = App.getInstance().getString(R.string.pay_err) + "," + payVerifyInfoDataBean.getMsg();
                                mView.requestFailed(errmsg);
                                L.logFile(TAG, "支付失败" + JSON.toJSONString(map) + errmsg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            addQuerQueue(map);
                            // The request map is logged as JSON with the error message, giving the
                            // full request for later follow-up.
                            L.logFile(TAG, "支付失败" + JSON.toJSONString(map)+throwable.getMessage());
                            if (mView == null) return;
                            mView.handleHttpException(mView, throwable);
                        }
                    }));
        }else {
            // Plain online payment, with the same queue-on-unknown rules as the verify branch
            // above.
            addSubscribe(dataManager.onlinePay(map)
                    .subscribeOn(baseSchedulerProvider.computation())
                    .observeOn(baseSchedulerProvider.ui())
                    .subscribe(new Consumer<DataBean<List<OnlinePaymentInfo>>>() {
                        @Override
                        public void accept(DataBean<List<OnlinePaymentInfo>> listDataBean) throws Exception {
                            if (mView == null) {
                                addQuerQueue(map);
                                L.logFile(TAG, "支付失败" + JSON.toJSONString(map));
                                return;
                            }
                            if (listDataBean == null) {
                                addQuerQueue(map);
                                String errmsg = App.getInstance().getString(R.string.pay_err) + "," + App.getInstance().getString(R.string.network_service_data_error);
                                mView.requestFailed(errmsg);
                                L.logFile(TAG, "支付失败" + JSON.toJSONString(map) + errmsg);
                                return;
                            }
                            if (200 == listDataBean.getCode()){
                                mView.onlinePaySuccess(listDataBean.getData());
                            }else{
                                String errmsg = App.getInstance().getString(R.string.pay_err) + "," + listDataBean.getMsg();
                                mView.requestFailed(errmsg);
                                L.logFile(TAG, "支付失败" + JSON.toJSONString(map) + errmsg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            addQuerQueue(map);
                            L.logFile(TAG, "支付失败" + JSON.toJSONString(map)+throwable.getMessage());
                            if (mView == null) return;
                            mView.handleHttpException(mView, throwable);
                        }
                    }));
        }
    }

    /**
     * Does nothing for a null or empty map, or a map without "ordernum". Otherwise it hands the
     * value to the String overload, which also drops null or empty values; for example
     * {"ordernum": ""} queues nothing.
     */
    public void addQuerQueue(Map<String, String> map) {
        if (map == null || map.isEmpty() || !map.containsKey("ordernum")) return;
        addQuerQueue(map.get("ordernum"));
    }

    /**
     * Looks up orders for ticket printing. The list returned is passed to the view as it is, with
     * no filtering here.
     */
    @Override
    public void queryOrderByNewTicketPrint(QueryOrderDTO queryOrderDTO) {
        addSubscribe(dataManager.queryOrderByNewTicketPrint(queryOrderDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<TradeQuickSearch>>>() {
                    @Override
                    public void accept(DataBean<List<TradeQuickSearch>> listDataBean) throws Exception {
                        if (mView == null) return;
                        if (listDataBean == null) {
                            mView.requestFailed(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == listDataBean.getCode()) {
                            mView.queryOrderByNewTicketPrintSuccess(listDataBean.getData());
                        } else {
                            mView.requestFailed(listDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * On success the view gets the envelope's message text, not its data field, because this
     * call's data is only a string.
     */
    @Override
    public void LKLPay(String keepingTicketId, int paytype, String account_id, String money, String password, String remark) {
        addSubscribe(dataManager.LKLPay( keepingTicketId, paytype, account_id, money, password, remark)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> stringDataBean) throws Exception {
                        if (mView == null) return;
                        if (stringDataBean == null) {
                            mView.requestFailed(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == stringDataBean.getCode()) {
                            mView.LKLPaySuccess(stringDataBean.getMsg());
                        } else {
                            mView.requestFailed((stringDataBean.getMsg()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * 年卡 提交支付订单
     */
    @Override
    public void yearCardSubmitOrder(YearCardDTO yearCardDTO) {
        // The view is told both by speech and on screen on every failure path, unlike the plain
        // ticket calls above.
        addSubscribe(dataManager.yearCardSubmitOrder( yearCardDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<Carddatainfo>>() {
                    @Override
                    public void accept(DataBean<Carddatainfo> cardDataBean) throws Exception {
                        if (mView == null) return;
                        if (cardDataBean == null) {
                            String errMsg =  App.getInstance().getString(R.string.network_service_data_error);
                            mView.requestFailedToSpeech(errMsg);
                            mView.requestFailed(errMsg);
                            return;
                        }
                        // When the code is 200 the card panel is not shown; the message is stored
                        // on the card data as annualInfo and also passed to the view.
                        if (200 == cardDataBean.getCode()) {
                            if (cardDataBean.getData() != null) {
                                cardDataBean.getData().setAnnualShow(false);
                                cardDataBean.getData().setAnnualInfo(cardDataBean.getMsg());
                            }
                            mView.yearCardSubmitOrderSuccess(cardDataBean.getData(), false, cardDataBean.getMsg());
                        } else if( 203 == cardDataBean.getCode()){
                            if (cardDataBean.getData() != null) {
                                cardDataBean.getData().setAnnualShow(true);
                                cardDataBean.getData().setAnnualInfo(cardDataBean.getMsg());
                            }
                            mView.yearCardSubmitOrderSuccess(cardDataBean.getData(), true, cardDataBean.getMsg());
                        } else {
                            mView.requestFailedToSpeech(cardDataBean.getMsg());
                            mView.requestFailed(cardDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        // Transport errors speak the generic net_err string first, then go to the
                        // shared HTTP error handler for the on-screen part.
                        mView.requestFailedToSpeech(App.getInstance().getString(R.string.net_err));
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * 年卡 获取年卡内容
     */
    @Override
    public void yearCardIDInfo(YearCardDTO yearCardDTO) {
        // Fetches year-card details from the DTO. It reports failures by speech and on screen, in
        // the same way as yearCardSubmitOrder.
        addSubscribe(dataManager.yearCardIDInfo( yearCardDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<YearCardInfo>>() {
                    @Override
                    public void accept(DataBean<YearCardInfo> yearCardInfoDataBean) throws Exception {
                        if (mView == null) return;
                        if (yearCardInfoDataBean == null) {
                            String errMsg =  App.getInstance().getString(R.string.network_service_data_error);
                            mView.requestFailedToSpeech(errMsg);
                            mView.requestFailed(errMsg);
                            return;
                        }
                        if (200 == yearCardInfoDataBean.getCode()) {
                            mView.yearCardIDInfoSuccess(yearCardInfoDataBean.getData());
                        } else {
                            mView.requestFailedToSpeech(yearCardInfoDataBean.getMsg());
                            mView.requestFailed(yearCardInfoDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.requestFailedToSpeech(App.getInstance().getString(R.string.net_err));
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * 年卡 手持物理卡转虚拟卡
     */
    @Override
    public void handPhysicToHandNum(String cardNo, String consumeAmount) {
        // Sends a physical card number and an amount, and receives the HandVisbleCard that the
        // view uses for the next step.
        addSubscribe(dataManager.handPhysicToHandNum( cardNo, consumeAmount)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<HandVisbleCard>>() {
                    @Override
                    public void accept(DataBean<HandVisbleCard> handVisbleCardDataBean) throws Exception {
                        if (mView == null) return;
                        if (handVisbleCardDataBean == null) {
                            String errMsg =  App.getInstance().getString(R.string.network_service_data_error);
                            mView.requestFailed(errMsg);
                            return;
                        }
                        if (200 == handVisbleCardDataBean.getCode()) {
                            mView.handPhysicToHandNumSuccess(handVisbleCardDataBean.getData());
                        } else {
                            String errMsg = handVisbleCardDataBean.getMsg();
                            mView.requestFailed(errMsg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * 获取订单状态
     */
    @Override
    public void getOrderStatus(String $parkID, String $orderID, String $pringMig) {
        // The $-prefixed parameters are forwarded to getOrderStatus in the same order; the
        // TicketOrderInfo on code 200 goes straight to the view.
        addSubscribe(dataManager.getOrderStatus( $parkID, $orderID, $pringMig)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<TicketOrderInfo>>() {
                    @Override
                    public void accept(DataBean<TicketOrderInfo> ticketOrderInfoDataBean) throws Exception {
                        if (mView == null) return;
                        if (ticketOrderInfoDataBean == null) {
                            String errMsg = App.getInstance().getString(R.string.network_service_data_error);
                            mView.requestFailed(errMsg);
                            return;
                        }
                        if (200 == ticketOrderInfoDataBean.getCode()) {
                            mView.getOrderStatusSuccess(ticketOrderInfoDataBean.getData());
                        } else {
                            String errMsg = ticketOrderInfoDataBean.getMsg();
                            mView.requestFailed(errMsg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * 一卡通  停车缴费
     */
    @Override
    public void parkCardPay(String oNcadrNumber, String carNo, String account, String actualamount, String devCode_Single, String payOrigin) {
        // Pays parking with a card for the vehicle given by carNo. The amount and device code are
        // passed on as strings, with no parsing here.
        addSubscribe(dataManager.parkCardPay(oNcadrNumber, carNo, account, actualamount, devCode_Single, payOrigin)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<YqCardInfos>>() {
                    @Override
                    public void accept(DataBean<YqCardInfos> yqCardInfosDataBean) throws Exception {
                        if (mView == null) return;
                        if (yqCardInfosDataBean == null) {
                            mView.requestFailed(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == yqCardInfosDataBean.getCode()){
                            mView.parkCardPaySuccess(yqCardInfosDataBean.getData());
                        }else{
                            mView.requestFailed(yqCardInfosDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * 一卡通  计时卡续费
     */
    @Override
    public void timeCardOrderRechargeDepositByParkCard(TimeCardRechargeDepositParkCardDTO timeCardRechargeDepositParkCardDTO, OneCardData oneCardData) {
        // oneCardData travels through to every callback. On success it may first be changed in
        // place by the deposit figures in the response.
        addSubscribe(dataManager.timeCardOrderRechargeDepositByParkCard(timeCardRechargeDepositParkCardDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> stringDataBean) throws Exception {
                        if (mView == null) return;
                        if (stringDataBean == null) {
                            mView.timeCardOrderRechargeDepositByParkCardFail(oneCardData, App.getInstance().getString(R.string.parktime_deposit_collection_error)
                                    + " " + App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == stringDataBean.getCode()){
                            // Only a non-empty data string is parsed. For an empty one, success is
                            // reported with oneCardData as it was passed in.
                            if (!StringUtils.isNullOrEmpty(stringDataBean.getData())){
                                try {
                                    // The data field holds JSON text that fastjson turns into a
                                    // DepositInfo. Its total deposit and balance overwrite
                                    // sumDepositMoney and remain on the card data.
                                    DepositInfo depositInfo = JSON.parseObject(stringDataBean.getData(), DepositInfo.class);
                                    if (depositInfo != null) {
                                        oneCardData.setSumDepositMoney(depositInfo.getSumDepositMoney());
                                        oneCardData.setRemain(depositInfo.getBalanceMoney());
                                    }
                                }catch (Exception e){
                                    L.e(e);
                                }
                            }
                            mView.timeCardOrderRechargeDepositByParkCardSuccess(oneCardData);
                        }else{
                            mView.timeCardOrderRechargeDepositByParkCardFail(oneCardData, App.getInstance().getString(R.string.parktime_deposit_collection_error)
                                    + " " + stringDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.timeCardOrderRechargeDepositByParkCardFail(oneCardData, App.getInstance().getString(R.string.parktime_deposit_collection_error));
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * 获取票的详细信息
     */
    @Override
    public void getTicketDetail(String productId, String venueNo, String getMethod) {
        // Fetches one product's detail for a venue. getMethod is passed through unchanged in the
        // same way as in getTicketsInfo.
        addSubscribe(dataManager.getTicketDetail( productId, venueNo, getMethod)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<TicketDetail>>() {
                    @Override
                    public void accept(DataBean<TicketDetail> ticketDetailDataBean) throws Exception {
                        if (mView == null) return;
                        if (ticketDetailDataBean == null) {
                            mView.requestFailed(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == ticketDetailDataBean.getCode()) {
                            mView.getTicketDetailSuccess(ticketDetailDataBean.getData());
                        } else {
                            mView.requestFailed(ticketDetailDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }


    @Override
    public void getPrintVoiceByOrdernum(String ordernum, Carddatainfo carddatainfo) {
        // Global.clientId is read when this call is made and sent with the order number, so it
        // must already be set.
        addSubscribe(dataManager.getPrintVoiceByOrdernum(ordernum, Global.clientId)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<TicketRename>>>() {
                    @Override
                    public void accept(DataBean<List<TicketRename>> listDataBean) throws Exception {
                        if (mView == null) return;
                        // The response code is not checked: a null envelope, null data or an empty
                        // list fails, and any non-empty list succeeds. ordernum and carddatainfo
                        // are passed back so the view can go on with printing.
                        if (listDataBean==null
                                || listDataBean.getData() == null
                                || listDataBean.getData().isEmpty()){
                            mView.getPrintVoiceByOrdernumFail(ordernum, carddatainfo);
                        }else{
                            mView.getPrintVoiceByOrdernumSuccess(listDataBean.getData(), ordernum, carddatainfo);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        // Transport errors take the same fail callback and do not reach
                        // handleHttpException, so the view can still go on without the renamed
                        // data.
                        mView.getPrintVoiceByOrdernumFail(ordernum, carddatainfo);
                    }
                }));
    }

    /**
     * Wraps the blocking GetTicketName lookup in an Observable that emits one list and completes.
     * The lookup runs on whatever scheduler subscribes, which here is computation. In RxJava 2 a
     * null passed to onNext becomes an error.
     */
    public Observable<List<TicketRename>> getTicketRename(String ordernum){
        return Observable.create(e -> {
            e.onNext(GetTicketName.getTicketRename(App.getInstance(), ordernum));
            e.onComplete();
        });
    }

    @Override
    public void sendDataByObservable(String oPoscode, String cmd, String context) {
        // Sends a command over the socket validator. Each RecvData it emits is handed to
        // onTcpResult unchanged.
        addSubscribe(SocketValidateManager.getInstance().sendDataByObservable(oPoscode,
                cmd, context)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<RecvData>() {
                    @Override
                    public void accept(RecvData recvData) throws Exception {
                        if (mView == null) return;
                        mView.onTcpResult(recvData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        // The loading dialog is hidden before the error is shown. The error text
                        // is verification_failure, with the throwable's message appended after a
                        // comma when it has one.
                        mView.hideLoadingDialog();
                        if (throwable != null
                                && throwable.getMessage() != null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure) + "," + throwable.getMessage());
                        }else{
                            mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure));
                        }
                    }
                }));
    }

    /**
     * Loads performance info for a park and venue. Failures here use showErrorMsg instead of
     * requestFailed.
     */
    @Override
    public void getPerformInfo(String parkNo, String venueId, String startDt, String endDt, int pageIndex, String keyWord) {
        addSubscribe(dataManager.getPerformInfo( parkNo, venueId, startDt, endDt, pageIndex, keyWord)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<PerformInfos>>() {
                    @Override
                    public void accept(DataBean<PerformInfos> performInfosDataBean) throws Exception {
                        if (mView == null) return;
                        if (performInfosDataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == performInfosDataBean.getCode()) {
                            mView.getPerformInfoSuccess(performInfosDataBean.getData());
                        } else {
                            mView.showErrorMsg(performInfosDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    @Override
    public void consolidatedPaymentInfoVerify(ConsolidatedPaymentInfo consolidatedPaymentInfo) {
        // The work runs on the computation scheduler, and observeOn only moves emitted items, so
        // the view calls made inside dealConsolidatedPaymentInfo are posted to the UI scheduler
        // directly. The success consumer never fires because nothing is emitted.
        addSubscribe(consolidatedPaymentInfoWidthObservable(consolidatedPaymentInfo)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * Runs the whole merged-order loop inside the subscribe callback and never calls onNext or
     * onComplete on the emitter. Only an exception thrown out of the loop would reach a
     * subscriber.
     */
    public Observable<String> consolidatedPaymentInfoWidthObservable(ConsolidatedPaymentInfo validateInfos) {
        return Observable.create(e->{
            dealConsolidatedPaymentInfo(validateInfos);
        });
    }

    /**
     * Stops at once for a null info or a null or empty order list. Entries without a nested order
     * number are skipped. The other orders are validated one after another, each waiting for its
     * socket reply.
     */
    private void dealConsolidatedPaymentInfo(ConsolidatedPaymentInfo validateInfos) {
        if (validateInfos == null
                || validateInfos.getData() == null
                || validateInfos.getData().isEmpty()
        ) return;
        for (ConsolidatedPaymentInfo.PaymentDataInfo validateInfo : validateInfos.getData()) {
            if (validateInfo == null
                    || validateInfo.getData() == null
                    || validateInfo.getData().getOrdernum() == null)
                continue;
            consolidatedPaymentorderValidate( validateInfo.getData().getOrdernum());
        }
    }

    /**
     * Called from the computation thread, so the dialog is posted to the UI scheduler. The view is
     * checked again there because it may detach before the task runs.
     */
    private void showDialog(){
        baseSchedulerProvider.ui().scheduleDirect(() -> {
            if (mView != null)
                mView.showLoadingDialog();
        });
    }

    /**
     * Sends command "5902" to the configured sub-terminal with the payload of order number, "T",
     * then the TCP parameters. For example order "A1" with parameters "xyz" gives "A1Txyz".
     * sendDataAndRun blocks until it returns.
     */
    private void consolidatedPaymentorderValidate(String orderNumber) {
        try {
            showDialog();
            String tcpData = Utils.getTcpParamsData();
            RecvData recvDatat = SocketValidateManager.getInstance()
                    .sendDataAndRun(Global._SystemSetting.getSubTerminal(),
                            "5902", orderNumber + "T" + tcpData);
            // A null reply produces no view callback for that order, and the loop moves on to the
            // next one.
            if (recvDatat != null){
                // The reply is posted to the UI scheduler, tagged as a socket validation result
                // with its command and content.
                baseSchedulerProvider.ui().scheduleDirect(() -> {
                    if (mView != null)
                        mView.consolidatedPaymentorderValidate(HandleResult.HandleResultType.SocketValidate, recvDatat.getCmd(),
                                recvDatat.getRecvContext());
                });
            }

            // Pauses after each order before the next one, so n orders spend at least 200n ms
            // sleeping; three orders add 600 ms. An interrupt lands in the catch below.
            Thread.sleep(200);
        }catch (Exception e){
            // Any exception, from the socket call or the sleep, is logged and ends only this
            // order's attempt. dealConsolidatedPaymentInfo then carries on with the next order.
            L.e(e);
        }
    }

    /**
     * Prints the hand-card order whether or not the rename lookup works. The rename list is
     * attached only when it is non-empty; otherwise the order prints without it.
     */
    @Override
    public void getPrintVoiceByOrdernumForHandCard(HandOrderInfo handOrderInfo, IPrinter printer) {
        addSubscribe(getTicketRename(handOrderInfo.getOrdernum())
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<List<TicketRename>>() {
                    @Override
                    public void accept(List<TicketRename> ticketRenameList) throws Exception {
                        if (mView == null) return;
                        if (ticketRenameList != null && !ticketRenameList.isEmpty()) {
                            handOrderInfo.setTicketRenameList(ticketRenameList);
                        }
                        printer.printHandOrder(handOrderInfo, false, false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        // A failed lookup, including a null list turned into an error by RxJava,
                        // prints the order without rename data.
                        printer.printHandOrder(handOrderInfo, false, false);
                    }
                }));
    }

    /*----------------------------- 日志  start  -----------------------------------*/
    @Override
    public void addPayTicketInfoLog(PayTicketInfo payTicketInfo) {
        // Writes a business log entry and nothing else. Both consumers are empty, so neither the
        // result nor any error reaches the view.
        addSubscribe(BusLogManager.getInstance().addPayTicketInfoLogByObservable(payTicketInfo)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    @Override
    public void addConsolidatedPaymentInfoLog(ConsolidatedPaymentInfo consolidatedPaymentInfo) {
        // Writes a merged-payment log entry and nothing else; as above, success and failure are
        // both ignored.
        addSubscribe(BusLogManager.getInstance().addConsolidatedPaymentInfoLogByObservable(consolidatedPaymentInfo)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    @Override
    public void addTradeQuickSearchLog(OperationModle modleEnum, TradeQuickSearch tradeQuickSearch) {
        // Logs a trade search record for the given operation; the outcome is not observed.
        addSubscribe(BusLogManager.getInstance().addTradeQuickSearchLogByObservable(modleEnum,tradeQuickSearch)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    @Override
    public void addTicketOrderInfoLog(OperationModle modleEnum, TicketOrderInfo ticketOrderInfo) {
        // Logs a ticket order record for the given operation; the outcome is not observed.
        addSubscribe(BusLogManager.getInstance().addTicketOrderInfoLogByObservable(modleEnum,ticketOrderInfo)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    @Override
    public void addOrderInfoLog(OperationModle modleEnum, OrderInfo orderInfo) {
        // Logs an order record for the given operation; the outcome is not observed.
        addSubscribe(BusLogManager.getInstance().addOrderInfoLogByObservable(modleEnum, orderInfo)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    /*----------------------------- 日志    end  -----------------------------------*/

    /**
     * 查询年卡卡面信息
     */
    @Override
    public void queryAnnualFaceInfo(AnnualFaceInfoDTO annualFaceInfoDTO) {
        // The result goes to the same yearCardIDInfoSuccess callback as yearCardIDInfo, so the
        // view handles both lookups with one handler.
        addSubscribe(dataManager.queryAnnualFaceInfo( annualFaceInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<YearCardInfo>>() {
                    @Override
                    public void accept(DataBean<YearCardInfo> yearCardInfoDataBean) throws Exception {
                        if (mView == null) return;
                        if (yearCardInfoDataBean == null) {
                            String errMsg =  App.getInstance().getString(R.string.network_service_data_error);
                            mView.requestFailedToSpeech(errMsg);
                            mView.requestFailed(errMsg);
                            return;
                        }
                        if (200 == yearCardInfoDataBean.getCode()) {
                            mView.yearCardIDInfoSuccess(yearCardInfoDataBean.getData());
                        } else {
                            mView.requestFailedToSpeech(yearCardInfoDataBean.getMsg());
                            mView.requestFailed(yearCardInfoDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.requestFailedToSpeech(App.getInstance().getString(R.string.net_err));
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    @Override
    public void addPayLog(OperationModle action,String name, String message) {
        // Logs a payment step by action, name and message; the outcome is not observed.
        addSubscribe(BusLogManager.getInstance().addPayLogByObservable(action, name, message)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }


    /**
     * Null or empty order numbers are dropped. Any other value goes to the shared
     * QueryOrderPrintManage singleton, so the query survives after this presenter is gone.
     */
    public void addQuerQueue(String orderNum) {
        if (StringUtils.isNullOrEmpty(orderNum)) return;
        QueryOrderPrintManage.getInstance().addQuerQueue(orderNum);
    }

    @Override
    public void payeeGetPhysicalInfoByDynamicCode(PayeeDynamicCodeToPhysicalInfoDTO payeeDynamicCodeToPhysicalInfoDTO) {
        // The dynamic code is read back from the request DTO and passed with the result, so the
        // view can match the physical info to the code it scanned.
        addSubscribe(dataManager.payeeGetPhysicalInfoByDynamicCode( payeeDynamicCodeToPhysicalInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<PayeeDynamicCodeToPhysicalInfo>>() {
                    @Override
                    public void accept(DataBean<PayeeDynamicCodeToPhysicalInfo> payeeDynamicCodeToPhysicalInfoDataBean) throws Exception {
                        if (mView == null) return;
                        if (payeeDynamicCodeToPhysicalInfoDataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == payeeDynamicCodeToPhysicalInfoDataBean.getCode()) {
                            mView.payeeGetPhysicalInfoByDynamicCodeSuccess(payeeDynamicCodeToPhysicalInfoDataBean.getData(), payeeDynamicCodeToPhysicalInfoDTO.getDynamicCode());
                        } else {
                            mView.showErrorMsg(payeeDynamicCodeToPhysicalInfoDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    @Override
    public void getPayButtonInfo() {
        // The error consumer is empty, so if building the list fails the view gets no callback at
        // all.
        addSubscribe(getPayButtonInfoByObservable()
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<List<PayButtonInfo>>() {
                    @Override
                    public void accept(List<PayButtonInfo> payButtonInfoList) throws Exception {
                        if (mView == null) return;
                        mView.getPayButtonInfoSuccess(payButtonInfoList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }
    /**
     * Keeps the secondary pay settings that are non-null, not forbidden and selected, in their
     * stored order. For example [A selected, B forbidden, C not selected] gives [A]. Missing or
     * empty settings give an empty list.
     */
    public Observable<List<PayButtonInfo>> getPayButtonInfoByObservable() {
        return Observable.create(e->{
            try {
                List<PayButtonInfo> selectButtonList = new ArrayList<>();
                if (Global._SystemSetting == null
                        || Global._SystemSetting.getSecondaryPaySetting() == null
                        || Global._SystemSetting.getSecondaryPaySetting().isEmpty()
                ) {
                    e.onNext(selectButtonList);
                    e.onComplete();
                    return;
                }
                for (PayButtonInfo secondaryPaySetting : Global._SystemSetting.getSecondaryPaySetting()) {
                    if (secondaryPaySetting == null) continue;

                    if (secondaryPaySetting.isForbidden()) continue;
                    if (!secondaryPaySetting.isSelected()) continue;
                    selectButtonList.add(secondaryPaySetting);
                }
                e.onNext(selectButtonList);
                e.onComplete();
            }catch (Exception ex){
                // Any exception emits null. RxJava 2 turns that into an error, which ends in the
                // empty error consumer of getPayButtonInfo.
                e.onNext(null);
                e.onComplete();
            }

        });
    }
}
