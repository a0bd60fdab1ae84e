/*
 * Dagger factory for the sell-ticket presenter. Each get() call pulls a DataManager and a
 * SchedulerProvider from the stored providers and builds a new presenter, so this factory itself
 * caches nothing. create is a static shortcut to the constructor.
 */
package www.pft.cc.smartterminal.modules.membershipcard.market;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class MCardSellTicketPresenter_Factory implements Factory<MCardSellTicketPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MCardSellTicketPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MCardSellTicketPresenter get() {
    // Both providers are queried on every call, so any scoping of the dependencies depends on
    // those providers.
    return new MCardSellTicketPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<MCardSellTicketPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new MCardSellTicketPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
