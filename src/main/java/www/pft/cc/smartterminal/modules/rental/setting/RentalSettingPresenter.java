/*
 * Runs the three rental-setting requests for the View and turns each server reply into a View
 * callback. Each method subscribes to a DataManager call on the computation scheduler and observes
 * on the UI scheduler, so callbacks may touch views. It then registers the subscription with
 * addSubscribe. A reply counts as success only when its code is 200; a null envelope, another code
 * or a thrown error leads to an error message or a failure callback. Every handler first checks
 * mView, so replies that arrive while no view is attached are dropped.
 */
package www.pft.cc.smartterminal.modules.rental.setting;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.rental.spot.RentalSpotDataInfo;
import www.pft.cc.smartterminal.model.rental.spot.RentalSpotInfo;
import www.pft.cc.smartterminal.model.rental.spot.dto.RentalSaveSpotInfoDTO;
import www.pft.cc.smartterminal.model.rental.spot.dto.RentalSpotInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class RentalSettingPresenter extends RxPresenter<RentalSettingContract.View> implements RentalSettingContract.Presenter {

    /**
     * Both dependencies are set once, in the constructor.
     */
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public RentalSettingPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }


    @Override
    public void getViewSpot(RentalSpotInfoDTO rentalSpotInfoDTO) {
        addSubscribe(dataManager.getViewSpot(rentalSpotInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<RentalSpotInfo>>>() {
                               @Override
                               public void accept(DataBean<List<RentalSpotInfo>> productDataInfoDataBean) throws Exception {
                                   if (mView == null) {
                                       return;
                                   }
                                   // A null envelope has no message of its own, so the generic
                                   // service-data error string is shown.
                                   if (productDataInfoDataBean == null) {//服务器异常
                                       mView.getViewSpotFail();
                                       mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                                       return;
                                   }
                                   // Data from a 200 reply passes through as is, null or empty
                                   // included; getViewSpotSuccess handles both.
                                   if (200 == productDataInfoDataBean.getCode()) {
                                       mView.getViewSpotSuccess(productDataInfoDataBean.getData());
                                   }else {
                                       mView.getViewSpotFail();
                                       // Any other code shows the server's own msg text.
                                       mView.showErrorMsg(productDataInfoDataBean.getMsg());
                                   }

                               }
                           }

                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mView == null) {
                                    return;
                                }
                                // The view is told first, then the throwable goes to the view's
                                // handleHttpException along with the view itself.
                                mView.getViewSpotFail();
                                mView.handleHttpException(mView, throwable);
                            }
                        }
                ));
    }

    @Override
    public void getRentalHandheldSetting(RentalSpotInfoDTO rentalSpotInfoDTO) {
        // Unlike getViewSpot, a null envelope or a thrown error here triggers no failure callback,
        // only the error message or handleHttpException.
        addSubscribe(dataManager.getRentalHandheldSetting(rentalSpotInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<RentalSpotDataInfo>>() {
                               @Override
                               public void accept(DataBean<RentalSpotDataInfo> productDataInfoDataBean) throws Exception {
                                   if (mView == null) {
                                       return;
                                   }
                                   if (productDataInfoDataBean == null) {//服务器异常
                                       mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                                       return;
                                   }
                                   if (200 == productDataInfoDataBean.getCode()) {
                                       mView.getRentalHandheldSettingSuccess(productDataInfoDataBean.getData());
                                   }else {
                                       // A non-200 reply hands the server's msg to
                                       // getRentalHandheldSettingFail, which hides the loading
                                       // dialog and shows it as a toast.
                                       mView.getRentalHandheldSettingFail(productDataInfoDataBean.getMsg());
                                   }

                               }
                           }

                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mView == null) {
                                    return;
                                }
                                mView.handleHttpException(mView, throwable);
                            }
                        }
                ));
    }

    @Override
    public void rentalSaveHandheldSetting(RentalSaveSpotInfoDTO rentalSaveSpotInfoDTO) {
        addSubscribe(dataManager.rentalSaveHandheldSetting(rentalSaveSpotInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<Boolean>>() {
                               @Override
                               public void accept(DataBean<Boolean> booleanDataBean) throws Exception {
                                   if (mView == null) {
                                       return;
                                   }
                                   if (booleanDataBean == null) {//服务器异常
                                       mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                                       return;
                                   }
                                   if (200 == booleanDataBean.getCode()) {
                                       // A 200 reply goes to the success callback even when its
                                       // data is false; the view treats false as a failed save.
                                       mView.rentalSaveHandheldSettingSuccess(booleanDataBean.getData());
                                   }else {
                                       // A non-200 save reply reuses getRentalHandheldSettingFail,
                                       // because saving has no failure callback of its own.
                                       mView.getRentalHandheldSettingFail(booleanDataBean.getMsg());
                                   }
                               }
                           }

                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mView == null) {
                                    return;
                                }
                                // A thrown error during saving goes only to handleHttpException.
                                mView.handleHttpException(mView, throwable);
                            }
                        }
                ));
    }
}
