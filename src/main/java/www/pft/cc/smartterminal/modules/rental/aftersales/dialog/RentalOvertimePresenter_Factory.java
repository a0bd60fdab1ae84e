/*
 * Dagger factory that builds a RentalOvertimePresenter from two providers, one supplying the data
 * manager and one supplying the scheduler provider.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class RentalOvertimePresenter_Factory implements Factory<RentalOvertimePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RentalOvertimePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RentalOvertimePresenter get() {
    // get does no caching: each call constructs a new presenter from whatever the two providers
    // return at that moment.
    return new RentalOvertimePresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static helper that does the same as the constructor and returns the instance typed as a
   * Factory.
   */
  public static Factory<RentalOvertimePresenter> create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RentalOvertimePresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
