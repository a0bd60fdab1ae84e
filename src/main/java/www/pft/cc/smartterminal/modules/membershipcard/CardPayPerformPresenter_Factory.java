/*
 * Builds CardPayPerformPresenter instances for injection. Each get call takes a DataManager and a
 * SchedulerProvider from its two providers and passes them to the presenter's constructor, so
 * every call yields a new presenter.
 */
package www.pft.cc.smartterminal.modules.membershipcard;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class CardPayPerformPresenter_Factory implements Factory<CardPayPerformPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CardPayPerformPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CardPayPerformPresenter get() {
    return new CardPayPerformPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it only stores the two providers and
   * requests nothing from them until get is called.
   */
  public static Factory<CardPayPerformPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CardPayPerformPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
