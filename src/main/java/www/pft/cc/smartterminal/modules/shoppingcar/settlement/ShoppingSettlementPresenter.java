/*
 * Runs the settlement screen's server calls and hands each result to the view. Most public methods
 * start one request (through the injected DataManager or a singleton manager), run it on the
 * computation scheduler and deliver it on the UI scheduler. Each subscription is registered with
 * addSubscribe. Response handlers first check that mView is still attached, then treat a null body
 * as a network data error, code 200 as success and any other code as a failure carrying the server
 * message. The online and quick offline payment calls also queue the order number with
 * QueryOrderPrintManage whenever the outcome may be unknown. The log methods run without feedback,
 * and the pay-button call filters the locally stored secondary payment settings.
 */
package www.pft.cc.smartterminal.modules.shoppingcar.settlement;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.core.SocketValidateManager;
import www.pft.cc.smartterminal.core.imageCache.LogUtil;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.buy.ConsolidatedPaymentInfo;
import www.pft.cc.smartterminal.entities.buy.dto.BuyTicketOrderSubmitInfoDTO;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.entities.buy.dto.QuickPayOfflineDTO;
import www.pft.cc.smartterminal.entities.pay.OnlinePaymentInfo;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.HandOrderInfo;
import www.pft.cc.smartterminal.model.HandVisbleCard;
import www.pft.cc.smartterminal.model.OneCardData;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.PayVerifyInfo;
import www.pft.cc.smartterminal.model.TicketOrderInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.YqCardInfos;
import www.pft.cc.smartterminal.model.pay.PayButtonInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.modules.handle.QueryOrderPrintManage;
import www.pft.cc.smartterminal.store.manager.BusLogManager;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.GsonUtils;
import www.pft.cc.smartterminal.tools.StringUtils;

/**
 * Every callback reads mView, inherited from RxPresenter, on the UI scheduler and returns early
 * when it is null. Once the view is gone, results are dropped, apart from the order-queueing side
 * effects in the payment methods.
 */
