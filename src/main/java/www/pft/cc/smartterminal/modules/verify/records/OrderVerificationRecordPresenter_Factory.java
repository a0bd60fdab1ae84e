/*
 * Builds OrderVerificationRecordPresenter instances from a DataManager provider and a
 * SchedulerProvider provider. create only wraps the two providers.
 */
package www.pft.cc.smartterminal.modules.verify.records;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class OrderVerificationRecordPresenter_Factory implements Factory<OrderVerificationRecordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public OrderVerificationRecordPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OrderVerificationRecordPresenter get() {
    // Each get call builds a new presenter and pulls a value from both providers, so whether one
    // presenter is shared is decided by the caller.
    return new OrderVerificationRecordPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<OrderVerificationRecordPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new OrderVerificationRecordPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
