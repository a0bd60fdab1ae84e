/*
 * Presenter for the performance ticket sale screen. Each contract method starts one asynchronous
 * call on DataManager, on the SocketValidateManager singleton or on the BusLogManager singleton,
 * and sends its single result back to the attached view. Work is subscribed on the computation
 * scheduler and observed on the ui scheduler, so every view callback runs on the ui thread, and
 * each callback first checks that mView is still set. Most server replies arrive wrapped in a
 * DataBean: code 200 (and 203 for year cards) leads to a success callback with the payload, any
 * other code shows the server message, and a null bean shows a generic data error. Every
 * subscription is handed to addSubscribe from RxPresenter, and the add...Log methods discard both
 * their result and their errors.
 */
package www.pft.cc.smartterminal.modules.sale.perform;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.activity.http.GetTicketName;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.core.SocketValidateManager;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.buy.dto.BuyTicketOrderSubmitInfoDTO;
import www.pft.cc.smartterminal.entities.buy.dto.YearCardDTO;
import www.pft.cc.smartterminal.entities.pay.OnlinePaymentInfo;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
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
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.store.manager.BusLogManager;
import www.pft.cc.smartterminal.tools.Global;

/**
 * Implements the contract's Presenter; mView, the attached SalePerformTicketContract.View, is
 * inherited from RxPresenter and is read by every callback below.
 */
