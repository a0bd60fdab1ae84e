/*
 * Builds TerminalSecondSettingPresenter instances for Dagger from two providers. The constructor
 * keeps the providers, and each get call asks both for a value and passes the pair to a new
 * presenter, so any reuse of the dependencies depends on the providers.
 */
package www.pft.cc.smartterminal.modules.setting.terminal;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class TerminalSecondSettingPresenter_Factory implements Factory<TerminalSecondSettingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TerminalSecondSettingPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TerminalSecondSettingPresenter get() {
    return new TerminalSecondSettingPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static shortcut with the same effect as the constructor.
   */
  public static Factory<TerminalSecondSettingPresenter> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new TerminalSecondSettingPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
