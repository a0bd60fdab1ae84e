/*
 * Builds HelpPresenter instances for Dagger. Each get() call constructs a new presenter from
 * whatever the DataManager and SchedulerProvider providers return at that moment.
 */
package www.pft.cc.smartterminal.modules.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class HelpPresenter_Factory implements Factory<HelpPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public HelpPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HelpPresenter get() {
    return new HelpPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static way to build the factory from the same two providers that the constructor takes.
   */
  public static Factory<HelpPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new HelpPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