public class SalePerformTicketPresenter extends RxPresenter<SalePerformTicketContract.View> implements SalePerformTicketContract.Presenter{
    /**
     * Source of every HTTP request here; each call used yields a DataBean whose code, msg and data
     * fields the consumers read.
     */
    private DataManager dataManager;
    /**
     * Declared as the base type although the constructor receives a SchedulerProvider, so only
     * computation() and ui() from the base type are used.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Built by the injector, which must supply a concrete SchedulerProvider because that is the
     * parameter type; no request starts here.
     */
    @Inject
    public SalePerformTicketPresenter(DataManager dataManager,SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    /**
     * Fetches performance info for one date and performance code; all six arguments pass to
     * DataManager unchanged, and a 200 reply hands the PerformInfos payload to
     * getPerformInfoSuccess.
     */
    @Override
    public void getPerformInfo(String clientId, String performDate, String performCode, String ticketType, int isonlytyd, String type) {
        addSubscribe(dataManager.getPerformInfo(clientId,performDate, performCode, ticketType, isonlytyd, type)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<PerformInfos>>() {
                    @Override
                    public void accept(DataBean<PerformInfos> bean) throws Exception {
                        // The reply can arrive after mView has been cleared, so a null mView drops
                        // the result silently; the same guard opens every callback in this class.
                        if(mView == null) return;
                        // A null bean means there is no usable response body, so the generic
                        // network_service_data_error string is shown instead of a server message.
                        if(bean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Only the literal code 200 counts as success; for example, a bean with
                        // code 500 and message M skips the success callback and shows M exactly as
                        // the server sent it.
                        if(200 == bean.getCode()){
                            //请求演出信息成功
                            mView.getPerformInfoSuccess(bean.getData());
                        }else{
                            //请求演出失败
                            mView.showErrorMsg(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e)throws Exception {
                        if(mView == null) return;
                        // Transport and parsing failures go to the view's own handleHttpException,
                        // with the view itself passed as the first argument; no message text is
                        // built here.
                        mView.handleHttpException(mView,e);
                    }
                }));
    }

    /**
     * Submits one ticket order per call; on a 200 reply the PayTicketInfo payload goes to
     * submitOrderSuccess. Nothing here stops a second call while a first one is still pending, so
     * two calls send two order requests.
     */
    @Override
    public void submitOrder(BuyTicketOrderSubmitInfoDTO commit) {
        addSubscribe(dataManager.submitOrder(commit)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<PayTicketInfo>>() {
                    @Override
                    public void accept(DataBean<PayTicketInfo> bean) throws Exception {
                        if(mView == null) return;
                        if(bean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if(200 == bean.getCode()){
                            //下单成功返回支付信息
                            mView.submitOrderSuccess(bean.getData());
                        }else{
                            //下单失败
                            mView.showErrorMsg(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e)throws Exception {
                        if(mView == null) return;
                        mView.handleHttpException(mView,e);
                    }
                }));
    }

    /**
     * Passes its six arguments to DataManager.LKLPay unchanged. On success the view receives
     * bean.getMsg(), not bean.getData(), so the message field is the result of a 200 reply.
     */
    @Override
    public void LKLPay(String ordercode,int of1,String statOrderId,String price,String tky,String poscode) {
        addSubscribe(dataManager.LKLPay(ordercode,of1,statOrderId,price,tky,poscode)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> bean) throws Exception {
                        if(mView == null) return;
                        if(bean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if(200 == bean.getCode()){
                            //请求数据成功
                            mView.LKLPaySuccess(bean.getMsg());
                        }else{
                            //请求数据失败
                            mView.showErrorMsg(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e)throws Exception {
                        if(mView == null) return;
                        mView.handleHttpException(mView,e);
                    }
                }));
    }

    @Override
    public void onlinePay(Map<String, String> params) {
        // The system setting chooses the endpoint on each call. When isEnableSellTicketUse is on,
        // params go to onlinePayVerify and the view gets a PayVerifyInfo. Otherwise they go to
        // onlinePay and the view gets a List of OnlinePaymentInfo. The setting is read only when
        // the call starts, so a change takes effect on the next payment.
        if (Global._SystemSetting.isEnableSellTicketUse()) {

            addSubscribe(dataManager.onlinePayVerify(params)
                    .subscribeOn(baseSchedulerProvider.computation())
                    .observeOn(baseSchedulerProvider.ui())
                    .subscribe(new Consumer<DataBean<PayVerifyInfo>>() {
                        @Override
                        public void accept(DataBean<PayVerifyInfo> bean) throws Exception {
                            if(mView == null) return;
                            if(bean == null){
                                // Payment failures put the pay_err text and a comma before the
                                // detail, so a null bean shows pay_err + "," +
                                // network_service_data_error instead of the bare data error used
                                // elsewhere.
                                String errMsg = App.getInstance().getString(R.string.pay_err) + "," + App.getInstance().getString(R.string.network_service_data_error);
                                mView.showErrorMsg(errMsg);
                                return;
                            }
                            if(200 == bean.getCode()){
                                //请求数据成功
                                mView.onlinePaySuccess(bean.getData());
                            }else{
                                //请求数据失败
                                String errMsg = App.getInstance().getString(R.string.pay_err) + "," + bean.getMsg();
                                // For example, a bean with code 401 and message M shows the
                                // pay_err text followed by ",M".
                                mView.showErrorMsg(errMsg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e)throws Exception {
                            if(mView == null) return;
                            mView.handleHttpException(mView,e);
                        }
                    }));
        } else {
            // The handling is the same as in the verify branch except for the payload type. Both
            // branches call onlinePaySuccess on the view, one with a PayVerifyInfo and one with
            // the list.
            addSubscribe(dataManager.onlinePay(params)
                    .subscribeOn(baseSchedulerProvider.computation())
                    .observeOn(baseSchedulerProvider.ui())
                    .subscribe(new Consumer<DataBean<List<OnlinePaymentInfo>>>() {
                        @Override
                        public void accept(DataBean<List<OnlinePaymentInfo>> bean) throws Exception {
                            if(mView == null) return;
                            if(bean == null){
                                String errMsg = App.getInstance().getString(R.string.pay_err) + "," + App.getInstance().getString(R.string.network_service_data_error);
                                mView.showErrorMsg(errMsg);
                                return;
                            }
                            if(200 == bean.getCode()){
                                //请求数据成功
                                mView.onlinePaySuccess(bean.getData());
                            }else{
                                //请求数据失败
                                String errMsg = App.getInstance().getString(R.string.pay_err) + "," + bean.getMsg();
                                // This uses the same pay_err prefix as the verify branch, so the
                                // two endpoints show the same message format to the operator.
                                mView.showErrorMsg(errMsg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e)throws Exception {
                            if(mView == null) return;
                            mView.handleHttpException(mView,e);
                        }
                    }));
        }
    }

    /**
     * Pays an order with a park card; the six arguments pass through unchanged, and a 200 reply
     * delivers the YqCardInfos payload to parkCardPaySuccess.
     */
    @Override
    public void parkCardPay(String ordercode,String amount,String payway,String extend,String dynamicId,String time) {
        addSubscribe(dataManager.parkCardPay(ordercode,amount,payway,extend,dynamicId,time)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<YqCardInfos>>() {
                    @Override
                    public void accept(DataBean<YqCardInfos> bean) throws Exception {
                        if(mView == null) return;
                        if(bean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if(200 == bean.getCode()){
                            //请求数据成功
                            mView.parkCardPaySuccess(bean.getData());
                        }else{
                            //请求数据失败
                            mView.showErrorMsg(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e)throws Exception {
                        if(mView == null) return;
                        mView.handleHttpException(mView,e);
                    }
                }));
    }

    /**
     * Sends one string parameter to the SMS endpoint. Success carries no payload, so
     * sendSmsToAndroidSuccess takes no argument and the bean's data is ignored.
     */
    @Override
    public void sendSmsToAndroid(String param) {
        addSubscribe(dataManager.sendSmsToAndroid(param)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> bean) throws Exception {
                        if(mView == null) return;
                        if(bean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if(200 == bean.getCode()){
                            //请求数据成功
                            mView.sendSmsToAndroidSuccess();
                        }else{
                            //请求数据失败
                            mView.showErrorMsg(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e)throws Exception {
                        if(mView == null) return;
                        mView.handleHttpException(mView,e);
                    }
                }));
    }

    /**
     * Submits a year card order. Unlike the other requests, it also voices each failure through
     * requestFailedToSpeech before showing it, and it treats both 200 and 203 as success.
     */
    @Override
    public void yearCardSubmitOrder(YearCardDTO ycdto) {
        addSubscribe(dataManager.yearCardSubmitOrder(ycdto)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<Carddatainfo>>() {
                    @Override
                    public void accept(DataBean<Carddatainfo> bean) throws Exception {
                        if(mView == null) return;
                        if(bean == null){
                            String errMsg = App.getInstance().getString(R.string.network_service_data_error);
                            // Speech is requested before the error text is shown, and both use the
                            // same network_service_data_error string.
                            mView.requestFailedToSpeech(errMsg);
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Code 200 is a plain success: the annual display flag is cleared, and the
                        // server message is stored on the data as its annual info.
                        if(200 == bean.getCode()){
                            //请求数据成功
                            if (bean.getData() != null) {
                                // The flags are set only when data exists, but the success
                                // callback below still runs even when the Carddatainfo is null.
                                bean.getData().setAnnualShow(false);
                                bean.getData().setAnnualInfo(bean.getMsg());
                            }
                            mView.yearCardSubmitOrderSuccess(bean.getData(),false,bean.getMsg());
                        }else if(203 == bean.getCode()){
                            //请求数据成功
                            if (bean.getData() != null) {
                                // Code 203 is also delivered as success, but with the flag set on.
                                // For example, code 203 with message M gives annualShow true,
                                // annualInfo M, and yearCardSubmitOrderSuccess(data, true, M).
                                bean.getData().setAnnualShow(true);
                                bean.getData().setAnnualInfo(bean.getMsg());
                            }
                            mView.yearCardSubmitOrderSuccess(bean.getData(),true,bean.getMsg());
                        }
                        else{
                            //请求数据失败
                            mView.requestFailedToSpeech(bean.getMsg());
                            // Any other code, such as 500, both speaks and shows bean.getMsg(), in
                            // that order.
                            mView.showErrorMsg(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e)throws Exception {
                        if(mView == null) return;
                        // Network failures speak the net_err string before the view's usual
                        // exception handling runs.
                        mView.requestFailedToSpeech(App.getInstance().getString(R.string.net_err));
                        mView.handleHttpException(mView,e);
                    }
                }));
    }

    /**
     * Loads the seat data for one performance code; a 200 reply passes the PerformSeatData to
     * getSeatInfoSuccess.
     */
    @Override
    public void getSeatInfo(String performCode) {
        addSubscribe(dataManager.getSeatInfo(performCode)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<PerformSeatData>>() {
                    @Override
                    public void accept(DataBean<PerformSeatData> bean) throws Exception {
                        if(mView == null) return;
                        if(bean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if(200 == bean.getCode()){
                            //请求数据成功
                            mView.getSeatInfoSuccess(bean.getData());
                        }else{
                            //请求数据失败
                            mView.showErrorMsg(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e)throws Exception {
                        if(mView == null) return;
                        mView.handleHttpException(mView,e);
                    }
                }));
    }

    /**
     * Queries an order's status by client, order code and ticket type; a 200 reply passes the
     * TicketOrderInfo to getOrderStatusSuccess. Each call makes one request and does not repeat
     * it.
     */
    @Override
    public void getOrderStatus(String clientId, String orderCode, String ticketType) {
        addSubscribe(dataManager.getOrderStatus(clientId,orderCode,ticketType)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<TicketOrderInfo>>() {
                    @Override
                    public void accept(DataBean<TicketOrderInfo> bean) throws Exception {
                        if(mView == null) return;
                        if(bean == null){
                            String errMsg = App.getInstance().getString(R.string.network_service_data_error);
                            mView.showErrorMsg(errMsg);
                            return;
                        }
                        if(200 == bean.getCode()){
                            //请求数据成功
                            mView.getOrderStatusSuccess(bean.getData());
                        }else{
                            //请求数据失败
                            String errMsg = bean.getMsg();
                            // The server message is shown as given, with no prefix, unlike the
                            // payment failures above.
                            mView.showErrorMsg(errMsg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e)throws Exception {
                        if(mView == null) return;
                        mView.handleHttpException(mView,e);
                    }
                }));
    }

    /**
     * Fetches the ticket detail of one order for a client and ticket type; a 200 reply passes the
     * TicketDetail to getTicketDetailSuccess.
     */
    @Override
    public void getTicketDetail(String clientId, String orderId, String ticketType) {
        addSubscribe(dataManager.getTicketDetail(clientId,orderId,ticketType)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<TicketDetail>>() {
                    @Override
                    public void accept(DataBean<TicketDetail> bean) throws Exception {
                        if(mView == null) return;
                        if(bean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if(200 == bean.getCode()){
                            //请求数据成功
                            mView.getTicketDetailSuccess(bean.getData());
                        }else{
                            //请求数据失败
                            mView.showErrorMsg(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e)throws Exception {
                        if(mView == null) return;
                        mView.handleHttpException(mView,e);
                    }
                }));
    }

    /**
     * Looks up the TicketRename list for an order number, using the client id from Global.clientId
     * rather than a parameter. The carddatainfo argument is never sent; it and orderNum are only
     * handed back to whichever callback runs, so the view continues with the same card and order.
     */
    @Override
    public void getPrintVoiceByOrdernum(String orderNum, Carddatainfo carddatainfo) {
        addSubscribe(dataManager.getPrintVoiceByOrdernum(orderNum,Global.clientId)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<TicketRename>>>() {
                    @Override
                    public void accept(DataBean<List<TicketRename>> bean) throws Exception {
                        if(mView == null) return;
                        // Only a non-null bean holding a non-empty list counts as success, and
                        // bean.getCode() is not read here. A null bean, null data or an empty list
                        // all end in getPrintVoiceByOrdernumFail.
                        if (bean != null && bean.getData() != null && !bean.getData().isEmpty()) {
                            mView.getPrintVoiceByOrdernumSuccess(bean.getData(),orderNum,carddatainfo);
                            return;
                        }
                        mView.getPrintVoiceByOrdernumFail(orderNum,carddatainfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e)throws Exception {
                        if(mView == null) return;
                        // Errors show no message; they take the same fail path as an empty reply.
                        mView.getPrintVoiceByOrdernumFail(orderNum,carddatainfo);
                    }
                }));
    }

    public Observable<List<TicketRename>> getTicketRename(String orderID) {
        return Observable.create(new ObservableOnSubscribe<List<TicketRename>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TicketRename>> e) {
                // Emits exactly one list and then completes; an unchecked exception thrown by the
                // lookup is delivered to onError by Observable.create.
                e.onNext(GetTicketName.getTicketRename(App.getInstance(),orderID));
                e.onComplete();
            }
        });
    }

    /**
     * Sends a buffer over the validation socket through SocketValidateManager's singleton rather
     * than DataManager. The raw RecvData goes straight to onTcpResult with no code check.
     */
    @Override
    public void sendDataByObservable( String pCode, String buffer, String type) {
        addSubscribe(SocketValidateManager.getInstance().sendDataByObservable(pCode,buffer,type)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<RecvData>() {
                    @Override
                    public void accept(RecvData data) throws Exception {
                        if(mView == null) return;
                        mView.onTcpResult(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e)throws Exception {
                        if(mView == null) return;
                        // Only the error path calls hideLoadingDialog in this method; the success
                        // path leaves the dialog to onTcpResult.
                        mView.hideLoadingDialog();
                        //校验不能通过
                        if(null == e || null == e.getMessage()){
                            // With a null throwable or a null message, only the
                            // verification_failure text is shown. Otherwise the message is added
                            // after a comma, so a failure with message T shows
                            // verification_failure + "," + T.
                            mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure));
                        }else{
                            mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure) + "," + e.getMessage());
                        }
                    }
                }));
    }

    /**
     * Writes a PayTicketInfo to the business log off the ui thread. Both consumers are empty, so
     * the Boolean result and any error are discarded and the view is never told.
     */
    @Override
    public void addPayTicketInfoLog(PayTicketInfo paytickinfo) {
        addSubscribe(BusLogManager.getInstance().addPayTicketInfoLogByObservable(paytickinfo)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    // The Boolean is ignored whether it is true or false.
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    // An empty error consumer still counts as an onError handler, so a failed log
                    // write does not reach RxJava's global error handler.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }

    /**
     * Works like addPayTicketInfoLog but logs a ticket order together with the OperationModle that
     * produced it; the result and any failure are discarded.
     */
    @Override
    public void addTicketOrderInfoLog(OperationModle operationModle, TicketOrderInfo ticketOrderInfo) {
        addSubscribe(BusLogManager.getInstance().addTicketOrderInfoLogByObservable(operationModle, ticketOrderInfo)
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
     * Logs a general OrderInfo with its OperationModle in the same way, without telling the view.
     */
    @Override
    public void addOrderInfoLog(OperationModle operationModle, OrderInfo orderInfo) {
        addSubscribe(BusLogManager.getInstance().addOrderInfoLogByObservable(operationModle, orderInfo)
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
     * Logs a payment by order code and pay-way code together with its OperationModle; only the
     * strings and the operation are passed, not a payment object.
     */
    @Override
    public void addPayLog(OperationModle operationModle, String orderCode, String paywayCode) {
        addSubscribe(BusLogManager.getInstance().addPayLogByObservable(operationModle, orderCode, paywayCode)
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
     * Logs the PayVerifyInfo from the verify branch of onlinePay along with its OperationModle,
     * discarding the outcome like the other log methods.
     */
    @Override
    public void addPayVerifyInfoLog(OperationModle operationModle, PayVerifyInfo payVerifyInfo) {
        addSubscribe(BusLogManager.getInstance().addPayVerifyInfoLogByObservable(operationModle, payVerifyInfo)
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
}
