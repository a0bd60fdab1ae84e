/*
 * Sends the cash-refund request and turns the reply into view callbacks. rentalCashRefundConfirm
 * subscribes to DataManager's observable on the computation scheduler, delivers results on the UI
 * scheduler, and registers the Disposable with addSubscribe. A code of 200 calls
 * rentalCashRefundConfirmSuccess with the data flag; any other code, a null body or a thrown error
 * calls rentalCashRefundConfirmFail.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog.refund;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalRefundInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class RentalRefundPresenter extends RxPresenter<RentalRefundContract.View> implements RentalRefundContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public RentalRefundPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void rentalCashRefundConfirm(RentalRefundInfoDTO rentalRefundInfoDTO) {
        addSubscribe(dataManager.rentalCashRefundConfirm(rentalRefundInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<Boolean>>() {
                    @Override
                    public void accept(DataBean<Boolean> dataBean) throws Exception {
                        // When no view is attached the reply is dropped, and the dialog receives
                        // no callback.
                        if (mView == null) return;
                        // A null body shows a generic network error first, then fails with an
                        // empty message, so the dialog's own showErrorMsg receives "".
                        if (dataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            mView.rentalCashRefundConfirmFail("");
                            return;
                        }
                        // Example: code 200 with data true gives the success toast; code 500 with
                        // a message passes that message to rentalCashRefundConfirmFail, which
                        // displays it.
                        if (200 == dataBean.getCode()) {
                            mView.rentalCashRefundConfirmSuccess(dataBean.getData());
                        } else {
                            mView.rentalCashRefundConfirmFail(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        // Fail runs before handleHttpException, so the dialog is already dismissed
                        // and has notified cancel when the exception handling on mView runs.
                        mView.rentalCashRefundConfirmFail("");
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }
}
