/*
 * Runs the order-query screen's three server calls through DataManager. Each call subscribes on
 * the computation scheduler, delivers its result on the UI scheduler and passes the returned
 * Disposable to `addSubscribe`. Before touching the view, a handler checks `mView` and returns if
 * none is attached. A code of 200 counts as success; any other code shows the server's message,
 * and a null body shows a generic data-error string. Thrown errors go to the view's
 * `handleHttpException`.
 */
package www.pft.cc.smartterminal.modules.query;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.code.DTO.ForeignCodeInfoDTO;
import www.pft.cc.smartterminal.model.code.ForeignCodeInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.tools.Global;

public class OrderQueryPresenter extends RxPresenter<OrderQueryContract.View> implements OrderQueryContract.Presenter {
    private DataManager dataManager;
    /**
     * Declared as the base scheduler type, although the injected constructor accepts the concrete
     * SchedulerProvider.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public OrderQueryPresenter(DataManager dataManager,
                            SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void queryOrder(String orderNumber, String voucherNumber, String ticketCode,String ticketNumber,
                           String buyCardNo,String ticketLength,String extra,OrderInfo orderInfo) {
        // The user name, site id and token are read from Global when the call is built, so they
        // must already be set. If `_CurrentUserInfo` is null, this throws before any subscription
        // exists. `extra` and `orderInfo` are not forwarded.
        addSubscribe(  dataManager.queryOrder("Terminal_queryOrder", orderNumber, Global._CurrentUserInfo.getUserName(), voucherNumber,
                ticketCode, ticketNumber, buyCardNo, Global.userToken, Global._CurrentUserInfo.getSiteId(), ticketLength)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean -> {
                    // This lambda runs on the UI scheduler after the request completes, by which
                    // time the screen may have detached its view.
                    if (mView == null) return;
                    // Any code other than 200 shows the server message; a null bean shows the
                    // generic data error string.
                    if (bean == null) {
                        mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                    } else if (200 != bean.getCode()) {
                        mView.showErrorMsg(bean.getMsg());
                    }
                }, e -> {
                    if (mView == null) return;
                    mView.handleHttpException(mView, e);
                })
        );
    }

    @Override
    public void queryOrderByNewTicketPrint(QueryOrderDTO dto) {
        // Sends the DTO unchanged. On success, the list inside the response body, which may itself
        // be null, goes to the view.
        addSubscribe(dataManager.queryOrderByNewTicketPrint(dto)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<TradeQuickSearch>>>() {
                    @Override
                    public void accept(DataBean<List<TradeQuickSearch>> data) throws Exception {
                        // The response can arrive after the view is gone; this return drops it
                        // silently.
                        if (mView == null) return;
                        if (data != null) {
                            if(200 == data.getCode()){
                                mView.queryOrderByNewTicketPrintSuccess(data.getData());
                            }else {
                                mView.showErrorMsg(data.getMsg());
                            }
                        } else {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) return;
                        // The view is passed both as receiver and as argument, so the exception
                        // handler also has the view to report to.
                        mView.handleHttpException(mView, e);
                    }
                })
        );
    }

    @Override
    public void getForeignCodeHandle(ForeignCodeInfoDTO dto) {
        // Uses the same success, error and null handling as `queryOrderByNewTicketPrint`, but the
        // payload is a single ForeignCodeInfo.
        addSubscribe(dataManager.getForeignCodeHandle(dto)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<ForeignCodeInfo>>() {
                    @Override
                    public void accept(DataBean<ForeignCodeInfo> data) throws Exception {
                        if (mView == null) return;
                        if (data != null) {
                            if(200 == data.getCode()){
                                mView.getForeignCodeHandleSuccess(data.getData());
                            }else {
                                mView.showErrorMsg(data.getMsg());
                            }
                        } else {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) return;
                        mView.handleHttpException(mView, e);
                    }
                })
        );
    }
}
