package www.pft.cc.smartterminal.modules.sale.face;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

/**
 * Dagger factory for OrderFaceDetailsPresenter. get builds a presenter from whatever the data
 * manager and scheduler providers return at the moment of the call. create is the static entry
 * point that wraps the two providers.
 */
public final class OrderFaceDetailsPresenter_Factory implements Factory<OrderFaceDetailsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public OrderFaceDetailsPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OrderFaceDetailsPresenter get() {
    // Nothing is cached, so each get call produces a separate presenter instance.
    return new OrderFaceDetailsPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<OrderFaceDetailsPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new OrderFaceDetailsPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
