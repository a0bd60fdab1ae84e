/*
 * Runs the two exchange-screen requests through DataManager, subscribing on the computation
 * scheduler and observing on the UI scheduler. Each subscription is registered with addSubscribe.
 * Every callback first checks that a view is still attached. It then hands data to the view or
 * shows the server's message, and it routes exceptions to the view's shared HTTP error handler.
 */
package www.pft.cc.smartterminal.modules.exchange;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.code.DTO.ForeignCodeInfoDTO;
import www.pft.cc.smartterminal.model.code.ForeignCodeInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.tools.Global;

/**
 * 兑换码页面 Presenter
 */
public class ExchangePresenter extends RxPresenter<ExchangeContract.View> implements ExchangeContract.Presenter {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public ExchangePresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    /**
     * 手持卡物理卡号换成可见卡号，成功后按读卡结果交回页面
     */
    @Override
    public void transformHandCardNum(String handCardNum) {
        // The uid is read from the logged-in user held in Global, so this needs a completed login.
        // If the login result is null, the call throws a NullPointerException before any request
        // is made.
        addSubscribe(dataManager.transformHandCardNum("Presuming_checkCard", handCardNum, Global._CurrentUserInfo.getLoginAndroidResult().getUid())
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe((bean) -> {
                            // The view can detach while the request is in flight, and in that case
                            // the result is dropped.
                            if (mView == null) {
                                return;
                            }
                            // Every path that reaches the view hides the loading dialog first,
                            // whether the call succeeded or failed.
                            mView.hideLoadingDialog();
                            // Success needs both code 200 and a data object, so a 200 response
                            // with null data is shown as an error using the server message.
                            if (200 == bean.getCode() && bean.getData() != null) {
                                // The visible number is delivered as a Readcard result with code
                                // "200", so the view handles it the same way as a directly read
                                // card.
                                mView.onresult(HandleResult.HandleResultType.Readcard, "200", bean.getData().getVisible_no());
                            } else {
                                mView.showErrorMsg(bean.getMsg());
                            }
                        },
                        (throwable) -> {
                            if (mView == null) {
                                return;
                            }
                            mView.hideLoadingDialog();
                            mView.handleHttpException(mView, throwable);
                        }));
    }

    @Override
    public void getForeignCodeHandle(ForeignCodeInfoDTO foreignCodeInfoDTO) {
        // Unlike transformHandCardNum, this path does not touch the loading dialog. A 200 response
        // is passed on even when its data is null.
        addSubscribe(dataManager.getForeignCodeHandle(foreignCodeInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<ForeignCodeInfo>>() {
                    @Override
                    public void accept(DataBean<ForeignCodeInfo> bean) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // A null bean gets the generic network_service_data_error text, because
                        // there is no server message to show.
                        if (bean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        } else if (200 == bean.getCode()) {
                            mView.getForeignCodeHandleSuccess(bean.getData());
                        } else {
                            mView.showErrorMsg(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // Transport and parsing errors go only to the view's shared handler.
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }
}
