/*
 * Runs the two searches behind the travel ticket setting screen and reports their outcome to the
 * attached view. Both methods call the same DataManager request with the
 * "TourismCoupon_skuServiceSearch" action and the current user's name and token. They differ only
 * in the integer argument (3 for services, 2 for tickets), the search text and the empty-list
 * message. The request is subscribed on the computation scheduler and observed on the UI
 * scheduler, so every view callback runs on the UI thread. Each subscription is handed to
 * addSubscribe from RxPresenter.
 */
package www.pft.cc.smartterminal.modules.setting.travelsetting;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.travel.TravelSettingInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.tools.Global;

public class TravelTicketSettingPresenter extends RxPresenter<TravelTicketSettingContract.View> implements TravelTicketSettingContract.Presenter {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Dagger builds the presenter through this constructor, as the factory below shows. The
     * SchedulerProvider is stored under its BaseSchedulerProvider type, which is all the methods
     * use.
     */
    @Inject
    public TravelTicketSettingPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        baseSchedulerProvider = schedulerProvider;
    }

    /**
     * 获取服务项
     */
    @Override
    public void getTravelService(String serviceName) {

        // Global._CurrentUserInfo and its login result must already be set, because the user name
        // and token are read when the request is built, not when it executes.
        addSubscribe(dataManager.getTravelTicketAndService(Global.url_client, "TourismCoupon_skuServiceSearch",
                Global._CurrentUserInfo.getUserName(),
                Global._CurrentUserInfo.getLoginAndroidResult().getToken(),
                3,
                serviceName,
                1,
                100)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<TravelSettingInfo>>() {
                    @Override
                    public void accept(DataBean<TravelSettingInfo> bean) throws Exception {
                        // A null mView means no view is attached, so the result is dropped.
                        if (mView == null)
                            return;
                        if (bean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Only code 200 counts as success, and any other code shows the server's
                        // own message. A 200 with a null or empty list shows a fixed message
                        // instead of calling the success method, so getTravelServiceSuccess always
                        // receives at least one item.
                        if (200 == bean.getCode()) {
                            if (bean.getData().getList() == null || 0 == bean.getData().getList().size()) {
                                mView.showErrorMsg("暂无服务项");
                            } else {
                                mView.getTravelServiceSuccess(bean.getData().getList());
                            }
                        } else {
                            mView.showErrorMsg(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null)
                            return;
                        // Network and parsing errors go to the view's own handler, which also
                        // receives the view itself.
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * 获取旅游券
     */
    @Override
    public void getTravelTicket(String productName) {
        // Same flow as getTravelService, with 2 in place of 3, productName as the search text, and
        // getTravelTicketSuccess as the callback.
        addSubscribe(dataManager.getTravelTicketAndService(Global.url_client, "TourismCoupon_skuServiceSearch",
                Global._CurrentUserInfo.getUserName(),
                Global._CurrentUserInfo.getLoginAndroidResult().getToken(),
                2,
                productName,
                1,
                100)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<TravelSettingInfo>>() {
                    @Override
                    public void accept(DataBean<TravelSettingInfo> bean) throws Exception {
                        if (mView == null)
                            return;
                        if (bean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == bean.getCode()) {
                            if (bean.getData().getList() == null || 0 == bean.getData().getList().size()) {
                                mView.showErrorMsg("暂无旅游券");
                            } else {
                                mView.getTravelTicketSuccess(bean.getData().getList());
                            }
                        } else {
                            mView.showErrorMsg(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null)
                            return;
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }
}
