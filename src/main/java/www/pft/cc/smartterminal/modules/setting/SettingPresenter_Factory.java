/*
 * Builds a new SettingPresenter on each get call, pulling a DataManager and a SchedulerProvider
 * from the two providers at that moment rather than at construction. create is a static shortcut
 * for the constructor.
 */
package www.pft.cc.smartterminal.modules.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SettingPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SettingPresenter get() {
    // The providers are asked on every call, so whether instances are shared depends on how those
    // providers are scoped.
    return new SettingPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<SettingPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SettingPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
