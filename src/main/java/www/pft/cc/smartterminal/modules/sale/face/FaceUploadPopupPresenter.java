/*
 * Fetches one order face record for the dialog's view. getOrderFaceDetail subscribes to
 * DataManager's request on the computation scheduler and delivers the result on the UI scheduler,
 * and the subscription is registered through addSubscribe. A 200 code passes the data to
 * getOrderFaceDetailSuccess, and any other code shows the server message. A null bean shows a
 * generic data error, and a thrown error goes to the view's handleHttpException.
 */
package www.pft.cc.smartterminal.modules.sale.face;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.order.face.OrderFaceInfo;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.face.dto.FaceDetailDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class FaceUploadPopupPresenter extends RxPresenter<FaceUploadPopupContract.View> implements FaceUploadPopupContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;


    @Inject
    public FaceUploadPopupPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;

    }

    @Override
    public void getOrderFaceDetail(FaceDetailDTO faceDetailDTO) {
        addSubscribe(dataManager.getOrderFaceDetail(faceDetailDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<OrderFaceInfo>>() {
                    @Override
                    public void accept(DataBean<OrderFaceInfo> dataBean) throws Exception {
                        // A null mView means no view is attached, so the reply is dropped.
                        if(mView == null) {
                            return;
                        }
                        if(dataBean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if(200 == dataBean.getCode()) {
                            mView.getOrderFaceDetailSuccess(dataBean.getData());
                        } else {
                            mView.showErrorMsg(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The same check applies to errors, so no view call is made after the view
                        // is gone.
                        if(mView == null) {
                            return;
                        }

                        mView.handleHttpException(mView, e);
                    }
                }));
    }
}
