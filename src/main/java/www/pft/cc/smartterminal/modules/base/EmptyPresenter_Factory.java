/*
 * Supplies EmptyPresenter instances to Dagger by holding two providers and calling them afresh on
 * every get(), so each call builds a new presenter from a DataManager and a SchedulerProvider. The
 * static create method does the same construction as the constructor but returns it typed as a
 * Factory.
 */
package www.pft.cc.smartterminal.modules.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class EmptyPresenter_Factory implements dagger.internal.Factory<EmptyPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public EmptyPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EmptyPresenter get() {
    // Nothing is cached here: each call makes a new presenter, and whether the two dependencies
    // are shared depends only on how their providers scope them.
    return new EmptyPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<EmptyPresenter> create(
          Provider<DataManager> dataManagerProvider,
          Provider<SchedulerProvider> schedulerProvider) {
    return new EmptyPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
