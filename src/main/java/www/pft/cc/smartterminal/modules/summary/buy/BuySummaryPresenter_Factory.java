/*
 * Supplies BuySummaryPresenter instances to Dagger from a DataManager provider and a
 * SchedulerProvider provider. get asks both providers for a value on every call and builds a new
 * presenter, so no instance is cached here. create is a static shortcut to the constructor.
 */
package www.pft.cc.smartterminal.modules.summary.buy;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class BuySummaryPresenter_Factory implements Factory<BuySummaryPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> baseSchedulerProvider;

  public BuySummaryPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public BuySummaryPresenter get() {
    // The SchedulerProvider is passed into the presenter's baseSchedulerProvider field, which only
    // needs the BaseSchedulerProvider type.
    return new BuySummaryPresenter(dataManagerProvider.get(), baseSchedulerProvider.get());
  }

  public static Factory<BuySummaryPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    return new BuySummaryPresenter_Factory(dataManagerProvider, baseSchedulerProvider);
  }
}
