/*
 * Fetches rental devices for the search screen. getRentalDeviceList runs the DataManager request
 * on the computation scheduler, delivers the result on the UI scheduler and registers the
 * subscription through addSubscribe. Each result ends in one of three view calls: success with the
 * data, an error message, or HTTP exception handling. Every callback first checks mView, so a
 * result that arrives with no view set makes no view call.
 */
package www.pft.cc.smartterminal.modules.rental.order.search;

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

public class RentalDeviceSearchPresenter extends RxPresenter<RentalDeviceSearchContract.View> implements RentalDeviceSearchContract.Presenter {


    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public RentalDeviceSearchPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void getRentalDeviceList(RentalDeviceListDTO rentalDeviceListDTO) {
        addSubscribe(dataManager
                .getRentalDeviceList(rentalDeviceListDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<RentalDeviceListInfo>>() {
                    @Override
                    public void accept(DataBean<RentalDeviceListInfo> rentalDeviceListInfoDataBean) throws Exception {
                        if (null == mView) {
                            return;
                        }
                        // A null body shows the generic network-service data error string instead
                        // of reaching the view's success path.
                        if (null == rentalDeviceListInfoDataBean) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Only code 200 counts as success; any other code shows the server's msg
                        // text as it was sent.
                        if (200 == rentalDeviceListInfoDataBean.getCode()) {
                            mView.getRentalDeviceListSuccess(rentalDeviceListInfoDataBean.getData());
                        }else{
                            mView.showErrorMsg(rentalDeviceListInfoDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null == mView) {
                            return;
                        }
                        // Network and other stream errors go to the view's handleHttpException,
                        // with the view itself passed as the first argument.
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }
}
