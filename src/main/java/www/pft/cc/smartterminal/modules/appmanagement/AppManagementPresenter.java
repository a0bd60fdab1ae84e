/*
 * Sends three app-management requests through the injected DataManager and passes each result to
 * the attached view: unbinding a licence, binding a licence and listing more apps. Every method
 * builds the same pipeline: the request runs on the computation scheduler, its result is observed
 * on the UI scheduler, and the subscription is registered through RxPresenter's addSubscribe. A
 * null response shows a generic network-data error string. Code 200 calls the matching success
 * callback, any other code shows the server message, and a thrown error goes to the view's HTTP
 * exception handler. Each callback first returns without doing anything when mView is null.
 */
package www.pft.cc.smartterminal.modules.appmanagement;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.appmanagement.AppLicenseBindInfo;
import www.pft.cc.smartterminal.model.appmanagement.AppLicenseUnBindInfo;
import www.pft.cc.smartterminal.model.appmanagement.AppsDataInfo;
import www.pft.cc.smartterminal.model.appmanagement.dto.AppLicenseBindDTO;
import www.pft.cc.smartterminal.model.appmanagement.dto.AppLicenseUnBindDTO;
import www.pft.cc.smartterminal.model.appmanagement.dto.MoreAppsInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class AppManagementPresenter extends RxPresenter<AppManagementContract.View> implements AppManagementContract.Presenter {

    /**
     * Source of the Observable for each of the three requests; assigned once in the injected
     * constructor.
     */
    private DataManager dataManager;
    /**
     * Declared as the base scheduler type, while the constructor takes the concrete
     * SchedulerProvider, so any subtype can be assigned here.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Built by the dependency-injection graph through the generated factory, which supplies both
     * collaborators.
     */
    @Inject
    public AppManagementPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    /**
     * 应用解绑授权
     * @param appLicenseUnBindDTO
     */
    @Override
    public void appLicenseUnBind(final AppLicenseUnBindDTO appLicenseUnBindDTO) {
        // The DTO parameter is final because the success consumer below reads its classify after
        // the response arrives.
        addSubscribe(dataManager.appLicenseUnBind(appLicenseUnBindDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<AppLicenseUnBindInfo>>() {
                    @Override
                    public void accept(DataBean<AppLicenseUnBindInfo> dataBean) throws Exception {

                        // The response can arrive after the view is detached; with mView null the
                        // result is dropped and nothing is shown.
                        if (mView == null){return;}

                        if(dataBean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }

                        // Only code 200 takes the success path. Any other code, for example 500
                        // with message "x", shows "x" through showErrorMsg.
                        if (200 == dataBean.getCode()) {

                            // Passes the classify value from the request, not from the response,
                            // alongside the response data and message.
                            mView.appLicenseUnBindSuccess(dataBean.getData(), appLicenseUnBindDTO.getClassify(), dataBean.getMsg());

                        } else {
                            mView.showErrorMsg(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null){return;}
                        // The view receives itself as the first argument and decides how to
                        // present the failure.
                        mView.handleHttpException(mView, throwable);
                    }
                })
        );
    }

    /**
     * 应用绑定授权
     * @param appLicenseBindDTO
     */
    @Override
    public void appLicenseBind(AppLicenseBindDTO appLicenseBindDTO) {
        // Same pipeline and checks as appLicenseUnBind, but on success the view receives only the
        // response data and message.
        addSubscribe(dataManager.appLicenseBind(appLicenseBindDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<AppLicenseBindInfo>>() {
                    @Override
                    public void accept(DataBean<AppLicenseBindInfo> dataBean) throws Exception {

                        if (mView == null){return;}

                        if(dataBean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }

                        if (200 == dataBean.getCode()) {

                            mView.appLicenseBindSuccess(dataBean.getData(), dataBean.getMsg());

                        } else {
                            mView.showErrorMsg(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null){return;}
                        mView.handleHttpException(mView, throwable);
                    }
                })
        );
    }

    /**
     * 获取更多应用列表
     * @param moreAppsInfoDTO
     */
    @Override
    public void queryMoreAppsInfo(MoreAppsInfoDTO moreAppsInfoDTO) {
        // Same pipeline again; on success only the data is passed on, and the message is used only
        // when the code is not 200.
        addSubscribe(dataManager.queryMoreAppsInfo(moreAppsInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<AppsDataInfo>>() {
                    @Override
                    public void accept(DataBean<AppsDataInfo> dataBean) throws Exception {

                        if (mView == null){return;}

                        if(dataBean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }

                        if (200 == dataBean.getCode()) {

                            mView.queryMoreAppsInfoSuccess(dataBean.getData());

                        } else {
                            mView.showErrorMsg(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null){return;}
                        mView.handleHttpException(mView, throwable);
                    }
                })
        );
    }
}
