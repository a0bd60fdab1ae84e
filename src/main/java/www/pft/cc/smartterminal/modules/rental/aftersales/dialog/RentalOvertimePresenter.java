/*
 * Sends the add-time request for the dialog and turns the result into view callbacks. The request
 * is subscribed on the computation scheduler and observed on the UI scheduler. The subscription is
 * registered with the base presenter. A response with code 200 reports its boolean data as
 * success, while a null response, any other code or an error reports failure.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalAttachTimeInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class RentalOvertimePresenter extends RxPresenter<RentalOvertimeContract.View> implements RentalOvertimeContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public RentalOvertimePresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    /**
     * 加时
     */
    @Override
    public void rentalAttachTime(RentalAttachTimeInfoDTO dto) {
        Disposable disposable = dataManager.rentalAttachTime(dto)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(
                        bean -> {
                            // If the view has been detached while the request ran, the result is
                            // dropped and no callback fires.
                            if (mView == null)
                                return;
                            // A missing body shows a generic data-error message, then reports
                            // failure with an empty string, which makes the dialog add its generic
                            // failure toast.
                            if (bean == null) {
                                mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                                mView.rentalAttachTimeFail("");
                            } else if (200 == bean.getCode()) {
                                mView.rentalAttachTimeSuccess(bean.getData());
                            } else {
                                // Any code other than 200 passes the server message as the failure
                                // argument, and the dialog shows it through showErrorMsg.
                                mView.rentalAttachTimeFail(bean.getMsg());
                            }
                        }, e -> {
                            if (mView == null)
                                return;
                            // Failure is reported first, so the dialog hides its loader and
                            // closes; then handleHttpException handles the exception itself.
                            mView.rentalAttachTimeFail("");
                            mView.handleHttpException(mView, e);
                        });


        // addSubscribe keeps the disposable in the base presenter, which holds the request's
        // subscription.
        addSubscribe(disposable);
    }


}
