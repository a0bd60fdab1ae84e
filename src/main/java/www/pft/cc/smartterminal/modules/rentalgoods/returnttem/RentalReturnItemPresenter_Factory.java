/*
 * Builds `RentalReturnItemPresenter` instances for dependency injection. It pulls a `DataManager`
 * and a `SchedulerProvider` from their providers whenever `get` is called.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.returnttem;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class RentalReturnItemPresenter_Factory implements Factory<RentalReturnItemPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RentalReturnItemPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RentalReturnItemPresenter get() {
    // Every call constructs a new presenter and asks both providers again.
    return new RentalReturnItemPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched from them until `get` runs.
   */
  public static Factory<RentalReturnItemPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new RentalReturnItemPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
