/*
 * Drives the queue-setting list screen: each of its four operations calls one DataManager request,
 * runs it on the computation scheduler, handles the reply on the UI scheduler and turns the
 * DataBean reply into a View callback. A reply with code 200 is success, except that the fetch
 * also accepts 400. Any other code shows the server's message, a null reply shows the generic
 * network data error string, and a thrown error goes to the view's handleHttpException. mView is
 * checked at the start of every callback, so replies that arrive while it is null are dropped.
 * Save and fetch match QueuingSettingPresenter; list and delete exist only here.
 */
package www.pft.cc.smartterminal.modules.queuing.setting;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.queuing.QueuingSettingInfo;
import www.pft.cc.smartterminal.model.queuing.dto.QueuingQuerySettingDTO;
import www.pft.cc.smartterminal.model.queuing.dto.QueuingSettingDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

/**
 * 排队设置列表界面的业务类
 */

public class QueuingSettingListPresenter extends RxPresenter<QueuingSettingListContract.View> implements QueuingSettingListContract.Presenter {

    /**
     * Source of all four requests; set once by the injected constructor.
     */
    private DataManager dataManager;
    /**
     * Declared as the base type but holds the SchedulerProvider passed to the constructor;
     * supplies the computation scheduler requests subscribe on and the ui scheduler callbacks run
     * on.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Both arguments come from the injector through QueuingSettingListPresenter_Factory; neither
     * is null-checked here.
     */
    @Inject
    public QueuingSettingListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = schedulerProvider;
    }

    /**
     * Saves one queue setting; unless mView is null, the view hears exactly one of
     * queuingSettingSuccess or queuingSettingFail on every path, including a null body and a
     * thrown error.
     */
    @Override
    public void queuingSetting(QueuingSettingDTO queuingSettingDTO) {
        // subscribeOn picks where the request runs; observeOn moves the reply to the ui scheduler
        // so every View method below is called there.
        addSubscribe(dataManager.queuingSetting(queuingSettingDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> dataBean) throws Exception {
                        // A null mView means there is no view to update, so the reply is dropped
                        // without any callback.
                        if (mView == null) {
                            return;
                        }

                        // A null body gets the fail callback plus a fixed localized message from
                        // R.string.network_service_data_error, since there is no server msg to
                        // show.
                        if (dataBean == null) {
                            mView.queuingSettingFail();
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }

                        // Only code 200 counts as saved; for example, code 500 calls
                        // queuingSettingFail and then shows dataBean.getMsg(), in that order.
                        if (200 == dataBean.getCode()) {
                            mView.queuingSettingSuccess();
                        } else {
                            mView.queuingSettingFail();
                            mView.showErrorMsg(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }

                        // Transport or parsing errors also fire queuingSettingFail first, then
                        // hand the throwable to the view's handleHttpException, passing the view
                        // itself as the first argument.
                        mView.queuingSettingFail();
                        mView.handleHttpException(mView, throwable);
                    }
                })
        );
    }

    /**
     * Loads the setting for one store, terminal, factory, product class and queue; unlike
     * queuingSetting, failures only show a message and call no fail callback.
     */
    @Override
    public void getQueuingSettingInfo(String storeId, String terminalId, String factoryId, String productClass, String queueId) {
        addSubscribe(dataManager.getQueuingSettingInfo(storeId, terminalId, factoryId, productClass, queueId)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<QueuingSettingInfo>>() {
                    @Override
                    public void accept(DataBean<QueuingSettingInfo> dataBean) throws Exception {
                        if (mView == null) {
                            return;
                        }

                        if (dataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }

                        // 400 is treated as a successful lookup as well
                        if (200 == dataBean.getCode() || 400 == dataBean.getCode()) {
                            // The view receives getData() for both 200 and 400, so
                            // getQueuingSettingInfoSuccess has to handle whatever payload comes
                            // back with a 400 as well.
                            mView.getQueuingSettingInfoSuccess(dataBean.getData());
                        } else {
                            mView.showErrorMsg(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Only handleHttpException is called on this path; there is no separate fail
                    // callback.
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.handleHttpException(mView, e);
                    }
                }));
    }

    /**
     * Fetches the settings matching the query DTO; only code 200 passes the list on, and any other
     * code shows the server message.
     */
    @Override
    public void queuingQuerySettingList(QueuingQuerySettingDTO queuingQuerySettingDTO) {
        addSubscribe(dataManager.queuingQuerySettingList(queuingQuerySettingDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<QueuingSettingInfo>>>() {
                    @Override
                    public void accept(DataBean<List<QueuingSettingInfo>> dataBean) throws Exception {
                        if (mView == null) {
                            return;
                        }

                        if (dataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }

                        if (200 == dataBean.getCode()) {
                            // getData() is passed on as is, with no null or empty check here.
                            mView.queuingQuerySettingListSuccess(dataBean.getData());
                        } else {
                            mView.showErrorMsg(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) {
                            return;
                        }

                        mView.handleHttpException(mView, e);
                    }
                })
        );
    }

    /**
     * Deletes the setting identified by id, sending the same store, terminal, factory, product
     * class and queue keys used by the lookup.
     */
    @Override
    public void deleteQueuingSettingInfo(String id, String storeId, String terminalId, String factoryId, String productClass, String queueId) {
        addSubscribe(dataManager.deleteQueuingSettingInfo(id, storeId, terminalId, factoryId, productClass, queueId)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> dataBean) throws Exception {
                        if (mView == null) {
                            return;
                        }

                        if (dataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }

                        if (200 == dataBean.getCode()) {
                            // Success carries no data; the view is only told that the delete
                            // returned code 200.
                            mView.deleteQueuingSettingInfoSuccess();
                        } else {
                            mView.showErrorMsg(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) {
                            return;
                        }

                        // Errors reach the view only through handleHttpException; no
                        // delete-specific failure callback exists.
                        mView.handleHttpException(mView, e);
                    }
                })
        );
    }
}
