/*
 * Submits a refund request through DataManager and maps the reply to the view's success or failure
 * callbacks. The request is subscribed on the computation scheduler and observed on the UI
 * scheduler, so the view callbacks run where widgets can be touched. A null reply shows a data
 * error and then fails with an empty message, code 200 succeeds with the reply's data, and any
 * other code fails with the server message. A stream error fails with an empty message and is then
 * passed to handleHttpException. The Disposable is registered through addSubscribe with
 * RxPresenter.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog.refund.after;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalAfterRefundInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class RentalAfterRefundPresenter extends RxPresenter<RentalAfterRefundContract.View> implements RentalAfterRefundContract.Presenter {

    private DataManager dataManager;

    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public RentalAfterRefundPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void rentalAfterRefund(RentalAfterRefundInfoDTO rentalAfterRefundInfoDTO) {
        Disposable subscribe = dataManager.rentalAfterRefund(rentalAfterRefundInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> dataBean) throws Exception {
                        // The view may have been detached before the reply arrives; in that case
                        // the result is dropped.
                        if (mView == null) return;
                        if (dataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            // Failure is reported with an empty message, because the error text
                            // was already shown on the line above.
                            mView.rentalAfterRefundFail("");
                            return;
                        }
                        // Only code 200 counts as success; any other code, for example 500, goes
                        // to rentalAfterRefundFail with the server's message.
                        if (200 == dataBean.getCode()) {
                            mView.rentalAfterRefundSuccess(dataBean.getData());
                        } else {
                            mView.rentalAfterRefundFail(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        // The failure callback runs first, so the dialog notifies its creator and
                        // dismisses, and then the exception is passed on for error handling.
                        mView.rentalAfterRefundFail("");
                        mView.handleHttpException(mView, throwable);
                    }
                });
        // Registering the subscription lets RxPresenter dispose of it along with its other
        // subscriptions.
        addSubscribe(subscribe);
    }
}
