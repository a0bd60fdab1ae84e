/*
 * Runs the queue lookup for the search screen and reports the outcome to the view.
 * queryQueueNoInfo asks DataManager for the records, subscribes on the computation scheduler,
 * observes on the ui scheduler and registers the subscription through addSubscribe. A response
 * with code 200 hands its data list to queryLineNoInfoSuccess. Any other code shows the response
 * message, a null response shows a generic data-error string, and a stream error goes to
 * handleHttpException. Each callback returns without touching the UI if mView is null.
 */
package www.pft.cc.smartterminal.modules.queuing.search;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.queuing.QueuingSearchInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class QueuingSearchPresenter extends RxPresenter<QueuingSearchContract.View> implements QueuingSearchContract.Presenter {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Both dependencies arrive through QueuingSearchPresenter_Factory; the concrete
     * SchedulerProvider is kept under its BaseSchedulerProvider type.
     */
    @Inject
    public QueuingSearchPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    /**
     * 查询排队结果信息
     *
     * @param ussid
     * @param userToken
     * @param cardNo
     * @param sid
     * @param opid
     * @param queueType
     */
    @Override
    public void queryQueueNoInfo(String ussid, String userToken, String cardNo, String sid, String opid, String queueType) {
        addSubscribe(dataManager.queryQueueNoInfo(ussid, userToken, cardNo, sid, opid, queueType)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<QueuingSearchInfo>>>() {
                    @Override
                    public void accept(DataBean<List<QueuingSearchInfo>> dataBean) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        if (dataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Only 200 counts as success; for example, a code of 401 shows dataBean's
                        // own msg text through showErrorMsg, and no list reaches the view.
                        int code = dataBean.getCode();
                        if (200 == code) {
                            mView.queryLineNoInfoSuccess(dataBean.getData());
                        } else {
                            mView.showErrorMsg(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }
}
