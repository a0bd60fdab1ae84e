/*
 * Presenter for the order-query screen: each public method starts an RxJava request, subscribes it
 * on the computation scheduler and delivers the outcome on the UI scheduler to the attached view.
 * The requests cover ticket printing, order tracking, seat info, verification records, member
 * orders, socket sends to a device, behaviour logs and member-card receipt printing. Every
 * subscription is registered through addSubscribe, and each callback that touches the view first
 * returns if mView is null, so results that arrive after the view has gone are dropped. Server
 * replies come as DataBean wrappers: a null bean shows a generic data error, code 200 counts as
 * success, and any other code shows the bean's own message. buildOrderInfo feeds addOrderInfoLog
 * once per ticket, and printMCardShoppingNew subscribes to printMCardShoppingNewByObservable.
 */
package www.pft.cc.smartterminal.modules.setting.logger.query.fragment;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.core.SocketValidateManager;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.FPticket;
import www.pft.cc.smartterminal.model.GetTicketInfos;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.OrdersInfo;
import www.pft.cc.smartterminal.model.PerformSeatData;
import www.pft.cc.smartterminal.model.member.card.MemberSaleOrderInfo;
import www.pft.cc.smartterminal.model.member.card.dto.GetMemberOrderInfoDTO;
import www.pft.cc.smartterminal.model.query.DTO.OrderVerificationRecordInfoDTO;
import www.pft.cc.smartterminal.model.query.OrderVerificationRecordInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.store.manager.BusLogManager;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.NumberUtils;

/**
 * mView and addSubscribe are not declared here; they are inherited from RxPresenter, and the
 * callbacks below rely on both.
 */
public class LogOrderQueryContentPresenter extends RxPresenter<LogOrderQueryContentContract.View> implements LogOrderQueryContentContract.Presenter {

