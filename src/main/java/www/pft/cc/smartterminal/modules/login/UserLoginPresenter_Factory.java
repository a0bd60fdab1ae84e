/*
 * Supplies UserLoginPresenter instances to Dagger: each get() pulls a DataManager and a
 * SchedulerProvider from the two providers and builds a new presenter from them, so no presenter
 * is cached here. create() is a static shortcut for the constructor.
 */
package www.pft.cc.smartterminal.modules.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserLoginPresenter_Factory implements Factory<UserLoginPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UserLoginPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  // Providers are read at call time, so their scoping decides whether presenters share
  // dependencies.
  @Override
  public UserLoginPresenter get() {
    return new UserLoginPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<UserLoginPresenter> create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UserLoginPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
