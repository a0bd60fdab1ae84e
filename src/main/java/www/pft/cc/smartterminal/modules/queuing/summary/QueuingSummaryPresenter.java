/*
 * Loads the queuing summary through DataManager and passes the outcome to the view. The request
 * runs on the computation scheduler and results arrive on the UI scheduler. The subscription is
 * registered with addSubscribe. On every failure the view first gets
 * getQueuingSummaryInfoUpdateStatus, then an error message. On success it gets only
 * getQueuingSummaryInfoSuccess.
 */
package www.pft.cc.smartterminal.modules.queuing.summary;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.queuing.QueuingSummaryInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class QueuingSummaryPresenter extends RxPresenter<QueuingSummaryContract.View> implements QueuingSummaryContract.Presenter {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;


    @Inject
    public QueuingSummaryPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    // 获取汇总信息
    @Override
    public void getQueuingSummaryInfo(String account, String token, String begin, String end, String sid, String opId, String configId) {
        // All seven arguments go to DataManager unchanged, in the same order.
        addSubscribe(dataManager.getQueuingSummaryInfo(account, token, begin, end, sid, opId, configId)
                .subscribeOn(baseSchedulerProvider.computation())//订阅者在子线程
                .observeOn(baseSchedulerProvider.ui())//回调在主线程
                .subscribe(new Consumer<DataBean<QueuingSummaryInfo>>() {
                               @Override
                               public void accept(DataBean<QueuingSummaryInfo> result) throws Exception {
                                   if (mView == null) {
                                       return;
                                   }


                                   // A null DataBean is treated as a data error and shows the
                                   // generic network data error string.
                                   if (result == null) {
                                       mView.getQueuingSummaryInfoUpdateStatus();
                                       mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                                       return;
                                   }

                                   // Only code 200 counts as success, and getData() is passed on
                                   // even if it is null; the activity shows a toast in that case.
                                   // Any other code shows the server's own message.
                                   if (200 == result.getCode()) {
                                       mView.getQueuingSummaryInfoSuccess(result.getData());
                                   } else {
                                       mView.getQueuingSummaryInfoUpdateStatus();
                                       mView.showErrorMsg(result.getMsg());
                                   }

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (mView == null) {
                                       return;
                                   }
                                   // Resets the view status first, then delegates to the view's
                                   // handleHttpException with the view itself as the first
                                   // argument.
                                   mView.getQueuingSummaryInfoUpdateStatus();
                                   mView.handleHttpException(mView, throwable);
                               }
                           }
                ));
    }

}