public class ShoppingSettlementPresenter extends RxPresenter<ShoppingSettlementContract.View> implements ShoppingSettlementContract.Presenter {
    /**
     * Source of every order, payment, status and print request made here, apart from the socket
     * call and the log writes.
     */
    private DataManager dataManager;
    /**
     * Supplies the computation scheduler that each chain subscribes on and the ui scheduler that
     * each callback runs on.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * The injected SchedulerProvider is kept as its BaseSchedulerProvider type, so all chains
     * below use the same pair of schedulers.
     */
    @Inject
    public ShoppingSettlementPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager=dataManager;
        this.baseSchedulerProvider=schedulerProvider;
    }
    @Override
    public void submitOrder(BuyTicketOrderSubmitInfoDTO buyTicketOrderSubmitInfoDTO) {

        // The submitted order comes back as a ConsolidatedPaymentInfo, which goes to
        // submitOrderSuccess only when the server code is exactly 200.
        addSubscribe(dataManager.submitTradeOrder(buyTicketOrderSubmitInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<ConsolidatedPaymentInfo>>() {
                    @Override
                    public void accept(@NonNull DataBean<ConsolidatedPaymentInfo> resultOrderData) throws Exception {
                        // The response is logged as JSON before the view check, so it is recorded
                        // even when the screen has already gone.
                        LogUtil.i("resultOrderData", GsonUtils.getJsonString(resultOrderData));
                        if (mView == null){
                            return;
                        }
                        if (resultOrderData == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == resultOrderData.getCode()) {
                            mView.submitOrderSuccess(resultOrderData.getData());
                        }else {
                            // For any code other than 200, the server's own message is shown as
                            // is, with no prefix added.
                            mView.showErrorMsg(resultOrderData.getMsg());
                        }
                    }}, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (mView == null){
                            return;
                        }
                        // Transport and parsing failures go to the view's shared HTTP error
                        // handler, which receives the view itself as its first argument.
                        mView.handleHttpException(mView,throwable);
                    }
                }));
    }

    /**
     * 手牌消费
     * @param ordernum 主订单号
     * @param merchant_sn 商户号
     * @param password 密码
     * @param QrCode 手牌码
     */
    @Override
    public void handCardPay(String ordernum, String merchant_sn, String password, String QrCode) {
        // Sends the order number, merchant number, password and hand card code for a second
        // consume, and passes the resulting HandOrderInfo to handCardPaySuccess on code 200.
        addSubscribe(dataManager.handCardSecondConsume(ordernum,merchant_sn,password,QrCode)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<HandOrderInfo>>() {
                    @Override
                    public void accept(@NonNull DataBean<HandOrderInfo> resultOrderData) throws Exception {
                        if (mView == null){
                            return;
                        }
                        if (resultOrderData == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == resultOrderData.getCode()) {
                            mView.handCardPaySuccess(resultOrderData.getData());
                        }else {
                            mView.showErrorMsg(resultOrderData.getMsg());
                        }
                    }}, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (mView == null){
                            return;
                        }
                        mView.handleHttpException(mView,throwable);
                    }
                }));
    }

    /**
     * 实体卡转可见卡
     * @param ordernum 主订单号
     * @param QrCode 手牌码
     */
    @Override
    public void handPhysicToHandNum(String ordernum, String QrCode) {
        // Sends the order number and hand card code, and passes the returned HandVisbleCard to
        // handPhysicToHandNumSuccess on code 200.
        addSubscribe(dataManager.handPhysicToHandNum(ordernum,QrCode)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<HandVisbleCard>>() {
                    @Override
                    public void accept(@NonNull DataBean<HandVisbleCard> resultOrderData) throws Exception {
                        if (mView == null){
                            return;
                        }
                        if (resultOrderData == null){
                            String msg = App.getInstance().getString(R.string.network_service_data_error);
                            mView.showErrorMsg(msg);
                            return;
                        }
                        if (200 == resultOrderData.getCode()) {
                            mView.handPhysicToHandNumSuccess(resultOrderData.getData());
                        }else {
                            String msg = resultOrderData.getMsg();
                            mView.showErrorMsg(msg);
                        }
                    }}, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (mView == null){
                            return;
                        }
                        mView.handleHttpException(mView,throwable);
                    }
                }));
    }

    /**
     * 在线支付
     * @param map
     * @param oldTicket
     */
    @Override
    public void onlinePay(final Map<String, String> map, String oldTicket) {
        // Chooses the endpoint. When sell-ticket verification is enabled and oldTicket is not
        // exactly "F", the verify call returning PayVerifyInfo is used. Otherwise the plain call
        // returning a list of OnlinePaymentInfo is used. A null oldTicket also takes the verify
        // path, because "F".equals(null) is false.
        if(Global._SystemSetting.isEnableSellTicketUse() && !"F".equals(oldTicket)){//是否开启验票
            addSubscribe(dataManager.onlinePayVerify(map)
                    .subscribeOn(baseSchedulerProvider.computation())
                    .observeOn(baseSchedulerProvider.ui())
                    .subscribe(new Consumer<DataBean<PayVerifyInfo>>() {
                        @Override
                        public void accept(@NonNull DataBean<PayVerifyInfo> resultOrderData) throws Exception {
                            // With no view attached, the order is still queued for a later status
                            // query, because the payment request may have reached the server even
                            // though nothing can be shown.
                            if (mView == null){
                                //添加到查询队列，稍后查询
                                addQuerQueue(map);
                                return;
                            }
                            if (resultOrderData == null){
                                //添加到查询队列，稍后查询
                                addQuerQueue(map);
                                String msg = App.getInstance().getString(R.string.pay_err);
                                msg += ","+App.getInstance().getString(R.string.network_service_data_error);
                                mView.showErrorMsg(msg);
                                return;
                            }
                            // Only a code of 200 counts as paid. Any other code shows pay_err plus
                            // the server message and does not queue the order, because the server
                            // has given a definite answer.
                            if (200 == resultOrderData.getCode()) {
                                mView.onlinePaySuccess(resultOrderData.getData());
                            }else {
                                String msg = App.getInstance().getString(R.string.pay_err);
                                msg += ","+resultOrderData.getMsg();
                                mView.showErrorMsg(msg);
                            }
                        }}, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            //添加到查询队列，稍后查询
                            addQuerQueue(map);
                            // Queueing happens before the view check, so a failed request queues
                            // the order whether or not the screen still exists.
                            if (mView == null){
                                return;
                            }
                            mView.handleHttpException(mView,throwable);
                        }
                    }));
        }else{//未开启验票
            // Same handling as the verify branch; only the endpoint and the payload type given to
            // onlinePaySuccess differ.
            addSubscribe(dataManager.onlinePay(map)
                    .subscribeOn(baseSchedulerProvider.computation())
                    .observeOn(baseSchedulerProvider.ui())
                    .subscribe(new Consumer<DataBean<List<OnlinePaymentInfo>>>() {
                        @Override
                        public void accept(@NonNull DataBean<List<OnlinePaymentInfo>> resultOrderData) throws Exception {
                            if (mView == null){
                                //添加到查询队列，稍后查询
                                addQuerQueue(map);
                                return;
                            }
                            if (resultOrderData == null){
                                //添加到查询队列，稍后查询
                                addQuerQueue(map);
                                String msg = App.getInstance().getString(R.string.pay_err);
                                msg += ","+App.getInstance().getString(R.string.network_service_data_error);
                                mView.showErrorMsg(msg);
                                return;
                            }
                            if (200 == resultOrderData.getCode()) {
                                mView.onlinePaySuccess(resultOrderData.getData());
                            }else {
                                String msg = App.getInstance().getString(R.string.pay_err);
                                msg += ","+resultOrderData.getMsg();
                                mView.showErrorMsg(msg);
                            }
                        }}, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            //添加到查询队列，稍后查询
                            addQuerQueue(map);
                            if (mView == null){
                                return;
                            }
                            mView.handleHttpException(mView,throwable);
                        }
                    }));
        }
    }

    //添加到查询队列
    public void addQuerQueue(Map<String, String> map){
        // Nothing is queued for a null or empty map or one without an "ordernum" key. A present
        // but null or empty value is then dropped by the String overload.
        if (map == null || map.isEmpty() || !map.containsKey("ordernum")) return;
        addQuerQueue(map.get("ordernum"));
    }

    /**
     * 用未打印的票据来请求打印消息
     * @param tradeQuickSearchQueryOrderDTO
     */
    @Override
    public void queryOrderByNewTicketPrint(QueryOrderDTO tradeQuickSearchQueryOrderDTO) {
        // Requests the print data for tickets not yet printed, and passes the returned
        // TradeQuickSearch list to queryOrderByNewTicketPrintSuccess on code 200.
        addSubscribe(dataManager.queryOrderByNewTicketPrint(tradeQuickSearchQueryOrderDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<TradeQuickSearch>>>() {
                    @Override
                    public void accept(@NonNull DataBean<List<TradeQuickSearch>> resultOrderData) throws Exception {
                        if (mView == null){
                            return;
                        }
                        if (resultOrderData == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == resultOrderData.getCode()) {
                            mView.queryOrderByNewTicketPrintSuccess(resultOrderData.getData());
                        }else {
                            mView.showErrorMsg(resultOrderData.getMsg());
                        }
                    }}, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (mView == null){
                            return;
                        }
                        mView.handleHttpException(mView,throwable);
                    }
                }));

    }


    /**
     * 线下支付-快捷支付
     */
    @Override
    public void quickPayOfflineV2(final QuickPayOfflineDTO quickPayOffline) {
        // The DTO is final so that both callbacks can read its order number for queueing and for
        // the success call.
        addSubscribe(dataManager.quickPayOfflineV2(quickPayOffline)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(@NonNull DataBean<String> resultOrderData) throws Exception {
                        // As in onlinePay, a detached view still leads to the order being queued,
                        // because the offline payment's result is not known locally.
                        if (mView == null){
                            //添加到查询队列，稍后查询
                            addQuerQueue(quickPayOffline.getOrdernum());
                            return;
                        }
                        if (resultOrderData == null){
                            //添加到查询队列，稍后查询
                            addQuerQueue(quickPayOffline.getOrdernum());
                            String msg = App.getInstance().getString(R.string.pay_err);
                            msg += ","+ App.getInstance().getString(R.string.network_service_data_error);
                            mView.showErrorMsg(msg);
                            return;
                        }
                        if (200 == resultOrderData.getCode()) {
                            // The success callback receives the order number taken from the
                            // request DTO; the String payload in the response is not read.
                            mView.quickPayOfflineV2Success(quickPayOffline.getOrdernum());
                        }else {
                            // A definite non-200 answer shows pay_err plus the server message
                            // without queueing, matching onlinePay.
                            String msg = App.getInstance().getString(R.string.pay_err);
                            msg += ","+ resultOrderData.getMsg();
                            mView.showErrorMsg(msg);
                        }
                    }}, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        //添加到查询队列，稍后查询
                        addQuerQueue(quickPayOffline.getOrdernum());
                        if (mView == null){
                            return;
                        }
                        mView.handleHttpException(mView,throwable);
                    }
                }));

    }

    /**
     * 获取订单使用状态
     */
    @Override
    public void getOrderStatus(String params0, String params1, String params2) {
        // The three parameters are passed to DataManager unchanged and in the same order. The
        // resulting TicketOrderInfo goes to getOrderStatusSuccess on code 200.
        addSubscribe(dataManager.getOrderStatus(params0,params1,params2)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<TicketOrderInfo>>() {
                    @Override
                    public void accept(@NonNull DataBean<TicketOrderInfo> resultOrderData) throws Exception {
                        if (mView == null){
                            return;
                        }
                        if (resultOrderData == null){
                            String msg = App.getInstance().getString(R.string.network_service_data_error);
                            mView.showErrorMsg(msg);
                            return;
                        }
                        if (200 == resultOrderData.getCode()) {
                            mView.getOrderStatusSuccess(resultOrderData.getData());
                        }else {
                            String msg = resultOrderData.getMsg();
                            mView.showErrorMsg(msg);
                        }
                    }}, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (mView == null){
                            return;
                        }
                        mView.handleHttpException(mView,throwable);
                    }
                }));
    }

    /**
     * 一卡通支付
     * @param accountCode 卡号
     * @param depositFee 充值金额
     * @param money 真实消费金额
     * @param name 姓名
     * @param ordernum 订单号
     * @param paytype_id 支付类型
     * @param trade_use_code  购票使用码
     * @param pwd 账户密码
     */
    @Override
    public void oneCardPay(String accountCode, String depositFee, String money, String name, String ordernum,
                           int paytype_id, String trade_use_code, String pwd) {
        // All eight arguments are passed through unchanged. Unlike the other calls, every failure
        // here ends in oneCardPayFail rather than showErrorMsg or handleHttpException.
        addSubscribe(dataManager.oneCardPay(accountCode,depositFee,money,name,ordernum,paytype_id,trade_use_code,pwd)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<OneCardData>>() {
                    @Override
                    public void accept(@NonNull DataBean<OneCardData> oneCardDataDataBean) throws Exception {
                        // The raw one-card response is logged before the view check, as in
                        // submitOrder.
                        LogUtil.i("oneCardPay", GsonUtils.getJsonString(oneCardDataDataBean));
                        if (mView == null){
                            return;
                        }
                        if (oneCardDataDataBean == null) {
                            // An empty string means there is no server message to show for a
                            // missing body.
                            mView.oneCardPayFail("");
                            return;
                        }
                        if (200 == oneCardDataDataBean.getCode()) {
                            mView.oneCardPaySuccess(oneCardDataDataBean.getData());
                        }else {
                            mView.oneCardPayFail(oneCardDataDataBean.getMsg());
                        }
                    }}, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (mView == null){
                            return;
                        }
                        // Thrown errors also report through oneCardPayFail with an empty message,
                        // so the view gets no exception details on this path.
                        mView.oneCardPayFail("");
                    }
                }));
    }

    /**
     * 停车缴费
     * @param merchant_sn
     * @param order_sn
     * @param park_fee
     * @param card_fee
     * @param mobile_fee
     * @param car_no
     */
    @Override
    public void parkCardPay(String merchant_sn, String order_sn, String park_fee, String card_fee, String mobile_fee, String car_no) {
        // Null bodies and non-200 codes go to requestFailed instead of showErrorMsg, while thrown
        // errors still go to handleHttpException.
        addSubscribe(dataManager.parkCardPay(merchant_sn,order_sn,park_fee,card_fee,mobile_fee,car_no)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<YqCardInfos>>() {
                    @Override
                    public void accept(@NonNull DataBean<YqCardInfos> yqDataDataBean) throws Exception {
                        if (mView == null){
                            return;
                        }
                        if (yqDataDataBean == null) {
                            String msg = App.getInstance().getString(R.string.network_service_data_error);
                            mView.requestFailed(msg);
                            return;
                        }
                        if (200 == yqDataDataBean.getCode()) {
                            mView.parkCardPaySuccess(yqDataDataBean.getData());
                        }else {
                            mView.requestFailed(yqDataDataBean.getMsg());
                        }
                    }}, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (mView == null){
                            return;
                        }
                        mView.handleHttpException(mView,throwable);
                    }
                }));

    }

    /**
     * 手牌消费行程单打印
     * @param handOrderInfo
     */
    @Override
    public void getPrintVoiceByOrdernumForHandCard(HandOrderInfo handOrderInfo,IPrinter iPrinter) {
        // Fetches the ticket rename list for the hand card order, using the terminal's
        // Global.clientId, and prints the order whether or not that fetch succeeds.
        addSubscribe(dataManager.getPrintVoiceByOrdernum(handOrderInfo.getOrdernum(),Global.clientId)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<TicketRename>>>() {
                    @Override
                    public void accept(@NonNull DataBean<List<TicketRename>> resultTicketBean) throws Exception {
                        // A detached view skips printing entirely, on both the success path and
                        // the error path.
                        if (mView == null){
                            return;
                        }
                        // The list is copied onto the order only when it is present and non-empty.
                        // Otherwise handOrderInfo keeps whatever list it already had.
                        if (resultTicketBean != null && resultTicketBean.getData() != null && !resultTicketBean.getData().isEmpty()){
                            handOrderInfo.setTicketRenameList(resultTicketBean.getData());
                        }
                        iPrinter.printHandOrder(handOrderInfo,false,false);
                    }}, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (mView == null){
                            return;
                        }
                        // When the fetch fails, the order is still printed with its existing data
                        // and the same two false flags.
                        iPrinter.printHandOrder(handOrderInfo,false,false);
                    }
                }));
    }

    @Override
    public void sendDataByObservable(String qrcode, String url, String aeskey) {
        // Sends the QR code to the given URL with the AES key through the SocketValidateManager
        // singleton. Whatever RecvData comes back goes straight to onTcpResult, without the
        // code-200 check used elsewhere.
        addSubscribe(SocketValidateManager.getInstance().sendDataByObservable(qrcode, url, aeskey)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<RecvData>() {
                    @Override
                    public void accept(@NonNull RecvData recvData) throws Exception {
                        if (mView == null){
                            return;
                        }
                        mView.onTcpResult(recvData);
                    }}, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (mView == null){
                            return;
                        }
                        // The loading dialog is hidden here on failure; on success its dismissal
                        // is left to onTcpResult.
                        mView.hideLoadingDialog();
                        String msg;
                        // The throwable's message is appended after a comma only when it exists.
                        // For example, a message "timeout" gives verification_failure +
                        // ",timeout", and a null message gives verification_failure alone.
                        if (throwable!=null && throwable.getMessage() != null){
                            msg = App.getInstance().getString(R.string.verification_failure)+","+throwable.getMessage();
                            mView.showErrorMsg(msg);
                        }else {
                            msg = App.getInstance().getString(R.string.verification_failure);
                            mView.showErrorMsg(msg);
                        }
                    }
                }));
    }

    @Override
    public void addConsolidatedPaymentInfoLog(ConsolidatedPaymentInfo consolidatedPaymentInfo) {
        // Writes the payment info through BusLogManager. Both consumers are empty, so the result
        // and any error are ignored and the view is never told.
        addSubscribe(BusLogManager.getInstance().addConsolidatedPaymentInfoLogByObservable(consolidatedPaymentInfo)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {

                    }}, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                }));
    }

    @Override
    public void addTradeQuickSearchLog(OperationModle operationModle, TradeQuickSearch tradeQuickSearch) {
        // Same pattern as addConsolidatedPaymentInfoLog: the log write for the operation and
        // TradeQuickSearch runs with no feedback either way.
        addSubscribe(BusLogManager.getInstance().addTradeQuickSearchLogByObservable(operationModle,tradeQuickSearch)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {

                    }}, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                }));
    }

    @Override
    public void addTicketOrderInfoLog(OperationModle operationModle, TicketOrderInfo tradeQuickSearch) {
        // Same pattern: the TicketOrderInfo log write's result and errors are ignored.
        addSubscribe(BusLogManager.getInstance().addTicketOrderInfoLogByObservable(operationModle,tradeQuickSearch)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {

                    }}, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                }));
    }

    @Override
    public void addOrderInfoLog(OperationModle operationModle, OrderInfo orderInfo) {
        // Same pattern: the OrderInfo log write's result and errors are ignored.
        addSubscribe(BusLogManager.getInstance().addOrderInfoLogByObservable(operationModle,orderInfo)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {

                    }}, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                }));
    }

    @Override
    public void addPayLog(OperationModle operationModle, String jsonString, String msg) {
        // Same pattern: the JSON string and message are written as a pay log, and the outcome is
        // ignored.
        addSubscribe(BusLogManager.getInstance().addPayLogByObservable(operationModle,jsonString,msg)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {

                    }}, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                }));
    }

    //添加到查询队列
    public void addQuerQueue(String orderNum){
        // Null or empty order numbers are dropped here, so QueryOrderPrintManage only receives
        // non-empty values from either overload.
        if (StringUtils.isNullOrEmpty(orderNum)) return;
        QueryOrderPrintManage.getInstance().addQuerQueue(orderNum);
    }

    /***
     * 二级支付
     */
    @Override
    public void getPayButtonInfo() {
        // Errors from building the list are swallowed by the empty error consumer, so the view
        // gets no callback in that case.
        addSubscribe(getPayButtonInfoByObservable()
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<List<PayButtonInfo>>() {
                    @Override
                    public void accept(@NonNull List<PayButtonInfo> list) throws Exception {
                        if (mView == null){
                            return;
                        }
                        // The list may be empty when no secondary pay settings exist, and the view
                        // is still called with it.
                        mView.getPayButtonInfoSuccess(list);
                    }}, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                }));
    }

    /***
     * 二级支付 后台勾选不可用支付方式不显示，页面显示可以使用的支付方式。
     */
   public Observable<List<PayButtonInfo>> getPayButtonInfoByObservable() {

        // The body runs only when subscribed, so called through getPayButtonInfo it reads
        // Global._SystemSetting on the computation scheduler.
        return Observable.create(e -> {
            try {
                List<PayButtonInfo> checkPayButtonInfos = new ArrayList<>();
                // Missing system settings, or a null or empty secondary pay list, all emit an
                // empty list rather than an error.
                if (Global._SystemSetting == null||Global._SystemSetting.getSecondaryPaySetting()==null ||Global._SystemSetting.getSecondaryPaySetting().isEmpty()){
                    e.onNext(checkPayButtonInfos);
                    e.onComplete();
                    return;
                }

                // Keeps the entries that are non-null, not forbidden and selected, in their stored
                // order. For example, from [selected, selected+forbidden, not selected] only the
                // first entry is kept.
                for (PayButtonInfo vo : Global._SystemSetting.getSecondaryPaySetting()) {
                    if (vo == null||vo.isForbidden()) {
                        continue;
                    }
                    if (vo.isSelected()){
                        checkPayButtonInfos.add(vo);
                    }
                }

                e.onNext(checkPayButtonInfos);
                e.onComplete();
            }catch (Exception e1){
                // In RxJava 2 the emitter turns a null item into a NullPointerException error, so
                // this path reaches the silent error consumer in getPayButtonInfo, not the view.
                e.onNext(null);
                e.onComplete();
            }
        });
    }
}
