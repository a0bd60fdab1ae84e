/*
 * Loads data for the ticket-choosing screen. Each of the four methods asks DataManager for an
 * RxJava stream, subscribes to it on the computation scheduler, observes it on the UI scheduler
 * and hands the subscription to addSubscribe. A result is dropped while mView is null. A null body
 * is shown as a service data error. With code 200 the data goes to the matching view callback, and
 * with any other code the server message is shown. Errors in the stream itself go to the view's
 * handleHttpException.
 */
package www.pft.cc.smartterminal.modules.shoppingcar.index;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.buy.TicketInformation;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.PerformInfos;
import www.pft.cc.smartterminal.model.TicketDetail;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class ShoppingChooseTicketPresenter extends RxPresenter<ShoppingChooseTicketContract.View> implements ShoppingChooseTicketContract.Presenter {

    /**
     * Both fields are set once by the injected constructor, and every request uses them.
     */
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public ShoppingChooseTicketPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void getPerformInfo(String pid, String showDate, String channelId, String programGroupId, int round, String figures) {
        // Subscription happens on computation and results arrive on ui, so the view callbacks
        // below run on the UI thread.
        addSubscribe(dataManager.getPerformInfo(pid, showDate, channelId, programGroupId, round, figures).subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<PerformInfos>>() {
                               @Override
                               public void accept(DataBean<PerformInfos> dataBeans) throws Exception {
                                   // The view may have been cleared while the request was running.
                                   // Returning early keeps a result from reaching a screen that is
                                   // gone.
                                   if (mView == null) return;

                                   if (dataBeans == null) {
                                       mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                                       return;
                                   }

                                   // Only code 200 counts as success. Any other code shows the
                                   // server's msg as it is, without adding local text.
                                   if (200 == dataBeans.getCode()) {
                                       mView.getPerformInfoSuccess(dataBeans.getData());
                                   } else {
                                       mView.showErrorMsg(dataBeans.getMsg());
                                   }

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {

                                   if (mView == null) return;

                                   // The view is passed to itself as the first argument, and the
                                   // view decides how the throwable becomes a message.
                                   mView.handleHttpException(mView, throwable);
                               }
                           }
                ));
    }

    @Override
    public void getTicketsInfo(String pid, String showDate, String channelId, String cityCode, int round,String parentId, String expand, int temporaryTickets) {
        // The trailing empty string fills the last parameter of getTicketListV1, which this
        // contract does not expose.
        addSubscribe(dataManager.getTicketListV1(pid, showDate, channelId, cityCode, round,parentId, expand, temporaryTickets, "").subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<TicketInformation>>() {
                               @Override
                               public void accept(DataBean<TicketInformation> dataBeans) throws Exception {
                                   if (mView == null) return;

                                   if (dataBeans == null) {
                                       mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                                       return;
                                   }

                                   if (200 == dataBeans.getCode()) {
                                       mView.getTicketsSuccess(dataBeans.getData());
                                   } else {
                                       mView.showErrorMsg(dataBeans.getMsg());
                                   }

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {

                                   if (mView == null) return;

                                   mView.handleHttpException(mView, throwable);
                               }
                           }
                ));
    }

    /**
     * Fetches one ticket's detail by city code, ticket code and tid, and delivers it through
     * getTicketDetailSuccess on success.
     */
    @Override
    public void getTicketDetail(String cityCode, String ticketCode, String tid) {
        addSubscribe(dataManager.getTicketDetail(cityCode, ticketCode, tid).subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<TicketDetail>>() {
                               @Override
                               public void accept(DataBean<TicketDetail> dataBeans) throws Exception {
                                   if (mView == null) return;

                                   if (dataBeans == null) {
                                       mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                                       return;
                                   }

                                   if (200 == dataBeans.getCode()) {
                                       mView.getTicketDetailSuccess(dataBeans.getData());
                                   } else {
                                       mView.showErrorMsg(dataBeans.getMsg());
                                   }

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {

                                   if (mView == null) return;

                                   mView.handleHttpException(mView, throwable);
                               }
                           }
                ));
    }

    @Override
    public void getProductListForCasual(String shopId, String channel, int type, int page, int casual, String classificationId) {
        // Like getTicketsInfo, this passes an empty string for the last DataManager parameter.
        addSubscribe(dataManager.getProductListForCasual(shopId, channel, type, page, casual, classificationId, "")
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean -> {
                    if (mView == null) return;
                    if (bean == null) {
                        // Unlike the other three methods, both error messages here start with the
                        // get_product_fail text, followed by a comma and then the specific reason.
                        String msg = App.getInstance().getString(R.string.get_product_fail) + "," + App.getInstance().getString(R.string.network_service_data_error);
                        mView.showErrorMsg(msg);
                        return;
                    }
                    if (200 == (bean.getCode())) {
                        mView.productSuccess(bean.getData());
                    } else {
                        String msg = App.getInstance().getString(R.string.get_product_fail) + "," + bean.getMsg();
                        mView.showErrorMsg(msg);
                    }
                }, throwable -> {
                    if (mView == null) return;
                    // The handling is the same as in the other methods, written as a lambda
                    // instead of an anonymous Consumer.
                    mView.handleHttpException(mView, throwable);
                }));
    }
}
