/*
 * Fetches an order's face details for the dialog through DataManager and reports the outcome to
 * the attached view. The request is subscribed on the computation scheduler and observed on the UI
 * scheduler, and the subscription is handed to addSubscribe. A response with code 200 goes to
 * getOrderFaceDetailSuccess. Other codes and a null response go to showErrorMsg, and stream errors
 * go to handleHttpException.
 */
package www.pft.cc.smartterminal.modules.verify.face.dialog;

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

/**
 * 查看用户人脸弹窗
 */

public class FaceVerifyDetailPresenter extends RxPresenter<FaceVerifyDetailContract.View>
        implements FaceVerifyDetailContract.Presenter {

    private DataManager dataManager;

    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public FaceVerifyDetailPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;

    }


    /**
     * 获取订单人脸详情
     **/
    @Override
    public void getOrderFaceDetail(FaceDetailDTO map) {
        addSubscribe(dataManager.getOrderFaceDetail(map)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<OrderFaceInfo>>() {
                    @Override
                    public void accept(DataBean<OrderFaceInfo> data) throws Exception {
                        // Responses arriving after the view has been detached are dropped.
                        if (mView == null) return;
                        if (data == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Only code 200 counts as success; its data may still be null, which the
                        // view handles as no data.
                        if (200 == data.getCode()) {
                            mView.getOrderFaceDetailSuccess(data.getData());
                        } else {
                            mView.showErrorMsg(data.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        // Network or parsing failures go to the view's own exception handler, with
                        // the view itself passed as the first argument.
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }


}
