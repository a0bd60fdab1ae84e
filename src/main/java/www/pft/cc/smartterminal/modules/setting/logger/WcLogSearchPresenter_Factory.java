/*
 * Builds WcLogSearchPresenter for injection. On each call, get asks both providers for a value and
 * passes them to the constructor, so every call makes a new presenter. create only wraps the two
 * providers in a new factory.
 */
package www.pft.cc.smartterminal.modules.setting.logger;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class WcLogSearchPresenter_Factory implements Factory<WcLogSearchPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public WcLogSearchPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public WcLogSearchPresenter get() {
    return new WcLogSearchPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<WcLogSearchPresenter> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new WcLogSearchPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
