/*
 * Dagger factory for TenantPresenter: it holds providers for DataManager and SchedulerProvider and
 * builds a new presenter from them on every get call.
 */
package www.pft.cc.smartterminal.modules.system.tenant;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class TenantPresenter_Factory implements Factory<TenantPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TenantPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TenantPresenter get() {
    return new TenantPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Only wraps the two providers; no provider is queried until get runs.
   */
  public static Factory<TenantPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new TenantPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
