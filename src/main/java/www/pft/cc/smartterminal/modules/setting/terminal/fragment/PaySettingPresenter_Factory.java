/*
 * Builds a new PaySettingPresenter on every get call, taking a DataManager and a SchedulerProvider
 * from the two providers at that moment; nothing is cached. The static create method wraps the two
 * providers in a new factory.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class PaySettingPresenter_Factory implements Factory<PaySettingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PaySettingPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PaySettingPresenter get() {
    // Each call asks both providers again, so any scoping of the instances comes from the
    // providers themselves.
    return new PaySettingPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<PaySettingPresenter> create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PaySettingPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
