/*
 * Supplies CouponsPresenter instances to Dagger. The factory keeps providers for the DataManager
 * and the SchedulerProvider, and each get() call builds a new presenter from their current values
 * using the @Inject constructor. The factory is built either through the static create method or
 * through the constructor, both taking the same two providers.
 */
package www.pft.cc.smartterminal.modules.coupons;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class CouponsPresenter_Factory implements Factory<CouponsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CouponsPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CouponsPresenter get() {
    return new CouponsPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<CouponsPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new CouponsPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
