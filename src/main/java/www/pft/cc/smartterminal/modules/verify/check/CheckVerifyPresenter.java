/*
 * Runs the check-and-verify requests for the view. Each public method starts one observable from
 * DataManager, the socket manager or the log manager, subscribes it on the computation scheduler,
 * delivers the result on the UI scheduler, and registers the subscription through addSubscribe.
 * Callbacks that touch the view first return if mView is null. Most then hide the loading dialog
 * and branch on a reply code of 200. Transport errors go to handleHttpException, except where a
 * method shows its own message. No state is kept between calls beyond the view and the two
 * injected collaborators.
 */
package www.pft.cc.smartterminal.modules.verify.check;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.core.SocketValidateManager;
import www.pft.cc.smartterminal.core.imageCache.LogUtil;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.store.manager.BusLogManager;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.utils.FastJsonUtils;

public class CheckVerifyPresenter extends RxPresenter<CheckVerifyContract.View> implements CheckVerifyContract.Presenter {
    /**
     * Declared as the base type but filled with the SchedulerProvider the constructor receives; it
     * supplies the computation and UI schedulers for every request.
     */
    private BaseSchedulerProvider baseSchedulerProvider;
    private DataManager dataManager;

    @Inject
    public CheckVerifyPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.dataManager = dataManager;
    }

    @Override
    public void queryOrder(String trade_sn, String ticket_no, String id_no, String passenger_name, String from_station_code,
                           String to_station_code, String train_no, final String type, final OrderInfo orderInfo) {
        // The method name is fixed, and the user name and site id come from the current global
        // user; only the search fields come from the caller. The type and orderInfo arguments are
        // not sent but are handed back with a successful result.
        addSubscribe(dataManager.queryOrder("Terminal_queryOrder", trade_sn, Global._CurrentUserInfo.getUserName(),
                ticket_no, id_no, passenger_name,
                from_station_code, to_station_code,
                Global._CurrentUserInfo.getSiteId(),
                train_no)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean -> {
                    // The view may be gone by the time the reply arrives, and every later step
                    // needs it.
                    if (mView == null){
                        return;
                    }
                    mView.hideLoadingDialog();
                    if (200 == bean.getCode()) {
                        mView.queryOrderSuccess(bean.getData(), type, orderInfo);
                    } else {
                        // A non-200 reply uses the one-argument failure callback, so orderInfo is
                        // not passed back on failure.
                        mView.queryOrderFail(bean.getMsg());
                    }

                }, e -> {
                    if (mView == null){
                        return;
                    }
                    mView.hideLoadingDialog();
                    mView.handleHttpException(mView, e);
                }));

    }

    @Override
    public void checkBranchVerifyInfo(String trade_sn, String passenger_name, String ticket_no, String id_no) {
        addSubscribe(dataManager.checkBranchVerifyInfo("Order_checkBranchVerifyInfo", trade_sn, passenger_name, ticket_no, id_no)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean -> {
                    if (mView == null){
                        return;
                    }
                    mView.hideLoadingDialog();
                    if (200 == bean.getCode()) {
                        // A 200 reply with an empty list is still reported as a failure, with text
                        // read from the current activity's resources, so the success callback
                        // always gets at least one entry.
                        if (bean.getData().size() == 0) {
                            mView.checkBranchVerifyInfoFail( AppManager.getInstance().getCurrentActivity().getString(R.string.no_others_terminal));
                        } else {
                            mView.checkBranchVerifyInfoSuccess(bean.getData());
                        }

                    } else {
                        mView.checkBranchVerifyInfoFail(bean.getMsg());
                    }

                }, e -> {
                    if (mView == null){
                        return;
                    }
                    mView.hideLoadingDialog();
                    mView.handleHttpException(mView, e);
                }));
    }

    @Override
    public void getSeatInfo(String trade_sn, final String trade_sn_seat) {
        // Only trade_sn is sent; trade_sn_seat is not part of the request and is handed back
        // unchanged with the result.
        addSubscribe(dataManager.getSeatInfo(trade_sn)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean -> {
                    if (mView == null){
                        return;
                    }
                    mView.hideLoadingDialog();
                    // Each parsing step that fails reports the parts filled in so far and returns,
                    // so the result callback fires exactly once per successful reply.
                    String seat = "";
                    String date = "";
                    String detail = "";
                    if (200 == bean.getCode()) {
                        String all[];
                        try {
                            // The detail text is split on the full-width comma; for example,
                            // "A，B，C，D" gives all = [A, B, C, D]. If the data or its detail is
                            // missing, the exception is caught before date is set, so even the
                            // time is reported empty.
                            all = bean.getData().getDetail().split("，");
                            date = bean.getData().getTime();
                        } catch (Exception e) {
                            mView.getSeatInfoResult(date, seat, detail, trade_sn_seat);
                            return;
                        }
                        try {
                            // The first piece is skipped and the second becomes the seat. With
                            // only one piece, the index error is caught and the result carries the
                            // time but an empty seat and detail.
                            seat = all[1];
                        } catch (Exception e) {
                            mView.getSeatInfoResult(date, seat, detail, trade_sn_seat);
                            return;
                        }
                        try {
                            // Every piece from the third on is joined back with an ASCII comma, so
                            // the example above yields seat B and detail "C,D". With exactly two
                            // pieces, the seat is set and the detail stays empty.
                            detail = all[2];
                            for (int i = 3; i < all.length; i++) {
                                detail = detail + "," + all[i];
                            }
                        } catch (Exception e) {
                            mView.getSeatInfoResult(date, seat, detail, trade_sn_seat);
                            return;
                        }
                    }
                    // Also reached for non-200 replies, which skip parsing and send the initial
                    // empty strings.
                    mView.getSeatInfoResult(date, seat, detail, trade_sn_seat);

                }, e -> {
                    if (mView == null){
                        return;
                    }
                    mView.hideLoadingDialog();
                    mView.handleHttpException(mView, e);
                }));
    }

    @Override
    public void queryOrderByNewTicketPrint(QueryOrderDTO queryOrderDTO, OrderInfo orderInfo) {

        // Unlike the overload without OrderInfo, this one reports every failure through
        // queryOrderFail with the orderInfo. That includes transport errors, which get a fixed
        // message instead of handleHttpException.
        addSubscribe(dataManager.queryOrderByNewTicketPrint(queryOrderDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<TradeQuickSearch>>>() {
                    @Override
                    public void accept(DataBean<List<TradeQuickSearch>> bean) throws Exception {
                        if (mView == null){
                            return;
                        }
                        mView.hideLoadingDialog();
                        // A null bean is treated as malformed service data.
                        if (bean == null) {
                            mView.queryOrderFail(orderInfo, App.getInstance().getString(R.string.network_service_data_error));
                        } else {
                            if (200 == bean.getCode()) {
                                mView.queryOrderByNewTicketPrintSuccess(bean.getData(), orderInfo);
                            } else {
                                mView.queryOrderFail(orderInfo, bean.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null){
                            return;
                        }
                        mView.hideLoadingDialog();
                        mView.queryOrderFail(orderInfo, "订单查询失败");
                    }
                }));
    }


    @Override
    public void verifyThirdCode(String foreign_key, String terminal_id, String op_id, String device_id, String desc) {
        // The request body nests terminal_id and op_id under foreign_params, alongside
        // foreign_key, device_id and the fixed method name ForeignCode_foreignCodeHandle.
        JSONObject foreign_params = new JSONObject();
        foreign_params.put("terminal_id", terminal_id);
        foreign_params.put("op_id", op_id);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("foreign_key", foreign_key);
        jsonObject.put("foreign_params", foreign_params);
        jsonObject.put("device_id", device_id);
        jsonObject.put("method", "ForeignCode_foreignCodeHandle");
        // The full request is logged here and the full reply below. The reply is logged before the
        // view check, so it is logged even when no view is attached.
        LogUtil.i("verifyRequestData", FastJsonUtils.getJsonString(jsonObject));
        addSubscribe(dataManager.verifyThirdCode(jsonObject)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean -> {
                    LogUtil.i("verifyData", FastJsonUtils.getJsonString(bean));
                    if (mView == null){
                        return;
                    }
                    mView.hideLoadingDialog();
                    if (200 == bean.getCode()) {
                        // Success passes the server's message text, not data, to the view.
                        mView.verifyThirdCodeSuccess(bean.getMsg());
                    } else {
                        mView.showErrorMsg(bean.getMsg());
                    }
                }, e -> {
                    if (mView == null){
                        return;
                    }
                    mView.hideLoadingDialog();
                    mView.handleHttpException(mView, e);
                }));
    }

    @Override
    public void sendDataByObservable(final String queryhosts, final String content, String organization) {
        // The send goes through the socket manager rather than DataManager, with queryhosts,
        // content and organization passed unchanged.
        addSubscribe(SocketValidateManager.getInstance().sendDataByObservable(queryhosts, content, organization)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<RecvData>() {
                    @Override
                    public void accept(RecvData recvData) throws Exception {
                        if (mView == null){
                            return;
                        }
                        // The loading dialog is not hidden on this path; each emitted RecvData is
                        // forwarded as is, whatever its content.
                        mView.onTcpResult(recvData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null){
                            return;
                        }
                        mView.hideLoadingDialog();
                        // When the error carries a message, it is logged and appended after a
                        // comma to the verification_failure text. Otherwise a fixed log text and
                        // the plain verification_failure text are used.
                        if (e != null && e.getMessage() != null) {
                            CheckVerifyPresenter.this.writeLog("sendDataByObservable", e.getMessage());
                            mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure) + "," + e.getMessage());
                        } else {
                            CheckVerifyPresenter.this.writeLog("sendDataByObservable", "验证失败");
                            mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure));
                        }
                    }
                }));
    }

    @Override
    public void addOrderInfoLog(OperationModle operationModle, OrderInfo orderInfo) {
        // The outcome of writing the log is ignored.
        addSubscribe(BusLogManager.getInstance().addOrderInfoLogByObservable(operationModle, orderInfo)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    // An error consumer is supplied, even though it is empty, so RxJava does not
                    // treat a failed log write as an unhandled error.
                    @Override
                    public void accept(Throwable e) throws Exception {

                    }
                }));
    }

    @Override
    public void queryOrderByNewTicketPrint(QueryOrderDTO queryOrderDTO) {

        // Same request as the overload above, but failures go to showErrorMsg, transport errors go
        // to handleHttpException, and the success callback gets no OrderInfo.
        addSubscribe(dataManager.queryOrderByNewTicketPrint(queryOrderDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<TradeQuickSearch>>>() {
                    @Override
                    public void accept(DataBean<List<TradeQuickSearch>> bean) throws Exception {
                        if (mView == null){
                            return;
                        }
                        mView.hideLoadingDialog();
                        if (bean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        } else {
                            if (200 == bean.getCode()) {
                                mView.queryOrderByNewTicketPrintSuccess(bean.getData());
                            } else {
                                mView.showErrorMsg(bean.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null){
                            return;
                        }
                        mView.hideLoadingDialog();
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }
}
