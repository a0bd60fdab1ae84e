/*
 * Drives the pre-check verification screen. An order pre-check request goes through the data
 * manager on the computation scheduler, and its outcome reaches the attached view on the UI
 * scheduler. A pre-check log entry can also be recorded through the bus log manager. Both
 * subscriptions are handed to addSubscribe from the RxPresenter base. mView can be null when a
 * result arrives, so each callback checks it before touching the view.
 */
package www.pft.cc.smartterminal.modules.precheckin.check;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.precheckin.PreCheckInInfo;
import www.pft.cc.smartterminal.model.precheckin.dto.PreCheckInInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.store.manager.BusLogManager;

public class PreCheckVerifyPresenter extends RxPresenter<PreCheckVerifyContract.View> implements PreCheckVerifyContract.Presenter {

    /**
     * Typed as BaseSchedulerProvider although the constructor receives a SchedulerProvider; it
     * supplies the computation and ui schedulers used by both requests.
     */
    private BaseSchedulerProvider baseSchedulerProvider;
    private DataManager dataManager;

    @Inject
    public PreCheckVerifyPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.baseSchedulerProvider = schedulerProvider;
        this.dataManager = dataManager;
    }

    /**
     * The outcome reaches the view in one of three ways. A null bean calls orderPreCheckFail with
     * an empty message and also shows a generic data-error message. A code of 200 calls
     * orderPreCheckSuccess with the payload. Any other code calls orderPreCheckFail with the
     * server message.
     */
    @Override
    public void orderPreCheck(PreCheckInInfoDTO dto) {

        addSubscribe(dataManager.orderPreCheck(dto)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<PreCheckInInfo>>() {
                    @Override
                    public void accept(DataBean<PreCheckInInfo> bean) throws Exception {
                        // If the view has detached while the request ran, returning here skips
                        // every view call, including hiding the loading dialog.
                        if (mView == null) {
                            return;
                        }
                        mView.hideLoadingDialog();
                        if (bean == null) {
                            mView.orderPreCheckFail("");
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        } else {
                            // Only the exact code 200 counts as success; a code of 500, for
                            // example, sends bean.getMsg() to orderPreCheckFail.
                            if (200 == bean.getCode()) {
                                mView.orderPreCheckSuccess(bean.getData());
                            } else {
                                mView.orderPreCheckFail(bean.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // An error reports failure with an empty message, hides the dialog, then
                        // passes the throwable to the view's own HTTP error handling, with the
                        // view itself as the first argument.
                        mView.orderPreCheckFail("");
                        mView.hideLoadingDialog();
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    private Observable<DataBean<PreCheckInInfo>> buildPreCheckInInfoData(PreCheckInInfoDTO dto) {
        return Observable.create(new ObservableOnSubscribe<DataBean<PreCheckInInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<DataBean<PreCheckInInfo>> e) throws Exception {
                try {
                    DataBean<PreCheckInInfo> dataBean = new DataBean<>();
                    PreCheckInInfo preCheckInInfo = new PreCheckInInfo();
                    preCheckInInfo.setLandName("五虎山一票-码一票-码一票-码一票-码一票-码一票-码一票-码成人五虎山一票-码五虎山一票-码五虎山一票-码五虎山一票-码");
                    preCheckInInfo.setTicketName("一票-码一票-码一票-码一票-码一票-码一票-码一票-码成人一票-码一票-码一票-码一票-码一票-码一票-码一票-码成人五虎山一票-码");
                    preCheckInInfo.setTimes(1);
                    preCheckInInfo.setTnum(1);
                    preCheckInInfo.setOrdernum("71039985114877");
                    dataBean.setCode(200);
                    dataBean.setData(preCheckInInfo);
                    dataBean.setMsg("");
                    e.onNext(dataBean);
                    e.onComplete();
                } catch (Exception ex) {
                    e.onNext(null);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Writes a log entry for the given operation and pre-check info through the BusLogManager
     * singleton, off the UI thread. The Boolean result and any error both reach empty consumers,
     * so the view is not told the outcome.
     */
    @Override
    public void addPreCheckInInfoLog(OperationModle currentOperationModle, PreCheckInInfo preCheckInInfo) {
        addSubscribe(BusLogManager.getInstance().addPreCheckInInfoLog(currentOperationModle, preCheckInInfo).subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }
}
