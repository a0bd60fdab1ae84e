/*
 * Runs the coupon requests for the coupon screen. Each method subscribes to a DataManager call on
 * the computation scheduler, receives the result on the UI scheduler and registers the
 * subscription through RxPresenter's addSubscribe. Responses come wrapped in DataBean: code 200
 * means success and carries data, and any other code carries a message. Lookup results go to the
 * attached view. Calculations report only to the callback passed in and never read mView.
 */
package www.pft.cc.smartterminal.modules.coupons;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.coupons.CouponsCalculateMoneyInfo;
import www.pft.cc.smartterminal.model.coupons.CouponsDataInfo;
import www.pft.cc.smartterminal.model.coupons.dto.CouponsCalculateMoneyDTO;
import www.pft.cc.smartterminal.model.coupons.dto.CouponsInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class CouponsPresenter extends RxPresenter<CouponsContract.View> implements CouponsContract.Presenter {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public CouponsPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void queryCouponsInfo(CouponsInfoDTO couponsInfoDTO) {
        addSubscribe(dataManager.queryCouponsInfo(couponsInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<CouponsDataInfo>>() {
                    @Override
                    public void accept(DataBean<CouponsDataInfo> couponsDataInfo) throws Exception {
                        // A null mView means no view is attached, so the result is dropped without
                        // any report.
                        if(null == mView){
                            return;
                        }
                        // A null response body is shown as a generic data-error text through
                        // showErrorMsg, not through queryCouponsInfoFail.
                        if (null == couponsDataInfo) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // A response with code 200 passes its data to queryCouponsInfoSuccess. Any
                        // other code, for example 500, passes the response's own message to
                        // queryCouponsInfoFail.
                        if (200 == couponsDataInfo.getCode()) {
                            mView.queryCouponsInfoSuccess(couponsDataInfo.getData());
                        } else {
                            mView.queryCouponsInfoFail(couponsDataInfo.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(null == mView){
                            return;
                        }
                        // Errors thrown by the request go to the view's shared HTTP error handler
                        // instead of queryCouponsInfoFail.
                        mView.handleHttpException(mView, throwable);
                    }
                })
        );
    }

    @Override
    public void couponsCalculateMoney(CouponsCalculateMoneyDTO couponsCalculateMoneyDTO, CouponsContract.CouponsCalculateMoneyCallback couponsCalculateMoneyCallback) {
        addSubscribe(dataManager.couponsCalculateMoney(couponsCalculateMoneyDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<CouponsCalculateMoneyInfo>>() {
                    @Override
                    public void accept(DataBean<CouponsCalculateMoneyInfo> couponsCalculateMoneyInfo) throws Exception {
                        // A null response maps to the same generic data-error text as the lookup,
                        // but it is reported through the callback's fail method.
                        if (null == couponsCalculateMoneyInfo) {
                            if (null != couponsCalculateMoneyCallback) {
                                couponsCalculateMoneyCallback.couponsCalculateMoneyFail(
                                        App.getInstance().getString(R.string.network_service_data_error));
                            }
                            return;
                        }
                        // Uses the same code rule as the lookup: 200 delivers getData(), and any
                        // other code delivers getMsg() as the failure text.
                        if (200 == couponsCalculateMoneyInfo.getCode()) {
                            if(null != couponsCalculateMoneyCallback) {
                                couponsCalculateMoneyCallback.couponsCalculateMoneySuccess(couponsCalculateMoneyInfo.getData());
                            }
                        } else {
                            if(null != couponsCalculateMoneyCallback) {
                                couponsCalculateMoneyCallback.couponsCalculateMoneyFail(couponsCalculateMoneyInfo.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any thrown error becomes a fixed message asking the user to retry, so
                        // the callback never sees the underlying exception.
                        if(null != couponsCalculateMoneyCallback) {
                            couponsCalculateMoneyCallback.couponsCalculateMoneyFail("计算优惠券金额失败，请重试");
                        }
                    }
                })
        );
    }

}
