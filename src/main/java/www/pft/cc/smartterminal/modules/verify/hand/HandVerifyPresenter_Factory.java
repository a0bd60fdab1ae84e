/*
 * Creates HandVerifyPresenter instances for Dagger. It holds providers for DataManager and
 * SchedulerProvider, and each get() pulls both and calls the presenter's constructor, so every
 * call yields a new presenter.
 */
package www.pft.cc.smartterminal.modules.verify.hand;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class HandVerifyPresenter_Factory implements Factory<HandVerifyPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> baseSchedulerProvider;

  public HandVerifyPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public HandVerifyPresenter get() {
    // Arguments follow the constructor's order: the data manager first, then the scheduler
    // provider.
    return new HandVerifyPresenter(dataManagerProvider.get(), baseSchedulerProvider.get());
  }

  public static Factory<HandVerifyPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    return new HandVerifyPresenter_Factory(dataManagerProvider, baseSchedulerProvider);
  }
}
