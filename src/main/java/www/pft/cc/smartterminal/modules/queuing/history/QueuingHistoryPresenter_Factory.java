/*
 * Builds QueuingHistoryPresenter instances for dependency injection. Each get call pulls a
 * DataManager and a SchedulerProvider from the two providers and passes them to the presenter's
 * constructor. The factory keeps no instance, so every get returns a new presenter; create is a
 * static shortcut for the constructor.
 */
package www.pft.cc.smartterminal.modules.queuing.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class QueuingHistoryPresenter_Factory implements Factory<QueuingHistoryPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public QueuingHistoryPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public QueuingHistoryPresenter get() {
    return new QueuingHistoryPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<QueuingHistoryPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new QueuingHistoryPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
