/*
 * Uploads printer settings for the settings screen through DataManager and turns the reply into a
 * view callback. The subscription is passed to addSubscribe. A reply with code 200 counts as
 * success. Any other code, a null reply or an error produces a failure or error message on the
 * view.
 */
package www.pft.cc.smartterminal.modules.setting.printer;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class PrinterSettingPresenter extends RxPresenter<PrinterSettingContract.View> implements PrinterSettingContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public PrinterSettingPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }


    @Override
    public void savePrintSetting(String clientId, String uId, String setting,String loginName,String loginToken){
        // Work is subscribed on the computation scheduler but delivered on the UI scheduler,
        // because the callbacks touch the view.
        addSubscribe(dataManager.savePrintSetting(clientId,uId,setting,loginName,loginToken)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(
                        new Consumer<DataBean<String>>() {
                            @Override
                            public void accept(DataBean<String> data) throws Exception {
                                // Nothing is reported when no view is attached, for example after
                                // the screen has closed.
                                if (mView == null) return;
                                // A null reply shows the no terminal config message through
                                // showErrorMsg, not through the failure callback.
                                if(data==null){
                                    mView.showErrorMsg(App.getInstance().getString(R.string.no_terminal_config));
                                    return;
                                }
                                if (200 == data.getCode()) {
                                    mView.savePrintSettingSuccess();
                                } else {
                                    // The server's message is appended to the failure toast.
                                    mView.savePrintSettingFail(data.getMsg());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (mView == null) return;
                                // The failure callback gets an empty message, then the error is
                                // passed to the view's own HTTP error handling.
                                mView.savePrintSettingFail("");
                                mView.handleHttpException(mView, e);
                            }
                        }));
    }
}
