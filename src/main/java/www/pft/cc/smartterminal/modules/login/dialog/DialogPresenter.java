/*
 * Fetches the site list for an account through DataManager and hands the outcome to the attached
 * view. The request runs on the computation scheduler, and its results arrive on the UI scheduler.
 * The subscription is handed to addSubscribe from RxPresenter. Code 200 delivers the list, or null
 * when it is missing. Other codes show the server's message, and stream errors go to the view's
 * handleHttpException.
 */
package www.pft.cc.smartterminal.modules.login.dialog;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.site.SiteInfo;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class DialogPresenter extends RxPresenter<DialogContract.View> implements DialogContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public DialogPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }
    @Override
    public void getSiteList(String  account) {
        // Callbacks are observed on the UI scheduler because the view methods they call update
        // widgets.
        addSubscribe(dataManager.getSiteList(account)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<SiteInfo>>() {
                    @Override
                    public void accept(DataBean<SiteInfo> bean) throws Exception {
                        // The view may have been detached before the response arrives. In that
                        // case the result is dropped.
                        if (mView == null) return;
                        if (bean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Example: code 200 with a null data or a null list calls
                        // loadSiteInfo(null), so the view must accept null. Code 500 shows
                        // bean.getMsg() instead.
                        if (200 == bean.getCode()) {
                            if(bean.getData() == null ||  bean.getData().getList() == null){
                                mView.loadSiteInfo(null);
                            }else{
                                mView.loadSiteInfo(bean.getData().getList());
                            }
                        } else {
                            mView.showErrorMsg(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) return;
                        // The view receives itself as the first argument, together with the error.
                        mView.handleHttpException(mView, e);
                    }
                }));
    }
}
