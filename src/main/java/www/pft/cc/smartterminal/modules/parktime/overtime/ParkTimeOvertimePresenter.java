/*
 * Sends a time-card add-order request through the injected DataManager and reports the outcome to
 * the overtime view. The request runs on the computation scheduler and its result is delivered on
 * the UI scheduler. The subscription is handed to RxPresenter's addSubscribe. A response is sorted
 * three ways: null gives a generic data-error message, code 200 gives success with the payload and
 * the original DTO, and any other code gives failure with the server message. Stream errors go to
 * the view's HTTP exception handler.
 */
package www.pft.cc.smartterminal.modules.parktime.overtime;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.time.TimeCardAddOrderFreeInfo;
import www.pft.cc.smartterminal.model.time.dto.TimeCardAddOrderFreeDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class ParkTimeOvertimePresenter extends RxPresenter<ParkTimeOvertimeContract.View>
        implements ParkTimeOvertimeContract.Presenter {

    private DataManager dataManager;

    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public ParkTimeOvertimePresenter(DataManager dataManager,
                                        SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void timeCardAddOrderFree(TimeCardAddOrderFreeDTO timeCardAddOrderFreeDTO) {
        // The DTO is captured by the success callback, so the same request object is handed back
        // to the view along with the response data.
        addSubscribe(dataManager.timeCardAddOrderFree(timeCardAddOrderFreeDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<TimeCardAddOrderFreeInfo>>() {
                    @Override
                    public void accept(DataBean<TimeCardAddOrderFreeInfo> dataBean) throws Exception {
                        // The response can arrive after the view has detached, so both callbacks
                        // drop the result silently when there is no view.
                        if (mView == null) {
                            return;
                        }
                        if (dataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        } else if (200 == dataBean.getCode()) {
                            mView.timeCardAddOrderFreeSuccess(dataBean.getData(), timeCardAddOrderFreeDTO);
                        }  else {
                            mView.timeCardAddOrderFreeFail(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // The view is passed both as the receiver and as the first argument of the
                        // exception handler.
                        mView.handleHttpException(mView,throwable);
                    }
                }));
    }
}
