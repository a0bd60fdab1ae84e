/*
 * Drives the single queue-setting screen with two operations, save and fetch, handled the same way
 * as in QueuingSettingListPresenter. The DataManager request runs on the computation scheduler,
 * the reply is handled on the UI scheduler, and the DataBean code decides the View callback. Save
 * reports success only for code 200 and otherwise calls queuingSettingFail before any message.
 * Fetch accepts 200 or 400 and passes the payload on. A null mView drops the reply, and thrown
 * errors go to handleHttpException.
 */
package www.pft.cc.smartterminal.modules.queuing.setting;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.queuing.QueuingSettingInfo;
import www.pft.cc.smartterminal.model.queuing.dto.QueuingSettingDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

/**
 * 排队设置界面的业务类
 */

public class QueuingSettingPresenter extends RxPresenter<QueuingSettingContract.View> implements QueuingSettingContract.Presenter {

    /**
     * Supplies both requests; assigned once in the constructor.
     */
    private DataManager dataManager;
    /**
     * Holds the injected SchedulerProvider under its base type; gives the computation and ui
     * schedulers.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public QueuingSettingPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = schedulerProvider;
    }

    /**
     * Every path except a null mView ends in exactly one of queuingSettingSuccess or
     * queuingSettingFail.
     */
    @Override
    public void queuingSetting(QueuingSettingDTO queuingSettingDTO) {
        addSubscribe(dataManager.queuingSetting(queuingSettingDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> dataBean) throws Exception {
                        // Replies that arrive while mView is null are dropped with no callback.
                        if (mView == null) {
                            return;
                        }

                        // With no body there is no server msg, so the fixed
                        // network_service_data_error string is shown after the fail callback.
                        if (dataBean == null) {
                            mView.queuingSettingFail();
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }

                        // Only 200 counts as saved; any other code, for example 500, calls
                        // queuingSettingFail and then shows getMsg().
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
                        // The fail callback comes before handleHttpException, matching the order
                        // used for bad codes.
                        mView.queuingSettingFail();
                        mView.handleHttpException(mView, throwable);
                    }
                })
        );
    }

    /**
     * Failures here show a message but call no fail callback, unlike queuingSetting.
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
                            // getData() is passed on for both codes, so the view must handle the
                            // payload returned with a 400.
                            mView.getQueuingSettingInfoSuccess(dataBean.getData());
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
                        // Thrown errors go only to the view's handleHttpException.
                        mView.handleHttpException(mView, e);
                    }
                }));
    }
}
