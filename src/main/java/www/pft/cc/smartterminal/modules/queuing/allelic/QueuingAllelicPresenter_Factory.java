/*
 * Builds QueuingAllelicPresenter for Dagger. Each get() pulls a DataManager and a
 * SchedulerProvider from their providers and calls the constructor, so every call makes a new
 * presenter unless something scoped wraps this factory.
 */
package www.pft.cc.smartterminal.modules.queuing.allelic;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class QueuingAllelicPresenter_Factory implements Factory<QueuingAllelicPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public QueuingAllelicPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public QueuingAllelicPresenter get() {
    return new QueuingAllelicPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Only stores the two providers; no dependency is resolved until get() is called.
   */
  public static Factory<QueuingAllelicPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new QueuingAllelicPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
