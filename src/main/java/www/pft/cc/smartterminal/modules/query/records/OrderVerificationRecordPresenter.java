/*
 * Fetches verification records for the view: the DataManager call runs on the computation
 * scheduler, results arrive on the UI scheduler, and the subscription is registered through
 * RxPresenter.addSubscribe. The success callback turns the response into a list for the view or an
 * error message, and stream errors go to the view's HTTP exception handler.
 */
package www.pft.cc.smartterminal.modules.query.records;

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
        addSubscribe(dataManager.getOrderVerificationRecord(orderVerificationRecordInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<OrderVerificationRecordInfo>>>() {
                    @Override
                    public void accept(final DataBean<List<OrderVerificationRecordInfo>> response) throws Exception {
                        // The view may be gone by the time a result reaches the UI thread, so both
                        // callbacks stop early when mView is null.
                        if(mView == null) return;
                        // A null body shows the generic network data error string instead of
                        // reading a code.
                        if(response == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Only code 200 counts as success; any other code shows the response's
                        // msg, e.g. a 400 response displays its msg text.
                        if(200 == response.getCode()) {
                            mView.getOrderVerificationRecordSuccess(response.getData());
                        } else {
                            mView.showErrorMsg(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mView == null) return;
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }
}
