/*
 * Fetches an order's verification records through DataManager and passes the outcome to the
 * attached view. The request runs on the computation scheduler, its results arrive on the UI
 * scheduler, and the subscription goes to the base class's addSubscribe. Code 200 sends the data
 * to getOrderVerificationRecordSuccess. A null body, any other code, or a stream error goes to the
 * view's error methods.
 */
package www.pft.cc.smartterminal.modules.verify.records;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.query.DTO.OrderVerificationRecordInfoDTO;
import www.pft.cc.smartterminal.model.query.OrderVerificationRecordInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class OrderVerificationRecordPresenter extends RxPresenter<OrderVerificationRecordContract.View> implements OrderVerificationRecordContract.Presenter {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public OrderVerificationRecordPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void getOrderVerificationRecord(OrderVerificationRecordInfoDTO orderVerificationRecordInfoDTO) {

        // subscribeOn runs the request on the computation scheduler, and observeOn moves both
        // consumers to the UI scheduler, where they touch the view.
        addSubscribe(dataManager.getOrderVerificationRecord(orderVerificationRecordInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<OrderVerificationRecordInfo>>>() {
                    @Override
                    public void accept(DataBean<List<OrderVerificationRecordInfo>> dataBean) throws Exception {
                        // When mView is null at delivery time, the result is dropped.
                        if (null == mView) {
                            return;
                        }
                        if (null == dataBean) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Only code 200 counts as success, and its data is passed on unchanged
                        // even if null or empty; the popup turns that case into a toast. Any other
                        // code shows the server's message.
                        if (200 == dataBean.getCode()) {
                            mView.getOrderVerificationRecordSuccess(dataBean.getData());
                        } else {
                            mView.showErrorMsg(dataBean.getMsg());
                            return;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null == mView) {
                            return;
                        }
                        // Stream errors go to handleHttpException, with the view itself passed as
                        // the first argument.
                        mView.handleHttpException(mView, throwable);

                    }
                }));
    }
}
