/*
 * Builds CollectionPresenter instances for dependency injection from one provider for the
 * DataManager and one for the SchedulerProvider. The static create method is only a shorthand for
 * the constructor.
 */
package www.pft.cc.smartterminal.modules.collection.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class CollectionPresenter_Factory implements Factory<CollectionPresenter> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  public CollectionPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CollectionPresenter get() {
    // Both providers are asked again on every call, so each get returns a new presenter built from
    // whatever the providers hand out at that moment.
    return new CollectionPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<CollectionPresenter> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new CollectionPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
