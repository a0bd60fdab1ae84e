/*
 * Dagger factory that builds a new HomePresenter on each get() from the DataManager and
 * SchedulerProvider providers.
 */
package www.pft.cc.smartterminal.modules.index;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  public HomePresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Calls both providers at each get(), so scoping depends on the providers passed in, not on this
   * factory.
   */
  @Override
  public HomePresenter get() {
    return new HomePresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a factory.
   */
  public static Factory<HomePresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new HomePresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
