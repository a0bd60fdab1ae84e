/*
 * Runs the card-pay performance screen's four server requests and routes each reply to the
 * attached view. Each method takes an observable from the shared DataManager, subscribes on the
 * computation scheduler, observes on the UI scheduler and hands the subscription to addSubscribe.
 * Every reply handler first returns if no view is attached. It then reports a null body as a
 * generic data error, a code other than 200 as the server's message, and code 200 through the
 * matching success callback. Errors go to the view's handleHttpException.
 */
package www.pft.cc.smartterminal.modules.membershipcard;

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
import www.pft.cc.smartterminal.model.CardInfo;
import www.pft.cc.smartterminal.model.PerformInfos;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class CardPayPerformPresenter extends RxPresenter<CardPayPerformContract.View> implements CardPayPerformContract.Presenter {
    private DataManager dataManager;
    /**
     * Typed as the base interface although the constructor takes the concrete SchedulerProvider;
     * only computation() and ui() are used from it.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public CardPayPerformPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    //通过条形码获取会员信息
    @Override
    public void getMemberInfo(String cardNo) {
        // The request runs on the computation scheduler and its result is delivered on the UI
        // scheduler, so the callbacks below can update views directly.
        addSubscribe(dataManager.getMemberInfo(cardNo).subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<CardInfo>>() {
                    @Override
                    public void accept(DataBean<CardInfo> bean) throws Exception {
                        // If no view is attached when the reply arrives, the reply is dropped
                        // without any message.
                        if (null == mView) {
                            return;
                        }
                        if (null == bean) {
                            //无数据返回
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        } else {
                            // Only code 200 counts as success; a reply with code 500, for example,
                            // shows bean.getMsg() and its data is never read.
                            if (200 == (bean.getCode())) {
                                mView.getMemberInfoSuccess(bean.getData());
                            } else {
                                //查询失败
                                mView.showErrorMsg(bean.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (null == mView) {
                            return;
                        }
                        // Any error the observable signals, such as a failed request, is handed to
                        // the view's handleHttpException, which receives the view itself as its
                        // first argument.
                        mView.handleHttpException(mView, e);
                    }
                }));
    }

    //根据销售点ID获取销售点产品信息
    @Override
    public void getProductsBySalerId(String salerId) {
        // The second argument is always an empty string here; only the sales point id varies
        // between calls.
        addSubscribe(dataManager.getProductsBySalerId(salerId, "").subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<TicketInfo>>>() {
                    @Override
                    public void accept(DataBean<List<TicketInfo>> bean) throws Exception {
                        if (null == mView) {
                            return;
                        }
                        if (null == bean) {
                            //无数据返回
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        } else {
                            if (200 == (bean.getCode())) {
                                mView.getProductsBySalerIdSuccess(bean.getData());
                            } else {
                                //查询失败
                                mView.showErrorMsg(bean.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (null == mView) {
                            return;
                        }
                        mView.handleHttpException(mView, e);
                    }
                }));
    }

    //查询订单条件---即：查询演出前获取场次、时间、价格、场馆、销售分区等
    @Override
    public void getPerformInfo(String cidOrPid, String attrCode, String salerId, String dataDate, int operator, String times) {
        // The six parameters go to DataManager.getPerformInfo unchanged and in the same order.
        addSubscribe(dataManager.getPerformInfo(cidOrPid, attrCode, salerId, dataDate, operator, times).subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<PerformInfos>>() {
                    @Override
                    public void accept(DataBean<PerformInfos> bean) throws Exception {
                        if (null == mView) {
                            return;
                        }
                        // Unlike the other handlers, a null reply returns early here; the effect
                        // is the same: an error message and no success callback.
                        if (null == bean) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;

                        }
                        if (200 == bean.getCode()) {
                            // The whole bean, code and message included, is serialized with
                            // fastjson, where the other success paths pass only bean.getData(), so
                            // the view receives the full response as JSON text.
                            mView.getPerformInfoSuccess(JSON.toJSONString(bean));
                        } else {
                            mView.showErrorMsg(bean.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {

                        if (null == mView) {
                            return;
                        }
                        mView.handleHttpException(mView, e);
                    }
                }));
    }

    //根据条件获取票档信息
    @Override
    public void getTicketsInfo(String cidOrPid, String attrCode, String salerId, String dataDate, int operator, String times, String sectionVisible, int type) {
        // Forwards the eight arguments in order to getTicketListV1, followed by a trailing empty
        // string.
        addSubscribe(dataManager.getTicketListV1(cidOrPid, attrCode, salerId, dataDate, operator, times, sectionVisible, type, "")
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<TicketInformation>>() {
                    @Override
                    public void accept(DataBean<TicketInformation> bean) throws Exception {

                        if (null == mView) {
                            return;
                        }

                        if (null == bean) {

                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        } else {
                            if (200 == (bean.getCode())) {
                                mView.getTicketsSuccess(bean.getData());
                            } else {
                                mView.showErrorMsg(bean.getMsg());
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {

                        // Same guard as the success path: an error that arrives after the view has
                        // gone is ignored.
                        if (null == mView) {
                            return;
                        }
                        mView.handleHttpException(mView, e);
                    }
                }));
    }
}
