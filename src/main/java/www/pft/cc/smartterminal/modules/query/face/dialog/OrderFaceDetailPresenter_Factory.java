/*
 * Supplies OrderFaceDetailPresenter instances to Dagger. On each request it draws a DataManager
 * and a SchedulerProvider from its two providers and passes them to the presenter's constructor.
 */
package www.pft.cc.smartterminal.modules.query.face.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class OrderFaceDetailPresenter_Factory implements Factory<OrderFaceDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public OrderFaceDetailPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OrderFaceDetailPresenter get() {
    // Each call builds a new presenter with freshly provided dependencies. Nothing is cached here.
    return new OrderFaceDetailPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static creation path that does the same as calling the constructor with the two providers.
   */
  public static Factory<OrderFaceDetailPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new OrderFaceDetailPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
