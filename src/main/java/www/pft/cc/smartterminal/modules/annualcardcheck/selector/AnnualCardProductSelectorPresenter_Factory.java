/*
 * Dagger factory for AnnualCardProductSelectorPresenter. It holds providers for DataManager and
 * SchedulerProvider and asks both for values on every get() call, then passes them to the
 * presenter's injected constructor.
 */
package www.pft.cc.smartterminal.modules.annualcardcheck.selector;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class AnnualCardProductSelectorPresenter_Factory implements Factory<AnnualCardProductSelectorPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AnnualCardProductSelectorPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AnnualCardProductSelectorPresenter get() {
    // No instance is cached here, so each call builds a new presenter from whatever the providers
    // currently return.
    return new AnnualCardProductSelectorPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<AnnualCardProductSelectorPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AnnualCardProductSelectorPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
