/*
 * Drives a view through order lookup, order update, team-order payment, seat lookup, forced
 * verification, ticket-print search, print-voice lookup, socket verification and order logging.
 * Each method builds one request from DataManager, SocketValidateManager or BusLogManager,
 * subscribes on the computation scheduler, delivers results on the UI scheduler, and hands the
 * subscription to addSubscribe. Callbacks first return when mView is null. Most then hide the
 * loading dialog and branch on the reply code: 200 calls the matching success method, and any
 * other code shows the reply's message. Thrown errors mostly go to handleHttpException. queryOrder
 * and setTeamOrderPayed read the logged-in user from Global._CurrentUserInfo, so that user must be
 * set before either is called.
 */
package www.pft.cc.smartterminal.modules.verify.confirm;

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
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.store.manager.BusLogManager;
import www.pft.cc.smartterminal.tools.Global;

/**
 * Keeps no per-request state beyond the two injected collaborators. Each call starts its own
 * subscription, so overlapping calls report back in whatever order their replies arrive.
 */
public class ConfirmVerifyPresenter extends RxPresenter<ConfirmVerifyContract.View> implements ConfirmVerifyContract.Presenter{

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;
    @Inject
    public ConfirmVerifyPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        // The constructor takes a SchedulerProvider but stores it under the wider
        // BaseSchedulerProvider type. Only its computation() and ui() schedulers are used.
        this.baseSchedulerProvider = baseSchedulerProvider
        ;
        this.dataManager = dataManager;
    }

    @Override
    public void queryOrder(String orderNum, String cardNum, String seatCode, String idCard, String ticketNO, String RouteCode, String remark,boolean isOutTicket) {
        // Sends a fixed procedure name along with the current user's name and site id. isOutTicket
        // is not sent; it is only passed back to showVerifyInfoList.
        addSubscribe(dataManager.queryOrder("Terminal_queryOrder",orderNum,Global._CurrentUserInfo.getUserName(),cardNum,seatCode,idCard,ticketNO,RouteCode,Global._CurrentUserInfo.getSiteId(),remark)
        .subscribeOn(baseSchedulerProvider.computation())
        .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean->{
                    // Skips all view work when no view is attached. The same guard opens every
                    // callback below, including the error callbacks.
                    if (mView==null){
                        return;
                    }
                    mView.hideLoadingDialog();
                    if (200==bean.getCode()){
                        mView.showVerifyInfoList(bean.getData(),isOutTicket);
                    }else {
                        // A non-200 code shows the reply's message through queryOrderFail. modify,
                        // setTeamOrderPayed and forciblyVerify reuse this same failure callback.
                        mView.queryOrderFail(bean.getMsg());
                    }
                },e->{
                    if (mView==null){
                        return;
                    }
                    mView.hideLoadingDialog();
                    // handleHttpException receives the view itself together with the throwable.
                    mView.handleHttpException(mView,e);
                }));
    }

    @Override
    public void modify(String orderNum, boolean isOutTicket) {
        // Sends only the procedure name and order number. On success the whole reply bean is
        // handed to modifySuccess, together with the untouched isOutTicket flag.
        addSubscribe(dataManager.modify("Terminal_modify",orderNum).subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean -> {
                    if (mView==null){
                        return;
                    }
                    mView.hideLoadingDialog();
                    if (200==bean.getCode()){
                        mView.modifySuccess(bean,isOutTicket);
                    }else {
                        mView.queryOrderFail(bean.getMsg());
                    }
                },e->{
                    if (mView==null){
                        return;
                    }
                    mView.hideLoadingDialog();
                    mView.handleHttpException(mView,e);
                }));
    }

    @Override
    public void setTeamOrderPayed(String orderNo, int accountType, String bpNo) {
        // Account and token come from the login result of the current user, so
        // getLoginAndroidResult must not be null when this runs. The reply bean is passed whole to
        // setTeamOrderPayedSuccess.
        addSubscribe(dataManager.setTeamOrderPayed("Order_setTeamOrderPayed",Global._CurrentUserInfo.getLoginAndroidResult().getAccount(),
                Global._CurrentUserInfo.getLoginAndroidResult().getToken(),orderNo,accountType,bpNo,2)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean->{
                    if (mView==null){
                        return;
                    }
                    mView.hideLoadingDialog();
                    if (200==bean.getCode()){
                        mView.setTeamOrderPayedSuccess(bean);
                    }else {
                        mView.queryOrderFail(bean.getMsg());
                    }
                },e->{
                    if (mView==null){
                        return;
                    }
                    mView.hideLoadingDialog();
                    mView.handleHttpException(mView,e);
                }));
    }

    @Override
    public void getSeatInfo(String orderNo,String StartTime,String EndTime) {

        // Only orderNo goes into the request. StartTime and EndTime are passed through unchanged
        // to getSeatInfoResult.
        addSubscribe(dataManager.getSeatInfo(orderNo)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean->{
                    if (mView==null){
                        return;
                    }
                    mView.hideLoadingDialog();
                    // These empty strings are kept whenever parsing does not reach them.
                    // getSeatInfoResult is still called for a non-200 reply, and the view then
                    // receives three empty values.
                    String SeatCode="";
                    String TickSite="";
                    String ChildTick= "";
                    if (200==bean.getCode()){
                        // detail is split on full-width commas; malformed data leaves the defaults
                        try {
                            // The seat code comes from getTime, not from detail, and the first
                            // detail segment is never read. For example, detail "a，b，c，d" gives
                            // TickSite "b" and ChildTick "c,d".
                            String[] array=bean.getData().getDetail().split("，");
                            SeatCode=bean.getData().getTime();
                            TickSite=array[1];
                            // With only two segments this index throws after SeatCode and TickSite
                            // are already set, so only ChildTick keeps its empty default.
                            ChildTick = array[2];
                            // Segments from index 3 onward are appended with an ASCII comma, not
                            // the full-width one the split used.
                            for (int i=3;i<array.length;i++){
                                ChildTick+=(","+array[i]);
                            }
                        }catch (Exception e){

                        }
                    }
                    mView.getSeatInfoResult(SeatCode,TickSite,ChildTick,StartTime,EndTime);
                },e->{
                    if (mView==null){
                        return;
                    }
                    mView.hideLoadingDialog();
                    mView.handleHttpException(mView,e);
                }));
    }

    @Override
    public void forciblyVerify(String procedureName, int verifyNum, String idCardNo, String passengerName, String stationName, String BPCode, TradeQuickSearch tradeQuickSearch,String orderNum) {
        // verifyNum is turned into a string by concatenation, so 3 is sent as "3".
        // tradeQuickSearch is not sent; it is handed back with verifyNum to forciblyVerifySuccess.
        addSubscribe(dataManager.forciblyVerify(procedureName,""+verifyNum,idCardNo,passengerName,stationName,BPCode,orderNum).subscribeOn(baseSchedulerProvider.computation())
        .observeOn(baseSchedulerProvider.ui())
        .subscribe(new Consumer<DataBean<String>>() {
            @Override
            public void accept(DataBean<String> bean) throws Exception {
                if (mView==null){
                    return;
                }
                mView.hideLoadingDialog();
                if (200==bean.getCode()){
                    mView.forciblyVerifySuccess(tradeQuickSearch, verifyNum);
                }else {
                    mView.queryOrderFail(bean.getMsg());
                }
            }
        },new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (mView==null){
                    return;
                }
                mView.hideLoadingDialog();
                mView.handleHttpException(mView,e);
            }
        }));
    }

    @Override
    public void queryOrderByNewTicketPrint(QueryOrderDTO dto, boolean isSearch) {
        // Unlike the one-argument overload below, this one sends a non-200 reply to
        // queryOrderByNewTicketPrintFail and passes isSearch back on success.
        addSubscribe(dataManager.queryOrderByNewTicketPrint(dto)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<TradeQuickSearch>>>() {
                    @Override
                    public void accept(DataBean<List<TradeQuickSearch>> bean) throws Exception {
                        if (mView==null){
                            return;
                        }
                        mView.hideLoadingDialog();
                        // A null reply shows the network_service_data_error text instead of
                        // reading a code from it.
                        if (bean==null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200==bean.getCode()){
                            mView.queryOrderByNewTicketPrintSuccess(bean.getData(), isSearch);
                        }else {
                            mView.queryOrderByNewTicketPrintFail(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView==null){
                            return;
                        }
                        mView.hideLoadingDialog();
                        mView.handleHttpException(mView,e);
                    }
                }));
    }

    @Override
    public void getPrintVoiceByOrdernum(String orderNum, OrderInfo orderInfo) {
        // Sends the order number with Global.clientId. Neither callback here hides the loading
        // dialog.
        addSubscribe(dataManager.getPrintVoiceByOrdernum(orderNum,Global.clientId)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<TicketRename>>>() {
                    @Override
                    public void accept(DataBean<List<TicketRename>> bean) throws Exception {
                        if (mView==null){
                            return;
                        }
                        // A null reply or null data still reports success, with a null list, so
                        // the view's success handler must accept null. Only a thrown error reaches
                        // getPrintVoiceByOrdernumFail.
                        if (bean!=null&&bean.getData()!=null){
                            mView.getPrintVoiceByOrdernumSuccess(bean.getData(), orderInfo);
                        }else {
                            mView.getPrintVoiceByOrdernumSuccess(null, orderInfo);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView==null){
                            return;
                        }
                        mView.getPrintVoiceByOrdernumFail(orderInfo);
                    }
                }));
    }

    @Override
    public void sendDataByObservable(String cmd, String CardNo, String VerifyCode) {
        // Goes through the SocketValidateManager singleton instead of DataManager. On success the
        // raw RecvData is forwarded to onTcpResult without hiding the dialog or checking any code.
        addSubscribe(SocketValidateManager.getInstance().sendDataByObservable(cmd,CardNo,VerifyCode)
        .subscribeOn(baseSchedulerProvider.computation())
            .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<RecvData>() {
                    @Override
                    public void accept(RecvData recvData) throws Exception {
                        if (mView==null){
                            return;
                        }
                        mView.onTcpResult(recvData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView==null){
                            return;
                        }
                        mView.hideLoadingDialog();
                        // When the throwable has a message, it is logged and appended to the
                        // verification_failure text after a comma. Otherwise a fixed message is
                        // logged and only the plain text is shown.
                        if (throwable!=null&&throwable.getMessage()!=null){
                            writeLog("sendDataByObservable",throwable.getMessage());
                            mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure)+","+throwable.getMessage());
                        }else {
                            writeLog("sendDataByObservable", "验证失败");
                            mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure));
                        }
                    }
                }));
    }

    @Override
    public void addOrderInfoLog(OperationModle operationModle, OrderInfo orderInfo) {
        // Writes the order log through BusLogManager off the UI thread. Neither the Boolean result
        // nor any error is passed on to the view.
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

    @Override
    public void queryOrderByNewTicketPrint(QueryOrderDTO dto) {
        // This overload shows a non-200 message through showErrorMsg and reports success without a
        // search flag. Its null-reply and error handling match the overload above.
        addSubscribe(dataManager.queryOrderByNewTicketPrint(dto)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<TradeQuickSearch>>>() {
                    @Override
                    public void accept(DataBean<List<TradeQuickSearch>> bean) throws Exception {
                        if (mView==null){
                            return;
                        }
                        mView.hideLoadingDialog();
                        if (bean==null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200==bean.getCode()){
                            mView.queryOrderByNewTicketPrintSuccess(bean.getData());
                        }else {
                            mView.showErrorMsg(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView==null){
                            return;
                        }
                        mView.hideLoadingDialog();
                        mView.handleHttpException(mView,e);
                    }
                }));
    }
}
