/*
 * Builds CardSellTicketPresenter instances for injection: each get() call creates a new presenter
 * from the DataManager and SchedulerProvider its two providers return at that moment, and create
 * is a static shortcut for the constructor.
 */
package www.pft.cc.smartterminal.modules.membershipcard;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class CardSellTicketPresenter_Factory implements Factory<CardSellTicketPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CardSellTicketPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CardSellTicketPresenter get() {
    // The providers are read again on every call rather than once at construction.
    return new CardSellTicketPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<CardSellTicketPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new CardSellTicketPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
