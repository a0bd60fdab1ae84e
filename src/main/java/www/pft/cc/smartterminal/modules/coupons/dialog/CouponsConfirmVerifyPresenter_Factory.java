/*
 * Builds presenters for injection: each get call constructs a new CouponsConfirmVerifyPresenter
 * from the DataManager and SchedulerProvider that its two providers return at that moment, and
 * create wraps the providers.
 */
package www.pft.cc.smartterminal.modules.coupons.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class CouponsConfirmVerifyPresenter_Factory implements Factory<CouponsConfirmVerifyPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CouponsConfirmVerifyPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CouponsConfirmVerifyPresenter get() {
    // A new instance on every call; any sharing depends on how the factory is used.
    return new CouponsConfirmVerifyPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<CouponsConfirmVerifyPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new CouponsConfirmVerifyPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
