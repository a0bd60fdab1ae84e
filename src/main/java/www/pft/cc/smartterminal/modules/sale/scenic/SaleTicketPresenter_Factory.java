/*
 * Builds SaleTicketPresenter instances for injection. Each get() pulls a DataManager and a
 * SchedulerProvider from the held providers and passes them to the presenter's constructor.
 */
package www.pft.cc.smartterminal.modules.sale.scenic;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class SaleTicketPresenter_Factory implements Factory<SaleTicketPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SaleTicketPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SaleTicketPresenter get() {
    // No caching: every call builds a new presenter and asks both providers again. Sharing one
    // presenter must come from whatever scope wraps this factory.
    return new SaleTicketPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<SaleTicketPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Static entry point equivalent to the constructor; it stores the two providers without
    // calling them.
    return new SaleTicketPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
