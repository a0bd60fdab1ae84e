/*
 * Builds QueuingSearchPresenter instances. Each get() takes a DataManager and a SchedulerProvider
 * from the stored providers and passes them to the presenter's constructor, so every call creates
 * a new presenter. create is a static shortcut for the constructor.
 */
package www.pft.cc.smartterminal.modules.queuing.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class QueuingSearchPresenter_Factory implements Factory<QueuingSearchPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public QueuingSearchPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public QueuingSearchPresenter get() {
    return new QueuingSearchPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<QueuingSearchPresenter> create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new QueuingSearchPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
