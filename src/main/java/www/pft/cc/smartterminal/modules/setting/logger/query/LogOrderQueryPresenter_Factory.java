/*
 * Builds LogOrderQueryPresenter instances for injection. get() pulls a DataManager and a
 * SchedulerProvider from their providers and passes them to the presenter's constructor. The
 * static create method wraps the two providers in a new factory.
 */
package www.pft.cc.smartterminal.modules.setting.logger.query;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class LogOrderQueryPresenter_Factory implements Factory<LogOrderQueryPresenter> {

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public LogOrderQueryPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LogOrderQueryPresenter get() {
    // Constructs a new presenter on every call; this factory keeps no instance of its own.
    return new LogOrderQueryPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<LogOrderQueryPresenter> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new LogOrderQueryPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
