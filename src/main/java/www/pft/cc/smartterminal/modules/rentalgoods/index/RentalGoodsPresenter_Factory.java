/*
 * Dagger factory for RentalGoodsPresenter. It holds one provider for each constructor argument. On
 * each get() it asks both providers for a value and passes them to the constructor, data manager
 * first and scheduler provider second.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.index;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class RentalGoodsPresenter_Factory implements Factory<RentalGoodsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RentalGoodsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RentalGoodsPresenter get() {
    // Nothing is cached here, so every call builds a new presenter. Any single-instance behaviour
    // has to come from scoping outside this class.
    return new RentalGoodsPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; no presenter is built until get().
   */
  public static Factory<RentalGoodsPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RentalGoodsPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
