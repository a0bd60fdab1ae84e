/*
 * Drives the main verify screen. It pads a hand-card number and asks DataManager to convert it, or
 * sends a foreign code query. Both run on the computation scheduler and report on the UI scheduler
 * to the attached VerifyContract view. Parameters beyond the caller's input come from the
 * logged-in user in Global, and each callback returns early when no view is attached.
 */
package www.pft.cc.smartterminal.modules.verify.index;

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
import www.pft.cc.smartterminal.tools.Global;

public class VerifyPresenter extends RxPresenter<VerifyContract.View> implements VerifyContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public VerifyPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.dataManager = dataManager;
    }

    /**
     * 转换手持卡号，不足10位时前面补0
     */
    @Override
    public void transformHandCardNum(String handCardNum) {
        // Zeros are prepended up to 10 digits. For example, "123456789" becomes "0123456789",
        // and "12345678" becomes "0012345678". handCardNum must not be null.
        while (handCardNum.length() < 10) {
            handCardNum = "0" + handCardNum;
        }
        // Numbers of 10 or more characters skip the loop and are sent unchanged, so an 11-digit
        // number is not shortened. The uid needs a logged-in user in Global, or this line throws.
        addSubscribe(dataManager.transformHandCardNum("Presuming_checkCard", handCardNum, Global._CurrentUserInfo.getLoginAndroidResult().getUid())
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe((bean) -> {
                            // Skips the callback when the view is gone, so no call is made on
                            // null.
                            if (mView == null) {
                                return;
                            }
                            mView.hideLoadingDialog();
                            // Code 200 passes the converted visible number to the view; any other
                            // code shows the server's message through transformHandCardNumFail.
                            if (200 == bean.getCode()) {
                                mView.transformHandCardNumSuccess(bean.getData().getVisible_no());
                            } else {
                                mView.transformHandCardNumFail(bean.getMsg());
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


    /**
     * 获取国外码处理结果
     */
    @Override
    public void getForeignCodeHandle(ForeignCodeInfoDTO param) {
        // The DTO goes to DataManager unchanged. Unlike the conversion call, neither callback here
        // hides the loading dialog.
        addSubscribe(dataManager.getForeignCodeHandle(param)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<ForeignCodeInfo>>() {
                               @Override
                               public void accept(DataBean<ForeignCodeInfo> bean) throws Exception {
                                   if (mView == null) {
                                       return;
                                   }
                                   // A null body is reported with the generic network data error
                                   // string and is not dereferenced.
                                   if (bean == null) {
                                       mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                                   } else if (200 == bean.getCode()) {
                                       mView.getForeignCodeHandleSuccess(bean.getData());
                                   } else {
                                       mView.showErrorMsg(bean.getMsg());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mView == null) {
                                    return;
                                }
                                // Any error from the request goes to the view's shared HTTP
                                // exception handler.
                                mView.handleHttpException(mView, throwable);
                            }
                        }));
    }

}
