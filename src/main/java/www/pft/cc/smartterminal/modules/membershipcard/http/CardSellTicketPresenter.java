/*
 * Sends each card ticket-sale request through DataManager, runs it on the computation scheduler,
 * observes the result on the UI scheduler and reports to the attached View. Every subscription is
 * handed to addSubscribe from the RxPresenter base. All success handlers follow one pattern:
 * return if no view is attached, treat a null response as failure, and accept only code 200. The
 * performance and member-card requests show error messages and, on a thrown error, call
 * onHttpError then handleHttpException; the ticket and product requests report every kind of
 * failure only through getTicketsFail.
 */
package www.pft.cc.smartterminal.modules.membershipcard.http;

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
import www.pft.cc.smartterminal.model.member.card.DTO.MemberSaleInfoDTO;
import www.pft.cc.smartterminal.model.member.card.MemberSaleInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class CardSellTicketPresenter extends RxPresenter<CardSellTicketContract.View>
        implements CardSellTicketContract.Presenter {

    private DataManager dataManager;
    /**
     * Declared as BaseSchedulerProvider while the constructor takes SchedulerProvider; the
     * assignment compiles because SchedulerProvider is assignable to this type.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * DataManager performs the requests and the scheduler provider picks the threads for
     * subscribing and observing.
     */
    @Inject
    public CardSellTicketPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void getPerformInfo(String date,String performId,String mobile, String cardNo, int pageIndex, String pageSize) {
        // The request runs on computation() and both Consumers run on ui(), so every View callback
        // below is made from the UI scheduler.
        addSubscribe(dataManager.getPerformInfo(date,performId,mobile,cardNo,pageIndex,pageSize)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<PerformInfos>>() {

                    @Override
                    public void accept(DataBean<PerformInfos> bean) throws Exception {
                        // The view may have detached while the request was in flight; with no view
                        // there is no one to notify, so the result is dropped.
                        if (mView == null) {
                            return;
                        }
                        if (bean == null) {
                            // A null bean carries no server message, so the generic service-data
                            // error string is shown instead.
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }

                        if (200 == bean.getCode()) {
                            // The whole DataBean, not just its data, is serialised to a JSON
                            // string, so the view also gets the code and message fields.
                            mView.getPerformInfoSuccess(JSON.toJSONString(bean));
                        } else {
                            // Any code other than 200, for example 500, shows the server's own msg
                            // text.
                            mView.showErrorMsg(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // The view is told in two steps: onHttpError first, then
                        // handleHttpException with the view itself and the throwable.
                        mView.onHttpError();
                        mView.handleHttpException(mView, throwable);
                    }
                }));

    }

    @Override
    public void getMemberCardSaleInfo(String cardNo, String mobile,String performId, String saleId) {
        addSubscribe(dataManager.getMemberCardSaleInfo(cardNo,mobile,performId,saleId)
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

    @Override
    public void getMemberCardSaleInfo(MemberSaleInfoDTO dto) {
        addSubscribe(dataManager.getMemberCardSaleInfo(dto)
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

    @Override
    public void getTicketsInfo(String pno,String mobile,String pkid,String tno,  int status, String cardNo, String smid,  int pageIndex, String pageSize) {
        addSubscribe(dataManager.getTicketListV1(pno,mobile,pkid,tno,status,cardNo,smid,pageIndex,pageSize)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<TicketInformation>>() {

                    @Override
                    public void accept(DataBean<TicketInformation> bean) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // Unlike the requests above, a null bean, a non-200 code and a thrown
                        // error all end in getTicketsFail, with no message shown.
                        if (bean == null) {
                            mView.getTicketsFail();
                            return;
                        }

                        if (200 == bean.getCode()) {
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
                        // The throwable is discarded here, without handleHttpException; only the
                        // fact of failure reaches the view.
                        mView.getTicketsFail();
                    }
                }));

    }

    @Override
    public void getProductsBySalerId(String storeId, String salerId) {
        addSubscribe(dataManager.getProductsBySalerId(storeId,salerId)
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
                            // The list from the response is handed to the view as returned.
                            mView.getProductsBySalerIdSuccess(bean.getData());
                        } else {
                            // Product-request failures reuse the ticket callback, so the view
                            // cannot tell which of the two requests failed.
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
