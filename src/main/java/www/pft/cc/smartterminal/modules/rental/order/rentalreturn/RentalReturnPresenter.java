/*
 * Drives the rental return screen by sending five calls through DataManager, over four request
 * kinds, and routing each reply to a callback on the attached view. Every method runs its request
 * on the computation scheduler, delivers the result on the ui scheduler and registers the
 * subscription with addSubscribe. On a reply it does nothing if no view is attached, reports a
 * generic data error for a null reply, and treats code 200 as success. Request errors go to the
 * view's handleHttpException. getPrintData reuses the timing order request but also hides the
 * loading dialog and passes on only the first item.
 */
package www.pft.cc.smartterminal.modules.rental.order.rentalreturn;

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
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalOrderDetailInfoDTO;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalRefundInfoDTO;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.TimingOrderDTO;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalFinishOrderDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class RentalReturnPresenter extends RxPresenter<RentalReturnContract.View> implements RentalReturnContract.Presenter {

    /**
     * Source of every request made here; set once by the constructor and never replaced.
     */
    private DataManager dataManager;

    /**
     * Held as the base scheduler type although the constructor takes a SchedulerProvider; only its
     * computation and ui schedulers are used.
     */
    private BaseSchedulerProvider baseSchedulerProvider;


    /**
     * Injected constructor; both dependencies are stored as given, with no checks.
     */
    @Inject
    public RentalReturnPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    /**
     * Loads the timing order. Unlike the other calls, a non-200 reply goes to getTimingOrderFail
     * with the server message rather than to showErrorMsg, so the view can handle that failure in
     * its own way.
     */
    @Override
    public void getTimingOrder(TimingOrderDTO timingOrderDTO) {
        // The request is subscribed on the computation scheduler and observed on the ui scheduler,
        // so the callbacks below run where they can touch the view.
        addSubscribe(dataManager
                .getTimingOrder(timingOrderDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<TimingOrderDataInfo>>() {
                    @Override
                    public void accept(DataBean<TimingOrderDataInfo> dataBean) throws Exception {
                        // No attached view means there is nothing to update, so the reply is
                        // dropped.
                        if (mView == null) {
                            return;
                        }
                        // A null reply is shown as the generic network data error text and
                        // processing stops.
                        if (dataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Only code 200 counts as success; any other code, for example 500, takes
                        // the else branch with the server's message.
                        if (200 == dataBean.getCode()) {
                            mView.getTimingOrderSuccess(dataBean.getData());
                        } else {
                            mView.getTimingOrderFail(dataBean.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // The view is passed to its own handler together with the throwable.
                        mView.handleHttpException(mView, throwable);
                    }
                }));

    }

      /**
       * Finishes the rental order. The Boolean payload of the reply is never read; success is
       * decided by the code alone.
       */
      @Override
    public void rentalReturn(RentalFinishOrderDTO rentalFinishOrderDTO) {
        addSubscribe(dataManager
                .rentalReturn(rentalFinishOrderDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<Boolean>>() {
                    @Override
                    public void accept(DataBean<Boolean> dataBean) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        if (dataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == dataBean.getCode()) {
                            // The order id reported to the view comes from the request DTO, not
                            // from the reply, converted with String.valueOf.
                            mView.rentalReturnSuccess(String.valueOf(rentalFinishOrderDTO.getOrderId()));
                        } else {
                            mView.showErrorMsg(dataBean.getMsg());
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

    /**
     * Loads the full order detail; on success the reply's data object is handed to the view as is.
     */
    @Override
    public void getRentalOrderDetailInfo(RentalOrderDetailInfoDTO orderDetailInfoDTO) {
        addSubscribe(dataManager
                .getRentalOrderDetailInfo(orderDetailInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<RentalOrderDetailInfo>>() {
                    @Override
                    public void accept(DataBean<RentalOrderDetailInfo> dataBean) throws Exception {

                        if (mView == null) {
                            return;
                        }
                        if (dataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == dataBean.getCode()) {
                            mView.getRentalOrderDetailInfoSuccess(dataBean.getData());
                        } else {
                            mView.showErrorMsg(dataBean.getMsg());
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

    /**
     * Confirms a cash refund; like rentalReturn it checks only the reply code and ignores the
     * Boolean payload.
     */
    @Override
    public void rentalCashRefundConfirm(RentalRefundInfoDTO rentalRefundInfoDTO) {
        addSubscribe(dataManager
                .rentalCashRefundConfirm(rentalRefundInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<Boolean>>() {
                    @Override
                    public void accept(DataBean<Boolean> dataBean) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        if (dataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == dataBean.getCode()) {
                            // The success callback takes no arguments, so the view must already
                            // know which order it refunded.
                            mView.rentalCashRefundConfirmSuccess();
                        } else {
                            mView.showErrorMsg(dataBean.getMsg());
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

    /**
     * Fetches print data through the same timing order request as getTimingOrder, but keeps only
     * one item and hides the loading dialog whenever a view is attached.
     */
    @Override
    public void getPrintData(TimingOrderDTO timingOrderDTO) {
        addSubscribe(dataManager
                .getTimingOrder(timingOrderDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<TimingOrderDataInfo>>() {
                    @Override
                    public void accept(DataBean<TimingOrderDataInfo> dataBean) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        if (dataBean == null) {
                            // The loading dialog is hidden before the error text on this path too,
                            // so it is closed on the null, error and success paths alike.
                            mView.hideLoadingDialog();
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        mView.hideLoadingDialog();
                        if (200 == dataBean.getCode()) {
                            // A 200 reply with a null or empty item list, e.g. zero items, is
                            // shown as the print data error instead of calling
                            // getPrintDataSuccess.
                            if (dataBean.getData().getItems() == null || dataBean.getData().getItems().size() <= 0) {
                                mView.showErrorMsg(App.getInstance().getString(R.string.get_print_data_error));
                            } else {
                                // Only the first item is printed; any further items in the list
                                // are ignored.
                                mView.getPrintDataSuccess(dataBean.getData().getItems().get(0));
                            }
                        } else {
                            mView.showErrorMsg(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // Hidden here as well so a failed request does not leave the loading
                        // dialog open.
                        mView.hideLoadingDialog();
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }
}
