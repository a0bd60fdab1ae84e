/*
 * Builds a PayeeRefundDetailPresenter on demand: each get call pulls a DataManager and a
 * SchedulerProvider from the two held providers and passes them to the presenter's constructor, so
 * every call returns a new presenter. create is a static shortcut for the constructor.
 */
package www.pft.cc.smartterminal.modules.payee.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class PayeeRefundDetailPresenter_Factory implements Factory<PayeeRefundDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PayeeRefundDetailPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PayeeRefundDetailPresenter get() {
    // Argument order matches the constructor: data manager first, scheduler provider second.
    return new PayeeRefundDetailPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<PayeeRefundDetailPresenter> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new PayeeRefundDetailPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
