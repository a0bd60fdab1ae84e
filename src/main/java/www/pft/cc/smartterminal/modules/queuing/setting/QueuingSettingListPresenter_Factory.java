/*
 * Builds QueuingSettingListPresenter for Dagger from two providers. On each get it asks each
 * provider for its value and calls the injected constructor with them.
 */
package www.pft.cc.smartterminal.modules.queuing.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class QueuingSettingListPresenter_Factory implements Factory<QueuingSettingListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public QueuingSettingListPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public QueuingSettingListPresenter get() {
    // A new presenter is built on every call; whether the DataManager and scheduler instances are
    // shared depends on the providers.
    return new QueuingSettingListPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; nothing is resolved until get is called.
   */
  public static Factory<QueuingSettingListPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new QueuingSettingListPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
