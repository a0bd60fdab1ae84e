/*
 * Fetches the details of an order's face record on a background scheduler and hands the outcome to
 * the attached view on the UI scheduler. The request built from a FaceDetailDTO goes through
 * DataManager, and the resulting subscription is passed to addSubscribe. A body with code 200
 * delivers its data to getOrderFaceDetailSuccess. Any other code shows the body's message. A null
 * body shows a network data error string. A thrown error goes to the view's handleHttpException.
 */
package www.pft.cc.smartterminal.modules.query.face.dialog;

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

public class OrderFaceDetailPresenter extends RxPresenter<OrderFaceDetailContract.View> implements
        OrderFaceDetailContract.Presenter {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public OrderFaceDetailPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void getOrderFaceDetail(FaceDetailDTO faceDetailDTO) {

        // Work runs on computation() and both callbacks run on ui(), because each callback calls
        // methods on the view.
        addSubscribe(dataManager.getOrderFaceDetail(faceDetailDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<OrderFaceInfo>>() {
                    @Override
                    public void accept(DataBean<OrderFaceInfo> dataBean) throws Exception {
                        // The view may be detached before the response arrives. Both callbacks
                        // then return without doing anything.
                        if (mView == null) {
                            return;
                        }
                        if (dataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Only code 200 counts as success. For example, a body with code 500 shows
                        // its own msg text, and its data is ignored.
                        if (200 == dataBean.getCode()) {
                            mView.getOrderFaceDetailSuccess(dataBean.getData());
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

}
