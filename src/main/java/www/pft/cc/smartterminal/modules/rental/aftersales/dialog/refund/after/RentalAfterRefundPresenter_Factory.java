/*
 * Dagger factory that builds a RentalAfterRefundPresenter from two providers. Each get() call
 * pulls a DataManager and a SchedulerProvider from their providers and passes them to the
 * presenter constructor, so whether those instances are shared depends on how the providers are
 * scoped.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog.refund.after;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class RentalAfterRefundPresenter_Factory implements Factory<RentalAfterRefundPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RentalAfterRefundPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RentalAfterRefundPresenter get() {
    return new RentalAfterRefundPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, returned as the Factory interface
   * type.
   */
  public static Factory<RentalAfterRefundPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RentalAfterRefundPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
