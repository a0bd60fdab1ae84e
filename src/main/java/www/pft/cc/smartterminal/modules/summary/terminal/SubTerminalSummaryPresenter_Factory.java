/*
 * Supplies SubTerminalSummaryPresenter instances to the dependency injection graph. It keeps
 * providers for the DataManager and the scheduler provider and resolves both on each get, so every
 * call constructs a new presenter.
 */
package www.pft.cc.smartterminal.modules.summary.terminal;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class SubTerminalSummaryPresenter_Factory implements Factory<SubTerminalSummaryPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> baseSchedulerProvider;

  public SubTerminalSummaryPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public SubTerminalSummaryPresenter get() {
    return new SubTerminalSummaryPresenter(dataManagerProvider.get(), baseSchedulerProvider.get());
  }

  public static Factory<SubTerminalSummaryPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    // This only stores the two providers, and no dependency is resolved until get runs.
    return new SubTerminalSummaryPresenter_Factory(dataManagerProvider, baseSchedulerProvider);
  }
}
