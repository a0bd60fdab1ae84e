/*
 * Creates RentalRefundRecordPresenter instances for dependency injection. The factory keeps the
 * two providers and, on each get, asks both for a value and builds a new presenter from them.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.refund;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class RentalRefundRecordPresenter_Factory implements Factory<RentalRefundRecordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RentalRefundRecordPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RentalRefundRecordPresenter get() {
    // A new presenter is constructed per call; whether the DataManager and scheduler are shared
    // depends on how their providers are scoped.
    return new RentalRefundRecordPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<RentalRefundRecordPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new RentalRefundRecordPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
