/*
 * Dagger factory that creates a new PreCheckInPresenter on each get call. It reads a DataManager
 * and a SchedulerProvider from its providers only when get runs.
 */
package www.pft.cc.smartterminal.modules.precheckin.index;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class PreCheckInPresenter_Factory implements Factory<PreCheckInPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> baseSchedulerProvider;

  public PreCheckInPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public PreCheckInPresenter get() {
    // No caching: two get calls give two separate presenters, each built with whatever the
    // providers return at that time.
    return new PreCheckInPresenter(dataManagerProvider.get(), baseSchedulerProvider.get());
  }

  public static Factory<PreCheckInPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    return new PreCheckInPresenter_Factory(dataManagerProvider, baseSchedulerProvider);
  }
}
