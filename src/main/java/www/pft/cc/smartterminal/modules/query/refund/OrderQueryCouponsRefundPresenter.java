/*
 * Runs the coupon-refund screen's network and socket requests as RxJava streams and turns their
 * results into calls on the attached view. Each method builds an Observable from DataManager,
 * SocketValidateManager or BusLogManager and subscribes on the computation scheduler. It observes
 * on the UI scheduler so the view is touched only from the UI thread, and registers the
 * subscription through addSubscribe. Success handlers treat response code 200 as success and any
 * other code as failure carrying the server message. Every callback returns without effect when
 * mView is null.
 */
package www.pft.cc.smartterminal.modules.query.refund;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.core.SocketValidateManager;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.coupons.CouponsRefundFeeInfo;
import www.pft.cc.smartterminal.model.coupons.dto.CouponsRefundFeeInfoDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardDepositRefundDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.store.manager.BusLogManager;
import www.pft.cc.smartterminal.tools.StringUtils;

public class OrderQueryCouponsRefundPresenter extends RxPresenter<OrderQueryCouponsRefundContract.View> implements OrderQueryCouponsRefundContract.Presenter {

    /**
     * Source of the HTTP request Observables; assigned only in the constructor.
     */
    private DataManager dataManager;
    /**
     * Supplies the computation and UI schedulers for every subscription here. It is declared as
     * the base type, though the constructor receives a SchedulerProvider.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Dagger builds this through OrderQueryCouponsRefundPresenter_Factory, which supplies both
     * arguments from its providers.
     */
    @Inject
    public OrderQueryCouponsRefundPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    /**
     * Refund without a refund type. A null body, a non-200 code and a stream error all end in
     * refundTicketByOrdernumFail with the same ordernum, so the view can match the outcome to the
     * order it refunded.
     */
    @Override
    public void refundTicketByOrdernum(String url, String ordernum, String shopcode, String staffAccount, String deviceno, String refundfee) {
        addSubscribe(dataManager.refundTicketByOrdernum(url,ordernum,shopcode,staffAccount,deviceno,refundfee)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> dataBean) throws Exception {
                        // If no view is attached when the response arrives, the result is dropped.
                        if (mView == null) return;
                        // A null body is reported both through the failure callback and as a shown
                        // error. Its message is the refund_fail text, a comma, then the
                        // network_service_data_error text.
                        if (dataBean==null){
                            String errorMsg = App.getInstance().getString(R.string.refund_fail) + ","
                                    + App.getInstance().getString(R.string.network_service_data_error);
                            mView.refundTicketByOrdernumFail(ordernum,errorMsg);//退款失败
                            mView.showErrorMsg(errorMsg);
                            return;
                        }
                        // Only code 200 counts as success; any other code, such as 500, goes to
                        // the else branch with whatever msg the server sent.
                        if (200 == dataBean.getCode()) {
                            mView.refundTicketByOrdernumSuccess(ordernum);//退款成功
                        }else{
                            String errorMsg = dataBean.getMsg();
                            mView.refundTicketByOrdernumFail(ordernum,errorMsg);//退款失败
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        String errorMsg = App.getInstance().getString(R.string.refund_fail);
                        // The throwable's message is appended only if it is non-empty. A failure
                        // with message "timeout" yields the refund_fail text followed by
                        // ",timeout", while one with no message yields the refund_fail text alone.
                        // Unlike the null-body case, no showErrorMsg is called here.
                        if (throwable != null && !StringUtils.isNullOrEmpty(throwable.getMessage())) {
                            errorMsg += "," + throwable.getMessage();
                        }
                        mView.refundTicketByOrdernumFail(ordernum,errorMsg);//退款失败
                    }
                }));
    }

    /**
     * Handles results exactly like the six-argument overload; only the request differs, by
     * carrying refundtype.
     */
    @Override
    public void refundTicketByOrdernum(String url, String ordernum, String shopcode, String staffAccount, String deviceno, String refundfee, int refundtype) {
        addSubscribe(dataManager.refundTicketByOrdernum(url,ordernum,shopcode,staffAccount,deviceno,refundfee,refundtype)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> dataBean) throws Exception {
                        if (mView == null) return;
                        if (dataBean==null){
                            String errorMsg = App.getInstance().getString(R.string.refund_fail) + ","
                                    + App.getInstance().getString(R.string.network_service_data_error);
                            mView.refundTicketByOrdernumFail(ordernum,errorMsg);//退款失败
                            mView.showErrorMsg(errorMsg);
                            return;
                        }
                        if (200 == dataBean.getCode()) {
                            mView.refundTicketByOrdernumSuccess(ordernum);//退款成功
                        }else{
                            String errorMsg = dataBean.getMsg();
                            mView.refundTicketByOrdernumFail(ordernum,errorMsg);//退款失败
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        String errorMsg = App.getInstance().getString(R.string.refund_fail);
                        if (throwable != null && !StringUtils.isNullOrEmpty(throwable.getMessage())) {
                            errorMsg += "," + throwable.getMessage();
                        }
                        mView.refundTicketByOrdernumFail(ordernum,errorMsg);//退款失败
                    }
                }));
    }

    /**
     * Deposit refund for a time-card order. A null body only shows network_service_data_error and
     * calls neither timeCardOrderDepositRefundSuccess nor timeCardOrderDepositRefundFail.
     */
    @Override
    public void timeCardOrderDepositRefund(TimeCardDepositRefundDTO dto) {
        addSubscribe(dataManager.timeCardOrderDepositRefund(dto)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> dataBean) throws Exception {
                        if (mView == null) return;
                        if (dataBean==null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == dataBean.getCode()) {
                            mView.timeCardOrderDepositRefundSuccess();
                        }else{
                            mView.timeCardOrderDepositRefundFail(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        // Stream errors go to the view's own handleHttpException rather than
                        // becoming a Fail callback.
                        mView.handleHttpException(mView,throwable);
                    }
                }));
    }

    /**
     * Fetches the coupon money and refund fee described by dto. On code 200 the view receives
     * dataBean.getData(), passed on without a null check; a null body gets the same treatment as
     * in the deposit refund.
     */
    @Override
    public void getRefundCouponMoneyAndRefundFee(CouponsRefundFeeInfoDTO dto) {
        addSubscribe(dataManager.getRefundCouponMoneyAndRefundFee(dto)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<CouponsRefundFeeInfo>>() {
                    @Override
                    public void accept(DataBean<CouponsRefundFeeInfo> dataBean) throws Exception {
                        if (mView == null) return;
                        if (dataBean==null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == dataBean.getCode()) {
                            mView.getRefundCouponMoneyAndRefundFeeSuccess(dataBean.getData());
                        }else{
                            mView.getRefundCouponMoneyAndRefundFeeFail(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.handleHttpException(mView,throwable);
                    }
                }));
    }

    /**
     * Sends content through SocketValidateManager and hands the received data straight to
     * onTcpResult without inspecting it.
     */
    @Override
    public void sendDataByObservable(String ip, String content, String port) {
        addSubscribe(SocketValidateManager.getInstance().sendDataByObservable(ip,content,port)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<RecvData>() {
                    @Override
                    public void accept(RecvData result) throws Exception {
                        if (mView == null) return;
                        mView.onTcpResult(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        // The loading dialog is hidden here only on error; on success this method
                        // does not hide it.
                        mView.hideLoadingDialog();
                        // The message is the verification_failure text, plus a comma and the
                        // throwable's message when that is non-null. Because only null is checked,
                        // an empty message still adds the trailing comma, unlike the refund
                        // handlers, which use isNullOrEmpty.
                        if (throwable != null && throwable.getMessage() != null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure) + "," + throwable.getMessage());
                        } else {
                            mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure));
                        }
                    }
                }));
    }

    /**
     * Writes a trade quick search log entry off the UI thread; neither the result nor a failure
     * reaches the view.
     */
    @Override
    public void addTradeQuickSearchLog(OperationModle basePageActivity, TradeQuickSearch tradeQuickSearch) {
        addSubscribe(BusLogManager.getInstance().addTradeQuickSearchLogByObservable(basePageActivity,tradeQuickSearch)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    // Supplying an error consumer, even an empty one, makes a failed log write end
                    // silently here. Otherwise RxJava would route the error to its global handler,
                    // which crashes the app by default.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

}
