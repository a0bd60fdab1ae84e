/*
 * Runs the day summary queries for the view. Each method requests data from DataManager,
 * subscribes on the computation scheduler, delivers on the UI scheduler and registers the
 * subscription with addSubscribe. Responses with code 200 go to summarySuccess, other responses go
 * to error callbacks, and stream errors go to handleHttpException.
 */
package www.pft.cc.smartterminal.modules.collection.fragment;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.Daysum;
import www.pft.cc.smartterminal.model.collection.dto.CollectionDayInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class DaySumPresenter extends RxPresenter<DaySumContract.View> implements DaySumContract.Presenter {

    private BaseSchedulerProvider baseSchedulerProvider;
    private DataManager dataManager;

    @Inject
    public DaySumPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        // The injected SchedulerProvider is kept as a BaseSchedulerProvider; only its computation
        // and ui schedulers are used.
        this.baseSchedulerProvider = schedulerProvider;
    }

    @Override
    public void getCollectionDayInfo(String BeginDay, String EndDay,String account) {
        // The date-range variant never calls summaryFail: a null or non-200 response only shows a
        // message through showErrorMsg.
        addSubscribe(dataManager.getCollectionDayInfo(BeginDay,EndDay, account)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<Daysum>>() {
                    @Override
                    public void accept(DataBean<Daysum> daysumDataBean) throws Exception {
                        // The view can be detached before the response arrives; the result is then
                        // dropped.
                        if (mView == null)
                            return;
                        if(daysumDataBean==null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        //响应码为200时
                        if (200==daysumDataBean.getCode()) {
                            mView.summarySuccess(daysumDataBean.getData());
                        }else{
                            mView.showErrorMsg(daysumDataBean.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null)
                            return;
                        mView.handleHttpException(mView,throwable);
                    }
                }));
    }

    @Override
    public void getCollectionDayInfoByDeviceKey(CollectionDayInfoDTO dto) {
        addSubscribe(dataManager.getCollectionDayInfoByDeviceKey(dto)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<Daysum>>() {
                    @Override
                    public void accept(DataBean<Daysum> daysumDataBean) throws Exception {
                        if (mView == null)
                            return;
                        if(daysumDataBean==null){
                            // summaryFail gets an empty message, so the view clears its data
                            // without its own toast, and the generic network-data error is shown
                            // by the next call.
                            mView.summaryFail("");
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        //响应码为200时
                        if (200==daysumDataBean.getCode()) {
                            // Code 200 passes getData through even when it is null; summarySuccess
                            // then treats it as no data.
                            mView.summarySuccess(daysumDataBean.getData());
                        }else{
                            // Any other code passes the server's message to summaryFail, which
                            // clears the view's list.
                            mView.summaryFail(daysumDataBean.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null)
                            return;
                        // Stream errors skip summaryFail and go straight to handleHttpException,
                        // with the view itself as the first argument.
                        mView.handleHttpException(mView,throwable);
                    }
                }));
    }
}
