/*
 * Lets Dagger build SplashPresenter from providers of DataManager and SchedulerProvider; create
 * and the constructor both just keep the two providers.
 */
package www.pft.cc.smartterminal.modules.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SplashPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SplashPresenter get() {
    // A new SplashPresenter is made on every get call, each time taking the current values of both
    // providers.
    return new SplashPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<SplashPresenter> create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SplashPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
