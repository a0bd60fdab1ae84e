/*
 * Dagger factory for RentalAfterSalePresenter. Each get() builds a new presenter from the
 * DataManager and SchedulerProvider currently supplied by the two providers, in the order the
 * presenter's @Inject constructor takes them. The static create method wraps the same providers
 * for callers that hold the Factory type.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.index;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class RentalAfterSalePresenter_Factory implements Factory<RentalAfterSalePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RentalAfterSalePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RentalAfterSalePresenter get() {
    // Both providers are read on every call, so this factory caches no presenter.
    return new RentalAfterSalePresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<RentalAfterSalePresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RentalAfterSalePresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
