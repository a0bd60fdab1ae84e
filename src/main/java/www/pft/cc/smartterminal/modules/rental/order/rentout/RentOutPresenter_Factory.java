/*
 * Builds a RentOutPresenter on demand, fetching a DataManager and a SchedulerProvider from their
 * providers on each get call, so every call makes a new presenter unless the caller keeps it.
 * create is a static shortcut to the constructor.
 */
package www.pft.cc.smartterminal.modules.rental.order.rentout;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class RentOutPresenter_Factory implements Factory<RentOutPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RentOutPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {  
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RentOutPresenter get() {  
    // Each provider is asked once per call, in constructor-argument order.
    return new RentOutPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<RentOutPresenter> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {  
    return new RentOutPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
