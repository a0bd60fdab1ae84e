/*
 * Builds BackPaymentPresenter for Dagger. It holds providers for the DataManager and the
 * SchedulerProvider and asks both for a value on each get call, then passes them to the
 * presenter's injected constructor. The static create method only wraps the two providers.
 */
package www.pft.cc.smartterminal.modules.rental.order.backpayment;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class BackPaymentPresenter_Factory implements Factory<BackPaymentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public BackPaymentPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BackPaymentPresenter get() {
    // Each call constructs a new presenter object; the providers are read only at this point, not
    // when the factory is built.
    return new BackPaymentPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<BackPaymentPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new BackPaymentPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
