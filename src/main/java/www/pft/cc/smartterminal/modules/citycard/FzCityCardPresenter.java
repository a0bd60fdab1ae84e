/*
 * Presenter for a city-card sale screen: each of its three methods starts one DataManager request,
 * runs it on the computation scheduler, delivers the result on the UI scheduler and hands it to
 * the view. Every subscription is registered through addSubscribe from RxPresenter, so the base
 * class holds the disposables rather than this class. Each success handler does nothing when mView
 * is null, shows a fixed network-data error string for a null response, forwards the payload only
 * when the code is 200 and otherwise shows the server's message. Stream errors go to the view's
 * handleHttpException.
 */
package www.pft.cc.smartterminal.modules.citycard;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.FzCityCardDatas;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class FzCityCardPresenter extends RxPresenter<FzCityCardContract.View>
        implements FzCityCardContract.Presenter {

    /**
     * Both collaborators are set only by the injected constructor and are not reassigned anywhere
     * in this class.
     */
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Receives the concrete SchedulerProvider but stores it under the BaseSchedulerProvider type,
     * and the methods use only its computation() and ui() schedulers.
     */
    @Inject
    public FzCityCardPresenter(DataManager dataManager,
                               SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void getProductsBySalerId(String salerId) {

        // The saler id is passed through as given, with an empty string as the second argument of
        // the product query.
        addSubscribe(dataManager.getProductsBySalerId(salerId, "")
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<TicketInfo>>>() {
                    @Override
                    public void accept(DataBean<List<TicketInfo>> resultBean) throws Exception {
                        // The view can be detached while the request is still running, so a null
                        // mView drops the result without any message.
                        if (mView == null) return;

                        if (null == resultBean) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Only code 200 counts as success; any other value, including other 2xx
                        // codes, shows resultBean.getMsg() instead of delivering data.
                        if (200 == resultBean.getCode()) {
                            mView.getProductsBySalerIdSuccess(resultBean.getData());
                        } else {
                            mView.showErrorMsg(resultBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        // The view is passed to its own handleHttpException as the first argument,
                        // together with the stream error.
                        mView.handleHttpException(mView, throwable);
                    }
                })
        );
    }

    @Override
    public void quickOrder(String productCode, int count, String payType) {
        // Product code, count and pay type go to DataManager unchanged; on success the
        // FzCityCardDatas payload is handed to quickOrderSuccess.
        addSubscribe(dataManager.quickOrder(productCode, count, payType)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<FzCityCardDatas>>() {
                    @Override
                    public void accept(DataBean<FzCityCardDatas> resultBean) throws Exception {
                        if (mView == null) return;

                        if (null == resultBean) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == resultBean.getCode()) {
                            mView.quickOrderSuccess(resultBean.getData());
                        } else {
                            mView.showErrorMsg(resultBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.handleHttpException(mView, throwable);
                    }
                })
        );
    }

    @Override
    public void cityCardPayResultCheck(String cardNo, String tradeNo, String payType) {
        // Follows the same flow as quickOrder with card number, trade number and pay type, and
        // delivers the payload to cityCardPayResultCheckSuccess.
        addSubscribe(dataManager.cityCardPayResultCheck(cardNo, tradeNo, payType)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<FzCityCardDatas>>() {
                    @Override
                    public void accept(DataBean<FzCityCardDatas> resultBean) throws Exception {
                        if (mView == null) return;

                        if (null == resultBean) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == resultBean.getCode()) {
                            mView.cityCardPayResultCheckSuccess(resultBean.getData());
                        } else {
                            mView.showErrorMsg(resultBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.handleHttpException(mView, throwable);
                    }
                })
        );
    }
}
