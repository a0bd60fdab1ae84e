/*
 * Runs the unlock screen's three server calls through DataManager, each subscribed on the
 * computation scheduler and observed on the UI scheduler, so view callbacks run on the UI thread.
 * Every result handler first returns if mView is null, treats a null response as a data error and
 * treats code 200 as success; other codes pass the server message to the view. Thrown errors go to
 * the view's handleHttpException, and every subscription is handed to addSubscribe.
 */
package www.pft.cc.smartterminal.modules.rental.order.unlocking;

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
import www.pft.cc.smartterminal.model.rental.order.dto.RentalOpenLockDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class UnlockingPresenter extends RxPresenter<UnlockingContract.View> implements UnlockingContract.Presenter {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * The SchedulerProvider is stored as a BaseSchedulerProvider, so only that interface's
     * computation and ui methods are used.
     */
    @Inject
    public UnlockingPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }


    @Override
    public void openLock(RentalOpenLockDTO rentalOpenLockDTO) {
        addSubscribe(
                dataManager.rentalOpenLock(rentalOpenLockDTO)
                        .subscribeOn(baseSchedulerProvider.computation())
                        .observeOn(baseSchedulerProvider.ui())
                        .subscribe(new Consumer<DataBean<Boolean>>() {
                            @Override
                            public void accept(DataBean<Boolean> bean) throws Exception {
                                // A response arriving after the view is gone is dropped.
                                if (mView == null) {
                                    return;
                                }

                                if (bean == null) {
                                    mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                                    return;

                                }
                                // Success passes the server message on; any other code only shows
                                // that message.
                                if (200 == bean.getCode()) {
                                    mView.openLockSuccess(bean.getMsg());
                                } else {
                                    mView.showErrorMsg(bean.getMsg());
                                }
                            }
                        }, new Consumer<Throwable>() {

                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mView == null) {
                                    return;
                                }
                                // Network and parsing errors are left to the view's common
                                // handler.
                                mView.handleHttpException(mView, throwable);
                            }
                        })

        );
    }

    @Override
    public void getRentalOrderDetailInfo(RentalOrderDetailInfoDTO rentalOrderDetailInfoDTO) {
        addSubscribe(
                dataManager.getRentalOrderDetailInfo(rentalOrderDetailInfoDTO)
                        .subscribeOn(baseSchedulerProvider.computation())
                        .observeOn(baseSchedulerProvider.ui())
                        .subscribe(new Consumer<DataBean<RentalOrderDetailInfo>>() {
                            @Override
                            public void accept(DataBean<RentalOrderDetailInfo> bean) throws Exception {
                                if (mView == null) {
                                    return;
                                }

                                // A null response reports failure as well as showing an error, so
                                // a third poll that gets no data still ends in the error state.
                                if (bean == null) {
                                    mView.getRentalOrderDetailInfoFail("数据返回异常");
                                    mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                                    return;

                                }
                                if (200 == bean.getCode()) {
                                    mView.getRentalOrderDetailInfoSuccess(bean.getData());
                                } else {
                                    // A non-200 code is passed to the view as a failure, with no
                                    // error text shown here.
                                    mView.getRentalOrderDetailInfoFail(bean.getMsg());

                                }
                            }
                        }, new Consumer<Throwable>() {

                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mView == null) {
                                    return;
                                }
                                // The failure callback is guarded so an exception thrown by the
                                // view cannot skip handleHttpException below; on an error the view
                                // gets both calls.
                                try {
                                    mView.getRentalOrderDetailInfoFail(throwable.getMessage());
                                }catch (Exception e){

                                }
                                mView.handleHttpException(mView, throwable);
                            }
                        })

        );
    }
    @Override
    public void getPrintData(TimingOrderDTO timingOrderDTO) {
        addSubscribe(
                dataManager.getTimingOrder(timingOrderDTO)
                        .subscribeOn(baseSchedulerProvider.computation())
                        .observeOn(baseSchedulerProvider.ui())
                        .subscribe(new Consumer<DataBean<TimingOrderDataInfo>>() {
                            @Override
                            public void accept(DataBean<TimingOrderDataInfo> bean) throws Exception {
                                if (mView == null) {
                                    return;
                                }

                                if (bean == null) {
                                    mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                                    return;
                                }
                                if (200 == bean.getCode()) {
                                    // A missing or empty item list prints nothing and shows a
                                    // message; with items [a, b], only a is printed.
                                    if (bean.getData().getItems() == null || bean.getData().getItems().size() <= 0) {
                                        mView.showErrorMsg("未查询到打印小票数据");
                                    } else {
                                        mView.getPrintDataSuccess(bean.getData().getItems().get(0));
                                    }

                                } else {
                                    mView.showErrorMsg(bean.getMsg());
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
                        })

        );

    }
}
