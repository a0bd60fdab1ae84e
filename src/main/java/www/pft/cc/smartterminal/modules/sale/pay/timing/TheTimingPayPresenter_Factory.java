/*
 * Dagger factory for the presenter. On every call, get pulls a DataManager and a SchedulerProvider
 * from the two providers and constructs a new TheTimingPayPresenter, with no caching in this
 * class. The static create method wraps the two providers in a new factory.
 */
package www.pft.cc.smartterminal.modules.sale.pay.timing;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

@SuppressWarnings("all")
public final class TheTimingPayPresenter_Factory implements Factory<TheTimingPayPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TheTimingPayPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TheTimingPayPresenter get() {
    return new TheTimingPayPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<TheTimingPayPresenter> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new TheTimingPayPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
