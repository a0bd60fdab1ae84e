/*
 * Supplies ShoppingChooseTicketPresenter instances and has no state other than its two providers,
 * which create and the constructor store.
 */
package www.pft.cc.smartterminal.modules.shoppingcar.index;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class ShoppingChooseTicketPresenter_Factory implements Factory<ShoppingChooseTicketPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ShoppingChooseTicketPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {  
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ShoppingChooseTicketPresenter get() {  
    // The providers are read only here, so each presenter gets whatever DataManager and
    // SchedulerProvider they return at this call, not when the factory was made.
    return new ShoppingChooseTicketPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<ShoppingChooseTicketPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {  
    return new ShoppingChooseTicketPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
