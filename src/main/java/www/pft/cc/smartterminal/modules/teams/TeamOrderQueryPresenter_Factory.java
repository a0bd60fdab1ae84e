/*
 * Creates a TeamOrderQueryPresenter by taking a DataManager and a SchedulerProvider from the two
 * providers it holds. Each get call builds a new presenter from whatever those providers return at
 * that moment. create is a static shortcut to the constructor.
 */
package www.pft.cc.smartterminal.modules.teams;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class TeamOrderQueryPresenter_Factory implements Factory<TeamOrderQueryPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TeamOrderQueryPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {  
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TeamOrderQueryPresenter get() {  
    return new TeamOrderQueryPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<TeamOrderQueryPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {  
    return new TeamOrderQueryPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
