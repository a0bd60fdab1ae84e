/*
 * Builds TravelPresenter instances for injection. It holds providers for the data manager and the
 * scheduler provider. On each get it asks both for a value and passes them to the presenter's
 * constructor in that order. The static create method is a shortcut for the constructor.
 */
package www.pft.cc.smartterminal.modules.travel;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class TravelPresenter_Factory implements Factory<TravelPresenter> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> baseSchedulerProvider;

  public TravelPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {

    this.dataManagerProvider = dataManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public TravelPresenter get() {
    // Each get constructs a new presenter, so two calls on this factory give two separate
    // instances.
    return new TravelPresenter(dataManagerProvider.get(), baseSchedulerProvider.get());
  }

  public static Factory<TravelPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {

    return new TravelPresenter_Factory(dataManagerProvider, baseSchedulerProvider);
  }
}
