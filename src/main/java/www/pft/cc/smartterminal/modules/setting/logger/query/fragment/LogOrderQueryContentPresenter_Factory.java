/*
 * Supplies LogOrderQueryContentPresenter instances for injection: get() takes a DataManager and a
 * SchedulerProvider from the two stored providers and constructs a presenter with them. The static
 * create method wraps both providers in a new factory.
 */
package www.pft.cc.smartterminal.modules.setting.logger.query.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class LogOrderQueryContentPresenter_Factory
    implements Factory<LogOrderQueryContentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public LogOrderQueryContentPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LogOrderQueryContentPresenter get() {
    // Nothing is cached, so each call yields a separate presenter built from fresh provider
    // lookups.
    return new LogOrderQueryContentPresenter(
        dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<LogOrderQueryContentPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new LogOrderQueryContentPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
