/*
 * Builds VerifyPresenter objects for Dagger. The data manager and scheduler providers are stored
 * at construction, and each get() pulls one value from each and passes them to the presenter's
 * constructor.
 */
package www.pft.cc.smartterminal.modules.verify.index;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class VerifyPresenter_Factory implements Factory<VerifyPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> baseSchedulerProvider;

  public VerifyPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public VerifyPresenter get() {
    // The factory caches nothing, so every call builds a new presenter.
    return new VerifyPresenter(dataManagerProvider.get(), baseSchedulerProvider.get());
  }

  public static Factory<VerifyPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    return new VerifyPresenter_Factory(dataManagerProvider, baseSchedulerProvider);
  }
}
