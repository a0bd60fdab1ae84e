/*
 * Builds PingPresenter instances for Dagger. Each get call asks both providers for a DataManager
 * and a SchedulerProvider and constructs a new presenter from them; create is the static way to
 * wrap the two providers.
 */
package www.pft.cc.smartterminal.modules.system.ping;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class PingPresenter_Factory implements Factory<PingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PingPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PingPresenter get() {
    // No caching here, so every get returns a distinct presenter.
    return new PingPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<PingPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PingPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
