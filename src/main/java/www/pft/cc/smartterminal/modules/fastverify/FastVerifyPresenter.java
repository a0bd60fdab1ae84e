/*
 * Runs the fast-verify network calls away from the UI thread and returns their results to the view
 * on it. DataManager builds each request, which is subscribed on the computation scheduler,
 * observed on the UI scheduler and registered through addSubscribe. Every callback returns early
 * when no view is attached. The card call only hides the loading dialog, while the foreign-code
 * call passes on either the data or a message.
 */
package www.pft.cc.smartterminal.modules.fastverify;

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

public class FastVerifyPresenter extends RxPresenter<FastVerifyContract.View> implements FastVerifyContract.Presenter {

    private BaseSchedulerProvider baseSchedulerProvider;
    private DataManager dataManager;
    @Inject
    public FastVerifyPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider){
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.dataManager = dataManager;
    }

    @Override
    public void transformHandCardNum(String handCardNum) {
        // Pads with zeros to 10 digits, so "123456789" becomes "0123456789" and "12345678"
        // becomes "0012345678". Null input throws here.
        while (handCardNum.length() <10) {
            handCardNum = "0" + handCardNum;
        }

        // Sends the padded number with a fixed action string and the uid of the logged-in user,
        // and a null login result makes this line throw before any request starts.
        addSubscribe(dataManager.transformHandCardNum("Presuming_checkCard",handCardNum, Global._CurrentUserInfo.getLoginAndroidResult().getUid())
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean->{
                    // A null mView means no view is attached when the response arrives, and the
                    // result is then dropped.
                    if (mView == null){
                        return;
                    }
                    mView.hideLoadingDialog();
                },e-> {
                    if (mView == null){
                        return;
                    }
                    // The dialog is hidden first, then the error goes to the view's own
                    // handleHttpException.
                    mView.hideLoadingDialog();
                    mView.handleHttpException(mView,e);
                }));
    }

    @Override
    public void getForeignCodeHandle(ForeignCodeInfoDTO phoneInfo) {
        // The DTO is passed on unchanged, and the reply comes back wrapped in a DataBean that
        // holds a code, a message and data.
        addSubscribe(dataManager.getForeignCodeHandle(phoneInfo)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<ForeignCodeInfo>>() {
                    @Override
                    public void accept(DataBean<ForeignCodeInfo> bean) throws Exception {
                        if (mView == null){
                            return;
                        }
                        // A null bean shows the general service-data error string, so getCode is
                        // never called on null.
                        if (bean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Only code 200 counts as success. For example, a bean with code 401 shows
                        // its own msg, and with 200 the data is handed on as is, even if it is
                        // null.
                        if (200 == bean.getCode()){
                            mView.getForeignCodeHandleSuccess(bean.getData());
                        }else {
                            mView.showErrorMsg(bean.getMsg());
                            return;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null){
                            return;
                        }
                        // Transport errors skip showErrorMsg and go to handleHttpException, and
                        // unlike the card call, no loading dialog is hidden here.
                        mView.handleHttpException(mView,e);
                    }
                }));
    }
}
