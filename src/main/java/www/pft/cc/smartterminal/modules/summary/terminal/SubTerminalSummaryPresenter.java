/*
 * Fetches the per-terminal summary for a time range and product on behalf of the sub-terminal
 * summary view. getSubSummary calls the DataManager with the signed-in user's name and token from
 * Global plus the given product id. It runs on the computation scheduler and delivers on the UI
 * scheduler. The result reaches the view as data, as the server's message or as an HTTP error. The
 * subscription is registered through addSubscribe so RxPresenter tracks it.
 */
package www.pft.cc.smartterminal.modules.summary.terminal;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.SubTerminalListBean;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.tools.Global;

public class SubTerminalSummaryPresenter extends RxPresenter<SubTerminalSummaryContract.View> implements SubTerminalSummaryContract.Presenter {
    private BaseSchedulerProvider baseSchedulerProvider;
    private DataManager dataManager;

    @Inject
    public SubTerminalSummaryPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.dataManager = dataManager;
    }

    @Override
    public void getSubSummary(String beginTime,String endTime,String productId) {
        // Global._CurrentUserInfo is dereferenced here, so a user must be signed in before this
        // call.
        addSubscribe(dataManager.getSubSummaryInfo(beginTime,endTime,Global._CurrentUserInfo.getUserName(),productId, Global.userToken)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<SubTerminalListBean>>() {
                    @Override
                    public void accept(DataBean<SubTerminalListBean> backListBean) throws Exception {
                        // A view detached while the request was running gets nothing, and the
                        // result is discarded.
                        if (mView == null){
                            return;
                        }
                        // A null wrapper shows the generic localized service-data error.
                        if (backListBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        } else {
                            // Code 200 is the only success, and unlike the refund presenter only
                            // the unwrapped data is handed to the view. Other codes show the
                            // server's message.
                            if (200 == backListBean.getCode()) {
                                mView.getSubSummarySuccess(backListBean.getData());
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
                        // Failures such as network errors go to the view's shared HTTP exception
                        // handling, with the view passed in as the first argument.
                        mView.handleHttpException(mView,throwable);
                    }
                }));
    }
}
