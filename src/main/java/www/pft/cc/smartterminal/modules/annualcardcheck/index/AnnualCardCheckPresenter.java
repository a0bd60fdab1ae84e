/*
 * Presents the annual-card check screen. Most methods start one RxJava request through the
 * DataManager, the socket validator or the bus log. Each request runs on the computation
 * scheduler, and its outcome is delivered on the UI scheduler to the view held in mView. Most
 * callbacks first return if mView is null, so a result that arrives after the view is gone is
 * dropped. Server replies count as success on code 200, and annual consumption also treats 203 as
 * a quota refusal with a per-product breakdown. Several requests read the current user's uid, user
 * name or site from Global when they are built.
 */
package www.pft.cc.smartterminal.modules.annualcardcheck.index;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.activity.http.GetTicketName;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.core.SocketValidateManager;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.CardPayInfo;
import www.pft.cc.smartterminal.model.IdMessageList;
import www.pft.cc.smartterminal.model.Member;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.TicketOrderInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.YearCardInfo;
import www.pft.cc.smartterminal.model.annualcard.AnnualFaceInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.store.manager.BusLogManager;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;

/**
 * @Desc 主界面presenter
 */
public class AnnualCardCheckPresenter extends RxPresenter<AnnualCardCheckContract.View> implements AnnualCardCheckContract.Presenter {
    /**
     * Source of the server calls used here; set once by the injected constructor.
     */
    private DataManager dataManager;
    /**
     * Supplies the computation scheduler that requests run on and the UI scheduler their results
     * are observed on.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Built by dependency injection; the concrete SchedulerProvider is kept under its base type,
     * which is all the methods use.
     */
    @Inject
    public AnnualCardCheckPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.dataManager = dataManager;
    }

    /**
     * Asks the server to send a verification code to mobile for the given action. A 200 reply
     * shows the server's message as a short toast, and any other code shows it as an error. A
     * network failure goes to the view's HTTP exception handler, and the loading dialog is hidden
     * before either outcome is shown.
     */
    @Override
    public void sendCode(String action, String mobile) {
        addSubscribe(dataManager.sendCode("AnnualCard_sendVcode", Global._CurrentUserInfo.getLoginAndroidResult().getUid(), mobile, action)
                .subscribeOn(baseSchedulerProvider.computation()).observeOn(baseSchedulerProvider.ui()).subscribe(annoInfo -> {
                    if (mView == null) {
                        return;
                    }
                    mView.hideLoadingDialog();
                    if (200 == annoInfo.getCode()) {
                        ToastUtils.showShort(annoInfo.getMsg());
                    } else {
                        mView.showErrorMsg(annoInfo.getMsg());
                    }
                }
                , e -> {
                    if (mView == null) {
                        return;
                    }
                    mView.hideLoadingDialog();
                    mView.handleHttpException(mView, e);
                }));
    }

    /**
     * Looks up a card holder. On code 200 the photo handed to the view is the ltitle of the first
     * list entry, or an empty string when the list is null or empty; a list of two entries yields
     * the first one's ltitle. Server and network failures both call getMemberDetailFail before the
     * message or exception is passed on.
     */
    @Override
    public void getMemberDetail(String cardCode, String cardType, String memberId, String verifyType) {
        addSubscribe(dataManager.getMemberDetail("AnnualCard_getMemberDetailV2", Global._CurrentUserInfo.getLoginAndroidResult().getUid(), cardCode, cardType, memberId, verifyType)
                .subscribeOn(baseSchedulerProvider.computation()).observeOn(baseSchedulerProvider.ui()).subscribe(bean -> {
                    if (mView == null) {
                        return;
                    }
                    mView.hideLoadingDialog();
                    if (200 == bean.getCode()) {
                        YearCardInfo yearCardInfo = bean.getData();
                        Member member = yearCardInfo.getMember();
                        List<IdMessageList> idMessageLists = yearCardInfo.getList();
                        String photo = "";
                        if(idMessageLists!=null&&idMessageLists.size()!=0) {
                             photo = idMessageLists.get(0).getLtitle();
                        }
                        mView.getMemberDetailSuccess(photo, member, idMessageLists, yearCardInfo.getProduct());
                    } else {
                        mView.getMemberDetailFail();
                        mView.showErrorMsg(bean.getMsg());
                    }
                }
                , e -> {
                    if (mView == null) {
                        return;
                    }
                    mView.hideLoadingDialog();
                    mView.getMemberDetailFail();
                    mView.handleHttpException(mView, e);
                }));
    }

    /**
     * Consumes count uses of the card for productId, also sending the sub-terminal and site from
     * Global. Code 200 passes the order number, seller id and whole reply to the view. Code 203
     * builds a text of remaining quotas per product and hands it with the message to
     * annualConsumeFail, and other codes only show the message. A network failure reports
     * getMemberDetailFail, not a consume failure.
     */
    @Override
    public void annualConsume(String cardCode, String vcode, String cardType, String memberId, String des, String productId, int count) {
        addSubscribe(dataManager.annualConsume("AnnualCard_annualConsume", Global._CurrentUserInfo.getLoginAndroidResult().getUid(), cardCode, vcode, cardType, memberId, des, productId, Global._SystemSetting.getSubTerminal(), Global._CurrentUserInfo.getSiteId(), count)
                .subscribeOn(baseSchedulerProvider.computation()).observeOn(baseSchedulerProvider.ui()).subscribe(bean -> {
                    if (mView == null) {
                        return;
                    }
                    mView.hideLoadingDialog();
                    if (200 == bean.getCode()) {
                        mView.annualConsumeSuccess(bean.getData().getOrdernum(), bean.getData().getSalerid(), bean);
                    } else if (203 == bean.getCode()) {

                        // One line per remain entry: the title, padding spaces, the localized
                        // today-count label, the left count and a newline.
                        StringBuilder remindStr = new StringBuilder();
                        for (int i = 0; i < bean.getData().getRemain().size(); i++) {
                            remindStr.append(bean.getData().getRemain().get(i).getTitle());
                            // pad the title so the remaining count lines up in a 30-wide column
                            int spCount = 30 - Utils.getLength(bean.getData().getRemain().get(i).getTitle()) - Utils.getLength((String.valueOf(bean.getData().getRemain().get(i).getLeft())));
                            // If Utils.getLength measures the title as 10 and the left count 3 as
                            // 1, spCount is 19. When the two lengths together reach 30 or more,
                            // spCount is zero or negative and no padding is added.
                            for (int j = 0; j < spCount; j++) {
                                remindStr.append(" ");
                            }
                            // The label is read through the activity that AppManager reports as
                            // current.
                            String LeftCount = AppManager.getInstance().getCurrentActivity().getString(R.string.today_let_count) + bean.getData().getRemain().get(i).getLeft() + "\n";
                            remindStr.append(LeftCount);
                        }
                        mView.annualConsumeFail(bean.getMsg(), remindStr.toString());
                    } else {
                        mView.showErrorMsg(bean.getMsg());
                    }
                }
                , e -> {
                    if (mView == null) {
                        return;
                    }
                    mView.hideLoadingDialog();
                    mView.getMemberDetailFail();
                    mView.handleHttpException(mView, e);
                }));
    }

    /**
     * Fetches an order's status using the user name and a sign from Utils.getString. If building
     * the sign throws, the exception text followed by the login_null string is shown and no
     * request is made. No loading dialog is hidden on this path.
     */
    @Override
    public void getOrderInfo(String ordernum) {
        String sign = "";
        try {
            sign = Utils.getString("");
        } catch (Exception es) {
            mView.showErrorMsg(es.getMessage() + AppManager.getInstance().getCurrentActivity().getString(R.string.login_null));
            return;
        }
        addSubscribe(dataManager.getOrderStatus(Global._CurrentUserInfo.getUserName(), ordernum, sign)
                .subscribeOn(baseSchedulerProvider.computation()).observeOn(baseSchedulerProvider.ui()).subscribe(bean -> {
                    if (mView == null) {
                        return;
                    }
                    if (200 == bean.getCode()) {
                        mView.getOrderStatusSuccess(bean.getData());
                    } else {
                        mView.showErrorMsg(bean.getMsg());
                    }
                }
                , e -> {
                    if (mView == null) {
                        return;
                    }
                    mView.handleHttpException(mView, e);
                }));
    }

    /**
     * Forwards content to the SMS service. Success is silent; only a non-200 reply or a network
     * failure is shown.
     */
    @Override
    public void sendSMS(String content) {
        addSubscribe(dataManager.sendSmsToAndroid(content).subscribeOn(baseSchedulerProvider.computation()).observeOn(baseSchedulerProvider.ui()).subscribe(bean -> {
                    if (mView == null) {
                        return;
                    }
                    mView.hideLoadingDialog();
                    if (bean.getCode() != 200) {
                        mView.showErrorMsg(bean.getMsg());
                    }
                }
                , e -> {
                    if (mView == null) {
                        return;
                    }
                    mView.hideLoadingDialog();
                    mView.handleHttpException(mView, e);
                }));
    }

    /**
     * Loads ticket aliases for printing and voice. A reply whose data list is non-empty goes to
     * the success callback. A null reply, null or empty data, or a network error all go to the
     * fail callback with the same order number and card pay info.
     */
    @Override
    public void getPrintVoiceByOrdernum(String orderNumber, CardPayInfo cardPayInfo) {
        addSubscribe(dataManager.getPrintVoiceByOrdernum(orderNumber, Global.clientId).subscribeOn(baseSchedulerProvider.computation()).observeOn(baseSchedulerProvider.ui()).subscribe(new Consumer<DataBean<List<TicketRename>>>() {
            @Override
            public void accept(DataBean<List<TicketRename>> ticketRenames) throws Exception {
                if (mView == null) {
                    return;
                }
                if (ticketRenames != null && ticketRenames.getData() != null && !ticketRenames.getData().isEmpty()) {
                    mView.getPrintVoiceByOrdernumSuccess(ticketRenames.getData(), orderNumber, cardPayInfo);
                } else {
                    mView.getPrintVoiceByOrdernumFail(orderNumber, cardPayInfo);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mView == null) {
                    return;
                }
                mView.getPrintVoiceByOrdernumFail(orderNumber, cardPayInfo);
            }
        }));
    }

    /**
     * 获取 语音播报 票面别名
     */
    public Observable<List<TicketRename>> getTicketRename(final String ordernum) {
        // The lookup runs on each subscription, on the subscribing thread since no scheduler is
        // applied here; it emits one list and then completes.
        return Observable.create(new ObservableOnSubscribe<List<TicketRename>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TicketRename>> subscriber) {
                List<TicketRename> ticketRenames = GetTicketName.getTicketRename(App.getInstance(), ordernum);
                subscriber.onNext(ticketRenames);
                subscriber.onComplete();
            }
        });
    }

    /**
     * Sends content to ip through the socket validator, and each received RecvData goes to
     * onTcpResult. A failure hides the dialog and shows the verification_failure text, followed by
     * a comma and the error message when there is one.
     */
    @Override
    public void sendDataByObservable(String ip, String content, String className) {
        addSubscribe(SocketValidateManager.getInstance().sendDataByObservable(ip, content, className).subscribeOn(baseSchedulerProvider.computation()).observeOn(baseSchedulerProvider.ui()).subscribe(new Consumer<RecvData>() {
            @Override
            public void accept(RecvData recvData) throws Exception {
                if (mView == null) {
                    return;
                }
                mView.onTcpResult(recvData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mView == null) {
                    return;
                }
                mView.hideLoadingDialog();
                if (throwable != null && throwable.getMessage() != null) {
                    mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure) + "," + throwable.getMessage());
                } else {
                    mView.showErrorMsg(App.getInstance().getString(R.string.verification_failure));
                }
            }
        }));
    }

    /**
     * Writes a ticket order log entry through BusLogManager; the result and any error are ignored
     * and the view is not touched.
     */
    @Override
    public void addTicketOrderInfoLog(OperationModle operationModle, TicketOrderInfo acceptData) {
        addSubscribe(BusLogManager.getInstance().addTicketOrderInfoLogByObservable(operationModle, acceptData).subscribeOn(baseSchedulerProvider.computation()).observeOn(baseSchedulerProvider.ui()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));
    }

    /**
     * Same pattern as addTicketOrderInfoLog, but for an OrderInfo; outcome and errors are ignored.
     */
    @Override
    public void addOrderInfoLog(OperationModle operationModle, OrderInfo orderInfo) {
        addSubscribe(BusLogManager.getInstance().addOrderInfoLogByObservable(operationModle, orderInfo).subscribeOn(baseSchedulerProvider.computation()).observeOn(baseSchedulerProvider.ui()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));
    }

    /**
     * Looks up a card holder from face data and reports through the same view callbacks as
     * getMemberDetail. It uses the same empty-photo rule when the list is null or empty.
     */
    @Override
    public void queryAnnualFaceInfo(AnnualFaceInfoDTO annualFaceInfoDTO) {
        addSubscribe(dataManager.queryAnnualFaceInfo(annualFaceInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation()).observeOn(baseSchedulerProvider.ui()).subscribe(new Consumer<DataBean<YearCardInfo>>() {
                    @Override
                    public void accept(DataBean<YearCardInfo> bean) throws Exception {
                        mView.hideLoadingDialog();
                        if (200 == bean.getCode()) {
                            YearCardInfo yearCardInfo = bean.getData();
                            Member member = yearCardInfo.getMember();
                            List<IdMessageList> idMessageLists = yearCardInfo.getList();
                            String photo = "";
                            if(idMessageLists!=null&&idMessageLists.size()!=0) {
                                photo = idMessageLists.get(0).getLtitle();
                            }
                            mView.getMemberDetailSuccess(photo, member, idMessageLists, yearCardInfo.getProduct());
                        } else {
                            mView.getMemberDetailFail();
                            mView.showErrorMsg(bean.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.hideLoadingDialog();
                        mView.getMemberDetailFail();
                        mView.handleHttpException(mView, e);

                    }
                }));
    }
}
