/*
 * Builds a SummaryLayoutPresenter for Dagger by reading a DataManager and a SchedulerProvider from
 * its two providers. create is a static shortcut to the constructor.
 */
package www.pft.cc.smartterminal.modules.summary.index;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class SummaryLayoutPresenter_Factory implements Factory<SummaryLayoutPresenter> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  public SummaryLayoutPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SummaryLayoutPresenter get() {
    // Providers are read on each get rather than in the constructor, so every call yields a new
    // presenter, and whether the dependencies are shared is decided by the providers' scope.
    return new SummaryLayoutPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<SummaryLayoutPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new SummaryLayoutPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
