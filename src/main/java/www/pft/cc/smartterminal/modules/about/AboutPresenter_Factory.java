/*
 * Builds AboutPresenter instances for Dagger from two providers, one for DataManager and one for
 * SchedulerProvider.
 */
package www.pft.cc.smartterminal.modules.about;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AboutPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AboutPresenter get() {
    // Each get() pulls fresh values from both providers and constructs a new presenter, so nothing
    // is cached here.
    return new AboutPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<AboutPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Static entry point that only wraps the two providers; no presenter is built until get()
    // runs.
    return new AboutPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
