/*
 * Creates an UpdateVersionListPresenter on each get call from a DataManager and a
 * SchedulerProvider drawn from the held providers. create is a static shortcut for the
 * constructor, and any sharing of instances is left to the providers.
 */
package www.pft.cc.smartterminal.modules.system.version;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class UpdateVersionListPresenter_Factory implements Factory<UpdateVersionListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UpdateVersionListPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateVersionListPresenter get() {
    // Both providers are read at call time, so each call may see different dependency instances if
    // the providers are unscoped.
    return new UpdateVersionListPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<UpdateVersionListPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdateVersionListPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
