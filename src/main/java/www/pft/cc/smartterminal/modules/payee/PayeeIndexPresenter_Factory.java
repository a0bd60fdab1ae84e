/*
 * Dagger factory that builds a new payee index presenter on every get call, pulling the data
 * manager and scheduler provider from its two providers at that moment. Generated component code
 * obtains an instance through the static create method.
 */
package www.pft.cc.smartterminal.modules.payee;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class PayeeIndexPresenter_Factory implements Factory<PayeeIndexPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PayeeIndexPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PayeeIndexPresenter get() {
    // Providers are read on each call, so whether the injected dependencies are shared or fresh is
    // decided by the providers, not here.
    PayeeIndexPresenter instance =
        new PayeeIndexPresenter(dataManagerProvider.get(), schedulerProvider.get());
    return instance;
  }

  public static Factory<PayeeIndexPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PayeeIndexPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
