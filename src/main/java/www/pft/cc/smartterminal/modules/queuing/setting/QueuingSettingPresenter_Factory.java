/*
 * Builds QueuingSettingPresenter for Dagger: it keeps the DataManager and SchedulerProvider
 * providers and feeds their values to the injected constructor on each get.
 */
package www.pft.cc.smartterminal.modules.queuing.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class QueuingSettingPresenter_Factory implements Factory<QueuingSettingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public QueuingSettingPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public QueuingSettingPresenter get() {
    // Each call builds a new presenter; sharing of the arguments depends on the providers.
    return new QueuingSettingPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static Factory<QueuingSettingPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new QueuingSettingPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
