/*
 * Dagger factory that builds a new PreCheckVerifyPresenter on each get call. It reads a
 * DataManager and a SchedulerProvider from the two injected providers when get runs, not at
 * construction.
 */
package www.pft.cc.smartterminal.modules.precheckin.check;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class PreCheckVerifyPresenter_Factory implements Factory<PreCheckVerifyPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> baseSchedulerProvider;

  public PreCheckVerifyPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public PreCheckVerifyPresenter get() {
    // Providers are passed in constructor order: data manager first, then scheduler provider.
    return new PreCheckVerifyPresenter(dataManagerProvider.get(), baseSchedulerProvider.get());
  }

  /**
   * Static entry point with the same effect as calling the constructor with these providers.
   */
  public static Factory<PreCheckVerifyPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    return new PreCheckVerifyPresenter_Factory(dataManagerProvider, baseSchedulerProvider);
  }
}
