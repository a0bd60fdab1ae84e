/*
 * Creates PayeeRefundPresenter instances for Dagger. Each get() call builds a new presenter from
 * the current values of the DataManager and SchedulerProvider providers, so this factory holds no
 * shared presenter. The static create method only wraps the constructor, and both providers must
 * be supplied before get() is called.
 */
package www.pft.cc.smartterminal.modules.payee.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class PayeeRefundPresenter_Factory implements Factory<PayeeRefundPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PayeeRefundPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PayeeRefundPresenter get() {
    return new PayeeRefundPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<PayeeRefundPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new PayeeRefundPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
