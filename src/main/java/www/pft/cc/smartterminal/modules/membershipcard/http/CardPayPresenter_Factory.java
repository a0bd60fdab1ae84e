/*
 * Dagger factory that builds a new CardPayPresenter on every get() call, taking a DataManager and
 * a SchedulerProvider from the two injected providers at that moment.
 */
package www.pft.cc.smartterminal.modules.membershipcard.http;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class CardPayPresenter_Factory implements Factory<CardPayPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CardPayPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CardPayPresenter get() {
    // The providers are read here rather than in the constructor, so whether each dependency is
    // shared or fresh depends on the provider passed in.
    return new CardPayPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<CardPayPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CardPayPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
