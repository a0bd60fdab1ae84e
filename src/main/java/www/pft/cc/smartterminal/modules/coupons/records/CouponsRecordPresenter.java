/*
 * Runs the screen's three server queries: employee lookup, record list and summary. Each runs as
 * an RxJava stream subscribed on the computation scheduler and observed on the UI scheduler, and
 * each subscription is registered through RxPresenter's addSubscribe. Every callback first returns
 * silently when mView is null. A response with code 200 hands its data to the matching success
 * callback. A null response, another code or a thrown error reaches the view as an error. The
 * summary query alone sends non-200 codes and errors to its own fail callback.
 */
package www.pft.cc.smartterminal.modules.coupons.records;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.EmployeeInfo;
import www.pft.cc.smartterminal.model.coupons.CouponsRecordDataInfo;
import www.pft.cc.smartterminal.model.coupons.CouponsSumInfo;
import www.pft.cc.smartterminal.model.coupons.dto.CouponsRecordInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class CouponsRecordPresenter extends RxPresenter<CouponsRecordContract.View> implements CouponsRecordContract.Presenter {

    private DataManager dataManager;

    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public CouponsRecordPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void getEmployeeList(String sno) {
        // The subscription goes to addSubscribe so RxPresenter holds it together with the screen's
        // other requests.
        addSubscribe(dataManager.getEmployeeList(sno)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<EmployeeInfo.Employee>>() {
                    @Override
                    public void accept(DataBean<EmployeeInfo.Employee> employeeDataBean) throws Exception {

                        // If mView is null by the time the result arrives, the result is dropped
                        // without any UI call.
                        if (mView == null) {
                            return;
                        }
                        // A null response shows the generic network_service_data_error string, so
                        // getCode is never called on null.
                        if (employeeDataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }

                        // Only code 200 counts as success. For example, a response with code 500
                        // shows its own msg through showErrorMsg, and getEmployeeListSuccess is
                        // not called.
                        if (200 == employeeDataBean.getCode()) {
                            mView.getEmployeeListSuccess(employeeDataBean.getData());
                        } else {
                            mView.showErrorMsg(employeeDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if (mView == null) {
                            return;
                        }
                        // Thrown errors, such as network or parsing failures, go to
                        // handleHttpException, which receives the view itself as its first
                        // argument.
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    @Override
    public void queryCouponsRecordInfo(CouponsRecordInfoDTO couponsRecordInfoDTO) {
        addSubscribe(dataManager.queryCouponsRecordInfo(couponsRecordInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<CouponsRecordDataInfo>>() {
                    @Override
                    public void accept(DataBean<CouponsRecordDataInfo> couponsRecordDataInfoDataBean) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        if (couponsRecordDataInfoDataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }

                        // The same rule holds here: data from a 200 response is passed to
                        // queryCouponsRecordInfoSuccess as is, even when getData returns null.
                        if (200 == couponsRecordDataInfoDataBean.getCode()) {
                            mView.queryCouponsRecordInfoSuccess(couponsRecordDataInfoDataBean.getData());
                        } else {
                            mView.showErrorMsg(couponsRecordDataInfoDataBean.getMsg());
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

    @Override
    public void querySumCouponsRecordInfo(CouponsRecordInfoDTO couponsRecordInfoDTO) {
        addSubscribe(dataManager.querySumCouponsRecordInfo(couponsRecordInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<CouponsSumInfo>>() {
                    @Override
                    public void accept(DataBean<CouponsSumInfo> sumInfoDataBean) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        if (sumInfoDataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }

                        // Unlike the other two queries, a non-200 code goes to
                        // querySumCouponsRecordInfoFail with the server's message, so the view can
                        // treat summary failures on their own. A null response still goes through
                        // showErrorMsg above.
                        if (200 == sumInfoDataBean.getCode()) {
                            mView.querySumCouponsRecordInfoSuccess(sumInfoDataBean.getData());
                        } else {
                            mView.querySumCouponsRecordInfoFail(sumInfoDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // On a thrown error the view gets the fixed summary-failure message first
                        // and then the general HTTP error handling, in that order.
                        mView.querySumCouponsRecordInfoFail("获取优惠券汇总数据失败，请重试");
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * Returns a stream that emits one DataBean with code 200, an empty msg and a newly constructed
     * CouponsRecordDataInfo, then completes. Its element type matches the list query's stream, so
     * the success path can be exercised without a server.
     */
    public Observable<DataBean<CouponsRecordDataInfo>> buildTestData() {
        return Observable.create(e -> {
            DataBean<CouponsRecordDataInfo> dataBean = new DataBean<>();
            dataBean.setData(testData());
            dataBean.setCode(200);
            dataBean.setMsg("");
            e.onNext(dataBean);
            e.onComplete();
        });
    }

    private CouponsRecordDataInfo testData(){
        return new CouponsRecordDataInfo();
    }
}
