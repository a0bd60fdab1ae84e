/*
 * Creates AppLogInfoPresenter instances for dependency injection: each get() call builds a new
 * presenter from the current values of the DataManager and SchedulerProvider providers.
 */
package www.pft.cc.smartterminal.modules.setting.logger.app;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class AppLogInfoPresenter_Factory implements Factory<AppLogInfoPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AppLogInfoPresenter_Factory(
          Provider<DataManager> dataManagerProvider,
          Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AppLogInfoPresenter get() {
    // The providers are read on every call, not once at construction.
    return new AppLogInfoPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<AppLogInfoPresenter> create(
          Provider<DataManager> dataManagerProvider,
          Provider<SchedulerProvider> schedulerProvider) {
    return new AppLogInfoPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
