/*
 * Builds a CollectionIndexPresenter on each get call. It reads a DataManager and a
 * SchedulerProvider from its two providers and passes both to the presenter's constructor, and
 * create is a static shortcut that wraps the same two providers.
 */
package www.pft.cc.smartterminal.modules.collection;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class CollectionIndexPresenter_Factory implements Factory<CollectionIndexPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CollectionIndexPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CollectionIndexPresenter get() {
    // Both providers are asked again on every call, so whether presenters share a DataManager or
    // scheduler depends on how those providers are scoped.
    return new CollectionIndexPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<CollectionIndexPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new CollectionIndexPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
