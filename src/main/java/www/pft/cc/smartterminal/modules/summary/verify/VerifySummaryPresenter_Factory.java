/*
 * Dagger factory that builds a fresh VerifySummaryPresenter on each get() call, pulling a
 * DataManager and a SchedulerProvider from its two held providers at that moment. The static
 * create method is the entry point the component wiring uses to obtain this factory.
 */
package www.pft.cc.smartterminal.modules.summary.verify;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class VerifySummaryPresenter_Factory implements Factory<VerifySummaryPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> baseSchedulerProvider;

  public VerifySummaryPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public VerifySummaryPresenter get() {
    // Providers are queried in constructor argument order, data manager first.
    return new VerifySummaryPresenter(
        dataManagerProvider.get(), baseSchedulerProvider.get());
  }

  public static Factory<VerifySummaryPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    return new VerifySummaryPresenter_Factory(dataManagerProvider, baseSchedulerProvider);
  }
}
