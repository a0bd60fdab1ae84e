/*
 * Sends the coupon verification request and routes the reply to the dialog. couponsVerify does the
 * work on the computation scheduler and delivers the result on the UI scheduler. A reply with code
 * 200 goes to couponsVerifySuccess with its data and message, and any other code goes to
 * couponsVerifyFail with the message. A null reply shows a data error and then fails with an empty
 * message. A thrown error fails with an empty message and is then handed to the view's exception
 * handling.
 */
package www.pft.cc.smartterminal.modules.coupons.dialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.coupons.CouponsVerifyInfo;
import www.pft.cc.smartterminal.model.coupons.dto.CouponsVerifyInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class CouponsConfirmVerifyPresenter extends RxPresenter<CouponsConfirmVerifyContract.View> implements CouponsConfirmVerifyContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public CouponsConfirmVerifyPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        super();
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void couponsVerify(CouponsVerifyInfoDTO couponsVerifyInfoDTO) {
        Disposable disposable = dataManager.couponsVerify(couponsVerifyInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<CouponsVerifyInfo>>() {
                    @Override
                    public void accept(DataBean<CouponsVerifyInfo> dataBean) throws Exception {
                        // The view may be detached by the time the reply arrives; the result is
                        // then dropped.
                        if (mView == null) {
                            return;
                        }
                        if (dataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            // The empty message lets the dialog re-enable its button and hide
                            // loading without showing a second error.
                            mView.couponsVerifyFail("");
                            return;
                        }

                        // Only code 200 counts as success; a reply with code 500, for example,
                        // goes to couponsVerifyFail with its message.
                        if (200 == dataBean.getCode()) {
                            mView.couponsVerifySuccess(dataBean.getData(), dataBean.getMsg());
                        } else {
                            mView.couponsVerifyFail(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // Failing first restores the dialog's button and loading state before the
                        // exception is handled.
                        mView.couponsVerifyFail("");
                        mView.handleHttpException(mView, throwable);
                    }
                });
        // The disposable is registered with the base presenter's subscriptions.
        addSubscribe(disposable);
    }

}
