/*
 * Presents hand-card verification results. Each public method sends one request through
 * DataManager, runs it on the computation scheduler and delivers the outcome on the UI scheduler
 * to the attached HandVerifyContract view. The parameters mix the caller's input with the user,
 * terminal and product data held in Global, so those must be set before any call. Each callback
 * first returns if no view is attached, then routes success, server errors and exceptions to the
 * matching view method. Subscriptions are handed to addSubscribe from the RxPresenter base.
 */
package www.pft.cc.smartterminal.modules.verify.hand;

import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.HandOrderInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.modules.verify.index.VerifyActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.GsonUtils;

public class HandVerifyPresenter extends RxPresenter<HandVerifyContract.View> implements HandVerifyContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Dagger supplies both dependencies through HandVerifyPresenter_Factory, and the
     * SchedulerProvider is stored under its BaseSchedulerProvider type.
     */
    @Inject
    public HandVerifyPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.dataManager = dataManager;
    }

    /**
     * 转换手持卡号
     */
    @Override
    public void transformHandCardNum(String handCardNum) {
        // Sends the card number exactly as given, with no zero padding, together with the current
        // user's uid. If Global holds no user or login result, this line throws before any request
        // is made.
        addSubscribe(dataManager.transformHandCardNum("Presuming_checkCard", handCardNum, Global._CurrentUserInfo.getLoginAndroidResult().getUid())
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe((bean) -> {
                            // The response can arrive after the view is gone, and returning early
                            // avoids calling into a null view.
                            if (mView == null) {
                                return;
                            }
                            mView.hideLoadingDialog();
                            // Only code 200 counts as success and passes the data's visible number
                            // to the view; any other code shows the server's message.
                            if (200 == bean.getCode()) {
                                mView.transformHandCardNumSuccess(bean.getData().getVisible_no());
                            } else {
                                mView.transformHandCardNumFail(bean.getMsg());
                            }
                        },
                        (throwable) -> {
                            if (mView == null) {
                                return;
                            }
                            mView.hideLoadingDialog();
                            mView.handleHttpException(mView, throwable);
                        }));
    }


    @Override
    public void checkVerify(String handCardNum) {
        // Builds the pay-list query from the card number plus three values from Global: the system
        // setting's sub-terminal, the user's uid and the product's seller id. All three Global
        // objects must be populated.
        addSubscribe(dataManager.checkVerify("Presuming_getPayList", handCardNum, Global._SystemSetting.getSubTerminal(), Global._CurrentUserInfo.getLoginAndroidResult().getUid(), Global._ProductInfo.getSalerid())
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe((bean) -> {
                            if (mView == null) {
                                return;
                            }
                            mView.hideLoadingDialog();
                            // Results are shown only while AppManager reports VerifyActivity as
                            // the current activity; otherwise the response is dropped after the
                            // dialog is hidden.
                            if (AppManager.getInstance().getCurrentActivity() instanceof VerifyActivity) {
                                if (200 == bean.getCode()) {
                                    mView.checkVerifySuccess(bean.getData());
                                } else {
                                    mView.transformHandCardNumFail(bean.getMsg());
                                }
                            }
                        },
                        (throwable) -> {
                            if (mView == null) {
                                return;
                            }
                            mView.hideLoadingDialog();
                            if (AppManager.getInstance().getCurrentActivity() instanceof VerifyActivity) {
                                mView.handleHttpException(mView, throwable);
                            }
                        }));
    }

    @Override
    public void checkOrder(String param, int requestType) {
        // Each of the seven keys read below must be present in the parsed JSON. JsonObject.get
        // returns null for a missing key, and getAsString would then throw before any request is
        // built.
        JsonObject jsonObject = GsonUtils.jsonToBean(param, JsonObject.class);
        addSubscribe(dataManager.checkOrder("Presuming_checkOrder",
                jsonObject.get("visible_no").getAsString(),
                jsonObject.get("apply_id").getAsString(),
                jsonObject.get("salerid").getAsString(),
                jsonObject.get("ordernum").getAsString(),
                jsonObject.get("terminal_id").getAsString(),
                jsonObject.get("op_id").getAsString(),
                jsonObject.get("isPackage").getAsString())
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui()).subscribe((bean) -> {
                            if (mView == null) {
                                return;
                            }
                            mView.hideLoadingDialog();
                            // Whatever the response code, the whole bean is serialized back to
                            // JSON and returned with the caller's requestType, so the view decides
                            // how to treat it.
                            mView.checkOrderResult(GsonUtils.getJsonString(bean), requestType);
                        }
                        ,
                        (throwable) -> {
                            if (mView == null) {
                                return;
                            }
                            mView.hideLoadingDialog();
                            // Exceptions are reported only while VerifyActivity is current;
                            // otherwise they are swallowed.
                            if (AppManager.getInstance().getCurrentActivity() instanceof VerifyActivity) {
                                mView.handleHttpException(mView, throwable);
                            }
                        }));
    }

    /**
     * 获取票面别名，然后打印手持卡订单
     */
    @Override
    public void getPrintVoiceByOrdernumForHandCard(HandOrderInfo data, IPrinter mIPrinter) {
        // Looks up ticket name aliases for this order number and client id. The order is printed
        // whether the lookup succeeds or fails, and no loading dialog is touched on either path.
        addSubscribe(dataManager.getPrintVoiceByOrdernum(data.getOrdernum(), Global.clientId)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<TicketRename>>>() {
                               @Override
                               public void accept(DataBean<List<TicketRename>> listDataBean) throws Exception {
                                   if (mView == null) {
                                       return;
                                   }

                                   // Aliases are attached only when a non-empty list comes back. A
                                   // null bean, null data or empty list leaves the order's
                                   // existing alias list as it was.
                                   if (listDataBean != null && listDataBean.getData() != null && !listDataBean.getData().isEmpty()) {
                                       data.setTicketRenameList(listDataBean.getData());
                                   }
                                   mIPrinter.printHandOrder(data, false, true);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mView == null) {
                                    return;
                                }
                                // A failed lookup still prints the order, just without new
                                // aliases, and no error is shown to the user.
                                mIPrinter.printHandOrder(data, false, true);
                            }
                        }));
    }
}
