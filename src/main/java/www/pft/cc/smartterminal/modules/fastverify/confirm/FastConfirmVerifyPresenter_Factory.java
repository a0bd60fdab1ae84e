/*
 * Dagger factory that builds a FastConfirmVerifyPresenter from a DataManager and a
 * SchedulerProvider, each taken from its own Provider.
 */
package www.pft.cc.smartterminal.modules.fastverify.confirm;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class FastConfirmVerifyPresenter_Factory implements Factory<FastConfirmVerifyPresenter> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> baseSchedulerProvider;

  public FastConfirmVerifyPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                            Provider<SchedulerProvider> baseSchedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  /**
   * Each call asks both Providers again and constructs a new presenter instance.
   */
  @Override
  public FastConfirmVerifyPresenter get() {
    return new FastConfirmVerifyPresenter(dataManagerProvider.get(), baseSchedulerProvider.get());
  }

  /**
   * The arguments must be given in the constructor's order: the data manager first, then the
   * scheduler provider.
   */
  public static Factory<FastConfirmVerifyPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new FastConfirmVerifyPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
