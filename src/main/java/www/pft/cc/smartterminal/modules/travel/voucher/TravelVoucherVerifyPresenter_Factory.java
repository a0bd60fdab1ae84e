/*
 * Dagger factory for the voucher presenter that keeps providers for the DataManager and
 * SchedulerProvider. Each get() builds a new presenter from whatever those providers return at
 * that moment. The static create() wraps the same two providers in a new factory.
 */
package www.pft.cc.smartterminal.modules.travel.voucher;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class TravelVoucherVerifyPresenter_Factory implements Factory<TravelVoucherVerifyPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> baseSchedulerProvider;

  public TravelVoucherVerifyPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public TravelVoucherVerifyPresenter get() {
    return new TravelVoucherVerifyPresenter(dataManagerProvider.get(), baseSchedulerProvider.get());
  }

  public static Factory<TravelVoucherVerifyPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    return new TravelVoucherVerifyPresenter_Factory(dataManagerProvider, baseSchedulerProvider);
  }
}
