/*
 * Connects the membership-card payment screen to the data layer, using the same pattern as the
 * performance-ticket presenter in this package. Each method runs one DataManager or BusLogManager
 * call on the computation scheduler and delivers the outcome on the ui scheduler. Outcomes are
 * reported through the inherited view mView, and each subscription is passed to addSubscribe. Only
 * a DataBean code of 200 counts as success.
 */
package www.pft.cc.smartterminal.modules.membershipcard.market;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.card.dto.MembershipCardOrderDTO;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.CardInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.member.card.MemberSaleOrderInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.store.manager.BusLogManager;
import www.pft.cc.smartterminal.tools.Global;

public class MCardPayPresenter extends RxPresenter<MCardPayContract.View> implements MCardPayContract.Presenter {

    private DataManager dataManager;
    /**
     * Held as BaseSchedulerProvider, although the injected argument is the SchedulerProvider
     * subtype.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public MCardPayPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void getMemberInfo(String cardKey) {
        // Looks up the card by key. Code 200 forwards the CardInfo payload, any other code shows
        // the server's msg, and a null reply shows the generic network data error string.
        addSubscribe(dataManager.getMemberInfo(cardKey)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<CardInfo>>() {
                    @Override
                    public void accept(DataBean<CardInfo> dataBean) throws Exception {
                        if (dataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == dataBean.getCode()) {
                            mView.getMemberInfoSuccess(dataBean.getData());
                        } else {
                            mView.showErrorMsg(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport or parsing errors go to the view's shared handler, along with
                        // the view itself.
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    @Override
    public void memberCardOrderSubmit(String skey, MembershipCardOrderDTO membershipCardOrderDTO) {
        // Uses memberCardOrderSubmit and MemberSaleOrderInfo rather than the performance variants.
        // Each failure path calls memberCardOrderSubmitFailure before the message or exception
        // handling.
        addSubscribe(dataManager.memberCardOrderSubmit(skey, membershipCardOrderDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<MemberSaleOrderInfo>>() {
                    @Override
                    public void accept(DataBean<MemberSaleOrderInfo> dataBean) throws Exception {
                        if (dataBean == null) {
                            mView.memberCardOrderSubmitFailure();
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Example: code 200 passes the MemberSaleOrderInfo to
                        // memberCardOrderSubmitSuccess, while code 400 calls the failure callback
                        // and then shows msg.
                        if (200 == dataBean.getCode()) {
                            mView.memberCardOrderSubmitSuccess(dataBean.getData());
                        } else {
                            mView.memberCardOrderSubmitFailure();
                            mView.showErrorMsg(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.memberCardOrderSubmitFailure();
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    @Override
    public void getPrintVoiceByOrdernum(String orderNum) {
        addSubscribe(dataManager.getPrintVoiceByOrdernum(orderNum, Global.clientId)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<TicketRename>>>() {
                    @Override
                    public void accept(DataBean<List<TicketRename>> dataBean) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // A null reply or null data is reported as success with null, and the code
                        // is not checked, so the view's success handler must accept null.
                        if (dataBean == null || dataBean.getData() == null) {
                            mView.getPrintVoiceByOrdernumSuccess(null);
                            return;
                        }
                        mView.getPrintVoiceByOrdernumSuccess(dataBean.getData());

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // Errors only call getPrintVoiceByOrdernumFail; handleHttpException is not
                        // used here.
                        mView.getPrintVoiceByOrdernumFail();
                    }
                }));
    }

    @Override
    public void addMemberSaleOrderInfoLog(OperationModle operationModle, MemberSaleOrderInfo resultObject) {
        // Logs the order info object itself through addMergersMemberSaleOrderInfoLogByObservable,
        // whereas the performance presenter logs a result string. Both outcomes are ignored, and
        // the empty error consumer keeps failures away from RxJava's global error handler.
        addSubscribe(BusLogManager.getInstance().addMergersMemberSaleOrderInfoLogByObservable(operationModle,resultObject)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isSuccess) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }
}
