/*
 * Creates TenantCustomPresenter instances for Dagger from two providers. create only wraps the
 * providers. Each get call pulls a DataManager and a SchedulerProvider from them and constructs a
 * new presenter, and the factory itself caches nothing.
 */
package www.pft.cc.smartterminal.modules.system.tenant;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class TenantCustomPresenter_Factory implements Factory<TenantCustomPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TenantCustomPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Queries both providers in argument order; whether they return shared instances depends on how
   * those providers are scoped.
   */
  @Override
  public TenantCustomPresenter get() {
    return new TenantCustomPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<TenantCustomPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new TenantCustomPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
