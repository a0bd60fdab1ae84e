/*
 * Gives Dagger OrderQueryContentPresenter instances. It keeps providers for DataManager and
 * SchedulerProvider and builds a presenter from their values on each get() call.
 */
package www.pft.cc.smartterminal.modules.query.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class OrderQueryContentPresenter_Factory implements Factory<OrderQueryContentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public OrderQueryContentPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OrderQueryContentPresenter get() {
    // Each call asks both providers again and returns a new presenter rather than a cached one.
    return new OrderQueryContentPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<OrderQueryContentPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new OrderQueryContentPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
