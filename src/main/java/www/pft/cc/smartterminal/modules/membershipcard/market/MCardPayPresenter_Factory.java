/*
 * Supplies MCardPayPresenter instances for dependency injection, keeping one provider for each
 * constructor argument.
 */
package www.pft.cc.smartterminal.modules.membershipcard.market;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class MCardPayPresenter_Factory implements Factory<MCardPayPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MCardPayPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call pulls fresh values from both providers and builds a new presenter.
   */
  @Override
  public MCardPayPresenter get() {
    return new MCardPayPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static wrapper around the constructor that returns the Factory interface type.
   */
  public static Factory<MCardPayPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new MCardPayPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
