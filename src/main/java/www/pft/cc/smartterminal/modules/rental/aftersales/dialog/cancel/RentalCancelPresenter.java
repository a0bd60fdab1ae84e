/*
 * Sends the rental cancel request through DataManager and turns its reply into view callbacks. The
 * request runs on the computation scheduler and results come back on the UI scheduler, since every
 * branch touches the dialog. The subscription is handed to addSubscribe from the base presenter.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog.cancel;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalCancelInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class RentalCancelPresenter extends RxPresenter<RentalCancelContract.View> implements RentalCancelContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public RentalCancelPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void rentalCancel(RentalCancelInfoDTO rentalCancelInfoDTO) {
        addSubscribe(dataManager.rentalCancel(rentalCancelInfoDTO)//请求数据
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<Boolean>>() {
                    @Override
                    public void accept(DataBean<Boolean> dataBean) throws Exception {
                        // Returns quietly when no view is attached, so no dialog callback runs.
                        if (mView == null) {
                            return;
                        }
                        // A null reply counts as a failure: an error message is shown, then
                        // rentalCancelFail with an empty string closes the dialog.
                        if (dataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            mView.rentalCancelFail("");//为了关闭弹框
                            return;
                        }
                        // Only code 200 counts as success, and its Boolean data flag is passed on;
                        // any other code hands the server's message to rentalCancelFail.
                        if (dataBean.getCode() == 200) {
                            mView.rentalCancelSuccess(dataBean.getData());
                        } else {
                            mView.rentalCancelFail(dataBean.getMsg());//为了关闭弹框
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // Network or stream errors close the dialog first through
                        // rentalCancelFail, then hand the throwable to the view's HTTP error
                        // handling.
                        mView.rentalCancelFail("");//为了关闭弹框
                        mView.handleHttpException(mView, throwable);
                    }
                })
        );
    }
}
