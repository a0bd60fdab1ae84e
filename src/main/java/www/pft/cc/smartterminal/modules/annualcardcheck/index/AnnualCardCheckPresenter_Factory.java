/*
 * Builds AnnualCardCheckPresenter instances for dependency injection. On each get it pulls a
 * DataManager and a SchedulerProvider from its two providers at that moment and passes them to the
 * presenter's constructor. The static create only wraps the providers and resolves nothing until
 * get is called.
 */
package www.pft.cc.smartterminal.modules.annualcardcheck.index;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class AnnualCardCheckPresenter_Factory implements Factory<AnnualCardCheckPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> baseSchedulerProvider;

  public AnnualCardCheckPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public AnnualCardCheckPresenter get() {
    // Each call yields a separate presenter; whether its dependencies are shared depends on what
    // the providers return.
    return new AnnualCardCheckPresenter(dataManagerProvider.get(), baseSchedulerProvider.get());
  }

  public static Factory<AnnualCardCheckPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    return new AnnualCardCheckPresenter_Factory(dataManagerProvider, baseSchedulerProvider);
  }
}
