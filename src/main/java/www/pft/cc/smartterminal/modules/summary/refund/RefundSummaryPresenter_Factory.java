/*
 * Builds RefundSummaryPresenter instances for the dependency injection graph. It keeps providers
 * for the DataManager and the scheduler provider and asks each one for a value on every get, so
 * every call returns a new presenter.
 */
package www.pft.cc.smartterminal.modules.summary.refund;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class RefundSummaryPresenter_Factory implements Factory<RefundSummaryPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> baseSchedulerProvider;

  public RefundSummaryPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public RefundSummaryPresenter get() {
    return new RefundSummaryPresenter(dataManagerProvider.get(), baseSchedulerProvider.get());
  }

  public static Factory<RefundSummaryPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    // This only wraps the two providers, and nothing is resolved until get is called.
    return new RefundSummaryPresenter_Factory(dataManagerProvider, baseSchedulerProvider);
  }
}
