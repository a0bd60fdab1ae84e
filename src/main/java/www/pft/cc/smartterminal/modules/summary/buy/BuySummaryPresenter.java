/*
 * Fetches the buy summary for a date range and hands the outcome to the attached view.
 * getBuySummary sends the range together with the current user name, sub-terminal and token read
 * from Global. It runs the request on the computation scheduler and delivers the result on the UI
 * scheduler. The subscription is registered through addSubscribe from RxPresenter. A reply with
 * code 200 goes to getBuySummarySuccess; a null reply or any other code becomes an error message,
 * and a thrown error goes to handleHttpException.
 */
package www.pft.cc.smartterminal.modules.summary.buy;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.BuyTicketInfoList;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.tools.Global;

public class BuySummaryPresenter extends RxPresenter<BuySummaryContract.View> implements BuySummaryContract.Presenter {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public BuySummaryPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.dataManager = dataManager;
    }

    @Override
    public void getBuySummary(String startDate, String endDate) {
        // Global._CurrentUserInfo and Global._SystemSetting are dereferenced as soon as this call
        // is made, so both must already be set or a NullPointerException is thrown here.
        addSubscribe(dataManager.getBuySummaryInfo(startDate, endDate, Global._CurrentUserInfo.getUserName(), Global._SystemSetting.getSubTerminal(), Global.userToken)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<BuyTicketInfoList>>() {
                    @Override
                    public void accept(DataBean<BuyTicketInfoList> buyTicketInfoListDataBean) throws Exception {
                        // With no view attached when the reply arrives, the result is dropped.
                        if (mView == null) {
                            return;
                        }
                        if (buyTicketInfoListDataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        } else {
                            // Only code 200 counts as success; a reply with code 500, for example,
                            // shows the server's own msg text instead.
                            if (200 == buyTicketInfoListDataBean.getCode()) {
                                mView.getBuySummarySuccess(buyTicketInfoListDataBean.getData(), buyTicketInfoListDataBean);
                            } else {
                                mView.showErrorMsg(buyTicketInfoListDataBean.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // The view is passed as both receiver and argument, so it handles and
                        // reports the network error itself.
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

}
