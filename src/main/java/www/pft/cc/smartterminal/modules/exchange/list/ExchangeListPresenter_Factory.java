/*
 * Supplies ExchangeListPresenter instances for dependency injection. create stores a DataManager
 * provider and a SchedulerProvider provider, and each get call reads both and passes them, in that
 * order, to the presenter's injected constructor, giving a new presenter every time.
 */
package www.pft.cc.smartterminal.modules.exchange.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeListPresenter_Factory implements Factory<ExchangeListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  // Named after the presenter's field but supplies the SchedulerProvider passed as the
  // constructor's second argument.
  private final Provider<SchedulerProvider> baseSchedulerProvider;

  public ExchangeListPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public ExchangeListPresenter get() {
    return new ExchangeListPresenter(dataManagerProvider.get(), baseSchedulerProvider.get());
  }

  public static Factory<ExchangeListPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    return new ExchangeListPresenter_Factory(dataManagerProvider, baseSchedulerProvider);
  }
}
