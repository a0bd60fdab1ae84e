/*
 * Builds a RentalSettingPresenter from providers of DataManager and SchedulerProvider. Each get
 * calls both providers and the constructor, so whether presenters share dependencies depends on
 * how those providers are scoped. create is the static entry point that wraps the two providers in
 * a new factory.
 */
package www.pft.cc.smartterminal.modules.rental.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class RentalSettingPresenter_Factory implements Factory<RentalSettingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RentalSettingPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RentalSettingPresenter get() {
    // Every call builds a new presenter; this factory caches nothing.
    return new RentalSettingPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<RentalSettingPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RentalSettingPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
