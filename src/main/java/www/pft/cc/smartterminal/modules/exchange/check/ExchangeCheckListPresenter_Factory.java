/*
 * Builds ExchangeCheckListPresenter instances for dependency injection from two providers, one for
 * DataManager and one for SchedulerProvider. The static create method wraps the two providers, and
 * each get call reads both and constructs a presenter from the values they return at that moment.
 */
package www.pft.cc.smartterminal.modules.exchange.check;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeCheckListPresenter_Factory implements Factory<ExchangeCheckListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> baseSchedulerProvider;

  public ExchangeCheckListPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  // Reads both providers on every call and keeps no reference to the result, so each call yields a
  // new presenter.
  @Override
  public ExchangeCheckListPresenter get() {
    return new ExchangeCheckListPresenter(
        dataManagerProvider.get(), baseSchedulerProvider.get());
  }

  public static Factory<ExchangeCheckListPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    return new ExchangeCheckListPresenter_Factory(
        dataManagerProvider, baseSchedulerProvider);
  }
}
