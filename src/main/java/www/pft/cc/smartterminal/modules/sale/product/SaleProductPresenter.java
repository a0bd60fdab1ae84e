/*
 * Loads the casual-sale product list through DataManager and reports it to the attached view. The
 * request runs on the computation scheduler, its result is observed on the UI scheduler, and
 * addSubscribe registers the subscription with RxPresenter. Code 200 passes the data to
 * productSuccess. A null response or any other code shows a failure message, and a thrown error
 * goes to handleHttpException.
 */
package www.pft.cc.smartterminal.modules.sale.product;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.response.ProductResponse;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class SaleProductPresenter extends RxPresenter<SaleProductContract.View> implements SaleProductContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public SaleProductPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = schedulerProvider;
    }

    @Override
    public void getProductListForCasual(String uid, String cancel, int page, int num, int type, String site) {
        String lan = "";

        addSubscribe(dataManager.getProductListForCasual(uid, cancel, page, num, type, site, lan)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<ProductResponse>>() {
                    @Override
                    public void accept(DataBean<ProductResponse> response) throws Exception {
                        // The view may have detached before the result arrives. In that case the
                        // result is dropped.
                        if (mView == null) {
                            return;
                        }

                        if (response == null) {
                            String msg = App.getInstance().getString(R.string.get_product_fail);
                            // The message is built as the failure text, then a comma, then the
                            // service-data error text.
                            msg += "," + App.getInstance().getString(R.string.network_service_data_error);
                            mView.showErrorMsg(msg);
                            return;
                        }

                        // Only code 200 counts as success. A null getData still reaches
                        // productSuccess, where productInfo treats it as failure.
                        if (200 == response.getCode()) {
                            mView.productSuccess(response.getData());
                        } else {
                            String msg = App.getInstance().getString(R.string.get_product_fail);
                            // The server's msg follows the comma. Java string concatenation turns
                            // a null msg into the text "null".
                            msg += "," + response.getMsg();
                            mView.showErrorMsg(msg);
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
}
