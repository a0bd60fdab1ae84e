/*
 * Runs the settings screen's two server requests through DataManager, each subscribed on the
 * computation scheduler and observed on the UI scheduler. A response with code 200 goes to the
 * matching view callback. A null response shows a generic data-error string, any other code shows
 * the server's message, and a stream error goes to the view's HTTP exception handler. Each
 * subscription is passed to addSubscribe. Every callback returns early when mView is null.
 */
package www.pft.cc.smartterminal.modules.setting;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.device.DeviceResult;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.SubTerminal;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class SettingPresenter extends RxPresenter<SettingContract.View> implements SettingContract.Presenter{

  private DataManager dataManager;
  private BaseSchedulerProvider baseSchedulerProvider;

  @Inject
  public SettingPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
    this.dataManager = dataManager;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public void saveDeviceName(String userName, String password, String deviceName, String url) {
    // subscribeOn(computation) starts the request off the UI thread, and observeOn(ui) makes sure
    // the callbacks below touch mView on the UI thread.
    Disposable disposable = dataManager.saveDeviceName(userName, password, deviceName, url)
            .subscribeOn(baseSchedulerProvider.computation())
            .observeOn(baseSchedulerProvider.ui())
            .subscribe(new Consumer<DataBean<DeviceResult>>() {
              @Override
              public void accept(DataBean<DeviceResult> deviceDataBean) throws Exception {
                if (mView == null) return;

                if (deviceDataBean == null) {
                  mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                  return;
                }

                // Only code 200 counts as success; for example, a response with code 500 and a
                // message shows that message through showErrorMsg.
                if (200 == deviceDataBean.getCode()) {
                  // deviceName is the method argument captured by the callback, so the view learns
                  // which name was saved along with the response.
                  mView.saveDeviceNameSuccess(deviceDataBean, deviceName);
                } else {
                  mView.showErrorMsg(deviceDataBean.getMsg());
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                if (mView == null) return;
                mView.handleHttpException(mView, throwable);
              }
            });
    // Hands the subscription to RxPresenter's addSubscribe so that it is tracked with the
    // presenter's other subscriptions.
    addSubscribe(disposable);
  }

  @Override
  public void getShareTerminal(String userName, String password, String code, String url) {
    Disposable disposable = dataManager.getShareTerminal(userName, password, code, url)
            .subscribeOn(baseSchedulerProvider.computation())
            .observeOn(baseSchedulerProvider.ui())
            .subscribe(new Consumer<DataBean<List<SubTerminal>>>() {
                         @Override
                         public void accept(DataBean<List<SubTerminal>> listDataBean) throws Exception {
                           if (mView == null) return;

                           if (listDataBean == null) {
                             mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                             return;
                           }

                           if (200 == listDataBean.getCode()) {
                             // Passes the data list exactly as the response holds it, so the view
                             // must cope with whatever getData returns.
                             mView.getShareTerminalSuccess(listDataBean.getData());
                           } else {
                             mView.showErrorMsg(listDataBean.getMsg());
                           }
                         }
                       }, new Consumer<Throwable>() {
                         @Override
                         public void accept(Throwable throwable) throws Exception {
                           if (mView == null) return;
                           mView.handleHttpException(mView, throwable);
                         }
                       }
            );
    addSubscribe(disposable);
  }
}
