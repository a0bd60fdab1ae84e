/*
 * Builds CardSellTicketPresenter instances on demand: the factory keeps providers for DataManager
 * and SchedulerProvider and, on each get(), pulls one of each and passes them to the presenter's
 * constructor, so every call yields a new presenter.
 */
package www.pft.cc.smartterminal.modules.membershipcard.http;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class CardSellTicketPresenter_Factory implements Factory<CardSellTicketPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CardSellTicketPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CardSellTicketPresenter get() {
    return new CardSellTicketPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry equivalent to the constructor, returning the factory under its Factory interface.
   */
  public static Factory<CardSellTicketPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CardSellTicketPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
