/*
 * Builds a ProductSearchPresenter each time get() is called by drawing one DataManager and one
 * SchedulerProvider from the held providers and passing them to its constructor. Every call makes
 * a new presenter object. The static create method only wraps the two providers in a new factory.
 */
package www.pft.cc.smartterminal.modules.view.activity.productsearch;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class ProductSearchPresenter_Factory implements Factory<ProductSearchPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ProductSearchPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProductSearchPresenter get() {
    return new ProductSearchPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<ProductSearchPresenter> create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ProductSearchPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
