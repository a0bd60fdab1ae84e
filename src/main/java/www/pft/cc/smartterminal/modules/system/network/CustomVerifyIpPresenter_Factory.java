/*
 * Dagger factory for CustomVerifyIpPresenter: get() constructs a new presenter on every call,
 * reading the data manager and scheduler provider from the held providers at that time, so any
 * caching is up to those providers.
 */
package www.pft.cc.smartterminal.modules.system.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class CustomVerifyIpPresenter_Factory implements Factory<CustomVerifyIpPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CustomVerifyIpPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CustomVerifyIpPresenter get() {
    return new CustomVerifyIpPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static shorthand for the constructor; it stores the providers without calling them.
   */
  public static Factory<CustomVerifyIpPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CustomVerifyIpPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
