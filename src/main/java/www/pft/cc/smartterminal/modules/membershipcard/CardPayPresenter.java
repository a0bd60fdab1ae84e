/*
 * Looks up a member card for the card-pay screen. getMemberInfo fetches the member record by card
 * number off the main thread. Then, on the UI scheduler, it shows the card info on success or an
 * error message otherwise. The subscription is handed to addSubscribe.
 */
package www.pft.cc.smartterminal.modules.membershipcard;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.CardInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class CardPayPresenter extends RxPresenter<CardPayContract.View> implements CardPayContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;
    
    @Inject
    public CardPayPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void getMemberInfo(String cardNo) {
        // Subscribing on computation keeps the request off the main thread, while observing on ui
        // lets the callbacks update the view.
        addSubscribe(dataManager.getMemberInfo(cardNo).subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<CardInfo>>() {
                    @Override
                    public void accept(DataBean<CardInfo> bean) throws Exception {
                        
                        // There are three outcomes: a null reply shows the generic network data
                        // error string, code 200 passes getData() to getMemberInfoSuccess, and any
                        // other code, for example 404, displays bean.getMsg().
                        if (null == bean) {
                            //无数据返回
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        } else {
                            if (200 == (bean.getCode())) {
                                mView.getMemberInfoSuccess(bean.getData());
                            } else  {
                                //查询失败
                                mView.showErrorMsg(bean.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors raised by the request are passed to the view's
                        // handleHttpException together with the view itself.
                        mView.handleHttpException(mView, e);
                    }
                }));
    }
}
