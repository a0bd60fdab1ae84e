/*
 * Sends one terminal's setting to the server through the data manager and reports the outcome to
 * the attached view. The request is subscribed on the computation scheduler and its result is
 * observed on the UI scheduler, so the view callbacks run on the UI side. The subscription is
 * handed to addSubscribe from the base presenter. A reply with code 200 means success, any other
 * code means failure with the server's message, a null reply shows an error message, and an
 * exception reports failure and is passed to the view's HTTP error handling.
 */
package www.pft.cc.smartterminal.modules.setting.terminal;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

/**
 * 终端设置
 *
 */

public class TerminalSettingPresenter extends RxPresenter<TerminalSettingContract.View> implements TerminalSettingContract.Presenter {
    private DataManager dataManager;

    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public TerminalSettingPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void saveDeviceSetting(String posId, String machineId, String parameter, String status, String open_date) {
        addSubscribe(
                dataManager.saveDeviceSetting(posId, machineId, parameter, status, open_date)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> bean) throws Exception {
                        // The view may be detached by the time the reply arrives, so nothing is
                        // shown in that case.
                        if (mView == null) return;

                        if (bean == null) {
                            // 提示后台无终端配置
                            mView.showErrorMsg(App.getInstance().getString(R.string.no_terminal_config));
                            return;
                        }

                        // Only code 200 counts as saved; for example, a reply with code 500 passes
                        // its msg to saveDeviceSettingFail.
                        if (200 == bean.getCode()) {
                            mView.saveDeviceSettingSuccess();
                        } else {
                            mView.saveDeviceSettingFail(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) return;

                        // The failure callback gets an empty message here, and the exception's
                        // details go to handleHttpException instead.
                        mView.saveDeviceSettingFail("");
                        mView.handleHttpException(mView, e);
                    }
                }));
    }
}
