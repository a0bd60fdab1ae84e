/*
 * Builds UpdateAppPresenter instances on demand. Each get call pulls a DataManager and a
 * SchedulerProvider from the held providers and constructs a new presenter, so any sharing depends
 * on those providers, not this factory; create is a static shorthand for the constructor.
 */
package www.pft.cc.smartterminal.modules.system.updateapp;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class UpdateAppPresenter_Factory implements Factory<UpdateAppPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UpdateAppPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateAppPresenter get() {
    // Both providers are queried on every call, never when the factory itself is built.
    return new UpdateAppPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<UpdateAppPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdateAppPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
