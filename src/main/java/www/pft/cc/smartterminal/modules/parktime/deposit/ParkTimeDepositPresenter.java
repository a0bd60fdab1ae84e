/*
 * Sends time-card deposit requests through DataManager and turns each reply into a call on the
 * attached view. All four request methods have the same shape: run the DataManager call on the
 * computation scheduler, deliver the result on the UI scheduler, and register the subscription
 * with addSubscribe. A reply with code 200 reaches the success callback with its data. Any other
 * code, a null reply or a thrown error reaches the failure callback, and errors are also passed to
 * handleHttpException. Only the online route passes back more than the reply, adding the request's
 * payWay.
 */
package www.pft.cc.smartterminal.modules.parktime.deposit;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.time.dto.TimeCardRechargeDepositByCashDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardRechargeDepositDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardRechargeDepositOnlineDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardRechargeDepositParkCardDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class ParkTimeDepositPresenter extends RxPresenter<ParkTimeDepositContract.View> implements
        ParkTimeDepositContract.Presenter {

    /**
     * Source of the four deposit calls; each call returns a stream of DataBean<String> replies.
     */
    private DataManager dataManager;

    /**
     * Supplies the computation and UI schedulers that every request uses.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public ParkTimeDepositPresenter(DataManager mDataManager, SchedulerProvider baseSchedulerProvider){
        this.dataManager = mDataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }


    @Override
    public void timeCardOrderRechargeDepositByTimeCard(TimeCardRechargeDepositDTO timeCardRechargeDepositDTO) {
        // Subscribing on the computation scheduler keeps the request off the main thread, and
        // observeOn(ui) moves the callbacks back so they can touch the view. addSubscribe receives
        // the resulting Disposable.
        addSubscribe(dataManager.timeCardOrderRechargeDepositByTimeCard(
                timeCardRechargeDepositDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    // Runs on the UI scheduler because of the observeOn call above.
                    @Override
                    public void accept(DataBean<String> timeCardOrderRechargeDepositByTimeCardBean) throws Exception {

                        // A reply that arrives while mView is null is dropped, and no callback
                        // runs.
                        if (mView == null) {
                            return;
                        }
                        // A null reply is reported as a failure whose text is the collection-error
                        // string, a space, and then the network data-error string.
                        if(timeCardOrderRechargeDepositByTimeCardBean == null){
                            mView.theTimingCardDepositPayFail(App.getInstance().getString(R.string.parktime_deposit_collection_error)
                                    + " " + App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Only code 200 counts as success. For example, a reply with code 500 and
                        // msg "timeout" becomes the collection-error text followed by " timeout".
                        if (200 == timeCardOrderRechargeDepositByTimeCardBean.getCode()) {

                            mView.theTimingCardDepositPaySuccess(timeCardOrderRechargeDepositByTimeCardBean.getData());
                        }else {
                            // Non-200 codes of any value take this branch, including other 2xx
                            // codes such as 201.
                            mView.theTimingCardDepositPayFail(App.getInstance().getString(R.string.parktime_deposit_collection_error) + " "
                                    + timeCardOrderRechargeDepositByTimeCardBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Checked again on the error path, so a screen that no longer has a view
                        // gets neither a message nor exception handling.
                        if (mView == null) {
                            return;
                        }
                        // Transport or parsing errors show only the collection-error text. The
                        // failure callback runs first, and then handleHttpException receives the
                        // throwable.
                        mView.theTimingCardDepositPayFail(App.getInstance().getString(R.string.parktime_deposit_collection_error));
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    @Override
    public void timeCardOrderRechargeDepositByParkCard(TimeCardRechargeDepositParkCardDTO timeCardRechargeDepositParkCardDTO) {
        // Same flow as the time-card route, but it reports through the park-card success and
        // failure callbacks.
        addSubscribe(dataManager.timeCardOrderRechargeDepositByParkCard(
                timeCardRechargeDepositParkCardDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> timeCardOrderRechargeDepositByParkBean) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        if(timeCardOrderRechargeDepositByParkBean == null){
                            mView.timeCardOrderRechargeDepositByParkCardFail(App.getInstance().getString(R.string.parktime_deposit_collection_error)
                                    +" "
                                    + App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == timeCardOrderRechargeDepositByParkBean.getCode()) {

                            mView.timeCardOrderRechargeDepositByParkCardSuccess(timeCardOrderRechargeDepositByParkBean.getData());
                        }else {
                            // The server's msg is appended after one space, as in the other
                            // routes.
                            mView.timeCardOrderRechargeDepositByParkCardFail(
                                    App.getInstance().getString(R.string.parktime_deposit_collection_error)
                                            +" "
                                            + timeCardOrderRechargeDepositByParkBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if (mView == null) {
                            return;
                        }
                        // As in every route, the failure callback runs before handleHttpException.
                        mView.timeCardOrderRechargeDepositByParkCardFail(App.getInstance().getString(R.string.parktime_deposit_collection_error));
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    @Override
    public void timeCardOrderRechargeDepositByCash(TimeCardRechargeDepositByCashDTO timeCardRechargeDepositByCashDTO) {
        // Cash route; its replies follow the same split into 200, non-200, null and error.
        addSubscribe(dataManager.timeCardOrderRechargeDepositByCash(
                timeCardRechargeDepositByCashDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> timeCardOrderRechargeDepositByCashBean) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        if(timeCardOrderRechargeDepositByCashBean == null){
                            mView.timeCardOrderRechargeDepositByCashFail(App.getInstance().getString(R.string.parktime_deposit_collection_error)
                                    + " "
                                    + App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == timeCardOrderRechargeDepositByCashBean.getCode()) {

                            // getData() is passed through unchanged, and the view decides how to
                            // read it.
                            mView.timeCardOrderRechargeDepositByCashSuccess(timeCardOrderRechargeDepositByCashBean.getData());
                        }else {
                            mView.timeCardOrderRechargeDepositByCashFail(App.getInstance().getString(R.string.parktime_deposit_collection_error)
                                    + " " + timeCardOrderRechargeDepositByCashBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.timeCardOrderRechargeDepositByCashFail(App.getInstance().getString(R.string.parktime_deposit_collection_error));
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    @Override
    public void timeCardOrderRechargeDepositByOnline(TimeCardRechargeDepositOnlineDTO timeCardRechargeDepositOnlineDTO) {
        // getPayWay is read from the request DTO when the reply arrives, not when the request is
        // sent, so changes made to the DTO in the meantime show up in the callback.
        addSubscribe(dataManager.timeCardOrderRechargeDepositByOnline(
                timeCardRechargeDepositOnlineDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> timeCardOrderRechargeDepositByOnlineBean) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        if(timeCardOrderRechargeDepositByOnlineBean == null){
                            mView.timeCardOrderRechargeDepositByOnlineFail(App.getInstance().getString(R.string.parktime_deposit_collection_error)
                                    + " "
                                    + App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Success here passes both the reply data and the DTO's payWay; the other
                        // routes pass the data only.
                        if (200 == timeCardOrderRechargeDepositByOnlineBean.getCode()) {

                            mView.timeCardOrderRechargeDepositByOnlineSuccess(timeCardOrderRechargeDepositByOnlineBean.getData(),timeCardRechargeDepositOnlineDTO.getPayWay());
                        }else {
                            mView.timeCardOrderRechargeDepositByOnlineFail(App.getInstance().getString(R.string.parktime_deposit_collection_error)
                                    + " " + timeCardOrderRechargeDepositByOnlineBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // The failure path carries no payWay, so the view gets only the message.
                        mView.timeCardOrderRechargeDepositByOnlineFail(App.getInstance().getString(R.string.parktime_deposit_collection_error));
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }
}
