/*
 * Creates RentalDeviceListPresenter instances for Dagger. On each get call it reads a DataManager
 * and a SchedulerProvider from their providers and passes them to the injected constructor. The
 * static create method simply builds a factory around the two providers.
 */
package www.pft.cc.smartterminal.modules.rental.order.devicelist;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class RentalDeviceListPresenter_Factory implements Factory<RentalDeviceListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RentalDeviceListPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RentalDeviceListPresenter get() {
    // Providers are read only when get runs, not when the factory is built, and each call returns
    // a new presenter.
    return new RentalDeviceListPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<RentalDeviceListPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new RentalDeviceListPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
