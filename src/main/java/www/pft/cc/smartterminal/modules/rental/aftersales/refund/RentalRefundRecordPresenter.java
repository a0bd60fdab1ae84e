/*
 * Fetches a rental order's details for the refund screen and routes the outcome to the attached
 * view. The DataManager call is subscribed on the computation scheduler and observed on the UI
 * scheduler, so view callbacks run on the main thread. The subscription is registered through
 * addSubscribe.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.refund;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.rental.aftersales.RentalOrderDetailInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalOrderDetailInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class RentalRefundRecordPresenter extends RxPresenter<RentalRefundRecordContract.View>
        implements RentalRefundRecordContract.Presenter {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public RentalRefundRecordPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void getRentalOrderDetailInfo(RentalOrderDetailInfoDTO dto) {
        addSubscribe(dataManager.getRentalOrderDetailInfo(dto)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<RentalOrderDetailInfo>>() {
                    @Override
                    public void accept(DataBean<RentalOrderDetailInfo> response) throws Exception {
                        // The view may have been detached by the time the reply arrives; returning
                        // here keeps callbacks away from a missing view.
                        if (mView == null) {
                            return;
                        }
                        // There are three outcomes. A null response gives a generic data-error
                        // message. Code 200 passes the data on even if it is null, which the
                        // activity treats as having no refunds. Any other code forwards the
                        // server's message, so a response with code 401 and some msg sends that
                        // msg to the failure callback.
                        if (response == null) {
                            mView.getRentalOrderDetailInfoFail(App.getInstance().getString(R.string.network_service_data_error));
                        } else if (200 == response.getCode()) {
                            mView.getRentalOrderDetailInfoSuccess(response.getData());
                        } else {
                            mView.getRentalOrderDetailInfoFail(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // Transport errors, and exceptions thrown inside the success consumer, go
                        // to the view's handleHttpException rather than to
                        // getRentalOrderDetailInfoFail.
                        mView.handleHttpException(mView, throwable);
                    }
                })
        );
    }
}
