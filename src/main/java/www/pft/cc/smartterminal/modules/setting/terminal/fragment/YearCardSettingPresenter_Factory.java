/*
 * Dagger factory that builds a new YearCardSettingPresenter on every get call, taking a
 * DataManager and a SchedulerProvider from its two providers and passing them to the constructor;
 * create is the static entry that wraps the two providers.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class YearCardSettingPresenter_Factory
    implements Factory<YearCardSettingPresenter> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  public YearCardSettingPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public YearCardSettingPresenter get() {
    // The providers are read at each get, not when the factory is built, so each presenter
    // receives whatever they return at that moment.
    return new YearCardSettingPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<YearCardSettingPresenter> create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new YearCardSettingPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
