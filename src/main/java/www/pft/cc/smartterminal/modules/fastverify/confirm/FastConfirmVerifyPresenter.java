/*
 * Presenter for the fast verify confirm screen. Each view request becomes one RxJava call through
 * DataManager, SocketValidateManager or BusLogManager, run on the computation scheduler and
 * delivered on the UI scheduler, and is registered with addSubscribe. Every callback first checks
 * mView, so results that arrive after the view is detached are dropped. Most handlers hide the
 * loading dialog, treat code 200 as success and send any other code to a failure method with the
 * server message, while thrown errors go to handleHttpException. queryOrder and setTeamOrderPayed
 * read the logged-in user from Global._CurrentUserInfo, so it must be set before either is called.
 */
package www.pft.cc.smartterminal.modules.fastverify.confirm;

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
import www.pft.cc.smartterminal.model.VerInformation;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.store.manager.BusLogManager;
import www.pft.cc.smartterminal.tools.Global;

public class FastConfirmVerifyPresenter extends RxPresenter<FastConfirmVerifyContract.View>
        implements FastConfirmVerifyContract.Presenter {
    /**
     * Supplies the request Observables for every method except sendDataByObservable and
     * addOrderInfoLog.
     */
    private DataManager dataManager;
    /**
     * 线程调度
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Dagger injects a SchedulerProvider, which is stored as the BaseSchedulerProvider type
     * because only computation() and ui() are used.
     */
    @Inject
    public FastConfirmVerifyPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.dataManager = dataManager;
    }


    @Override
    public void queryOrder(String ordernum, String customername, String ordertime_start,
                           String ordertime_end, String paystyle, String batchno,
                           String paystyleStr, boolean count) {
        // Sends the fixed method name "Terminal_queryOrder" plus the current user's name and site
        // id alongside the caller's filters; count is not sent and is only handed back to
        // showVerifyInfoList.
        addSubscribe(dataManager
                .queryOrder("Terminal_queryOrder", ordernum,
                        Global._CurrentUserInfo.getUserName(), customername,
                        ordertime_start, ordertime_end, paystyle,
                        batchno, Global._CurrentUserInfo.getSiteId(), paystyleStr)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui()).subscribe((DataBean<List<VerInformation>> mailListDataBean) -> {
                    // The request can outlive the view, so a detached view ends the callback
                    // before any UI call.
                    if (mView == null) return;
                    mView.hideLoadingDialog();
                    // Only code 200 counts as success; any other code shows the server's message
                    // through queryOrderFail.
                    if (200 == mailListDataBean.getCode()) {
                        mView.showVerifyInfoList(mailListDataBean.getData(), count);
                    } else {
                        mView.queryOrderFail(mailListDataBean.getMsg());
                    }
                }, e -> {
                    if (mView == null) return;
                    mView.hideLoadingDialog();
                    // The view is passed to its own handleHttpException as the first argument.
                    mView.handleHttpException(mView, e);
                }));

    }

    @Override
    public void modify(String ordernum, boolean count) {
        // count is not sent to the server; it is only carried through to modifySuccess, and
        // failures reuse queryOrderFail.
        addSubscribe(dataManager
                .modify("Terminal_modify", ordernum)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui()).subscribe((DataBean stringDataBean) -> {
                    if (mView == null) return;
                    mView.hideLoadingDialog();
                    if (200 == stringDataBean.getCode()) {
                        mView.modifySuccess(stringDataBean,count);
                    } else {
                        mView.queryOrderFail(stringDataBean.getMsg());
                    }
                }, e -> {
                    if (mView == null) return;
                    mView.hideLoadingDialog();
                    mView.handleHttpException(mView, e);
                }));
    }

    @Override
    public void setTeamOrderPayed(String ordernum, int pPayStyle, String pPaySerialNumber) {
        // Account and token come from the stored login result, and the trailing constant 2 is sent
        // on every call.
        addSubscribe(dataManager
                .setTeamOrderPayed("Order_setTeamOrderPayed", Global._CurrentUserInfo.getLoginAndroidResult().getAccount(),
                        Global._CurrentUserInfo.getLoginAndroidResult().getToken(), ordernum, pPayStyle, pPaySerialNumber, 2)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui()).subscribe((DataBean stringDataBean) -> {
                    if (mView == null) return;
                    mView.hideLoadingDialog();
                    if (200 == stringDataBean.getCode()) {
                        // The whole response bean is passed on rather than just its data.
                        mView.setTeamOrderPayedSuccess(stringDataBean);
                    } else {
                        mView.queryOrderFail(stringDataBean.getMsg());
                    }
                }, e -> {
                    if (mView == null) return;
                    mView.hideLoadingDialog();
                    mView.handleHttpException(mView, e);
                }));
    }

    @Override
    public void getSeatInfo(String batchNo, String checi, String xxLocation) {
        // Only batchNo is sent; checi and xxLocation are passed back unchanged to
        // getSeatInfoResult.
        addSubscribe(dataManager
                .getSeatInfo(batchNo)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui()).subscribe(seatInfoDataBean -> {
                    if (mView == null) return;
                    mView.hideLoadingDialog();

                    // The defaults are empty strings, so the view gets non-null strings even when
                    // the code is not 200 or parsing fails.
                    String[] d;
                    String seat = "";
                    String seatType = "";
                    String time = "";
                    if (200 == seatInfoDataBean.getCode()) {
                        try {
                            // The detail text is split on the full-width comma. If data or detail
                            // is null, the outer catch leaves time, seatType and seat empty.
                            d = seatInfoDataBean.getData().getDetail().split("，");
                            time = seatInfoDataBean.getData().getTime();
                            try {
                                // Element 0 is discarded, element 1 becomes the seat type and the
                                // rest are joined with ASCII commas. For example, "a，b，c，d" gives
                                // seatType "b" and seat "c,d". With only "a，b", reading d[2]
                                // throws, so seatType is "b" and seat stays empty.
                                seatType = d[1];
                                seat = d[2];
                                for (int q = 3; q < d.length; q++) {
                                    seat += "," + d[q];
                                }
                            } catch (Exception ee) {
                            }
                        } catch (Exception e) {
                        }

                    }
                    // Called whether or not the code was 200, with whatever values parsing managed
                    // to fill.
                    mView.getSeatInfoResult(time, seatType, seat, checi,xxLocation);
                }, e -> {
                    if (mView == null) return;
                    mView.hideLoadingDialog();
                    mView.handleHttpException(mView, e);
                }));

    }


    @Override
    public void forciblyVerify(String ordernum, int prepareChuzhangCount, String prepareChuzhangAppid,
                               String terminalExchangeAppId, String extraParam1, String extraParam2,
                               TradeQuickSearch tradeQuickSearch, String teamAppId) {
        // The integer count is turned into a string by concatenation. tradeQuickSearch is not sent
        // and is only returned to forciblyVerifySuccess together with the count.
        addSubscribe(dataManager.forciblyVerify(ordernum, prepareChuzhangCount + "",
                prepareChuzhangAppid, terminalExchangeAppId, extraParam1, extraParam2, teamAppId)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui()).subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> bean) throws Exception {
                        if (null == mView) return;
                        mView.hideLoadingDialog();
                        if (200 == bean.getCode()) {
                            mView.forciblyVerifySuccess(tradeQuickSearch, prepareChuzhangCount);
                        } else {
                            mView.queryOrderFail(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (null == mView) return;
                        mView.hideLoadingDialog();
                        mView.handleHttpException(mView, e);
                    }
                }));
    }

    @Override
    public void queryOrderByNewTicketPrint(QueryOrderDTO data, boolean isFirst) {
        // Unlike the one-argument overload, this version sends a non-200 code to
        // queryOrderByNewTicketPrintFail and passes isFirst through on success.
        addSubscribe(dataManager.queryOrderByNewTicketPrint(data)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui()).subscribe(new Consumer<DataBean<List<TradeQuickSearch>>>() {
                    @Override
                    public void accept(DataBean<List<TradeQuickSearch>> bean) throws Exception {
                        if (null == mView) return;
                        mView.hideLoadingDialog();
                        // A null bean shows a generic data error and stops, so getCode is never
                        // called on it.
                        if (null == bean) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }

                        if (200 == bean.getCode()) {
                            mView.queryOrderByNewTicketPrintSuccess(bean.getData(), isFirst);
                        } else {
                            mView.queryOrderByNewTicketPrintFail(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (null == mView) return;
                        mView.hideLoadingDialog();
                        mView.handleHttpException(mView, e);
                    }
                }));
    }

    @Override
    public void getPrintVoiceByOrdernum(String ordernum, OrderInfo data) {
        // Sends the order number with Global.clientId. The loading dialog is not hidden here, and
        // the response code is never checked.
        addSubscribe(dataManager.getPrintVoiceByOrdernum(ordernum, Global.clientId)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui()).subscribe(new Consumer<DataBean<List<TicketRename>>>() {
                    @Override
                    public void accept(DataBean<List<TicketRename>> bean) throws Exception {
                        if (null == mView) return;
                        // A missing bean or missing data is still reported as success, with a null
                        // list, so the view always gets the original OrderInfo back.
                        if (null != bean && null != bean.getData()) {
                            mView.getPrintVoiceByOrdernumSuccess(bean.getData(), data);
                        } else {
                            mView.getPrintVoiceByOrdernumSuccess(null, data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (null == mView) return;
                        // Errors skip handleHttpException and only return the OrderInfo through
                        // getPrintVoiceByOrdernumFail.
                        mView.getPrintVoiceByOrdernumFail(data);
                    }
                }));
    }

    @Override
    public void sendDataByObservable(String command, String data, String socketTag) {
        // Goes over the socket manager instead of DataManager. On success the raw RecvData goes to
        // onTcpResult without hiding the loading dialog.
        addSubscribe(SocketValidateManager.getInstance().sendDataByObservable(command, data, socketTag)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui()).subscribe(new Consumer<RecvData>() {
                    @Override
                    public void accept(RecvData recvData) throws Exception {
                        if (null == mView) return;
                        mView.onTcpResult(recvData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (null == mView) return;
                        mView.hideLoadingDialog();
                        // When the error has a message, it is logged and appended after a comma to
                        // the localized verification failure text. Otherwise only that text is
                        // shown.
                        if (null != e && null != e.getMessage()) {
                            writeLog("sendDataByObservable", "" + e.getMessage());
                            mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure) + ","+e.getMessage());
                        } else {
                            writeLog("sendDataByObservable", "验证失败");
                            mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure));
                        }
                    }
                }));
    }

    @Override
    public void addOrderInfoLog(OperationModle operationModle, OrderInfo orderinfo) {
        // Both consumers are empty, so the log write's result and any error never reach the view.
        addSubscribe(BusLogManager.getInstance().addOrderInfoLogByObservable(operationModle, orderinfo)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui()).subscribe(new Consumer<Boolean>() {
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
    public void queryOrderByNewTicketPrint(QueryOrderDTO data) {
        // Same request as the two-argument overload, but a non-200 code goes to showErrorMsg and
        // success carries no isFirst flag.
        addSubscribe(dataManager.queryOrderByNewTicketPrint(data)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui()).subscribe(new Consumer<DataBean<List<TradeQuickSearch>>>() {
                    @Override
                    public void accept(DataBean<List<TradeQuickSearch>> bean) throws Exception {
                        if (null == mView) return;
                        mView.hideLoadingDialog();
                        if (null == bean) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == bean.getCode()) {
                            mView.queryOrderByNewTicketPrintSuccess(bean.getData());
                        } else {
                            mView.showErrorMsg(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (null == mView) return;
                        mView.hideLoadingDialog();
                        mView.handleHttpException(mView, e);
                    }
                }));
    }

}
