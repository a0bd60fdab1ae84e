/*
 * Sends three equipment-operation requests through DataManager and turns each reply into a View
 * callback. Each request runs on the computation scheduler, its result is observed on the UI
 * scheduler, and the subscription is passed to RxPresenter's addSubscribe. The three result
 * handlers share one pattern: return if no view is attached, show a generic data-error string for
 * a null reply, treat code 200 as success and otherwise pass the server message to an error
 * callback. A thrown error goes to the view's handleHttpException.
 */
package www.pft.cc.smartterminal.modules.parktime;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.EquipOperationListBean;
import www.pft.cc.smartterminal.model.time.dto.TimeCardDepositRefundDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class EquipmentOperationPresenter extends RxPresenter<EquipmentOperationContract.View> implements EquipmentOperationContract.Presenter{

    private DataManager dataManager;
    /**
     * Provides both schedulers. Requests are subscribed on computation() and their results are
     * observed on ui(), so View callbacks run on the UI thread.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public EquipmentOperationPresenter(
            DataManager dataManager,
            SchedulerProvider baseSchedulerProvider) {
        this.dataManager=dataManager;
        this.baseSchedulerProvider=baseSchedulerProvider;
    }

    @Override
    public void getTimingOrderEquipList(String ordernum,String startTime,String endTime){
        // Start and end times are passed to DataManager as given, without any parsing or checks.
        addSubscribe(dataManager.getTimingOrderEquipList(ordernum,startTime,endTime)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<EquipOperationListBean.EquipOperation>>>() {
                    @Override
                    public void accept( DataBean<List<EquipOperationListBean.EquipOperation>> tDataBean) throws Exception {
                        // The reply can arrive after the view is gone. Returning here means no
                        // callback is made on a missing view.
                        if (mView == null) {
                            return;
                        }
                        // A null body has no server message, so the app's own service-data-error
                        // string is shown instead.
                        if (tDataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Only code 200 counts as success. A reply with any other code, for
                        // example 500, shows its msg and the device list is not delivered.
                        if (200 == tDataBean.getCode()) {
                            mView.getTimingOrderEquipListSuccess(tDataBean.getData());
                        } else {
							mView.showErrorMsg( tDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // Network and parsing failures end here. handleHttpException receives the
                        // view itself as its first argument.
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    @Override
    public void updateEquipRecord(String ordernum, String equipid, String equipstatus, String remark, String startorend, int position) {
        // position is kept only for the success callback; it is not part of the request.
        addSubscribe(dataManager.updateEquipRecord(ordernum,equipid,equipstatus,remark,startorend)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept( DataBean<String> tDataBean) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        if (tDataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == tDataBean.getCode()) {
                            // The status and position passed back come from this call's own
                            // arguments, not from the reply body.
                            mView.updateEquipRecordSuccess(equipstatus,position);
                        } else {
                            mView.showErrorMsg(tDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    @Override
    public void timeCardOrderDepositRefund(TimeCardDepositRefundDTO timeCardDepositRefundDTO) {
        // Uses the same threading and null handling as the other two requests; only the non-200
        // branch differs.
        addSubscribe(dataManager.timeCardOrderDepositRefund(timeCardDepositRefundDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept( DataBean<String> tDataBean) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        if (tDataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == tDataBean.getCode()) {
                            mView.timeCardOrderDepositRefundSuccess();
                        } else {
                            // A non-200 reply goes to the refund-specific failure callback with
                            // the server message, rather than to showErrorMsg. A null reply still
                            // uses showErrorMsg.
                            mView.timeCardOrderDepositRefundFail(tDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }
}
