/*
 * Builds ToolPresenter instances for Dagger. Each get() pulls a DataManager and a
 * SchedulerProvider from their providers and passes them to the constructor, so every call yields
 * a new presenter.
 */
package www.pft.cc.smartterminal.modules.system.tool;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class ToolPresenter_Factory implements Factory<ToolPresenter> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  public ToolPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ToolPresenter get() {
    return new ToolPresenter(
        dataManagerProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, typed as the Factory interface.
   */
  public static Factory<ToolPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ToolPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
