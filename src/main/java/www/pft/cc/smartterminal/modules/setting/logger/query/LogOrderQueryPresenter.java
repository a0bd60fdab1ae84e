/*
 * Sends order and foreign-code queries through DataManager and reports their outcome to the
 * attached view. Each request is subscribed on the computation scheduler, observed on the UI
 * scheduler, and registered with addSubscribe from RxPresenter. Every callback returns early when
 * mView is null, so a reply that arrives after the view has gone does nothing. For the two typed
 * queries, a null response shows a generic error string, code 200 passes the data to the view's
 * success callback, and any other code shows the server's message. Thrown errors go to the view's
 * handleHttpException.
 */
package www.pft.cc.smartterminal.modules.setting.logger.query;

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

public class LogOrderQueryPresenter extends RxPresenter<LogOrderQueryContract.View> implements LogOrderQueryContract.Presenter {

    /**
     * Both dependencies are set once in the constructor and shared by all three requests.
     */
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Receives the concrete SchedulerProvider and keeps it as the BaseSchedulerProvider interface.
     */
    @Inject
    public LogOrderQueryPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {

        this.dataManager=dataManager;
        this.baseSchedulerProvider=baseSchedulerProvider;
    }

    /**
     * 查询订单信息
     */
    @Override
    public void queryOrder(String type, String orderNumber, String name, String sellchannel, String appCode, String iccid, String extend, OrderInfo info) {
        // The user name, token and site id are read from Global when the method is called, not
        // taken from the parameters. Global._CurrentUserInfo must be non-null at that point, or
        // the call throws before any request is made.
        addSubscribe(dataManager.queryOrder("Terminal_queryOrder", type, Global._CurrentUserInfo.getUserName(), orderNumber, name, sellchannel, appCode, Global.userToken, Global._CurrentUserInfo.getSiteId(), iccid)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean -> {
                    // Guards against the view having been detached while the request was in
                    // flight.
                    if (this.mView == null) return;
                    // The result is not passed on to the view
                    bean.getCode();
                }, e -> {
                    if (this.mView == null) return;
                    // The view is passed to its own handleHttpException along with the error.
                    this.mView.handleHttpException(mView, e);
                }));
    }

    @Override
    public void queryOrderByNewTicketPrint(QueryOrderDTO dto) {
        // The request runs on the computation scheduler so the UI thread is not blocked; the
        // result is switched back to the UI scheduler before the view is touched.
        addSubscribe(dataManager.queryOrderByNewTicketPrint(dto)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<TradeQuickSearch>>>() {
                    @Override
                    public void accept(DataBean<List<TradeQuickSearch>> bean) throws Exception {
                        if(mView==null)return;
                        // A null body shows the network_service_data_error text from the app's
                        // resources instead of any server message.
                        if(bean==null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }else{
                            // Only code 200 counts as success. For example, a bean with code 500
                            // and message "x" shows "x" and never calls
                            // queryOrderByNewTicketPrintSuccess.
                            if(200==bean.getCode()){
                                mView.queryOrderByNewTicketPrintSuccess(bean.getData());
                            }else{
                                mView.showErrorMsg(bean.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if(mView==null)return;
                        // Transport or parsing failures come here, not through the bean code check
                        // above.
                        mView.handleHttpException(mView,e);
                    }
                }));
    }

    @Override
    public void getForeignCodeHandle(ForeignCodeInfoDTO dto) {
        // Uses the same scheduler pattern and result handling as queryOrderByNewTicketPrint, but
        // the payload is a single ForeignCodeInfo.
        addSubscribe(dataManager.getForeignCodeHandle(dto)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<ForeignCodeInfo>>() {
                    @Override
                    public void accept(DataBean<ForeignCodeInfo> bean) throws Exception {
                        if(mView==null)return;
                        if(bean==null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }else{
                            // Any code other than 200 falls to showErrorMsg with the server's
                            // message, and getForeignCodeHandleSuccess is not called.
                            if(200==bean.getCode()){
                                mView.getForeignCodeHandleSuccess(bean.getData());
                            }else{
                                mView.showErrorMsg(bean.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if(mView==null)return;
                        mView.handleHttpException(mView,e);
                    }
                }));
    }
}
