/*
 * Fetches show session data for the card-selling screen and reports back through
 * CardSellTicketContract.View. getPerformInfo runs DataManager's request on the computation
 * scheduler, handles the result on the UI scheduler, and hands the subscription to addSubscribe. A
 * reply with code 200 is serialized whole to JSON for getPerformInfoSuccess, any other code shows
 * the reply's own message, and a null reply shows network_service_data_error.
 */
package www.pft.cc.smartterminal.modules.membershipcard;

import com.alibaba.fastjson.JSON;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.PerformInfos;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class CardSellTicketPresenter extends RxPresenter<CardSellTicketContract.View> implements CardSellTicketContract.Presenter {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public CardSellTicketPresenter(DataManager dataManager, SchedulerProvider mSchedulerProvider) {//初始化
        this.dataManager = dataManager;
        this.baseSchedulerProvider = mSchedulerProvider;
    }

    @Override
    public void getPerformInfo(String performInfoId, String usercode, String playdate, String productid, int type, String siteid) {
        addSubscribe(dataManager.getPerformInfo(performInfoId, usercode, playdate, productid, type, siteid)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<PerformInfos>>() {
                    @Override
                    public void accept(DataBean<PerformInfos> ret) throws Exception {
                        // The view is checked first, so a reply that arrives when no view is
                        // attached does nothing.
                        if (mView == null) return;
                        if (ret == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == ret.getCode()) {
                            mView.getPerformInfoSuccess(JSON.toJSONString(ret));
                        } else {
                            mView.showErrorMsg(ret.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) return;
                        // Failures go to the view's handleHttpException together with the view
                        // itself, unless no view is attached.
                        mView.handleHttpException(mView, e);
                    }
                }));
    }
}
