/*
 * Turns four data-manager requests into callbacks on the face-verification view. Each request
 * subscribes on the computation scheduler, observes on the UI scheduler and is registered through
 * addSubscribe. Its result handler treats a null DataBean as a data error, code 200 as success and
 * any other code as a failure that carries the server message. Every handler returns early when
 * mView is null, so results that arrive after the view is gone are dropped. A further method
 * builds an in-memory Observable of three verification records.
 */
package www.pft.cc.smartterminal.modules.verify.face;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.face.FaceIdentifyInfo;
import www.pft.cc.smartterminal.model.face.FaceOrderListInfo;
import www.pft.cc.smartterminal.model.face.dto.QueryFaceOrderDTO;
import www.pft.cc.smartterminal.model.query.DTO.OrderVerificationRecordInfoDTO;
import www.pft.cc.smartterminal.model.query.OrderVerificationRecordInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.tools.Global;

public class FaceVerifyPresenter extends RxPresenter<FaceVerifyContract.View> implements FaceVerifyContract.Presenter {
    /**
     * Injected as a SchedulerProvider but held as the base type; only computation() and ui() are
     * used.
     */
    private BaseSchedulerProvider baseSchedulerProvider;
    private DataManager dataManager;

    @Inject
    public FaceVerifyPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.dataManager = dataManager;
    }

    @Override
    public void queryOrderByNewTicketPrint(QueryOrderDTO queryOrderDTO, boolean showLoading) {
        addSubscribe(dataManager.queryOrderByNewTicketPrint(queryOrderDTO).subscribeOn(baseSchedulerProvider.computation()).observeOn(baseSchedulerProvider.ui()).subscribe(new Consumer<DataBean<List<TradeQuickSearch>>>() {
            @Override
            public void accept(DataBean<List<TradeQuickSearch>> listDataBean) throws Exception {
                // The view check comes first because this UI-thread callback can run after the
                // view has detached. hideLoadingDialog then runs before any branch, so the dialog
                // closes on every outcome, including a null body.
                if (mView == null) return;

                mView.hideLoadingDialog();
                if (listDataBean == null) {
                    mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                    return;
                }

                // Only a non-200 code reaches the view. A 200 response just closes the loading
                // dialog, and its list is not passed on.
                if (200 != listDataBean.getCode()) {
                    mView.showErrorMsg(listDataBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mView == null) return;

                mView.hideLoadingDialog();
                // Network and parsing errors go to the view's shared HTTP handler, which receives
                // the view itself as its first argument.
                mView.handleHttpException(mView, throwable);
            }
        }));
    }

    @Override
    public void queryFaceOrderByNewTicketPrint(QueryFaceOrderDTO queryFaceOrderDTO) {
        addSubscribe(dataManager.queryFaceOrderByNewTicketPrint(queryFaceOrderDTO).subscribeOn(baseSchedulerProvider.computation()).observeOn(baseSchedulerProvider.ui()).subscribe(new Consumer<DataBean<List<FaceOrderListInfo>>>() {
            @Override
            public void accept(DataBean<List<FaceOrderListInfo>> listDataBean) throws Exception {
                if (mView == null) return;

                mView.hideLoadingDialog();
                if (listDataBean == null) {
                    mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                    return;
                }

                // On failure, queryOrderByNewTicketPrintFail runs before showErrorMsg, so the view
                // can reset its order state before the server message appears. On success,
                // getData() is handed over as returned.
                if (200 == listDataBean.getCode()) {
                    mView.queryOrderByNewTicketPrintSuccess(listDataBean.getData());
                } else {
                    mView.queryOrderByNewTicketPrintFail();
                    mView.showErrorMsg(listDataBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mView == null) return;

                mView.hideLoadingDialog();
                mView.handleHttpException(mView, throwable);
            }
        }));
    }

    @Override
    public void faceIdentify(Map<String, String> params) {
        // The params map is passed to the data manager unchanged; this presenter adds no keys to
        // it.
        addSubscribe(dataManager.faceIdentify(params).subscribeOn(baseSchedulerProvider.computation()).observeOn(baseSchedulerProvider.ui()).subscribe(new Consumer<DataBean<FaceIdentifyInfo>>() {
            @Override
            public void accept(DataBean<FaceIdentifyInfo> listDataBean) throws Exception {
                if (mView == null) return;

                mView.hideLoadingDialog();
                if (listDataBean == null) {
                    // Failure text is the face_check_fail string followed by the reason. For
                    // example, code 500 with msg "no match" gives faceIdentifyFail(prefix + "no
                    // match"). A null body uses the network data error string as the reason.
                    mView.faceIdentifyFail(App.getInstance().getString(R.string.face_check_fail) + App.getInstance().getString(R.string.network_service_data_error));
                    return;
                }

                if (200 == listDataBean.getCode()) {
                    mView.faceIdentifySuccess(listDataBean.getData());
                } else {
                    mView.faceIdentifyFail(App.getInstance().getString(R.string.face_check_fail) + listDataBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mView == null) return;

                mView.hideLoadingDialog();
                mView.handleHttpException(mView, throwable);
            }
        }));
    }

    @Override
    public void getOrderVerificationRecord(OrderVerificationRecordInfoDTO orderVerificationRecordInfoDTO) {
        addSubscribe(dataManager.getOrderVerificationRecord(orderVerificationRecordInfoDTO).subscribeOn(baseSchedulerProvider.computation()).observeOn(baseSchedulerProvider.ui()).subscribe(new Consumer<DataBean<List<OrderVerificationRecordInfo>>>() {
            @Override
            public void accept(DataBean<List<OrderVerificationRecordInfo>> orderVerificationRecordInfo) throws Exception {
                // No path in this request's handlers calls hideLoadingDialog, so the loading
                // dialog is left as it was.
                if (mView == null) return;

                if (orderVerificationRecordInfo == null) {
                    mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                    return;
                }

                if (200 == orderVerificationRecordInfo.getCode()) {
                    mView.getOrderVerificationRecordSuccess(orderVerificationRecordInfo.getData());
                } else {
                    mView.showErrorMsg(orderVerificationRecordInfo.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mView == null) return;

                mView.handleHttpException(mView, throwable);
            }
        }));
    }

    // Emits a fixed list of sample verification records
    public Observable<DataBean<List<OrderVerificationRecordInfo>>> getOrderVerificationRecordWidthObservable() {
        // Observable.create runs this lambda again for each subscriber. Every subscription
        // therefore gets a newly built DataBean holding three records, each with Global.clientId
        // as its device key, and the stream completes right after its single onNext.
        return Observable.create(emitter -> {
            DataBean<List<OrderVerificationRecordInfo>> data = new DataBean<>();

            List<OrderVerificationRecordInfo> list = new ArrayList<>();
            OrderVerificationRecordInfo orderVerificationRecordInfo = new OrderVerificationRecordInfo();
            orderVerificationRecordInfo.setDeviceName("测试");
            orderVerificationRecordInfo.setDeviceKey(Global.clientId);
            orderVerificationRecordInfo.setSourceText("测试");
            orderVerificationRecordInfo.setVerifyTime("2025-02-07 15:45:22");
            list.add(orderVerificationRecordInfo);

            OrderVerificationRecordInfo orderVerificationRecordInfo2 = new OrderVerificationRecordInfo();
            orderVerificationRecordInfo2.setDeviceName("测试2");
            orderVerificationRecordInfo2.setDeviceKey(Global.clientId);
            orderVerificationRecordInfo2.setSourceText("测试");
            orderVerificationRecordInfo2.setVerifyTime("2025-02-07 16:45:22");
            list.add(orderVerificationRecordInfo2);

            OrderVerificationRecordInfo orderVerificationRecordInfo3 = new OrderVerificationRecordInfo();
            orderVerificationRecordInfo3.setDeviceName("测试3");
            orderVerificationRecordInfo3.setDeviceKey(Global.clientId);
            orderVerificationRecordInfo3.setSourceText("测试");
            orderVerificationRecordInfo3.setVerifyTime("2025-02-07 17:45:22");
            list.add(orderVerificationRecordInfo3);

            data.setData(list);
            // Code 200 lets this bean pass the same success test the request handlers apply; msg
            // is left unset.
            data.setCode(200);

            emitter.onNext(data);
            emitter.onComplete();
        });
    }
}
