/*
 * Dagger factory for CardPayPerformPresenter: it holds one provider per constructor argument and
 * builds a new presenter on each get(), so instances are not cached here.
 */
package www.pft.cc.smartterminal.modules.membershipcard.http;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class CardPayPerformPresenter_Factory implements Factory<CardPayPerformPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CardPayPerformPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CardPayPerformPresenter get() {
    // Provider values are resolved at each call, in the constructor's argument order: data manager
    // first, scheduler provider second.
    return new CardPayPerformPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<CardPayPerformPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Static entry point that only wraps the two providers; no presenter is created until get() is
    // called.
    return new CardPayPerformPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
