/*
 * Builds RentalPickingupPresenter instances for dependency injection: each get() pulls a
 * DataManager and a SchedulerProvider from its providers and constructs a new presenter, so no
 * instance is cached here.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.pickingup;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class RentalPickingupPresenter_Factory implements Factory<RentalPickingupPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RentalPickingupPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RentalPickingupPresenter get() {
    return new RentalPickingupPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory; it is equivalent to
   * calling the constructor.
   */
  public static Factory<RentalPickingupPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new RentalPickingupPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
