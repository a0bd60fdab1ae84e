/*
 * Presenter for the exchange-code check screen. It runs the code check, order query, printing and
 * log writes as RxJava streams, subscribed on the computation scheduler and observed on the UI
 * scheduler. Each stream is registered through addSubscribe. Responses with code 200 go to the
 * view's success callbacks, and other codes go to the failure callbacks with the server message.
 * Printing and logging results are discarded.
 */
package www.pft.cc.smartterminal.modules.exchange.check;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.exchange.CheckExchangeCodeQuickInfo;
import www.pft.cc.smartterminal.model.exchange.dto.CheckExchangeCodeQuickInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.store.manager.BusLogManager;

public class ExchangeCheckListPresenter extends RxPresenter<ExchangeCheckListContract.View> implements ExchangeCheckListContract.Presenter {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * The SchedulerProvider is stored as its base type; every stream takes its threads from it.
     */
    @Inject
    public ExchangeCheckListPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.dataManager = dataManager;
    }

     @Override
    public void addOrderInfoLog(OperationModle operationModle, OrderInfo orderInfo) {
        // Result and error are both ignored, so a failed log write never reaches the view.
        addSubscribe(BusLogManager.getInstance().addOrderInfoLogByObservable(operationModle,orderInfo)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean result) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                    }
                }));
    }

    @Override
    public void checkExchangeCode(CheckExchangeCodeQuickInfoDTO dto) {
        addSubscribe(dataManager.checkExchangeCodeQuick(dto)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<CheckExchangeCodeQuickInfo>>() {
                    @Override
                    public void accept(@NonNull DataBean<CheckExchangeCodeQuickInfo> data) throws Exception {
                        // Responses that arrive while no view is attached are dropped.
                        if (mView == null) return;
                        if (data == null) {
                            // A null response takes the generic error path, not
                            // checkExchangeCodeFail, so the fragment's checkEx and status text
                            // stay as they were.
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == data.getCode()) {
                            mView.checkExchangeCodeSuccess(data.getData());
                        } else {
                            mView.checkExchangeCodeFail(data.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (mView == null) return;
                        // Transport errors go to the view's shared HTTP error handling and also
                        // bypass checkExchangeCodeFail.
                        mView.handleHttpException(mView, throwable);
                    }
                })

        );
    }

    @Override
    public void queryOrderByNewTicketPrint(QueryOrderDTO dto, int completeNum) {
        addSubscribe(dataManager.queryOrderByNewTicketPrint(dto)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<TradeQuickSearch>>>() {
                    @Override
                    public void accept(@NonNull DataBean<List<TradeQuickSearch>> data) throws Exception {
                        if (mView == null) return;
                        // The loading dialog is hidden here and again inside both view callbacks.
                        mView.hideLoadingDialog();
                        if (data == null) {
                            mView.queryOrderByNewTicketPrintFail(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == data.getCode()) {
                            mView.queryOrderByNewTicketPrintSuccess(data.getData(),completeNum);
                        } else {
                            mView.queryOrderByNewTicketPrintFail(data.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.hideLoadingDialog();
                        // Errors reuse the failure callback with a fixed message, so the view's
                        // fallback logging and SD-service restart still run.
                        mView.queryOrderByNewTicketPrintFail("未获取订单打印信息,订单查询失败");
                    }
                })
        );
    }

    @Override
    public void printOrderInfo(IPrinter iPrinter, OrderInfo orderInfo, int operateType) {
        addSubscribe(printOrderInfoByObservable(iPrinter,orderInfo,operateType)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean result) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                    }
                }));
    }

    /**
     * Type 1 prints orderInfo; any other type calls rePrint and ignores orderInfo. It emits true
     * and completes on success. An exception emits false and then completes, so print failures
     * never reach the error consumer in printOrderInfo.
     */
    public Observable<Boolean> printOrderInfoByObservable(IPrinter iPrinter, OrderInfo orderInfo, int type) {
        return Observable.create(observableEmitter -> {
            try {
                if (1 == type) {
                    iPrinter.printOrder(orderInfo, false, false, false);
                } else {
                    iPrinter.rePrint();
                }
                observableEmitter.onNext(true);
                observableEmitter.onComplete();
            } catch (Exception e) {
                observableEmitter.onNext(false);
                observableEmitter.onComplete();
            }
        });
    }

    @Override
    public void addOrderInfoLog(OperationModle operationModle, CheckExchangeCodeQuickInfo checkExchangeCodeQuickInfo)  {
        // A null check result, as after a failed code check, returns without subscribing.
        if(checkExchangeCodeQuickInfo == null){
            return;
        }
        addSubscribe(BusLogManager.getInstance().addOrderInfoLogByObservable(operationModle,checkExchangeCodeQuickInfo)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean result) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                    }
                }));
    }
}
