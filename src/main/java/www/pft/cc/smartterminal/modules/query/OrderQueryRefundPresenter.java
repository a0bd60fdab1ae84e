/*
 * Runs refund, deposit-refund and log requests for the refund screen. Each request comes from
 * DataManager or BusLogManager, is subscribed on the computation scheduler, observed on the UI
 * scheduler and registered through addSubscribe. Results are mapped onto the view's callbacks:
 * code 200 is success, any other code passes the server message to the fail callback, and a null
 * response or a thrown error builds a local message. Every result handler first checks mView, so
 * nothing reaches a view that is gone.
 */
package www.pft.cc.smartterminal.modules.query;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.time.dto.TimeCardDepositRefundDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.store.manager.BusLogManager;
import www.pft.cc.smartterminal.tools.StringUtils;

public class OrderQueryRefundPresenter extends RxPresenter<OrderQueryRefundContract.View> implements OrderQueryRefundContract.Presenter {
    /**
     * Both come from the injected constructor; the scheduler provider decides which threads
     * requests run and report on.
     */
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public OrderQueryRefundPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void refundTicketByOrdernum(String mt, String ordernum, String loginUser, String account, String remarks, String access_token) {
        addSubscribe(dataManager.refundTicketByOrdernum(mt, ordernum, loginUser, account, remarks, access_token)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> respone) throws Exception {
                        // mView can be null once the view detaches, in which case the result is
                        // dropped.
                        if (mView == null) return;

                        // A null response calls the fail callback and also shows the same text as
                        // an error message.
                        if (respone == null) {
                            String rs = App.getInstance().getString(R.string.refund_fail) + "," + App.getInstance().getString(R.string.network_service_data_error);
                            mView.refundTicketByOrdernumFail(ordernum, rs);
                            mView.showErrorMsg(rs);
                        } else if (200 == respone.getCode()) {
                            mView.refundTicketByOrdernumSuccess(ordernum);
                        } else {
                            String rs = respone.getMsg();
                            mView.refundTicketByOrdernumFail(ordernum, rs);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) return;
                        // The text is the refund-fail string, plus "," and the exception message
                        // when that is non-empty; a message "timeout" gives the fail string
                        // followed by ",timeout".
                        String rs = App.getInstance().getString(R.string.refund_fail);
                        if (e != null && !StringUtils.isNullOrEmpty(e.getMessage())) {
                            rs += "," + e.getMessage();
                        }
                        mView.refundTicketByOrdernumFail(ordernum, rs);
                    }
                }));
    }


    /**
     * @param isRefundDeposit 是否退押金
     */
    @Override
    public void refundTicketByOrdernum(String mt, String ordernum, String loginUser, String account, String remarks, String access_token,int isRefundDeposit){
        // Same handling as the six-argument overload; isRefundDeposit is the only extra value
        // forwarded.
        addSubscribe(dataManager.refundTicketByOrdernum(mt, ordernum, loginUser, account, remarks, access_token,isRefundDeposit)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> respone) throws Exception {
                        if (mView == null) return;

                        if (respone == null) {
                            String rs = App.getInstance().getString(R.string.refund_fail) + "," + App.getInstance().getString(R.string.network_service_data_error);
                            mView.refundTicketByOrdernumFail(ordernum, rs);
                            mView.showErrorMsg(rs);
                        } else if (200 == respone.getCode()) {
                            mView.refundTicketByOrdernumSuccess(ordernum);
                        } else {
                            String rs = respone.getMsg();
                            mView.refundTicketByOrdernumFail(ordernum, rs);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) return;
                        String rs = App.getInstance().getString(R.string.refund_fail);
                        if (e != null && !StringUtils.isNullOrEmpty(e.getMessage())) {
                            rs += "," + e.getMessage();
                        }
                        mView.refundTicketByOrdernumFail(ordernum, rs);
                    }
                }));
    }

    @Override
    public void timeCardOrderDepositRefund(TimeCardDepositRefundDTO timeCardDepositRefundDTO) {
        addSubscribe(dataManager.timeCardOrderDepositRefund(timeCardDepositRefundDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> respone) throws Exception {
                        if (mView == null) return;

                        // Unlike the ticket refund, a null response here only shows an error
                        // message and calls neither result callback.
                        if (respone == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        } else if (200 == respone.getCode()) {
                            mView.timeCardOrderDepositRefundSuccess();
                        } else {
                            mView.timeCardOrderDepositRefundFail(respone.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) return;
                        // Errors go to the view's shared HTTP exception handler instead of the
                        // fail callback.
                        mView.handleHttpException(mView, e);
                    }
                }));

    }

    @Override
    public void addTradeQuickSearchLog(OperationModle operationModle, TradeQuickSearch tradeQuickSearch) {
        // Both the result and any error are ignored, so logging has no effect on the refund flow
        // or the screen.
        addSubscribe(BusLogManager.getInstance().addTradeQuickSearchLogByObservable(operationModle, tradeQuickSearch)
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
