/*
 * Dagger factory that builds a ParkTimePresenter, taking a DataManager and a SchedulerProvider
 * from the providers it holds.
 */
package www.pft.cc.smartterminal.modules.parktime;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class ParkTimePresenter_Factory implements Factory<ParkTimePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ParkTimePresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Nothing is cached: each call asks both providers again and returns a new presenter.
   */
  @Override
  public ParkTimePresenter get() {
    return new ParkTimePresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point the generated component uses instead of calling the constructor.
   */
  public static Factory<ParkTimePresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ParkTimePresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
