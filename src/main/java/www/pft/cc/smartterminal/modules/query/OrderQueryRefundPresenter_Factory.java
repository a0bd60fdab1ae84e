/*
 * Builds an OrderQueryRefundPresenter for Dagger on demand: the two providers are kept from
 * construction, and each get call pulls a DataManager and a SchedulerProvider from them and passes
 * both to a new presenter.
 */
package www.pft.cc.smartterminal.modules.query;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class OrderQueryRefundPresenter_Factory implements Factory<OrderQueryRefundPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public OrderQueryRefundPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OrderQueryRefundPresenter get() {
    // No instance is cached here, so every call returns a new presenter built from whatever the
    // providers supply at that moment.
    return new OrderQueryRefundPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor but returns the result typed as
   * Factory.
   */
  public static Factory<OrderQueryRefundPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new OrderQueryRefundPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
