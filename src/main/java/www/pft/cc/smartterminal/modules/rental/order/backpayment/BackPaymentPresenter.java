/*
 * Runs the three back-payment requests through DataManager as RxJava streams and turns each
 * response into a view callback. Each stream is subscribed on the computation scheduler, observed
 * on the UI scheduler and registered with addSubscribe from RxPresenter. Every handler returns
 * early when mView is null, so a response that arrives after the view has gone is dropped. A
 * response counts as success only when its code equals 200. Other codes show the server message, a
 * null response shows the network data error string, and a stream error goes to
 * handleHttpException.
 */
package www.pft.cc.smartterminal.modules.rental.order.backpayment;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.rental.aftersales.RentalOrderDetailInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderDataInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalOrderDetailInfoDTO;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.TimingOrderDTO;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalMoreTimePayMoneyDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class BackPaymentPresenter extends RxPresenter<BackPaymentContract.View> implements BackPaymentContract.Presenter{

    /**
     * Source of all three request observables; set once by the constructor and never replaced.
     */
    private DataManager dataManager;
    /**
     * Holds the injected SchedulerProvider under its base type; only computation and ui are read
     * from it.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public BackPaymentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = schedulerProvider;
    }

    @Override
    public void rentalMoreTimePayMoney(RentalMoreTimePayMoneyDTO rentalMoreTimePayMoneyDTO) {
        // On success the loading dialog is not hidden here; only the server message goes to
        // rentalMoreTimePayMoneySuccess. Every failure path hides the dialog before it shows the
        // error.
        addSubscribe(dataManager.rentalMoreTimePayMoney(rentalMoreTimePayMoneyDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<Boolean>>() {
                    @Override
                    public void accept(DataBean<Boolean> data) throws Exception {
                        if (mView == null) return;
                        if (data == null) {
                            mView.hideLoadingDialog();
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // For example, code 200 passes data.getMsg() to the success callback,
                        // while code 500 shows that same message as an error.
                        if (200 == data.getCode()) {
                            mView.rentalMoreTimePayMoneySuccess(data.getMsg());
                        } else {
                            mView.hideLoadingDialog();
                            mView.showErrorMsg(data.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.hideLoadingDialog();
                        // The view is passed to handleHttpException as its own first argument.
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    @Override
    public void getRentalOrderDetailInfo(RentalOrderDetailInfoDTO rentalOrderDetailInfoDTO) {
        // Unlike the other two requests, no path here calls hideLoadingDialog, and failures go to
        // showErrorMsg rather than getRentalOrderDetailInfoFail.
        addSubscribe(dataManager.getRentalOrderDetailInfo(rentalOrderDetailInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<RentalOrderDetailInfo>>() {
                    @Override
                    public void accept(DataBean<RentalOrderDetailInfo> data) throws Exception {
                        if (mView == null) return;
                        if (data == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == data.getCode()) {
                            // The payload from getData is passed through unchanged, so the view
                            // receives whatever object the server returned for a 200 code.
                            mView.getRentalOrderDetailInfoSuccess(data.getData());
                        } else {
                            mView.showErrorMsg(data.getMsg());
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

    @Override
    public void getPrintData(TimingOrderDTO timingOrderDTO) {
        addSubscribe(dataManager.getTimingOrder(timingOrderDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<TimingOrderDataInfo>>() {
                    @Override
                    public void accept(DataBean<TimingOrderDataInfo> data) throws Exception {
                        if (mView == null) return;
                        if (data == null) {
                            mView.hideLoadingDialog();
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // The dialog is hidden once here, before the branch, so it is closed for
                        // both the 200 and the non-200 outcome.
                        mView.hideLoadingDialog();
                        if (200 == data.getCode()) {
                            // Only the first print record is sent to the view. For example, a list
                            // of three records yields get(0), while a null or empty list shows the
                            // fixed no-receipt-data message instead.
                            if(data.getData().getItems() == null || data.getData( ).getItems().size() <= 0) {
                                mView.showErrorMsg("未查询到打印小票数据");
                            }else{
                                mView.getPrintDataSuccess(data.getData().getItems().get(0));
                            }
                        } else {
                            mView.showErrorMsg(data.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        // The dialog is hidden before the exception handler runs, the same order
                        // the other failure paths use.
                        mView.hideLoadingDialog();
                        mView.handleHttpException(mView, throwable);
                    }
                }));

    }
}
