/*
 * Loads the employee list for the summary screen. getEmployeeList asks DataManager for it on the
 * computation scheduler, delivers the result on the UI scheduler to one of two shared consumers,
 * and registers the subscription with the RxPresenter base. Both consumers check mView first, so a
 * result arriving after the view is gone is dropped. A response with code 200 passes its data to
 * getEmployeeListSuccess; any other code shows the response message, and a null response shows a
 * fixed network error string.
 */
package www.pft.cc.smartterminal.modules.summary.index;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.EmployeeInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class SummaryLayoutPresenter extends RxPresenter<SummaryLayoutContract.View> implements SummaryLayoutContract.Presenter {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public SummaryLayoutPresenter(DataManager dataManager,SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void getEmployeeList(String shiftIds) {
         addSubscribe(
                 dataManager.getEmployeeList(shiftIds)
                        .subscribeOn(baseSchedulerProvider.computation())
                        .observeOn(baseSchedulerProvider.ui())
                        .subscribe(consumer,throwableConsumer)
                 );
    }

    /**
     * Shared by every call, so overlapping requests each report to the same view in the order
     * their responses arrive.
     */
    Consumer<DataBean<EmployeeInfo.Employee>> consumer = new Consumer<DataBean<EmployeeInfo.Employee>>() {
        @Override
        public void accept(DataBean<EmployeeInfo.Employee> employeeDataBean) throws Exception {
            if (mView == null) {
                return;
            }
            if (null == employeeDataBean) {
                mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
            } else if (200 == employeeDataBean.getCode()) {
                mView.getEmployeeListSuccess(employeeDataBean.getData());
            } else {
                mView.showErrorMsg(employeeDataBean.getMsg());
            }
        }
    };

    Consumer<Throwable> throwableConsumer = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable e) throws Exception {
            if (mView == null) {
                return;
            }
            // Any error in the request chain ends here and is handed to the view's
            // handleHttpException along with the view itself.
            mView.handleHttpException(mView, e);
        }
    };
}
