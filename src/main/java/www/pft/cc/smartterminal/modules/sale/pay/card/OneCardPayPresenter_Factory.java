/*
 * Dagger factory that builds OneCardPayPresenter from a data-manager provider and a scheduler
 * provider.
 */
package www.pft.cc.smartterminal.modules.sale.pay.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class OneCardPayPresenter_Factory implements
	Factory<OneCardPayPresenter>
{
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public OneCardPayPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {  
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OneCardPayPresenter get() {  
    // Each call builds a new presenter and asks both providers for their current instances.
    return new OneCardPayPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<OneCardPayPresenter> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) { 
    return new OneCardPayPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
