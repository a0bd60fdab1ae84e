/*
 * Builds PayeePresenter instances for Dagger. get creates a new presenter on every call, pulling a
 * DataManager and a SchedulerProvider from the providers at that moment, so any scoping comes from
 * those providers. create is a static shorthand for the constructor.
 */
package www.pft.cc.smartterminal.modules.payee.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

/**
 * A Dagger factory class responsible for creating instances of {@link
 * PayeePresenter}.
 */
public final class PayeePresenter_Factory implements Factory<PayeePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PayeePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PayeePresenter get() {
    // Argument order must match PayeePresenter's constructor: data manager first, schedulers
    // second.
    return new PayeePresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<PayeePresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PayeePresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
