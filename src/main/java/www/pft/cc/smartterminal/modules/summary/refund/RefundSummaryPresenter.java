/*
 * Loads the refund summary for a time range for the refund summary view. getRefundSummary asks the
 * DataManager for it, passing the signed-in user's name and token from Global. The work runs on
 * the computation scheduler and results arrive on the UI scheduler. The response then reaches the
 * view as data, as the server's message or as an error. The subscription is registered through
 * addSubscribe from RxPresenter.
 */
package www.pft.cc.smartterminal.modules.summary.refund;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.RefundTicketInfoList;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.tools.Global;

public class RefundSummaryPresenter extends RxPresenter<RefundSummaryContract.View> implements RefundSummaryContract.Presenter {
    private BaseSchedulerProvider baseSchedulerProvider;
    private DataManager dataManager;

    @Inject
    public RefundSummaryPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.dataManager = dataManager;
    }

    @Override
    public void getRefundSummary(String beginTime,String endTime) {
        // Global._CurrentUserInfo is read when the call is made, so a user must already be signed
        // in before this runs.
        addSubscribe(dataManager.getRefundSummaryInfo(beginTime,endTime, Global._CurrentUserInfo.getUserName(), Global.userToken)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<RefundTicketInfoList>>() {
                    @Override
                    public void accept(DataBean<RefundTicketInfoList> backListBean) throws Exception {
                        // The view may have been detached while the request was in flight, and a
                        // result that arrives then is dropped.
                        if (mView == null){
                            return;
                        }
                        // A null wrapper counts as bad service data and shows the generic
                        // localized error.
                        if (backListBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        } else {
                            // Only code 200 counts as success, and the whole wrapper is passed on
                            // rather than just its data. Any other code shows the server's own
                            // message.
                            if (200 == backListBean.getCode()) {
                                mView.getRefundSummarySuccess(backListBean);
                            } else {
                                mView.showErrorMsg(backListBean.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null){
                            return;
                        }
                        // Transport failures go to the view's HTTP error handling, which receives
                        // the view itself as its first argument.
                        mView.handleHttpException(mView,throwable);
                    }
                }));
    }
}
