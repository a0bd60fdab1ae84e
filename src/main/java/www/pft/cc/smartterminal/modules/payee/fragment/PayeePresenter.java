/*
 * Carries out the payee screen's four server requests and reports each outcome to the attached
 * view. Every method takes an observable from DataManager, subscribes on the computation
 * scheduler, delivers on the UI scheduler and hands the subscription to addSubscribe from
 * RxPresenter. Each result then takes one of four paths. With no view attached it is ignored. A
 * null response shows a generic data-error message. Code 200 calls the matching success callback.
 * Any other code shows the server's message. Stream errors go to the view's handleHttpException.
 */
package www.pft.cc.smartterminal.modules.payee.fragment;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.OneCardBalance;
import www.pft.cc.smartterminal.model.payee.PayeeAddInfo;
import www.pft.cc.smartterminal.model.payee.PayeeDynamicCodeToPhysicalInfo;
import www.pft.cc.smartterminal.model.payee.PayeeOneCardBalanceInfo;
import www.pft.cc.smartterminal.model.payee.dto.PayeeAddInfoDTO;
import www.pft.cc.smartterminal.model.payee.dto.PayeeDynamicCodeToPhysicalInfoDTO;
import www.pft.cc.smartterminal.model.payee.dto.PayeeOneCardBalanceInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

/**
 * 收款P层
 */
public class PayeePresenter extends RxPresenter<PayeeContract.View> implements PayeeContract.Presenter {
    private DataManager dataManager;
    /**
     * Stored as BaseSchedulerProvider although the constructor takes SchedulerProvider; only
     * computation and ui are used.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Dagger builds this through PayeePresenter_Factory; the constructor only stores its arguments
     * and sends no request.
     */
    @Inject
    public PayeePresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void getOneCardBalance(String physicsNo, String dynamicCode) {
        // The request runs on computation and the consumers below run on the UI scheduler, so they
        // may touch the view directly.
        addSubscribe(dataManager.getOneCardBalance(physicsNo, dynamicCode)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<OneCardBalance.Balance>>() {
                    @Override
                    public void accept(DataBean<OneCardBalance.Balance> balanceDataBean) throws Exception {
                        // The response can arrive after the view has gone; with mView null nothing
                        // is shown.
                        if (mView == null) {
                            return;
                        }
                        // A null body gets the localized network_service_data_error text instead
                        // of a server message.
                        if (null == balanceDataBean) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Only code 200 counts as success. For example, a response with code 500
                        // and a msg set shows that msg, and getData is not read.
                        if (200 == balanceDataBean.getCode()) {
                            // physicsNo and dynamicCode are this method's own arguments, captured
                            // by the anonymous consumer, so the view learns which card the balance
                            // belongs to.
                            mView.getOneCardBalanceSuccess(balanceDataBean.getData(), physicsNo, dynamicCode);
                        } else {
                            mView.showErrorMsg(balanceDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // Transport and parsing errors skip the code check entirely; the view
                        // passes itself as the first argument.
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    @Override
    public void queryPayeeOneCardBalanceInfo(PayeeOneCardBalanceInfoDTO payeeOneCardBalanceInfoDTO) {
        // Same flow as getOneCardBalance, with the request DTO as input.
        addSubscribe(dataManager.queryPayeeOneCardBalanceInfo(payeeOneCardBalanceInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<PayeeOneCardBalanceInfo>>() {
                    @Override
                    public void accept(DataBean<PayeeOneCardBalanceInfo> payeeOneCardBalanceInfoDataBean) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // The null check must come before getCode, which would otherwise throw on
                        // a null body.
                        if (null == payeeOneCardBalanceInfoDataBean) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));

                            return;
                        }
                        if (200 == payeeOneCardBalanceInfoDataBean.getCode()) {
                            // The original DTO is handed back with the result, so the view has the
                            // query that produced this balance info.
                            mView.queryPayeeOneCardBalanceInfoSuccess(payeeOneCardBalanceInfoDataBean.getData(), payeeOneCardBalanceInfoDTO);
                        } else {
                            mView.showErrorMsg(payeeOneCardBalanceInfoDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // In RxJava 2 an exception thrown by the success consumer above also ends
                        // up here, so a failing view callback is reported like a network error.
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    @Override
    public void addPayeeInfo(PayeeAddInfoDTO payeeAddInfoDTO) {
        // Same flow; on success only the returned PayeeAddInfo reaches the view.
        addSubscribe(dataManager.addPayeeInfo(payeeAddInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<PayeeAddInfo>>() {
                    @Override
                    public void accept(DataBean<PayeeAddInfo> payeeAddInfoDataBean) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        if (null == payeeAddInfoDataBean) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));

                            return;
                        }
                        if (200 == payeeAddInfoDataBean.getCode()) {
                            mView.addPayeeInfoSuccess(payeeAddInfoDataBean.getData());
                        } else {
                            mView.showErrorMsg(payeeAddInfoDataBean.getMsg());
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
    public void payeeGetPhysicalInfoByDynamicCode(PayeeDynamicCodeToPhysicalInfoDTO payeeDynamicCodeToPhysicalInfoDTO) {
        // Same flow; the success callback gets just the dynamic code read from the DTO, so the DTO
        // must carry it.
        addSubscribe(dataManager.payeeGetPhysicalInfoByDynamicCode(payeeDynamicCodeToPhysicalInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<PayeeDynamicCodeToPhysicalInfo>>() {
                    @Override
                    public void accept(DataBean<PayeeDynamicCodeToPhysicalInfo> PayeeDynamicCodeToPhysicalInfo) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        if (null == PayeeDynamicCodeToPhysicalInfo) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));

                            return;
                        }
                        if (200 == PayeeDynamicCodeToPhysicalInfo.getCode()) {
                            // getDynamicCode is read when the response arrives, so any change made
                            // to the DTO after the call is what the view sees.
                            mView.payeeGetPhysicalInfoByDynamicCodeSuccess(PayeeDynamicCodeToPhysicalInfo.getData(), payeeDynamicCodeToPhysicalInfoDTO.getDynamicCode());
                        } else {
                            mView.showErrorMsg(PayeeDynamicCodeToPhysicalInfo.getMsg());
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
