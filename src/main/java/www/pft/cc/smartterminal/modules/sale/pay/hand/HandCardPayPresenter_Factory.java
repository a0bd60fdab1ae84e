/*
 * Builds presenters for Dagger: each get call takes a DataManager and a SchedulerProvider from
 * their providers and constructs a new HandCardPayPresenter, so any sharing of instances is
 * decided by whoever holds this factory. create is a static shorthand for the constructor.
 */
package www.pft.cc.smartterminal.modules.sale.pay.hand;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class HandCardPayPresenter_Factory implements Factory<HandCardPayPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public HandCardPayPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HandCardPayPresenter get() {
    // No caching here; each call returns a distinct presenter.
    return new HandCardPayPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<HandCardPayPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new HandCardPayPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
