/*
 * Builds SaleProductPresenter instances for Dagger from a DataManager provider and a
 * SchedulerProvider provider. get asks both providers on every call and constructs a new
 * presenter, so each call returns a separate presenter. create is the static way to obtain the
 * factory.
 */
package www.pft.cc.smartterminal.modules.sale.product;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class SaleProductPresenter_Factory implements Factory<SaleProductPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SaleProductPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SaleProductPresenter get() {
    return new SaleProductPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<SaleProductPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new SaleProductPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
