/*
 * Builds DaySumPresenter instances for injection from a DataManager provider and a
 * SchedulerProvider provider; create is a static shorthand for the constructor.
 */
package www.pft.cc.smartterminal.modules.collection.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class DaySumPresenter_Factory implements Factory<DaySumPresenter> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  public DaySumPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DaySumPresenter get() {
    // Each call asks both providers again and returns a new presenter, so nothing is cached here.
    return new DaySumPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<DaySumPresenter> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new DaySumPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
