/*
 * Dagger Factory for RentalOnsitePresenter that keeps providers for DataManager and
 * SchedulerProvider. Each get() call reads both providers and builds a new presenter from them,
 * and create() wraps the constructor.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.onsite;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class RentalOnsitePresenter_Factory implements Factory<RentalOnsitePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RentalOnsitePresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RentalOnsitePresenter get() {
    return new RentalOnsitePresenter(
        dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same two providers.
   */
  public static Factory<RentalOnsitePresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new RentalOnsitePresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