    /**
     * Source of the server requests; socket sends and behaviour logs go through their own
     * singletons instead.
     */
    private DataManager dataManager;
    /**
     * Held as the BaseSchedulerProvider abstraction; computation() is used for subscribing and
     * ui() for delivering results.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Takes the concrete SchedulerProvider for injection but stores it under its base type.
     */
    @Inject
    public LogOrderQueryContentPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager=dataManager;
        this.baseSchedulerProvider=baseSchedulerProvider;
    }


    /**
     * Asks the server for ticket print data and passes the whole reply, serialised back to JSON
     * with fastjson, to printTicketSuccess together with the caller's flag.
     */
    @Override
    public void printTicket(String ordernum, String s_mid, String s_pid, int channel, String uutime, String flag,String uumobile,int reprint,int backup,String udata) {
        // The seller id defaults to the logged-in member's id, or to an empty string when no user
        // or no member id is set.
        String sid = (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getMemberId() != null) ? Global._CurrentUserInfo.getMemberId() : "";

            // For a sub-merchant the sub-account sid replaces it, whatever the member id was.
            sid = Global.isSubmerchant() ? Utils.getSubSid() : sid;
        // The dialog is shown before subscribing, and both callbacks hide it, provided the view is
        // still attached.
        mView.showLoadingDialog();
        // The resolved sid, the current user token and the account are added to the caller's
        // arguments.
        addSubscribe(dataManager.printTicket(ordernum,s_mid,s_pid,channel,uutime,sid,uumobile,reprint,backup,udata,Utils.getUserToken(),
                Utils.getAccount())
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<GetTicketInfos>>() {
                    @Override
                    public void accept(DataBean<GetTicketInfos> getOrdersInfoDataBean) throws Exception {
                        // With no view attached there is no dialog to hide, so the callback stops
                        // here.
                        if (mView == null)
                            return;
                        mView.hideLoadingDialog();
                        if (getOrdersInfoDataBean==null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // HTTP_OK is 200, compared against the code carried inside the body.
                        if (HttpURLConnection.HTTP_OK == getOrdersInfoDataBean.getCode()) {
                            // The entire bean is serialised, not just its data, so the view also
                            // receives the code and message.
                            mView.printTicketSuccess(JSON.toJSONString(getOrdersInfoDataBean),flag);
                        } else {
                            mView.showErrorMsg(getOrdersInfoDataBean.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null)
                            return;
                        // An exception thrown while the view handles the error is only logged, so
                        // it does not escape from the error consumer.
                        try {
                            mView.hideLoadingDialog();
                            mView.handleHttpException(mView, throwable);
                        } catch (Exception e) {
                            L.e(e);
                        }
                    }
                }));

    }

    /**
     * Reports the outcome in two places: always to the caller's listener, and for failures also to
     * the view as an error message.
     */
    @Override
    public void queryOrderTrack(String orderNum, String ticketCode, String flag, final LogOrderQueryContentContract.OnQueryOrderTrackListener onQueryOrderTrackListener) {
        addSubscribe(dataManager.queryOrderTrack(orderNum, ticketCode, flag)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<FPticket>>>() {
                    @Override
                    public void accept(DataBean<List<FPticket>> listDataBean) throws Exception {
                        // With no view attached the listener is not called either.
                        if (mView == null)
                            return;
                        // A null bean gives the listener the same generic text that the view
                        // shows.
                        if (listDataBean == null) {
                            String errMsg = App.getInstance().getString(R.string.network_service_data_error);
                            onQueryOrderTrackListener.onFailure(errMsg);
                            mView.showErrorMsg(errMsg);
                        } else {
                            if(HttpURLConnection.HTTP_OK == listDataBean.getCode()){
                                // Success goes only to the listener; the view is not told.
                                onQueryOrderTrackListener.onSuccess(listDataBean.getData());
                            }else {
                                onQueryOrderTrackListener.onFailure(listDataBean.getMsg());
                                mView.showErrorMsg(listDataBean.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null)
                            return;
                        // On a thrown error the listener gets an empty message, while the view
                        // turns the throwable into its own message.
                        onQueryOrderTrackListener.onFailure("");
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * Fetches seat data for the product id; a 200 reply passes nothing to the view, so only errors
     * become visible.
     */
    @Override
    public void getSeatInfo(String s_pid) {
        addSubscribe(dataManager.getSeatInfo(s_pid)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<PerformSeatData>>() {
                    @Override
                    public void accept(DataBean<PerformSeatData> performSeatDataDataBean) throws Exception {
                        if (mView == null)
                            return;
                        if (performSeatDataDataBean==null)
                        {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (HttpURLConnection.HTTP_OK == performSeatDataDataBean.getCode()) {

                        } else {
                            mView.showErrorMsg(performSeatDataDataBean.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null)
                            return;
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * Sends data through the SocketValidateManager singleton to the target named by printer and
     * hands the RecvData that comes back to onTcpResult.
     */
    @Override
    public void sendDataByObservable(final String printer, final String type, final String sendData) {
        addSubscribe(SocketValidateManager.getInstance().sendDataByObservable(printer, type, sendData)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<RecvData>() {
                    @Override
                    public void accept(RecvData recvData) throws Exception {
                        if (mView == null)
                            return;
                        mView.onTcpResult(recvData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null)
                            return;
                        // Only this failure path hides the loading dialog; the success path leaves
                        // it to the view.
                        mView.hideLoadingDialog();
                        // The throwable's message is appended after a comma, for example the
                        // failure text followed by ",timeout"; with a null message the failure
                        // text is shown alone.
                        if(null != throwable && null != throwable.getMessage()){
                            mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure)+","+throwable.getMessage());
                        }else{
                            mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure));
                        }
                    }
                }));
    }

    /**
     * Loads verification records for the query DTO and passes the list, as returned, to
     * getOrderVerificationRecordSuccess.
     */
    @Override
    public void getOrderVerificationRecord(OrderVerificationRecordInfoDTO orderVerificationRecordInfoDTO) {
        addSubscribe(dataManager.getOrderVerificationRecord(orderVerificationRecordInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<OrderVerificationRecordInfo>>>() {
                    @Override
                    public void accept(DataBean<List<OrderVerificationRecordInfo>> listDataBean) throws Exception {
                        if (mView == null)
                            return;
                        if (listDataBean==null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (HttpURLConnection.HTTP_OK == listDataBean.getCode()) {
                            mView.getOrderVerificationRecordSuccess(listDataBean.getData());
                        } else {
                            mView.showErrorMsg(listDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null)
                            return;
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }


    /**
     * printType is captured by the callback and echoed to getMemberOrderInfoSuccess, so the view
     * can tell which print action the result belongs to.
     */
    @Override
    public void getMemberOrderInfo(GetMemberOrderInfoDTO getMemberOrderInfoDTO, int printType) {
        addSubscribe(dataManager.getMemberOrderInfo(getMemberOrderInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<MemberSaleOrderInfo>>() {
                    @Override
                    public void accept(DataBean<MemberSaleOrderInfo> orderInfoDataBean) throws Exception {
                        if (mView == null)
                            return;
                        if (orderInfoDataBean==null)
                        {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // The literal 200 is the same test as HTTP_OK in the other methods.
                        if (200 == orderInfoDataBean.getCode()) {
                            mView.getMemberOrderInfoSuccess(orderInfoDataBean.getData(), printType);
                        } else {
                            mView.showErrorMsg(orderInfoDataBean.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null)
                            return;
                        mView.handleHttpException(mView, throwable);
                    }
                }));

    }

    /**
     * 记录订单行为日志
     *
     * @param operationModle 操作模块
     * @param orderInfo 订单信息
     */
    @Override
    public void addOrderInfoLog(OperationModle operationModle, OrderInfo orderInfo) {
        // Both the result and any error are ignored; the subscription only runs the log write on
        // the computation scheduler and keeps it tracked by addSubscribe.
        addSubscribe(BusLogManager.getInstance().addOrderInfoLogByObservable(operationModle, orderInfo)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    /**
     * Turns each ticket of a member sale order into its own OrderInfo with one OrdersInfo line and
     * logs it as a REPRINT, so an order with three tickets produces three separate log requests.
     */
    public void buildOrderInfo(MemberSaleOrderInfo memberSaleOrderInfo){
        // A null order, a null ticket list or an empty ticket list logs nothing.
        if(null==memberSaleOrderInfo||null==memberSaleOrderInfo.getOrderTicket()||memberSaleOrderInfo.getOrderTicket().isEmpty()){
            return;
        }
        OrderInfo orderInfo;
        for(MemberSaleOrderInfo.MemberOrderTicketInfo memberOrderTicketInfo:memberSaleOrderInfo.getOrderTicket()){
            // A fresh OrderInfo is made for each ticket, so the logged objects share no state.
            orderInfo = new OrderInfo();
            orderInfo.setUUcode(memberOrderTicketInfo.getCode());
            orderInfo.setUUordernum(memberOrderTicketInfo.getOrderNum());
            orderInfo.setSTitle(memberOrderTicketInfo.getTtitle());
            // The phone number comes from the parent order and is the same for every ticket.
            orderInfo.setUUordertel(memberSaleOrderInfo.getOrderTel());
            ArrayList<OrdersInfo> list = new ArrayList<>();
            OrdersInfo ordersInfo = new OrdersInfo();
            ordersInfo.setUUttitle(memberOrderTicketInfo.getTtitle());
            // The ticket count string is converted to an int, with 0 passed as the default.
            ordersInfo.setUUtnum(NumberUtils.toInt(memberOrderTicketInfo.getTnum(),0));
            list.add(ordersInfo);
            orderInfo.setTickets(list);
            addOrderInfoLog(OperationModle.REPRINT,orderInfo);
        }
    }

    /**
     * Makes the same request with the same sid resolution as printTicket; only the success call
     * differs, receiving the order number and operationType instead of flag.
     */
    @Override
    public void printTicketOperationType(String ordernum, String s_mid, String s_pid, int channel, String uutime, String flag,String uumobile, int reprint, int backup, String udata, int operationType) {
        String sid = (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getMemberId() != null) ? Global._CurrentUserInfo.getMemberId() : "";

        sid = Global.isSubmerchant() ? Utils.getSubSid() : sid;
        mView.showLoadingDialog();
        addSubscribe(dataManager.printTicket(ordernum,s_mid,s_pid,channel,uutime,sid,uumobile,reprint,backup,udata,Utils.getUserToken(),
                Utils.getAccount())
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<GetTicketInfos>>() {
                    @Override
                    public void accept(DataBean<GetTicketInfos> getOrdersInfoDataBean) throws Exception {
                        if (mView == null)
                            return;
                        mView.hideLoadingDialog();
                        if (getOrdersInfoDataBean==null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (HttpURLConnection.HTTP_OK == getOrdersInfoDataBean.getCode()) {
                            // The serialised bean is handed over with the order number and the
                            // operation type captured from the arguments.
                            mView.printTicketSuccess(JSON.toJSONString(getOrdersInfoDataBean),ordernum,operationType);
                        } else {
                            mView.showErrorMsg(getOrdersInfoDataBean.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null)
                            return;
                        try {
                            mView.hideLoadingDialog();
                            mView.handleHttpException(mView, throwable);
                        } catch (Exception e) {
                            L.e(e);
                        }
                    }
                }));
    }

    /**
     * Makes the same socket send as sendDataByObservable, but the result goes to onMcardTcpResult
     * together with requestCode, so the view can match each reply to its request.
     */
    @Override
    public void sendMCardDataByObservable(String printer, String type, String sendData, String requestCode) {
        addSubscribe(SocketValidateManager.getInstance().sendDataByObservable(printer, type, sendData)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<RecvData>() {
                    @Override
                    public void accept(RecvData recvData) throws Exception {
                        if (mView == null)
                            return;
                        mView.onMcardTcpResult(recvData,requestCode);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null)
                            return;
                        mView.hideLoadingDialog();
                        if(null != throwable && null != throwable.getMessage()){
                            mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure)+","+throwable.getMessage());
                        }else{
                            mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure));
                        }
                    }
                }));
    }


    /**
     * Prints the member-card shopping receipt, using the order's card number as cid; the Boolean
     * outcome and any error are both discarded.
     */
    @Override
    public void printMCardShoppingNew( IPrinter printer ,MemberSaleOrderInfo memberSaleOrderInfo) {
        // memberSaleOrderInfo must be non-null, because getCardNo is read here on the calling
        // thread before anything is subscribed.
        addSubscribe(printMCardShoppingNewByObservable(printer,memberSaleOrderInfo.getCardNo(),memberSaleOrderInfo)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    /**
     * Wraps a blocking printer call in an Observable that emits exactly one Boolean and then
     * completes: true when printing returned normally or no printer was given, false when it
     * threw.
     */
    public Observable<Boolean> printMCardShoppingNewByObservable(final IPrinter printer,final String cid, final MemberSaleOrderInfo memberSaleOrderInfo) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    // A null printer skips printing but still reports true.
                    if(null!=printer){
                        printer.printMCardShoppingNew(cid,memberSaleOrderInfo);
                    }
                    e.onNext(true);
                    e.onComplete();
                } catch (Exception ex) {
                    e.onNext(false);
                    e.onComplete();
                }
            }
        });
    }



}
