/*
 * Sends the three rental-return requests through DataManager and routes each outcome to the
 * attached view. Every method subscribes on the computation scheduler, delivers on the UI
 * scheduler, and registers the subscription with addSubscribe. Results follow one rule. A null
 * mView drops the result. A null body or a non-200 code becomes the fail callback. Code 200
 * becomes the success callback. A thrown error produces the fail callback followed by
 * handleHttpException.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.returnttem.revoke;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.LeaseReturnItemDataInfo;
import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.LeaseReturnRevokeItemDataInfo;
import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.dto.LeaseReturnInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.dto.LeaseReturnItemInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.dto.LeaseReturnRevokeItemInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTake;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

/**
 * 租赁物归还撤销
 */
public class RentalReturnItemOperationPresenter extends RxPresenter<RentalReturnItemOperationContract.View> implements RentalReturnItemOperationContract.Presenter {
    /**
     * Supplies the request streams for the three operations.
     */
    private DataManager dataManager;
    /**
     * Held as the base type, although the injected constructor takes the concrete
     * SchedulerProvider.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public RentalReturnItemOperationPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    /**
     * Revokes a return. Server failures read as the withdrawal-error text, a space, then the
     * server message; code 500 with msg "busy" gives the withdrawal-error text followed by "
     * busy".
     */
    @Override
    public void leaseRevokeItem(LeaseReturnRevokeItemInfoDTO requestDTO) {
        addSubscribe(
                dataManager.leaseRevokeItem(requestDTO)
                        .subscribeOn(baseSchedulerProvider.computation())
                        .observeOn(baseSchedulerProvider.ui())
                        .subscribe(new Consumer<DataBean<LeaseReturnRevokeItemDataInfo>>() {
                            @Override
                            public void accept(DataBean<LeaseReturnRevokeItemDataInfo> data) throws Exception {
                                // The view may have been detached while the request was in flight;
                                // the result is then dropped.
                                if (mView == null) {
                                    return;
                                }
                                if (data == null) {
                                    mView.leaseRevokeItemFail(App.getInstance().getString(R.string.rental_goods_return_withdrawal_error) + " " + App.getInstance().getString(R.string.network_service_data_error));
                                    return;
                                }
                                // Only code 200 counts as success; the payload and the server's
                                // msg are passed to the view as received.
                                if (200 == data.getCode()) {
                                    mView.leaseRevokeItemSuccess(data.getData(),data.getMsg());
                                } else {
                                    mView.leaseRevokeItemFail(App.getInstance().getString(R.string.rental_goods_return_withdrawal_error) + " " + data.getMsg());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            // On a thrown error the view first gets the plain withdrawal-error
                            // text, then handleHttpException receives the view and the throwable.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mView == null) {
                                    return;
                                }
                                mView.leaseRevokeItemFail(App.getInstance().getString(R.string.rental_goods_return_withdrawal_error));
                                mView.handleHttpException(mView, throwable);
                            }
                        })
        );
    }

    /**
     * Looks up the lease for a return and reports through the leaseQueryForTake callbacks. Unlike
     * the other two operations, its failure messages carry no prefix.
     */
    @Override
    public void leaseQueryForReturn(LeaseReturnInfoDTO requestDTO) {
        addSubscribe(
                dataManager.leaseQueryForReturn(requestDTO)
                        .subscribeOn(baseSchedulerProvider.computation())
                        .observeOn(baseSchedulerProvider.ui())
                        .subscribe(new Consumer<DataBean<LeaseTake>>() {
                            @Override
                            public void accept(DataBean<LeaseTake> data) throws Exception {
                                if (mView == null) {
                                    return;
                                }
                                if (data == null) {
                                    mView.leaseQueryForTakeFail( App.getInstance().getString(R.string.network_service_data_error));
                                    return;
                                }
                                if (200 == data.getCode()) {
                                    mView.leaseQueryForTakeSuccess(data.getData());
                                } else {
                                    mView.leaseQueryForTakeFail(data.getMsg());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mView == null) {
                                    return;
                                }
                                // On a thrown error the fail callback receives an empty string,
                                // and only handleHttpException sees the throwable.
                                mView.leaseQueryForTakeFail("");
                                mView.handleHttpException(mView, throwable);
                            }
                        })
        );
    }

    /**
     * Submits a return. It has the same shape as leaseRevokeItem, but uses the return-error prefix
     * and the leaseReturnItem callbacks.
     */
    @Override
    public void leaseReturnItem(LeaseReturnItemInfoDTO requestDTO) {
        addSubscribe(
                dataManager.leaseReturnItem(requestDTO)
                        .subscribeOn(baseSchedulerProvider.computation())
                        .observeOn(baseSchedulerProvider.ui())
                        .subscribe(new Consumer<DataBean<LeaseReturnItemDataInfo>>() {
                            @Override
                            public void accept(DataBean<LeaseReturnItemDataInfo> data) throws Exception {
                                if (mView == null) {
                                    return;
                                }
                                if (data == null) {
                                    mView.leaseReturnItemFail(App.getInstance().getString(R.string.rental_goods_return_error) + " " + App.getInstance().getString(R.string.network_service_data_error));
                                    return;
                                }
                                // Code 200 with msg "ok" calls leaseReturnItemSuccess(data, "ok").
                                // Code 400 with msg "bad" calls leaseReturnItemFail with the
                                // return-error text followed by " bad".
                                if (200 == data.getCode()) {
                                    mView.leaseReturnItemSuccess(data.getData(),data.getMsg());
                                } else {
                                    mView.leaseReturnItemFail(App.getInstance().getString(R.string.rental_goods_return_error) + " " + data.getMsg());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mView == null) {
                                    return;
                                }
                                mView.leaseReturnItemFail( App.getInstance().getString(R.string.rental_goods_return_error));
                                mView.handleHttpException(mView, throwable);
                            }
                        })
        );
    }
}
