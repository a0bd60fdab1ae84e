/*
 * Resolves a foreign code for the pre-check-in screen. The request goes through the data manager
 * on the computation scheduler, and the result reaches the attached view on the UI scheduler. A
 * code of 200 passes the payload to getForeignCodeHandleSuccess; a null response, another code or
 * a thrown error is shown as an error instead. The subscription is handed to addSubscribe from
 * RxPresenter.
 */
package www.pft.cc.smartterminal.modules.precheckin.index;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.code.DTO.ForeignCodeInfoDTO;
import www.pft.cc.smartterminal.model.code.ForeignCodeInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class PreCheckInPresenter extends RxPresenter<PreCheckInContract.View> implements PreCheckInContract.Presenter{
    private BaseSchedulerProvider baseSchedulerProvider;
    private DataManager dataManager;

    @Inject
    public PreCheckInPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.baseSchedulerProvider = schedulerProvider;
        this.dataManager = dataManager;
    }

    /**
     * No loading dialog is hidden here, and failures only display a message, because the view has
     * no separate failure callback.
     */
    @Override
    public void getForeignCodeHandle(ForeignCodeInfoDTO auCodePrivildDTO) {
        addSubscribe(dataManager.getForeignCodeHandle(auCodePrivildDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<ForeignCodeInfo>>() {
                    @Override
                    public void accept(DataBean<ForeignCodeInfo> receiveOrderInfoDataBean) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // A null bean gets a generic localized data-error message, since there is
                        // no server message to show.
                        if (receiveOrderInfoDataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        } else {
                            // Any code other than exactly 200, say 401, shows the server's msg
                            // text unchanged through showErrorMsg.
                            if (200 == receiveOrderInfoDataBean.getCode()) {
                                mView.getForeignCodeHandleSuccess(receiveOrderInfoDataBean.getData());
                            } else {
                                mView.showErrorMsg(receiveOrderInfoDataBean.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Skipping when the view has detached avoids calling into a released view.
                        if (mView == null) {
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }
}
