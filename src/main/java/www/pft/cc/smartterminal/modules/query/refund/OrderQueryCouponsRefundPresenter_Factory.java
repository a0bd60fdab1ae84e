/*
 * Lets Dagger create OrderQueryCouponsRefundPresenter instances. The two providers are stored at
 * construction, and each get call pulls a DataManager and a SchedulerProvider from them to build
 * the presenter.
 */
package www.pft.cc.smartterminal.modules.query.refund;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class OrderQueryCouponsRefundPresenter_Factory implements Factory<OrderQueryCouponsRefundPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public OrderQueryCouponsRefundPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {

    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Builds a fresh presenter on every call; this class keeps no instance of its own.
   */
  @Override
  public OrderQueryCouponsRefundPresenter get() {
    return new OrderQueryCouponsRefundPresenter(
        dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<OrderQueryCouponsRefundPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {

    return new OrderQueryCouponsRefundPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
