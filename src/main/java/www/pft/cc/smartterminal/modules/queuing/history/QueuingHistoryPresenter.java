/*
 * Fetches history pages and per-number operation records from DataManager and passes the results
 * to the view. Each request subscribes on the computation scheduler, delivers on the UI scheduler,
 * and is handed to addSubscribe. A response with code 200 goes to the matching success callback.
 * Any other code shows the server's message, a null response shows a generic data error, and a
 * thrown error goes to handleHttpException. Every callback returns early when mView is null.
 */
package www.pft.cc.smartterminal.modules.queuing.history;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.queuing.QueuingHistoryDataInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingHistoryInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class QueuingHistoryPresenter
        extends RxPresenter<QueuingHistoryContract.View>
        implements QueuingHistoryContract.Presenter {

    private DataManager dataManager;
    /**
     * The injected SchedulerProvider is stored as its BaseSchedulerProvider type.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public QueuingHistoryPresenter(DataManager dataManager,
                                   SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = schedulerProvider;
    }

    @Override
    public void getHistoryQueueNoList(String did, String token, String page, String size, String sId, String opId, String configId) {
        addSubscribe(dataManager.getHistoryQueueNoList(did, token, page, size, sId, opId, configId)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<QueuingHistoryDataInfo>>() {
                    @Override
                    public void accept(DataBean<QueuingHistoryDataInfo> model) throws Exception {
                        // The view may be detached by the time the response arrives, so nothing is
                        // called on it then.
                        if (mView == null) {
                            return;
                        }

                        if (model == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }

                        // Only code 200 counts as success; getData may still be null, and the
                        // activity treats null as an empty result.
                        if (200 == model.getCode()) {
                            mView.getHistoryQueueNoListSuccess(model.getData());
                        } else {
                            mView.showErrorMsg(model.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }

                        // handleHttpException takes the view itself as its first argument.
                        mView.handleHttpException(mView, throwable);
                    }
                })
        );
    }

    @Override
    public void getQueueNoRecord(String did, String token, String id, String no, String sId, String opId, String configId) {
        // The queue number no is not sent to DataManager; the callback captures it and returns it
        // with the records as lineNo.
        addSubscribe(dataManager.getQueueNoRecord(did, token, id, sId, opId, configId)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<QueuingHistoryInfo>>>() {
                    @Override
                    public void accept(DataBean<List<QueuingHistoryInfo>> model) throws Exception {
                        // Same detached-view check as in getHistoryQueueNoList.
                        if (mView == null) {
                            return;
                        }

                        if (model == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }

                        if (200 == model.getCode()) {
                            mView.getQueueNoRecordSuccess(model.getData(), no);
                        } else {
                            mView.showErrorMsg(model.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }

                        // Network and parsing errors end here instead of in the success consumer.
                        mView.handleHttpException(mView, throwable);
                    }
                })
        );
    }
}
