/*
 * Builds RentalDeviceSearchPresenter for injection. Each get() takes a DataManager and a
 * SchedulerProvider from its two providers and passes them to the presenter's constructor, so
 * every call yields a new presenter. create is a static shortcut for the constructor.
 */
package www.pft.cc.smartterminal.modules.rental.order.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class RentalDeviceSearchPresenter_Factory implements Factory<RentalDeviceSearchPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RentalDeviceSearchPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RentalDeviceSearchPresenter get() {
    // The providers are read on each get(), not at construction, so whatever they return at that
    // moment is what the new presenter receives.
    return new RentalDeviceSearchPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<RentalDeviceSearchPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new RentalDeviceSearchPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
