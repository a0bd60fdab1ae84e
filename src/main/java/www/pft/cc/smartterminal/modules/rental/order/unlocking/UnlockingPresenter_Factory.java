/*
 * Builds UnlockingPresenter instances for dependency injection: get creates a new presenter on
 * every call, taking the current DataManager and SchedulerProvider from their providers.
 */
package www.pft.cc.smartterminal.modules.rental.order.unlocking;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class UnlockingPresenter_Factory implements Factory<UnlockingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UnlockingPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UnlockingPresenter get() {
    // No caching here, so every injection site receives its own presenter.
    return new UnlockingPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Stores the providers without resolving them; they are resolved only when get is called.
   */
  public static Factory<UnlockingPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UnlockingPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
