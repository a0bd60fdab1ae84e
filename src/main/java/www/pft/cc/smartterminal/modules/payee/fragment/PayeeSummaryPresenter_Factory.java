/*
 * Dagger factory that builds PayeeSummaryPresenter from two providers. Each get() call constructs
 * a new presenter. It pulls a DataManager and a SchedulerProvider from the providers at that
 * moment, not when the factory is created. create() is the static entry point that wraps the same
 * two providers.
 */
package www.pft.cc.smartterminal.modules.payee.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class PayeeSummaryPresenter_Factory implements Factory<PayeeSummaryPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PayeeSummaryPresenter_Factory(
		  Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
	  this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PayeeSummaryPresenter get() {
    // Providers are read in constructor-parameter order: the data manager first, the scheduler
    // provider second.
    return new PayeeSummaryPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<PayeeSummaryPresenter> create(
	  Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PayeeSummaryPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
