/*
 * Sends a lease-take request through DataManager and reports the outcome to the attached view. The
 * request runs on the computation scheduler and is delivered on the UI scheduler. It is registered
 * with addSubscribe so RxPresenter holds the subscription. A response with code 200 goes to
 * leaseTakeItemSuccess. A null body, a non-200 code or a thrown error each become a
 * leaseTakeItemFail message that begins with the deposit-collection error text.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.pickingup.deposit;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.dto.LeaseTakeItemInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class RentalPickingupDepositPresenter extends RxPresenter<RentalPickingupDepositContract.View> implements RentalPickingupDepositContract.Presenter {

    private BaseSchedulerProvider baseSchedulerProvider;
    private DataManager dataManager;

    @Inject
    public RentalPickingupDepositPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void leaseTakeItem(LeaseTakeItemInfoDTO dto) {
        addSubscribe(dataManager.leaseTakeItem(dto)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> dataBean) throws Exception {
                        // The view may already be detached when the response arrives, and in that
                        // case every callback is skipped.
                        if (mView == null) return;
                        if (dataBean == null) {
                            // A null body has no msg to show, so the generic network-data error
                            // text follows the prefix.
                            mView.leaseTakeItemFail(App.getInstance().getString(R.string.parktime_deposit_collection_error) + " " + App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Only code 200 counts as success. For example, code 500 with msg "busy"
                        // produces the prefix, a space, then "busy".
                        if (200 == dataBean.getCode()) {
                            mView.leaseTakeItemSuccess(dataBean.getData());
                        } else {
                            mView.leaseTakeItemFail(App.getInstance().getString(R.string.parktime_deposit_collection_error) + " " + dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        // The failure text is sent before handleHttpException, so the screen
                        // always gets the deposit error message along with whatever the exception
                        // handler does.
                        mView.leaseTakeItemFail(App.getInstance().getString(R.string.parktime_deposit_collection_error));
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }
}
