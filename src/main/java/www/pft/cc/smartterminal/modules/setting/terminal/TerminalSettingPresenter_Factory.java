/*
 * Builds a new TerminalSettingPresenter on each get() call, taking the data manager and scheduler
 * provider from the two providers given at creation.
 */
package www.pft.cc.smartterminal.modules.setting.terminal;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

/**
 * 终端设置
 *
 */

public final class TerminalSettingPresenter_Factory implements Factory<TerminalSettingPresenter> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  public TerminalSettingPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TerminalSettingPresenter get() {
    // Each call makes a fresh presenter, and the providers are asked only now, not when the
    // factory is built.
    return new TerminalSettingPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor that does nothing but wrap the two providers.
   */
  public static Factory<TerminalSettingPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TerminalSettingPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
