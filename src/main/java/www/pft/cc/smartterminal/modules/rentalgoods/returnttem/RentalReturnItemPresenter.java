/*
 * Runs two rental-return lookups through `DataManager`: one by return info and one by payment
 * voucher. Each request is subscribed on the computation scheduler, and its result is observed on
 * the UI scheduler. Each subscription is handed to `addSubscribe` from `RxPresenter`. A response
 * with code 200 passes its data to the view's success callback. Any other code passes the server
 * message to the fail callback, and a null body passes a localized data-error string. A stream
 * error sends an empty fail message and then the throwable to the view's HTTP exception handler.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.returnttem;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.dto.LeaseReturnInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeasePayInfo;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTake;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.dto.LeaseTakePaymentVoucherInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class RentalReturnItemPresenter extends RxPresenter<RentalReturnItemContract.View>
    implements RentalReturnItemContract.Presenter {
  /**
   * Both collaborators are injected once and used for every request.
   */
  private DataManager dataManager;
  private BaseSchedulerProvider baseSchedulerProvider;

  @Inject public RentalReturnItemPresenter(DataManager dataManager,
      SchedulerProvider baseSchedulerProvider) {
    this.dataManager = dataManager;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  /**
   * Results are reported through the view's `leaseQueryForTake` callbacks, not callbacks named
   * after return.
   */
  @Override public void leaseQueryForReturn(LeaseReturnInfoDTO leaseReturnInfoDTO) {
    addSubscribe(dataManager.leaseQueryForReturn(leaseReturnInfoDTO)
        .subscribeOn(baseSchedulerProvider.computation())
        .observeOn(baseSchedulerProvider.ui())
        .subscribe(new Consumer<DataBean<LeaseTake>>() {
          @Override public void accept(DataBean<LeaseTake> dataBean) throws Exception {
            // The view may have been detached before the response arrives, so results are dropped
            // rather than delivered to null.
            if (mView == null) return;

            if (dataBean == null) {
              mView.leaseQueryForTakeFail(
                  App.getInstance().getString(R.string.network_service_data_error));
              return;
            }
            // Only code 200 counts as success; for example, a 500 response reaches
            // `leaseQueryForTakeFail` with the server's own message.
            if (200 == dataBean.getCode()) {
              mView.leaseQueryForTakeSuccess(dataBean.getData());
            } else {
              mView.leaseQueryForTakeFail(dataBean.getMsg());
            }
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            if (mView == null) return;
            // The fail callback runs first with an empty message, so the view can reset its state
            // before `handleHttpException` reports the real cause.
            mView.leaseQueryForTakeFail("");
            mView.handleHttpException(mView, throwable);
          }
        }));
  }

  @Override public void leaseQueryByPaymentVoucher(
      LeaseTakePaymentVoucherInfoDTO leaseTakePaymentVoucherInfoDTO) {
    // Same flow as above, but the data is a `LeasePayInfo` and the outcome goes to the
    // payment-voucher callbacks.
    addSubscribe(dataManager.leaseQueryByPaymentVoucher(leaseTakePaymentVoucherInfoDTO)
        .subscribeOn(baseSchedulerProvider.computation())
        .observeOn(baseSchedulerProvider.ui())
        .subscribe(new Consumer<DataBean<LeasePayInfo>>() {
          @Override public void accept(DataBean<LeasePayInfo> dataBean) throws Exception {
            if (mView == null) return;

            if (dataBean == null) {
              mView.leaseQueryByPaymentVoucherFail(
                  App.getInstance().getString(R.string.network_service_data_error));
              return;
            }
            if (200 == dataBean.getCode()) {
              mView.leaseQueryByPaymentVoucherSuccess(dataBean.getData());
            } else {
              mView.leaseQueryByPaymentVoucherFail(dataBean.getMsg());
            }
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            if (mView == null) return;
            // As in the other query, an empty fail message comes before the exception is handled.
            mView.leaseQueryByPaymentVoucherFail("");
            mView.handleHttpException(mView, throwable);
          }
        }));
  }
}
