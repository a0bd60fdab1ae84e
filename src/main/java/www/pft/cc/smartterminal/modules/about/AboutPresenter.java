/*
 * Sends a device repair request through DataManager and reports the outcome to the About view. The
 * request is subscribed on the computation scheduler and observed on the UI scheduler, and its
 * Disposable is handed to RxPresenter's addSubscribe. Code 200 goes to deviceRepairSuccess. A null
 * body or any other code shows an error message, and a thrown error goes to handleHttpException.
 */
package www.pft.cc.smartterminal.modules.about;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.device.DeviceResult;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class AboutPresenter extends RxPresenter<AboutContract.View> implements AboutContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public AboutPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void deviceRepair(String orderNum, int type,String content,String template) {
        // Both consumers run on the UI scheduler, so they can touch the view directly.
        addSubscribe(dataManager.deviceRepair(orderNum, type,content,template)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<DeviceResult>>() {
                    @Override
                    public void accept(DataBean<DeviceResult> dataBean) throws Exception {
                        // mView may be null by the time the reply arrives; in that case the result
                        // is dropped without any message.
                        if (mView == null) return;
                        if (dataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == dataBean.getCode()) {
                            mView.deviceRepairSuccess(dataBean);
                        } else {
                            // For a non-200 code the server's own text is shown. For example, a
                            // reply with code 500 shows its getMsg() value.
                            mView.showErrorMsg(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }
}
