/*
 * Fetches one category's device list through DataManager on the computation scheduler and delivers
 * it on the UI scheduler. The view's success callback runs only when the code is 200 and the item
 * list is present. A null response shows the network data error string, other codes show the
 * server message, and stream errors go to handleHttpException. Both handlers drop results when
 * mView is null.
 */
package www.pft.cc.smartterminal.modules.rental.order.devicelist;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.rental.order.RentalDeviceListInfo;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalDeviceListDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class RentalDeviceListPresenter extends RxPresenter<RentalDeviceListContract.View> implements RentalDeviceListContract.Presenter {

    private DataManager dataManager;
    /**
     * Holds the injected SchedulerProvider under its base type; only computation and ui are used.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public RentalDeviceListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = schedulerProvider;
    }

    @Override
    public void getRentalDeviceList(RentalDeviceListDTO rentalDeviceListDTO) {

        // The subscription is handed to addSubscribe from RxPresenter and is not kept in a field
        // here.
        addSubscribe(dataManager.getRentalDeviceList(rentalDeviceListDTO)
            .subscribeOn(baseSchedulerProvider.computation())
            .observeOn(baseSchedulerProvider.ui())
            .subscribe(new Consumer<DataBean<RentalDeviceListInfo>>() {
                @Override
                public void accept(DataBean<RentalDeviceListInfo> data) throws Exception {
                    if (mView == null) return;
                    if (data == null) {
                        mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        return;
                    }

                    // For example, code 401 skips the item check and shows data.getMsg() through
                    // the else branch.
                    if (200 == data.getCode()) {
                        // A 200 response with a missing item list is reported as an error using the server
                        // message. The view is not called, so it keeps its previous list.
                        if (data.getData().getItems() == null) {
                            mView.showErrorMsg(data.getMsg());
                            return;
                        }

                        mView.getRentalDeviceListSuccess(data.getData());
                    } else {
                        mView.showErrorMsg(data.getMsg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (mView == null) return;
                    // This path shows no loading dialog handling; it only forwards the error along
                    // with the view.
                    mView.handleHttpException(mView, throwable);
                }
        }));
    }
}
