/*
 * Builds FastVerifyPresenter instances for injection. It keeps a provider for the data manager and
 * one for the scheduler provider, and on each get it takes one value from each and passes them to
 * the presenter constructor.
 */
package www.pft.cc.smartterminal.modules.fastverify;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class FastVerifyPresenter_Factory implements Factory<FastVerifyPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> baseSchedulerProvider;

  public FastVerifyPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public FastVerifyPresenter get() {
    // A new presenter is built on every get, with the arguments in constructor order: DataManager
    // first, then SchedulerProvider.
    return new FastVerifyPresenter(dataManagerProvider.get(), baseSchedulerProvider.get());
  }

  /**
   * Only wraps the two providers, and nothing is resolved until get is called.
   */
  public static Factory<FastVerifyPresenter> create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    return new FastVerifyPresenter_Factory(dataManagerProvider, baseSchedulerProvider);
  }
}
