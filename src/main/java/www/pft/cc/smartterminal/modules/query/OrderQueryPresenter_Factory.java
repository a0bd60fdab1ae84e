/*
 * Builds an OrderQueryPresenter from two providers, one for DataManager and one for
 * SchedulerProvider. The static `create` wraps both providers in a factory. Each call to `get`
 * then builds a new presenter, pulling the dependencies from the providers at that moment; the
 * factory itself caches nothing.
 */
package www.pft.cc.smartterminal.modules.query;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class OrderQueryPresenter_Factory implements Factory<OrderQueryPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public OrderQueryPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {

    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OrderQueryPresenter get() {
    // The providers are read at every `get`, not at construction time, so the dependencies can
    // still change between presenters.
    return new OrderQueryPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<OrderQueryPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new OrderQueryPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
