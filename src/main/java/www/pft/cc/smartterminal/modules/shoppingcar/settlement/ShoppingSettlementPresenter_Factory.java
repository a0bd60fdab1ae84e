/*
 * Builds ShoppingSettlementPresenter instances for Dagger from a DataManager provider and a
 * SchedulerProvider provider, both held for the factory's lifetime.
 */
package www.pft.cc.smartterminal.modules.shoppingcar.settlement;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class ShoppingSettlementPresenter_Factory implements Factory<ShoppingSettlementPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ShoppingSettlementPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ShoppingSettlementPresenter get() {
    // Each get call creates a new presenter and pulls values from both providers; any sharing of
    // instances comes from those providers or the caller, not from here.
    return new ShoppingSettlementPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<ShoppingSettlementPresenter> create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ShoppingSettlementPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
