/*
 * Drives a membership-card payment screen for performance tickets by starting network or local
 * jobs and routing their results to a CardPayPerformContract.View. Each job runs on the
 * computation scheduler, is observed on the UI scheduler, and is registered through addSubscribe.
 * Network replies share one pattern: a null reply shows a generic data-error string, code 200
 * hands the payload to a success callback, and any other code shows the server's message. The view
 * is read from mView when a result arrives rather than when the call starts, so most handlers
 * check it for null first. Printing and logging jobs report nothing back to the view.
 */
package www.pft.cc.smartterminal.modules.membershipcard.http;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.buy.TicketInformation;
import www.pft.cc.smartterminal.entities.card.dto.MembershipCardOrderDTO;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.CardInfo;
import www.pft.cc.smartterminal.model.PerformInfos;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.member.card.MemberSalePerformanceOrderInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.store.manager.BusLogManager;
import www.pft.cc.smartterminal.tools.Global;

/**
 * Inherits mView and addSubscribe from RxPresenter, and every callback here reads mView through
 * that inherited field.
 */
public class CardPayPerformPresenter extends RxPresenter<CardPayPerformContract.View>
        implements CardPayPerformContract.Presenter {
    private DataManager mDataManager;
    /**
     * Held through the base type; only computation() and ui() are used, for subscribing and
     * observing respectively.
     */
    private BaseSchedulerProvider mSchedulerProvider;

    /**
     * Dagger builds this through CardPayPerformPresenter_Factory, which passes fresh provider
     * values on each get().
     */
    @Inject
    public CardPayPerformPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
    }

    @Override
    public void getMemberInfo(String cardNo) {
        // Looks up the member for a card number and hands the CardInfo payload, not the whole
        // DataBean, to getMemberInfoSuccess.
        addSubscribe(mDataManager.getMemberInfo(cardNo).subscribeOn(mSchedulerProvider.computation()).observeOn(mSchedulerProvider.ui()).subscribe(new Consumer<DataBean<CardInfo>>() {
            public void accept( DataBean<CardInfo> data) throws Exception {
                // This empty branch drops the reply when no view is attached; because the chain is
                // else-if, nothing below runs in that case.
                if (CardPayPerformPresenter.this.mView == null) {
                } else if (data == null) {
                    // A null reply is treated as a data error and uses the localized resource
                    // string, since there is no server message to show.
                    CardPayPerformPresenter.this.mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                } else if (200 == data.getCode()) {
                    CardPayPerformPresenter.this.mView.getMemberInfoSuccess(data.getData());
                } else {
                    // Any code other than 200 is an error, and the server's own msg text is shown
                    // as is.
                    CardPayPerformPresenter.this.mView.showErrorMsg(data.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            // Transport or parsing failures reach here instead of the success consumer, and the
            // view decides how to present them.
            public void accept(Throwable t) throws Exception {
                if (CardPayPerformPresenter.this.mView != null) {
                    CardPayPerformPresenter.this.mView.handleHttpException(CardPayPerformPresenter.this.mView, t);
                }
            }
        }));
    }

    @Override
    public void getProductsBySalerId(String memberId) {
        // Passes an empty string as the second argument, so only memberId varies between calls.
        addSubscribe(mDataManager.getProductsBySalerId(memberId, "").subscribeOn(mSchedulerProvider.computation()).observeOn(mSchedulerProvider.ui()).subscribe(new Consumer<DataBean<List<TicketInfo>>>() {
            public void accept(DataBean<List<TicketInfo>> data) throws Exception {
                if (CardPayPerformPresenter.this.mView == null) {
                } else if (data == null) {
                    CardPayPerformPresenter.this.mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                } else if (200 == data.getCode()) {
                    // The payload may be a list of any length, including empty; this presenter
                    // does no filtering or checks on it.
                    CardPayPerformPresenter.this.mView.getProductsBySalerIdSuccess(data.getData());
                } else {
                    CardPayPerformPresenter.this.mView.showErrorMsg(data.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable t) throws Exception {
                if (CardPayPerformPresenter.this.mView != null) {
                    CardPayPerformPresenter.this.mView.handleHttpException(CardPayPerformPresenter.this.mView, t);
                }
            }
        }));
    }

    @Override
    public void getPerformInfo(String deal_date, String keywords, String did, String searchDate, int imagetp, String tp) {
        // The six parameters are passed through to DataManager in the same order without change.
        addSubscribe(mDataManager.getPerformInfo(deal_date, keywords, did, searchDate, imagetp, tp).subscribeOn(mSchedulerProvider.computation()).observeOn(mSchedulerProvider.ui()).subscribe(new Consumer<DataBean<PerformInfos>>() {
            public void accept(DataBean<PerformInfos> data) throws Exception {
                if (CardPayPerformPresenter.this.mView == null) {
                } else if (data == null) {
                    CardPayPerformPresenter.this.mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                } else if (200 == data.getCode()) {
                    // Unlike the other success paths, this one serializes the whole DataBean with
                    // fastjson, including code and msg, and passes the view a JSON string rather
                    // than the PerformInfos object.
                    CardPayPerformPresenter.this.mView.getPerformInfoSuccess(JSON.toJSONString(data));
                } else {
                    CardPayPerformPresenter.this.mView.showErrorMsg(data.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable t) throws Exception {
                if (CardPayPerformPresenter.this.mView != null) {
                    CardPayPerformPresenter.this.mView.handleHttpException(CardPayPerformPresenter.this.mView, t);
                }
            }
        }));
    }

    @Override
    public void getTicketsInfo(String deal_date, String keywords, String did, String saleDate, int tp, String sctp, String name, int imagetp) {
        // Fetches the ticket list through the V1 data call, adding an empty string as the final
        // argument after the eight forwarded values.
        addSubscribe(mDataManager.getTicketListV1(deal_date, keywords, did, saleDate, tp, sctp, name, imagetp, "").subscribeOn(mSchedulerProvider.computation()).observeOn(mSchedulerProvider.ui()).subscribe(new Consumer<DataBean<TicketInformation>>() {
            public void accept(DataBean<TicketInformation> data) throws Exception {
                if (CardPayPerformPresenter.this.mView == null) {
                } else if (data == null) {
                    CardPayPerformPresenter.this.mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                } else if (200 == data.getCode()) {
                    // The TicketInformation payload is passed straight to the view.
                    CardPayPerformPresenter.this.mView.getTicketsSuccess(data.getData());
                } else {
                    CardPayPerformPresenter.this.mView.showErrorMsg(data.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable t) throws Exception {
                if (CardPayPerformPresenter.this.mView != null) {
                    CardPayPerformPresenter.this.mView.handleHttpException(CardPayPerformPresenter.this.mView, t);
                }
            }
        }));
    }

    @Override
    public void memberCardPerformOrderSubmit(String memberId, MembershipCardOrderDTO membershipCardOrderDTO) {
        // Submits the performance order. On every path except success,
        // memberCardPerformOrderSubmitFailure is called first and the message second, so the view
        // can reset its submit state before the error is shown.
        addSubscribe(mDataManager.memberCardPerformOrderSubmit(memberId, membershipCardOrderDTO).subscribeOn(mSchedulerProvider.computation()).observeOn(mSchedulerProvider.ui()).subscribe(new Consumer<DataBean<MemberSalePerformanceOrderInfo>>() {
            public void accept(DataBean<MemberSalePerformanceOrderInfo> data) throws Exception {
                // Unlike the read-only queries above, these handlers use mView without a null
                // check.
                if (data == null) {
                    CardPayPerformPresenter.this.mView.memberCardPerformOrderSubmitFailure();
                    CardPayPerformPresenter.this.mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                } else if (200 == data.getCode()) {
                    // Only code 200 carries the MemberSalePerformanceOrderInfo forward, and no
                    // failure callback is made in that case.
                    CardPayPerformPresenter.this.mView.memberCardPerformOrderSubmitSuccess(data.getData());
                } else {
                    CardPayPerformPresenter.this.mView.memberCardPerformOrderSubmitFailure();
                    CardPayPerformPresenter.this.mView.showErrorMsg(data.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable t) throws Exception {
                // A thrown error also counts as a submit failure before the exception handler
                // runs.
                CardPayPerformPresenter.this.mView.memberCardPerformOrderSubmitFailure();
                CardPayPerformPresenter.this.mView.handleHttpException(CardPayPerformPresenter.this.mView, t);
            }
        }));
    }

    @Override
    public void getPrintVoiceByOrdernum(String orderNum) {
        // Global.clientId is shared global state and is read when this method runs, so it must
        // already be set.
        addSubscribe(mDataManager.getPrintVoiceByOrdernum(orderNum, Global.clientId).subscribeOn(mSchedulerProvider.computation()).observeOn(mSchedulerProvider.ui()).subscribe(new Consumer<DataBean<List<TicketRename>>>() {
            public void accept(  DataBean<List<TicketRename>> data) throws Exception {
                if (CardPayPerformPresenter.this.mView == null) {
                } else if (data == null || data.getData() == null) {
                    // A null reply or a null payload is still reported as success, with null, so
                    // the view must accept null here. Only a thrown error reaches
                    // getPrintVoiceByOrdernumFail.
                    CardPayPerformPresenter.this.mView.getPrintVoiceByOrdernumSuccess(null);
                } else {
                    CardPayPerformPresenter.this.mView.getPrintVoiceByOrdernumSuccess(data.getData());
                }
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable t) throws Exception {
                if (CardPayPerformPresenter.this.mView != null) {
                    // The Throwable is not passed on; the view learns only that the lookup failed.
                    CardPayPerformPresenter.this.mView.getPrintVoiceByOrdernumFail();
                }
            }
        }));
    }

    @Override
    public void addMemberSaleOrderInfoLog(OperationModle operationModle, String orderNum) {
        // Writes the operation log for the given order. Both the Boolean result and any error are
        // discarded, so a logging failure never reaches the screen.
        addSubscribe(BusLogManager.getInstance().addMemberShowOrderInfoLogByObservable(operationModle, orderNum).subscribeOn(mSchedulerProvider.computation()).observeOn(mSchedulerProvider.ui()).subscribe(new Consumer<Boolean>() {
            public void accept(   Boolean aBoolean) throws Exception {
            }
        }, new Consumer<Throwable>() {
            public void accept(   Throwable throwable) throws Exception {
            }
        }));
    }

    @Override
    public void printMCardShopping(IPrinter iPrinter, String orderNo, String tourist_info, List<TicketRename> ticketRenames) {
        // Runs the print job off the UI thread. Both consumers are empty, so the caller gets no
        // sign of whether printing happened.
        addSubscribe(printMCardShoppingNewByObservable( iPrinter,  orderNo,  tourist_info,  ticketRenames).subscribeOn(mSchedulerProvider.computation()).observeOn(mSchedulerProvider.ui()).subscribe(new Consumer<Boolean>() {
            public void accept(   Boolean aBoolean) throws Exception {
            }
        }, new Consumer<Throwable>() {
            public void accept(   Throwable throwable) throws Exception {
            }
        }));
    }

    /**
     * Wraps the printer call so that it emits exactly one Boolean and then completes. A null
     * printer emits true without printing, and an exception from the printer emits false instead
     * of an error signal.
     */
    public Observable<Boolean> printMCardShoppingNewByObservable(IPrinter iPrinter, String orderNo, String tourist_info, List<TicketRename> ticketRenames) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                try {
                    if (iPrinter != null) {
                        // Runs on whichever thread subscribes; printMCardShopping subscribes on
                        // the computation scheduler, so printer I/O stays off the UI thread.
                        iPrinter.printMCardShopping(orderNo, tourist_info, ticketRenames);
                    }
                    emitter.onNext(Boolean.valueOf(true));
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onNext(Boolean.valueOf(false));
                    emitter.onComplete();
                }
            }
        });
    }

}
