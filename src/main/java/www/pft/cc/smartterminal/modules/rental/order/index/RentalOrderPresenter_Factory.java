/*
 * Builds a new RentalOrderPresenter on each get() call, taking a DataManager and a
 * SchedulerProvider from the two stored providers at that moment. The static create method only
 * wraps the constructor.
 */
package www.pft.cc.smartterminal.modules.rental.order.index;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class RentalOrderPresenter_Factory implements Factory<RentalOrderPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RentalOrderPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RentalOrderPresenter get() {
    // Nothing is cached, so two get() calls give two separate presenters; any reuse has to be
    // arranged by whoever holds this factory.
    return new RentalOrderPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<RentalOrderPresenter> create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RentalOrderPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
