/*
 * Builds RentalReturnPresenter instances for Dagger: each get() pulls a DataManager and a
 * SchedulerProvider from the two providers and calls the injected constructor, so every call
 * yields a new presenter.
 */
package www.pft.cc.smartterminal.modules.rental.order.rentalreturn;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class RentalReturnPresenter_Factory implements Factory<RentalReturnPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RentalReturnPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RentalReturnPresenter get() {
    return new RentalReturnPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Only wraps the providers; no presenter is built until get() is called.
   */
  public static Factory<RentalReturnPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new RentalReturnPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
