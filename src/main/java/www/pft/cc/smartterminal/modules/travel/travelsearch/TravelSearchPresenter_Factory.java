/*
 * Builds TravelSearchPresenter instances for Dagger: each get call asks the two providers for a
 * DataManager and a SchedulerProvider and passes them to a new presenter, so a presenter is
 * created anew every time while the providers decide whether those dependencies are shared. create
 * is a static shortcut for the constructor.
 */
package www.pft.cc.smartterminal.modules.travel.travelsearch;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class TravelSearchPresenter_Factory implements Factory<TravelSearchPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TravelSearchPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TravelSearchPresenter get() {
    return new TravelSearchPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<TravelSearchPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TravelSearchPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
