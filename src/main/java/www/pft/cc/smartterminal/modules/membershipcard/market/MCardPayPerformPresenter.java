/*
 * Connects the membership-card performance-ticket screen to the data layer. Each method issues one
 * request through DataManager, or one log write through BusLogManager. The work is subscribed on
 * the scheduler provider's computation scheduler, and the result is delivered on its ui scheduler.
 * Results come back only through callbacks on the inherited view mView, and each subscription is
 * handed to addSubscribe. For DataBean replies, only code 200 counts as success. Any other code
 * shows the server's msg text, and a null reply shows the generic network data error string.
 */
package www.pft.cc.smartterminal.modules.membershipcard.market;

import com.alibaba.fastjson.JSON;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.buy.TicketInformation;
import www.pft.cc.smartterminal.entities.card.dto.MembershipCardOrderDTO;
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

public class MCardPayPerformPresenter extends RxPresenter<MCardPayPerformContract.View> implements MCardPayPerformContract.Presenter {

    private DataManager dataManager;
    /**
     * Declared as the base type, while the constructor takes the SchedulerProvider subtype, so
     * injection must supply that subtype; only computation() and ui() are used here.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Both collaborators arrive through constructor injection and are not reassigned anywhere else
     * in this class.
     */
    @Inject
    public MCardPayPerformPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void getMemberInfo(String cardKey) {
        // Looks up the card by its key; on code 200 the CardInfo payload goes to
        // getMemberInfoSuccess exactly as getData() returns it, without further checks.
        addSubscribe(dataManager.getMemberInfo(cardKey)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<CardInfo>>() {
                    @Override
                    public void accept(DataBean<CardInfo> dataBean) throws Exception {
                        // The reply can arrive after mView has been cleared, so the callback drops
                        // the result instead of touching a null view.
                        if (mView == null) {
                            return;
                        }
                        if (dataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Example: a reply with code 200 reaches getMemberInfoSuccess, while a
                        // reply with code 500 only shows its msg text.
                        if (200 == dataBean.getCode()) {
                            mView.getMemberInfoSuccess(dataBean.getData());
                        } else {
                            mView.showErrorMsg(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // Transport and parsing errors are passed to the view's own handler,
                        // together with the view itself.
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    @Override
    public void getProductsBySalerId(String saleId) {
        // The second argument is always the empty string here; on success the product list goes to
        // getProductsBySalerIdSuccess unchecked.
        addSubscribe(dataManager.getProductsBySalerId(saleId, "")
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<TicketInfo>>>() {
                    @Override
                    public void accept(DataBean<List<TicketInfo>> dataBean) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        if (dataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == dataBean.getCode()) {
                            mView.getProductsBySalerIdSuccess(dataBean.getData());
                        } else {
                            mView.showErrorMsg(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * 验证场次是否可以购票
     */
    @Override
    public void getPerformInfo(String productID, String centerID, String startTime, String endTime, int stage, String time) {
        addSubscribe(dataManager.getPerformInfo(productID, centerID, startTime, endTime, stage, time)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<PerformInfos>>() {
                    @Override
                    public void accept(DataBean<PerformInfos> dataBean) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        if (dataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == dataBean.getCode()) {
                            // The view receives the whole DataBean serialised to a JSON string by
                            // fastjson, envelope included, not only the PerformInfos payload, so
                            // the view has to read code, msg and data back out of that string.
                            mView.getPerformInfoSuccess(JSON.toJSONString(dataBean));
                        } else {
                            mView.showErrorMsg(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * 获取票价数据
     */
    @Override
    public void getTicketsInfo(String productID, String saleID, String channelID, String centerID, int key, String openDate,String performKey,int viewPlan) {
        // Forwards the eight arguments in order and adds an empty string as the ninth; on code 200
        // the TicketInformation payload goes to getTicketsSuccess.
        addSubscribe(dataManager.getTicketListV1(productID, saleID, channelID, centerID, key, openDate,performKey,viewPlan,"")
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<TicketInformation>>() {
                    @Override
                    public void accept(DataBean<TicketInformation> dataBean) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        if (dataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == dataBean.getCode()) {
                            mView.getTicketsSuccess(dataBean.getData());
                        } else {
                            mView.showErrorMsg(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * 购票
     */
    @Override
    public void memberCardPerformOrderSubmit(String skey, MembershipCardOrderDTO memberInfoDTO) {
        // Every failure path calls memberCardPerformOrderSubmitFailure before the message or
        // exception handling runs; only code 200 reaches memberCardPerformOrderSubmitSuccess with
        // the order info.
        addSubscribe(dataManager.memberCardPerformOrderSubmit(skey, memberInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<MemberSalePerformanceOrderInfo>>() {
                    @Override
                    public void accept(DataBean<MemberSalePerformanceOrderInfo> dataBean) throws Exception {
                        if (dataBean == null) {
                            mView.memberCardPerformOrderSubmitFailure();
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == dataBean.getCode()) {
                            mView.memberCardPerformOrderSubmitSuccess(dataBean.getData());
                        } else {
                            mView.memberCardPerformOrderSubmitFailure();
                            mView.showErrorMsg(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing errors also count as a failed submission, and then go
                        // through the shared exception handler.
                        mView.memberCardPerformOrderSubmitFailure();
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    @Override
    public void getPrintVoiceByOrdernum(String orderNum) {
        // Fetches the print data for one order, sending Global.clientId as the second argument.
        addSubscribe(dataManager.getPrintVoiceByOrdernum(orderNum, Global.clientId)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<TicketRename>>>() {
                    @Override
                    public void accept(DataBean<List<TicketRename>> dataBean) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // A missing reply and a reply without data are both reported as success
                        // with null, so getPrintVoiceByOrdernumSuccess must accept null. The code
                        // field is not checked, so any reply that carries data is passed on as
                        // success.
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
                        // Errors skip handleHttpException and only call
                        // getPrintVoiceByOrdernumFail, so no error text is shown from this
                        // callback.
                        mView.getPrintVoiceByOrdernumFail();
                    }
                }));
    }

    @Override
    public void addMemberSaleOrderInfoLog(OperationModle operationModle,String resultStr) {
        // Writes a sale log entry built from the operation model and the result string; the
        // Boolean outcome is ignored.
        addSubscribe(BusLogManager.getInstance().addMemberShowOrderInfoLogByObservable(operationModle,resultStr)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isSuccess) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    // The empty error consumer absorbs failures, so a failed log write reaches
                    // neither the view nor RxJava's global error handler.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }
}
