/*
 * Runs the sell-ticket screen's four network requests through the data manager. Each request
 * subscribes on the computation scheduler, delivers on the UI scheduler, and is registered with
 * addSubscribe in the base presenter. Every result handler first returns quietly when no view is
 * attached, then treats a null body or a code other than 200 as failure. Perform-info and
 * card-sale failures surface as error messages plus onHttpError and the shared exception handler.
 * Ticket and product failures, network errors included, all collapse into getTicketsFail.
 */
package www.pft.cc.smartterminal.modules.membershipcard.market;

import com.alibaba.fastjson.JSON;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.buy.TicketInformation;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.PerformInfos;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.member.card.MemberSaleInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class MCardSellTicketPresenter extends RxPresenter<MCardSellTicketContract.View> implements MCardSellTicketContract.Presenter {
    /**
     * Declared as the base interface but filled from the concrete SchedulerProvider passed to the
     * constructor.
     */
    private BaseSchedulerProvider baseSchedulerProvider;
    private DataManager dataManager;

    @Inject
    public MCardSellTicketPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = schedulerProvider;
    }

    /**
     * 获取场次信息
     */
    @Override
    public void getPerformInfo(String account, String authorized, String currencyId, String hallId, int performType, String token) {
        // On success the whole DataBean wrapper, not just getData(), is serialised with fastjson,
        // so the view receives one JSON string.
        addSubscribe(dataManager.getPerformInfo(account, authorized, currencyId, hallId, performType, token)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<PerformInfos>>() {
                    @Override
                    public void accept(DataBean<PerformInfos> bean) throws Exception {


                        // With no view attached the response is dropped, so a screen that is gone
                        // is never called back.
                        if (mView == null) {
                            return;
                        }

                        // A null body has no server message, so the generic data-error string from
                        // resources is shown instead.
                        if (bean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }

                        // 200 is the only success code. Any other code, for example 500, shows
                        // bean.getMsg() and makes no success callback.
                        if (200 == bean.getCode()) {
                            mView.getPerformInfoSuccess(JSON.toJSONString(bean));
                        } else {
                            mView.showErrorMsg(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if (mView == null) {
                            return;
                        }

                        // The view is told through onHttpError first, then the throwable goes to
                        // the shared handler declared on BaseView.
                        mView.onHttpError();
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * 获取会员卡销售信息
     */
    @Override
    public void getMemberCardSaleInfo(String account, String authorized, String cardTypeId, String token) {

        // Same flow as getPerformInfo, except that the success path passes the unwrapped data
        // object rather than a JSON string.
        addSubscribe(dataManager.getMemberCardSaleInfo(account, authorized, cardTypeId, token)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<MemberSaleInfo>>() {
                    @Override
                    public void accept(DataBean<MemberSaleInfo> bean) throws Exception {


                        if (mView == null) {
                            return;
                        }

                        if (bean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }

                        if (200 == bean.getCode()) {
                            mView.getMemberCardSaleInfoSuccess(bean.getData());
                        } else {
                            mView.showErrorMsg(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if (mView == null) {
                            return;
                        }

                        mView.onHttpError();
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * 获取当前可售票列表
     */
    @Override
    public void getTicketsInfo(String account, String authorized, String channelId, String priceGroupId, int performType, String priceGroupIds, String accessToken, int saleType, String sourceProjectId) {

        // The last two arguments arrive as accessToken and sourceProjectId, while the contract
        // names them token and productId. They are passed to getTicketListV1 in the same order.
        addSubscribe(dataManager.getTicketListV1(account, authorized, channelId, priceGroupId, performType, priceGroupIds, accessToken, saleType, sourceProjectId)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<TicketInformation>>() {
                    @Override
                    public void accept(DataBean<TicketInformation> bean) throws Exception {


                        if (mView == null) {
                            return;
                        }

                        // Unlike the two requests above, no message is shown here; a null body
                        // only triggers getTicketsFail.
                        if (bean == null) {
                            mView.getTicketsFail();
                            return;
                        }

                        if (200 == bean.getCode()) {
                            // The data is handed over without a null check, so the view must cope
                            // with a 200 response that carries no ticket information.
                            mView.getTicketsSuccess(bean.getData());

                        } else {
                            mView.getTicketsFail();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if (mView == null) {
                            return;
                        }

                        // Network errors skip handleHttpException, so for this request the view
                        // learns of them only through getTicketsFail.
                        mView.getTicketsFail();
                    }
                }));
    }

    /**
     * Loads the products offered by one sale channel. Every failure reuses the ticket failure
     * callback, because the View has no product-specific one.
     */
    @Override
    public void getProductsBySalerId(String saleChannelId, String token) {

        addSubscribe(dataManager.getProductsBySalerId(saleChannelId, token)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<TicketInfo>>>() {
                    @Override
                    public void accept(DataBean<List<TicketInfo>> bean) throws Exception {


                        if (mView == null) {
                            return;
                        }

                        if (bean == null) {
                            mView.getTicketsFail();
                            return;
                        }

                        if (200 == bean.getCode()) {
                            mView.getProductsBySalerIdSuccess(bean.getData());

                        } else {
                            mView.getTicketsFail();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if (mView == null) {
                            return;
                        }

                        mView.getTicketsFail();
                    }
                }));
    }
}
