/*
 * Sends a terminal command through the shared socket validation manager and reports the outcome to
 * the attached view. The send runs on the computation scheduler, and the result is observed on the
 * UI scheduler, so both callbacks may touch views. A reply is passed to onTcpResult. An error
 * hides the loading dialog and shows verification_failure, with the exception message appended
 * after a comma when one exists. Each callback returns quietly when mView is null, so replies that
 * arrive after the view detaches are dropped. The subscription is handed to addSubscribe on the
 * base presenter.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.offverifysearch;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.core.SocketValidateManager;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class OffVerifySearchPresenter extends RxPresenter<OffVerifySearchContract.View> implements OffVerifySearchContract.Presenter  {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;


    @Inject
    public OffVerifySearchPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        // The parameter is declared as the concrete SchedulerProvider but is stored as the
        // BaseSchedulerProvider type.
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.dataManager = dataManager;
    }

    @Override
    public void sendDataByObservable(String dtermID, String MainCmd, String msg) {
        addSubscribe(SocketValidateManager.getInstance().sendDataByObservable(dtermID, MainCmd, msg)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<RecvData>() {
                    @Override
                    public void accept(RecvData data) throws Exception {
                        if (mView == null)
                            return;
                        mView.onTcpResult(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null)
                            return;
                        mView.hideLoadingDialog();
                        // For example, an error with the message "timeout" is shown as the failure
                        // text followed by ",timeout".
                        if (e != null && e.getMessage() != null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure) + "," + e.getMessage());
                        } else {
                            mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure));
                        }
                    }
                }));
    }


}
