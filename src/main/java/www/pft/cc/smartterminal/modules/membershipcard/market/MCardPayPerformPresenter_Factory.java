/*
 * Supplies MCardPayPerformPresenter instances for dependency injection. It holds one provider for
 * each constructor argument and builds a presenter from them whenever one is requested.
 */
package www.pft.cc.smartterminal.modules.membershipcard.market;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class MCardPayPerformPresenter_Factory implements Factory<MCardPayPerformPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MCardPayPerformPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call reads both providers again and returns a new presenter; nothing is cached.
   */
  @Override
  public MCardPayPerformPresenter get() {
    return new MCardPayPerformPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static shortcut for the constructor, typed as the Factory interface.
   */
  public static Factory<MCardPayPerformPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new MCardPayPerformPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
