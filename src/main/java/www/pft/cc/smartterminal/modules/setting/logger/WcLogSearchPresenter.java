/*
 * Runs the log query away from the main thread and hands the result to the view. loadData builds
 * the query observable, runs it on the computation scheduler, delivers on the UI scheduler and
 * registers the subscription through addSubscribe. On success the view gets the list and the page;
 * on error it gets null with the same page, which it treats as a failure.
 */
package www.pft.cc.smartterminal.modules.setting.logger;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.store.entity.OperationLogInfo;
import www.pft.cc.smartterminal.store.manager.OperationLogInfoManager;

public class WcLogSearchPresenter extends RxPresenter<WcLogSearchContract.View> implements WcLogSearchContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public WcLogSearchPresenter(DataManager dataManager, SchedulerProvider mSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = mSchedulerProvider;
    }

    @Override
    public void loadData(String type, String Code,
                         String StartTime, String EndTime, String AdditionalPayment, int pageIndex) {
        // The first five arguments go to the query in the same order; pageIndex is not sent to it
        // and is only echoed back to the view.
        addSubscribe(OperationLogInfoManager.getInstance().queryTheCursorWidthObservable(type, Code, StartTime, EndTime, AdditionalPayment)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui()).subscribe(new Consumer<List<OperationLogInfo>>() {
                    @Override
                    public void accept(List<OperationLogInfo> operationLogInfo) throws Exception {
                        // mView is null once the view has gone, so the result is dropped.
                        if (mView == null) return;
                        mView.loadDataSuccess(operationLogInfo, pageIndex);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.loadDataSuccess(null, pageIndex);
                    }
                }));
    }
}
