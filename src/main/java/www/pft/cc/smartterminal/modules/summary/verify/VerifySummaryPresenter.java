/*
 * Fetches the verify summary for the view and routes the outcome back to it.
 */
package www.pft.cc.smartterminal.modules.summary.verify;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.verify.VerifySummaryDTO;
import www.pft.cc.smartterminal.model.verify.VerifySummaryData;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

/**
 * 验票汇总
 */

public class VerifySummaryPresenter extends RxPresenter<VerifySummaryContract.View> implements VerifySummaryContract.Presenter {

    /**
     * Source of the summary request; its getVerifySummaryInfo result is an observable of DataBean.
     */
    private DataManager dataManager;
    /**
     * Supplies the computation scheduler for the request and the ui scheduler for delivering
     * results.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public VerifySummaryPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.dataManager = dataManager;
    }


    /**
     * The request runs on the computation scheduler and results are observed on the ui scheduler,
     * so view methods are called on the UI side. The subscription goes to addSubscribe. Code 200
     * passes the data on, even when it is null. Any other code triggers getVerifySummaryFail and
     * then shows the server message. A null bean only shows a generic service-data error. A thrown
     * error triggers getVerifySummaryFail and handleHttpException.
     */
    @Override
    public void getVerifySummary(VerifySummaryDTO verifySummaryDTO) {
        addSubscribe(dataManager.getVerifySummaryInfo(verifySummaryDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<VerifySummaryData>>() {
                    @Override
                    public void accept(DataBean<VerifySummaryData> bean) throws Exception {

                        // Drops the result once no view is attached.
                        if (mView == null) return;

                        if (bean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }

                        if (200 == bean.getCode()) {
                            mView.getVerifySummary(bean.getData());
                        } else {
                            mView.getVerifySummaryFail();
                            mView.showErrorMsg(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {

                        if (mView == null) return;

                        mView.getVerifySummaryFail();
                        mView.handleHttpException(mView, e);
                    }
                }));

    }



}
