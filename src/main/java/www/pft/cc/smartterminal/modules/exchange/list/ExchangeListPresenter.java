/*
 * Runs the exchange list screen's server, socket and log requests and reports each outcome to the
 * attached view. Every method builds an RxJava stream from DataManager, SocketValidateManager or
 * BusLogManager, subscribes on the computation scheduler, observes on the ui scheduler and
 * registers the subscription through addSubscribe. Each handler first returns if mView is null, so
 * a response that arrives with no view attached is dropped. Most handlers treat code 200 as
 * success and otherwise pass the server's msg to the view; stream errors go to
 * handleHttpException, except for the socket, print-voice and log requests, which have their own
 * paths.
 */
package www.pft.cc.smartterminal.modules.exchange.list;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.core.SocketValidateManager;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.exchange.CheckExchangeCodeInfo;
import www.pft.cc.smartterminal.model.exchange.dto.CheckExchangeCodeInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.store.manager.BusLogManager;
import www.pft.cc.smartterminal.tools.Global;

public class ExchangeListPresenter extends RxPresenter<ExchangeListContract.View> implements ExchangeListContract.Presenter {


    private DataManager dataManager;
    /**
     * Holds the injected SchedulerProvider; computation() runs each request and ui() delivers its
     * result.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public ExchangeListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.baseSchedulerProvider = schedulerProvider;
        this.dataManager = dataManager;
    }

    @Override
    public void queryOrder(String date, String trainNo, String sort, String orderType,
                           String hallName, String name, String idNumber, boolean isRead) {
        // The command name goes first, and the logged-in user's name and site id from
        // Global._CurrentUserInfo are placed among the caller's filters, so
        // Global._CurrentUserInfo must already be set and the positional order must match
        // DataManager.queryOrder.
        addSubscribe(dataManager.queryOrder("Terminal_queryOrder", date, Global._CurrentUserInfo.getUserName(),
                trainNo, sort, orderType, hallName, name, Global._CurrentUserInfo.getSiteId(), idNumber).subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean -> {
                    if (mView == null) {
                        return;
                    }
                    // Hidden before branching so the dialog closes on success and on a server-side
                    // failure alike.
                    mView.hideLoadingDialog();
                    if(200==bean.getCode()) {
                        // isRead plays no part in the request and is only carried through to the
                        // callback.
                        mView.showVerifyInfoList(bean.getData(),isRead);
                    }else{
                        mView.queryOrderFail(bean.getMsg());
                    }
                }, e -> {
                    if (mView == null) {
                        return;
                    }
                    // Stream errors skip the code check; the dialog is hidden first and the error
                    // then goes to handleHttpException.
                    mView.hideLoadingDialog();
                    mView.handleHttpException(mView, e);
                }));
    }

    @Override
    public void modify(String orderNum,boolean isRead) {
        // Sends the order number under the Terminal_modify command; on code 200 the whole
        // DataBean, not only its data, goes to modifySuccess with isRead carried through.
        addSubscribe(dataManager.modify("Terminal_modify",orderNum).subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean -> {
                    if (mView == null) {
                        return;
                    }
                    mView.hideLoadingDialog();
                    if(200==bean.getCode()) {
                        mView.modifySuccess(bean,isRead);
                    }else{
                        mView.queryOrderFail(bean.getMsg());
                    }
                }, e -> {
                    if (mView == null) {
                        return;
                    }
                    mView.hideLoadingDialog();
                    mView.handleHttpException(mView, e);
                }));
    }

    @Override
    public void setTeamOrderPayed(String orderNum, int payType, String payAccount) {
        // Account and token come from the stored login result, so a completed login is required;
        // the remaining arguments are passed in order, ending with a fixed 2.
        addSubscribe(dataManager.setTeamOrderPayed("Order_setTeamOrderPayed",Global._CurrentUserInfo.getLoginAndroidResult().getAccount(),
                Global._CurrentUserInfo.getLoginAndroidResult().getToken(),orderNum,payType,payAccount,2).subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean -> {
                    if (mView == null) {
                        return;
                    }
                    mView.hideLoadingDialog();
                    if(200==bean.getCode()) {
                        mView.setTeamOrderPayedSuccess(bean);
                    }else{
                        mView.queryOrderFail(bean.getMsg());
                    }
                }, e -> {
                    if (mView == null) {
                        return;
                    }
                    mView.hideLoadingDialog();
                    mView.handleHttpException(mView, e);
                }));
    }

    @Override
    public void getSeatInfo(String coach, String arriveStation, String startStation) {
        // Only coach is sent to the server; arriveStation and startStation are passed to
        // getSeatInfoResult untouched.
        addSubscribe(dataManager.getSeatInfo(coach).subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean -> {
                    if (mView == null) {
                        return;
                    }
                    mView.hideLoadingDialog();
                    // These empty-string defaults are what the view receives when the code is not
                    // 200 or when parsing fails before a value is set.
                    String time="";
                    String car = "";
                    String seat = "";
                    // Any exception while parsing, such as null data or a detail with fewer than
                    // three parts, is caught and the values set so far are still reported; with
                    // two parts, time and car are set but seat stays empty.
                    try{
                        if(200==bean.getCode()) {
                            // detail is split on the full-width comma; [1] is the car, [2..] are the seats
                            String[] detail = bean.getData().getDetail().split("，");
                            time = bean.getData().getTime();
                            car = detail[1];
                            seat = detail[2];
                            // Seats after the first are rejoined with an ASCII comma, so detail
                            // "T，C1，S1，S2" gives car "C1" and seat "S1,S2".
                            for(int i=3;i< detail.length;i++){
                                seat += ","+ detail[i];
                            }
                        }
                    }catch (Exception e){}
                    // Called whatever the code, so once a response arrives and a view is attached
                    // the view gets a result.
                    mView.getSeatInfoResult(time,car,seat,arriveStation,startStation);
                }, e -> {
                    if (mView == null) {
                        return;
                    }
                    mView.hideLoadingDialog();
                    mView.handleHttpException(mView, e);
                }));
    }

    @Override
    public void forciblyVerify(String orderNum, int position, String certNum, String certName, String driverName, String remark, TradeQuickSearch tradeQuickSearch, String printType) {

        // position is sent as a string, so 3 becomes "3", and the int itself goes back to
        // forciblyVerifySuccess with the caller's tradeQuickSearch.
        addSubscribe(dataManager.forciblyVerify(orderNum,position+"",certNum,certName,driverName,remark,printType).subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> bean) throws Exception {
                        if(mView == null){
                            return;
                        }
                        mView.hideLoadingDialog();
                        if(200 == bean.getCode()){
                            mView.forciblyVerifySuccess(tradeQuickSearch,position);
                        }else{
                            mView.queryOrderFail(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.hideLoadingDialog();
                        mView.handleHttpException(mView, e);
                    }
                })
        );
    }

    @Override
    public void queryOrderByNewTicketPrint(QueryOrderDTO queryOrderDTO,final boolean isFrist) {
        addSubscribe(dataManager.queryOrderByNewTicketPrint(queryOrderDTO).subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<TradeQuickSearch>>>() {
                    @Override
                    public void accept(DataBean<List<TradeQuickSearch>> queryOrderDTODataBean) throws Exception {
                        if(mView == null){
                            return;
                        }

                        mView.hideLoadingDialog();
                        // A null DataBean is reported with a generic service-data error string,
                        // because there is no server message to show.
                        if(queryOrderDTODataBean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }

                        if(200 == queryOrderDTODataBean.getCode()){
                            mView.queryOrderByNewTicketPrintSuccess(queryOrderDTODataBean.getData(),isFrist);
                        }else{
                            // Unlike queryOrder, non-200 results go to showErrorMsg instead of
                            // queryOrderFail.
                            mView.showErrorMsg(queryOrderDTODataBean.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.hideLoadingDialog();
                        mView.handleHttpException(mView, e);
                    }
                }));
    }

    @Override
    public void getPrintVoiceByOrdernum(String orderNum,final OrderInfo orderInfo) {
        // Global.clientId is sent with the order number, and the loading dialog is not touched on
        // either path.
        addSubscribe(dataManager.getPrintVoiceByOrdernum(orderNum, Global.clientId).subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<TicketRename>>>() {
                    @Override
                    public void accept(DataBean<List<TicketRename>> ticketReNameDataBean) throws Exception {

                        if(mView == null){
                            return;
                        }

                        // A null response or null data still counts as success and passes a null
                        // list, so getPrintVoiceByOrdernumSuccess must accept null.
                        if(ticketReNameDataBean != null && ticketReNameDataBean.getData() !=null){
                            mView.getPrintVoiceByOrdernumSuccess(ticketReNameDataBean.getData(),orderInfo);
                        }else {
                            mView.getPrintVoiceByOrdernumSuccess(null,orderInfo);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if(mView == null){
                            return;
                        }
                        // Only stream errors reach the fail callback, which gets back the caller's
                        // orderInfo.
                        mView.getPrintVoiceByOrdernumFail(orderInfo);
                    }
                }));
    }

    @Override
    public void sendDataByObservable(String commandID, String socketServerPort, String socketServerIP) {
        // Each RecvData the socket stream emits goes to onTcpResult unchanged; the success path
        // does not hide the loading dialog.
        addSubscribe(SocketValidateManager.getInstance().sendDataByObservable(commandID,socketServerPort,socketServerIP).subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<RecvData>() {
                    @Override
                    public void accept(RecvData recvData) throws Exception {
                        if(mView == null){
                            return;
                        }

                        mView.onTcpResult(recvData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mView == null){
                            return;
                        }

                        mView.hideLoadingDialog();

                        // When the error carries a message it is passed to writeLog and appended
                        // after a comma to the verification-failure text; otherwise a fixed
                        // message is logged and the bare text is shown.
                        if(throwable != null && throwable.getMessage()!=null){
                            writeLog("sendDataByObservable",throwable.getMessage());
                            mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure)+","+throwable.getMessage());
                        }else{
                            writeLog("sendDataByObservable","验证失败");
                            mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure));
                        }
                    }
                }));
    }

    @Override
    public void addOrderInfoLog(OperationModle operationModle, OrderInfo orderInfo) {
        // Both handlers are empty, so the Boolean result and any error are ignored; supplying an
        // error consumer keeps RxJava from routing the error to its global error handler.
        addSubscribe(BusLogManager.getInstance().addOrderInfoLogByObservable(operationModle, orderInfo).subscribeOn(baseSchedulerProvider.computation())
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
    public void checkExchangeCode(CheckExchangeCodeInfoDTO checkExchangeCodeInfoDTO, final TradeQuickSearch tradeQuickSearch, final int num) {
        // tradeQuickSearch and num are not sent to the server; they are handed back with the
        // server data to checkExchangeCodeSuccess.
        addSubscribe(dataManager.checkExchangeCode(checkExchangeCodeInfoDTO).subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<CheckExchangeCodeInfo>>() {
                    @Override
                    public void accept(DataBean<CheckExchangeCodeInfo> checkExchangeCodeInfoDataBean) throws Exception {
                        if(mView == null){
                            return;
                        }
                        // Neither the success path nor the error path calls hideLoadingDialog
                        // here.
                        if(checkExchangeCodeInfoDataBean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if(200 == checkExchangeCodeInfoDataBean.getCode()){
                            mView.checkExchangeCodeSuccess(checkExchangeCodeInfoDataBean.getData(),tradeQuickSearch,num);
                        }else {
                            mView.checkExchangeCodeFail(checkExchangeCodeInfoDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.handleHttpException(mView, e);
                    }
                }));
    }
}
