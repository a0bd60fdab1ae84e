/*
 * Creates a new CardPayPresenter on every get call, taking a DataManager and a SchedulerProvider
 * from the two stored providers at that moment and passing them to the injecting constructor.
 */
package www.pft.cc.smartterminal.modules.membershipcard;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class CardPayPresenter_Factory implements Factory<CardPayPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CardPayPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CardPayPresenter get() {
    return new CardPayPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static factory that only stores the providers; nothing is requested from them until get runs.
   */
  public static Factory<CardPayPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CardPayPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
