/*
 * Builds the presenter for dependency injection. It keeps one provider for the data manager and
 * one for the scheduler provider. Each call to get() constructs a new OffVerifySearchPresenter
 * from the current values of those providers, with no caching. create is the static entry point
 * that wraps the two providers in a factory.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.offverifysearch;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class OffVerifySearchPresenter_Factory implements Factory<OffVerifySearchPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> baseSchedulerProvider;

  public OffVerifySearchPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public OffVerifySearchPresenter get() {
    return new OffVerifySearchPresenter(dataManagerProvider.get(), baseSchedulerProvider.get());
  }

  public static Factory<OffVerifySearchPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    return new OffVerifySearchPresenter_Factory(dataManagerProvider, baseSchedulerProvider);
  }

}
