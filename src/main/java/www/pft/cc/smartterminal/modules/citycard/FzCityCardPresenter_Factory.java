/*
 * Dagger factory that builds a new FzCityCardPresenter on each get() call, taking a DataManager
 * and a SchedulerProvider from their providers at that moment rather than when the factory itself
 * is made.
 */
package www.pft.cc.smartterminal.modules.citycard;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class FzCityCardPresenter_Factory implements Factory<FzCityCardPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public FzCityCardPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FzCityCardPresenter get() {
    return new FzCityCardPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Wraps the two providers in a factory without resolving either of them.
   */
  public static Factory<FzCityCardPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new FzCityCardPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
