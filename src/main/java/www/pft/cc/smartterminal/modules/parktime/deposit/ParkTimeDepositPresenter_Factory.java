/*
 * Builds ParkTimeDepositPresenter instances for Dagger from a DataManager provider and a
 * SchedulerProvider provider.
 */
package www.pft.cc.smartterminal.modules.parktime.deposit;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class ParkTimeDepositPresenter_Factory implements Factory<ParkTimeDepositPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ParkTimeDepositPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ParkTimeDepositPresenter get() {
    // Both providers are queried on every get(), and a new presenter is constructed each time, so
    // any sharing depends on the providers' scoping, not on this factory.
    return new ParkTimeDepositPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<ParkTimeDepositPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ParkTimeDepositPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
