/*
 * Runs the order-query screen's requests: each public method starts one RxJava stream. HTTP calls
 * go through DataManager, TCP sends through SocketValidateManager, log writes through
 * BusLogManager and prints through an IPrinter. Each stream subscribes on the computation
 * scheduler, is observed on the UI scheduler and is registered with addSubscribe. Every callback
 * that touches the view first returns if mView is null. HTTP results come wrapped in DataBean: a
 * null bean shows a generic data-error string, code 200 goes to a view success method, and any
 * other code shows the server's message.
 */
package www.pft.cc.smartterminal.modules.query.fragment;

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
 * 查询片段
 */

public class OrderQueryContentPresenter extends RxPresenter<OrderQueryContentContract.View>
        implements OrderQueryContentContract.Presenter {
    /**
     * Source of every HTTP-backed observable used here; assigned once in the injected constructor.
     */
    private DataManager dataManager;
    /**
     * Gives the computation scheduler for subscribeOn and the ui scheduler for observeOn. It is
     * declared as the base type, while the constructor receives the concrete SchedulerProvider.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Called through injection with both collaborators. The view is not passed in; the methods
     * below read mView from RxPresenter.
     */
    @Inject
    public OrderQueryContentPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    /**
     * Requests printable ticket data for an order and sends an empty submitData string. On code
     * 200 the result goes to the two-argument printTicketSuccess, and flag is handed back
     * untouched so the view can tell which request answered.
     */
    @Override
    public void printTicket(final String orderNum, String activeId, String showId, int currentPage
            , String keyword, final String flag, String shopId, int pagesize, int pageIndex) {
        // The auth id starts empty and stays empty when no user is logged in or the user has no
        // member id; both null checks guard that case.
        String authoid = "";
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getMemberId() != null) {
            authoid = Global._CurrentUserInfo.getMemberId();
        }
        // The sub-merchant id takes precedence and overwrites any member id set just above, so a
        // sub-merchant user always sends the sub id.
        if (Global.isSubmerchant()) {
            authoid = Utils.getSubSid();
        }
        // Shown before subscribing. Each callback below hides it again, unless mView is already
        // null.
        mView.showLoadingDialog();
        addSubscribe(dataManager.printTicket(orderNum,activeId,showId,currentPage
                ,keyword,authoid,shopId,pagesize, pageIndex,"", Utils.getUserToken(),Utils.getAccount())
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<GetTicketInfos>>() {
                    @Override
                    public void accept(DataBean<GetTicketInfos> detailInfoDataBean) throws Exception {
                         // 判断是否关闭页面 当页面生命周期结束，不在执行下面任何代码
                        if(mView == null){
                            return;
                        }
                        // Hidden before the null and code checks, so the dialog closes on every
                        // reply outcome.
                        mView.hideLoadingDialog();
                        if(detailInfoDataBean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (HttpURLConnection.HTTP_OK == detailInfoDataBean.getCode()) {
                            // fastjson serialises the whole bean, code and message included, not
                            // only the GetTicketInfos payload.
                            mView.printTicketSuccess(JSON.toJSONString(detailInfoDataBean),flag);
                        } else {
                            mView.showErrorMsg(detailInfoDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                          // 判断是否关闭页面 当页面生命周期结束，not 执行下面任何代码
                        if(mView == null){
                            return;
                        }
                        // The try keeps an exception thrown while hiding the dialog or handling
                        // the error inside this error consumer. Without it, that exception would
                        // escape to RxJavaPlugins.onError; here it is only logged.
                        try {
                            mView.hideLoadingDialog();
                            mView.handleHttpException(mView, throwable);
                        }catch (Exception e){
                            L.e(e);
                        }

                    }
                }));
    }

    /**
     * Loads an order's ticket track and reports to both the caller's listener and the view. On
     * code 200 only the listener receives the list. On a null bean or another code, the listener's
     * onFailure and the view's error message get the same text. If mView is null, the listener is
     * never called.
     */
    @Override
    public void queryOrderTrack(String order_num, String showuuid, String pzuuid, OrderQueryContentContract.OnQueryOrderTrackListener listener) {
        addSubscribe(dataManager.queryOrderTrack(order_num, showuuid, pzuuid).subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<FPticket>>>() {
                    @Override
                    public void accept(DataBean<List<FPticket>> dataBean) throws Exception {
                        // 判断是否关闭页面 当页面生命周期结束，not 执行下面任何代码
                        if(mView == null){
                            return;
                        }
                        if(dataBean == null){
                            String errMsg=App.getInstance().getString(R.string.network_service_data_error);
                            listener.onFailure(errMsg);
                            mView.showErrorMsg(errMsg);
                            return;
                        }
                        if (HttpURLConnection.HTTP_OK == dataBean.getCode()) {
                            listener.onSuccess(dataBean.getData());
                        } else {
                            listener.onFailure(dataBean.getMsg());
                            mView.showErrorMsg(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                         // 判断是否关闭页面 当页面生命周期结束，not 执行下面任何代码
                        if(mView == null){
                            return;
                        }
                        // The text is empty because a thrown error carries no server message; the
                        // throwable itself goes to the view's exception handler.
                        listener.onFailure("");
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * Fetches seat data for a show but reports only failures. A null bean or a non-200 code shows
     * a message, and the data of a 200 result is not passed anywhere.
     */
    @Override
    public void getSeatInfo(String showuuid) {
        addSubscribe(dataManager.getSeatInfo(showuuid).subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<PerformSeatData>>() {
                    @Override
                    public void accept(DataBean<PerformSeatData> dataBean) throws Exception {
                        // 判断是否关闭页面 当页面生命周期结束，not 执行下面任何代码
                        if(mView == null){
                            return;
                        }
                        if(dataBean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (HttpURLConnection.HTTP_OK != dataBean.getCode()) {
                            mView.showErrorMsg(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 判断是否关闭页面 当页面生命周期结束，not 执行下面任何代码
                        if(mView == null){
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * Sends a payload over TCP and passes the RecvData reply to onTcpResult as received. The
     * loading dialog is hidden here only on the error path.
     */
    @Override
    public void sendDataByObservable(String IP, String PORT, String data) {
        addSubscribe(SocketValidateManager.getInstance().sendDataByObservable(IP,PORT,data).subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<RecvData>() {
                    @Override
                    public void accept(RecvData recvData) throws Exception {
                        // 判断是否关闭页面 当页面生命周期结束，无需执行任何下面代码
                        if(mView == null){
                            return;
                        }
                        // The reply is forwarded without checking its contents, and the loading
                        // dialog is not hidden on this path.
                        mView.onTcpResult(recvData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 判断是否关闭页面 当页面生命周期结束，无需执行任何下面代码
                        if(mView == null){
                            return;
                        }
                        mView.hideLoadingDialog();
                        // The verification-failure string gains a comma and the throwable's
                        // message when one exists. For example, a message "timeout" yields the
                        // failure string followed by ",timeout"; a null message leaves the string
                        // alone.
                        if(throwable != null && throwable.getMessage() != null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure)+","+throwable.getMessage());
                        }else{
                            mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure));
                        }

                    }
                }));
    }

    /**
     *
     *
     * 获取订单核销记录
     * @param dto
     */
    @Override
    public void getOrderVerificationRecord(OrderVerificationRecordInfoDTO dto) {
        // Fetches verification records for an order. A null bean shows the generic data error, a
        // non-200 code shows the server message, and code 200 passes the record list to
        // getOrderVerificationRecordSuccess.
        addSubscribe(dataManager.getOrderVerificationRecord(dto).subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<OrderVerificationRecordInfo>>>() {
                    @Override
                    public void accept(DataBean<List<OrderVerificationRecordInfo>> orderVerificationRecordInfoDataBean) throws Exception {
                        // 判断是否关闭页面 当页面生命周期结束，无需执行任何下面代码
                        if(mView == null){
                            return;
                        }
                        if(orderVerificationRecordInfoDataBean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (HttpURLConnection.HTTP_OK != orderVerificationRecordInfoDataBean.getCode()) {
                            mView.showErrorMsg(orderVerificationRecordInfoDataBean.getMsg());
                        }else{
                            mView.getOrderVerificationRecordSuccess(orderVerificationRecordInfoDataBean.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 判断是否关闭页面 当页面生命周期结束，无需执行任何下面代码
                        if(mView == null){
                            return;
                        }
                        mView.handleHttpException(mView,throwable);
                    }
                }));
    }

    /**
     * Builds a DataBean locally instead of calling DataManager. It holds three records that differ
     * only in device name and time and share Global.clientId as device key, sets code 200, then
     * emits once and completes on each subscription.
     */
    public Observable<DataBean<List<OrderVerificationRecordInfo>>> getOrderVerificationRecordWidthObservable() {
        return Observable.create((ObservableOnSubscribe<DataBean<List<OrderVerificationRecordInfo>>>) subscriber -> {
             DataBean<List<OrderVerificationRecordInfo>> result = new DataBean<>();
            List<OrderVerificationRecordInfo> list = new ArrayList<>();
            OrderVerificationRecordInfo record = new OrderVerificationRecordInfo();
            record.setDeviceName("测试");
            record.setDeviceKey(Global.clientId);
            record.setSourceText("测试");
            record.setVerifyTime("2025-02-07 15:45:22");
            list.add(record);

            // record is pointed at a new instance before each add, so the list holds three
            // distinct objects rather than one object changed three times.
            record = new OrderVerificationRecordInfo();
            record.setDeviceName("测试2");
            record.setDeviceKey(Global.clientId);
            record.setSourceText("测试");
            record.setVerifyTime("2025-02-07 16:45:22");
            list.add(record);

            record = new OrderVerificationRecordInfo();
            record.setDeviceName("测试3");
            record.setDeviceKey(Global.clientId);
            record.setSourceText("测试");
            record.setVerifyTime("2025-02-07 17:45:22");
            list.add(record);
            result.setData(list);
            result.setCode(200);
            subscriber.onNext(result);
            subscriber.onComplete();
        });
    }

    /**
     *
     * 获取会员订单
     * @param memberOrderInfoDTO
     */
    @Override
    public void getMemberOrderInfo(GetMemberOrderInfoDTO memberOrderInfoDTO,int printType) {
        // printType is captured by the success callback and returned unchanged with the member
        // order, so the view receives the same value it asked with. Null beans, non-200 codes and
        // thrown errors follow the same paths as the other HTTP calls.
        addSubscribe(dataManager.getMemberOrderInfo(memberOrderInfoDTO).subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<MemberSaleOrderInfo>>() {
                    @Override
                    public void accept(DataBean<MemberSaleOrderInfo> memberSaleOrderInfoDataBean) throws Exception {
                        // 判断是否关闭页面 当页面生命周期结束，无需执行任何下面代码
                        if(mView == null){
                            return;
                        }
                        if(memberSaleOrderInfoDataBean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (HttpURLConnection.HTTP_OK == memberSaleOrderInfoDataBean.getCode()) {
                            mView.getMemberOrderInfoSuccess(memberSaleOrderInfoDataBean.getData(),printType);
                        } else {
                            mView.showErrorMsg(memberSaleOrderInfoDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 判断是否关闭页面 当页面生命周期结束，无需执行任何下面代码
                        if(mView == null){
                            return;
                        }
                        mView.handleHttpException(mView,throwable);
                    }
                }));
    }

    /**
     *
     *
     * 发送会员卡请求
     * @param IP
     * @param PORT
     * @param data
     */
    @Override
    public void sendMCardDataByObservable(String IP, String PORT, String data,String ordernum,int printType) {
        // Uses the same TCP send and error handling as sendDataByObservable. The success path also
        // passes ordernum and printType to onMcardTcpResult along with the reply.
        addSubscribe(SocketValidateManager.getInstance().sendDataByObservable(IP,PORT,data).subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<RecvData>() {
                    @Override
                    public void accept(RecvData recvData) throws Exception {
                        // 判断是否关闭页面 当页面生命周期结束，无需执行任何下面代码
                        if(mView == null){
                            return;
                        }
                        mView.onMcardTcpResult(recvData,ordernum,printType);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 判断是否关闭页面 当页面生命周期结束，无需执行任何下面代码
                        if(mView == null){
                            return;
                        }
                        mView.hideLoadingDialog();
                        if(throwable != null && throwable.getMessage() != null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure)+","+throwable.getMessage());
                        }else{
                            mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure));
                        }

                    }
                }));
    }

    /**
     *
     *
     * 添加订单日志
     * @param operationModle 操作类型
     */
    @Override
    public void addOrderInfoLog(OperationModle operationModle, OrderInfo orderInfo) {
        // Writes the order log through BusLogManager off the UI thread. The Boolean result is
        // dropped, and the empty error consumer absorbs any failure, so a failed log write never
        // reaches the view or RxJava's global error handler.
        addSubscribe(BusLogManager.getInstance().addOrderInfoLogByObservable(operationModle,orderInfo)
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
     * Turns each ticket of a member sale order into its own OrderInfo with a single OrdersInfo
     * line and logs it as REPRINT; an order with three tickets makes three addOrderInfoLog calls.
     * A null order or a null or empty ticket list logs nothing. The phone number comes from the
     * parent order, and the other fields come from each ticket.
     */
    public void buildOrderInfo(MemberSaleOrderInfo memberSaleOrderInfo){
        OrderInfo orderInfo = null;
        OrdersInfo ordersInfo = null;
        if(memberSaleOrderInfo != null &&
                memberSaleOrderInfo.getOrderTicket() != null &&
                !memberSaleOrderInfo.getOrderTicket().isEmpty()){
            for (MemberSaleOrderInfo.MemberOrderTicketInfo memberOrderTicketInfo : memberSaleOrderInfo.getOrderTicket()){
                orderInfo = new OrderInfo();
                orderInfo.setUUcode(memberOrderTicketInfo.getCode());
                orderInfo.setUUordernum(memberOrderTicketInfo.getOrderNum());
                orderInfo.setSTitle(memberOrderTicketInfo.getTtitle());
                orderInfo.setUUordertel(memberSaleOrderInfo.getOrderTel());
                // A fresh list is made per ticket, so each logged OrderInfo owns its own ticket
                // lines and none are shared between log entries.
                ArrayList<OrdersInfo> ordersInfoList = new ArrayList<>();
                ordersInfo = new OrdersInfo();
                ordersInfo.setUUttitle(memberOrderTicketInfo.getTtitle());
                // The ticket count arrives as text and is converted with NumberUtils.toInt, with 0
                // given as the default value.
                ordersInfo.setUUtnum( NumberUtils.toInt(memberOrderTicketInfo.getTnum(),0));
                ordersInfoList.add(ordersInfo);
                orderInfo.setTickets(ordersInfoList);
                addOrderInfoLog(OperationModle.REPRINT,orderInfo);
            }
        }
    }
    /**
     * Follows printTicket's auth-id rules and loading-dialog handling. Differences: productId is
     * sent in the slot where printTicket sends shopId, submitData is sent instead of an empty
     * string, and success calls the three-argument printTicketSuccess with orderNum and
     * operationType.
     */
    @Override
    public void printTicketOperationType(String orderNum, String activeId, String showId, int currentPage, String keyword
            , String shopId, String productId, int pagesize, int pageIndex,String submitData,int operationType) {
        String authoid = "";
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getMemberId() != null) {
            authoid = Global._CurrentUserInfo.getMemberId();
        }
        if (Global.isSubmerchant()) {
            authoid = Utils.getSubSid();
        }
        mView.showLoadingDialog();
        addSubscribe(dataManager.printTicket(orderNum,activeId,showId,currentPage
                ,keyword,authoid,productId,pagesize, pageIndex,submitData,Utils.getUserToken(),Utils.getAccount())
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<GetTicketInfos>>() {
                    @Override
                    public void accept(DataBean<GetTicketInfos> detailInfoDataBean) throws Exception {
                        // 判断是否关闭页面 当页面生命周期结束，不在执行下面任何代码
                        if(mView == null){
                            return;
                        }
                        mView.hideLoadingDialog();
                        if(detailInfoDataBean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (HttpURLConnection.HTTP_OK == detailInfoDataBean.getCode()) {
                            mView.printTicketSuccess(JSON.toJSONString(detailInfoDataBean),orderNum,operationType);
                        } else {
                            mView.showErrorMsg(detailInfoDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                          // 判断是否关闭页面 当页面生命周期结束，not 执行下面任何代码
                        if(mView == null){
                            return;
                        }
                        try {
                            mView.hideLoadingDialog();
                            mView.handleHttpException(mView, throwable);
                        }catch (Exception e){
                            L.e(e);
                        }

                    }
                }));
    }

    /**
     * 处理打印
     * @param iPrinter
     * @param memberSaleOrderInfo
     */
    @Override
    public void printMCardShoppingNew(IPrinter iPrinter,MemberSaleOrderInfo memberSaleOrderInfo) {
        // The card number is read from memberSaleOrderInfo before the stream exists, so a null
        // order throws here on the calling thread rather than inside the stream. The print outcome
        // is then dropped by both consumers.
        addSubscribe(printMCardShoppingNewByObservable(iPrinter,memberSaleOrderInfo.getCardNo(),memberSaleOrderInfo)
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
     * Runs the printer call when subscribed, emits one Boolean and completes. It emits true after
     * printing, or when iPrinter is null and nothing is printed. It emits false when the print
     * throws an Exception, so such failures arrive as a value instead of an error signal.
     */
    public Observable<Boolean> printMCardShoppingNewByObservable(final IPrinter iPrinter, final String cardNo
            , final MemberSaleOrderInfo memberSaleOrderInfo) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> subscriber) throws Exception {
                try {
                    if (iPrinter != null){
                        iPrinter.printMCardShoppingNew(cardNo,memberSaleOrderInfo);
                    }
                    subscriber.onNext(true);
                    subscriber.onComplete();
                } catch (Exception e) {
                    subscriber.onNext(false);
                    subscriber.onComplete();
                }
            }
        });
    }
}
