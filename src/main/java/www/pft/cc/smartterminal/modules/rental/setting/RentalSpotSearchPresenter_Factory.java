/*
 * Builds RentalSpotSearchPresenter instances for Dagger. get takes one value from each provider
 * and passes them to the @Inject constructor in order, DataManager first and then
 * SchedulerProvider.
 */
package www.pft.cc.smartterminal.modules.rental.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class RentalSpotSearchPresenter_Factory implements Factory<RentalSpotSearchPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RentalSpotSearchPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call builds a new presenter. Whether the two dependencies are shared between presenters
   * depends on how their providers are scoped.
   */
  @Override
  public RentalSpotSearchPresenter get() {
    return new RentalSpotSearchPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; nothing is resolved until get is called.
   */
  public static Factory<RentalSpotSearchPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new RentalSpotSearchPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
