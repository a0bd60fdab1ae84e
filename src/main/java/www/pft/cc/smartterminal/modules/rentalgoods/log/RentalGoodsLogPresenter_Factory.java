/*
 * Builds a RentalGoodsLogPresenter for Dagger from two providers, one for DataManager and one for
 * SchedulerProvider.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.log;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class RentalGoodsLogPresenter_Factory implements Factory<RentalGoodsLogPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RentalGoodsLogPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * The factory caches nothing: each get call constructs a new presenter and asks both providers
   * for their values again.
   */
  @Override
  public RentalGoodsLogPresenter get() {
    return new RentalGoodsLogPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<RentalGoodsLogPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new RentalGoodsLogPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
