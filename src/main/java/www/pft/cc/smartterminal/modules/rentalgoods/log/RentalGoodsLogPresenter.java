/*
 * Loads lease print information for the rental goods log screen and reports the result to the
 * attached view. getLeasePrintInfo subscribes to DataManager.leasePrintInfo on the computation
 * scheduler and handles the result on the UI scheduler. It registers the subscription through
 * addSubscribe. A body with code 200 becomes leasePrintInfoSuccess; a null body, any other code or
 * a thrown error becomes leasePrintInfoFailed.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.log;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.LeasePrintInfo;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.dto.LeasePrintInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class RentalGoodsLogPresenter extends RxPresenter<RentalGoodsLogContract.View> implements RentalGoodsLogContract.Presenter {

  private DataManager dataManager;
  private BaseSchedulerProvider baseSchedulerProvider;

  /**
   * The injected type is SchedulerProvider, stored through its BaseSchedulerProvider type.
   */
  @Inject
  public RentalGoodsLogPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
    this.dataManager = dataManager;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }


  @Override
  public void getLeasePrintInfo(LeasePrintInfoDTO infoDTO) {
    addSubscribe(dataManager.leasePrintInfo(infoDTO)
      .subscribeOn(baseSchedulerProvider.computation())
      .observeOn(baseSchedulerProvider.ui())
      .subscribe(new Consumer<DataBean<LeasePrintInfo>>() {
        @Override
        public void accept(DataBean<LeasePrintInfo> leasePrintInfoDataBean) throws Exception {
          // The view may have been detached before the response arrives, and the result is then
          // dropped without any callback.
          if(null == mView) return;
          // A null body gets the print error text and the network data error text, joined by a
          // comma.
          if(null == leasePrintInfoDataBean) {
            String errMsg = App.getInstance()
              .getString(R.string.rental_goods_onsite_print_err)
              + "," +
              App.getInstance().getString(R.string.network_service_data_error);
            mView.leasePrintInfoFailed(errMsg);
            return;
          }
          // Only code 200 counts as success, and getData is passed on without a null check.
          if(200 == leasePrintInfoDataBean.getCode()) {
            mView.leasePrintInfoSuccess(leasePrintInfoDataBean.getData());
          } else {
            // For example, a body with code 500 and msg "x" yields the print error text followed
            // by ",x".
            String errMsg = App.getInstance()
              .getString(R.string.rental_goods_onsite_print_err)
              + "," +
              leasePrintInfoDataBean.getMsg();
            mView.leasePrintInfoFailed(errMsg);
          }
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
          if(null == mView) return;
          // A thrown error shows only the print error text, then handleHttpException receives the
          // view itself as its first argument.
          String errMsg = App.getInstance().getString(R.string.rental_goods_onsite_print_err);
          mView.leasePrintInfoFailed(errMsg);
          mView.handleHttpException(mView, throwable);
        }
      }));
  }
}
