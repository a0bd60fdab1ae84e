/*
 * Presenter for the collection fragment that turns the two contract requests into DataManager
 * calls. Each call runs on the computation scheduler, delivers on the UI scheduler and is
 * registered through addSubscribe. A null body shows a network data error, code 200 forwards the
 * data to the view, and any other code shows the server message. Errors go to the view's
 * handleHttpException, and every callback returns early when mView is null.
 */
package www.pft.cc.smartterminal.modules.collection.fragment;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.OneCardBalance;
import www.pft.cc.smartterminal.model.PrintCollectionInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class CollectionPresenter extends RxPresenter<CollectionContract.View> implements CollectionContract.Presenter {
    private DataManager dataManager;
    /**
     * Stored as the base scheduler type, though the constructor receives SchedulerProvider.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public CollectionPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = schedulerProvider;
    }

    /**
     * 普通卡余额校验
     */
    @Override
    public void getOneCardBalance(String oneCardNo, String prePayDynamicCard) {
        // oneCardNo and prePayDynamicCard are captured and passed back to the view unchanged, so
        // it knows which card or code the balance belongs to; the fragment fills one and leaves
        // the other empty.
        addSubscribe(dataManager.getOneCardBalance(oneCardNo, prePayDynamicCard).subscribeOn(baseSchedulerProvider.computation()).
                observeOn(baseSchedulerProvider.ui()).
                subscribe(new Consumer<DataBean<OneCardBalance.Balance>>() {
                    @Override
                    public void accept(DataBean<OneCardBalance.Balance> data) throws Exception {
                        if(mView == null){
                            return;
                        }
                        if (data == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        } else if (200 == data.getCode()) {
                            mView.getOneCardBalanceSuccess(data.getData(),oneCardNo,prePayDynamicCard);
                        } else {
                            mView.showErrorMsg(data.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                       if(mView == null){
                           return;
                       }
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    @Override
    public void addTerminalCollection(String deviceId, String account, String amount, int payType, String oneCardNo, String oneCardTwoCode, String remarks, String prePayDynamicCode) {
        // Arguments reach DataManager in the same order, and on code 200 the view gets the print
        // data for the receipt.
        addSubscribe(dataManager.addTerminalCollection(deviceId, account,amount,payType,oneCardNo,oneCardTwoCode,remarks,prePayDynamicCode).subscribeOn(baseSchedulerProvider.computation()).
                observeOn(baseSchedulerProvider.ui()).
                subscribe(new Consumer<DataBean<PrintCollectionInfo>>() {
                    @Override
                    public void accept(DataBean<PrintCollectionInfo> data) throws Exception {
                        if(mView == null){
                            return;
                        }
                        if (data == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        } else if (200 == data.getCode()) {
                            mView.addTerminalCollection(data.getData());
                        } else {
                            mView.showErrorMsg(data.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mView == null){
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }
}
