/*
 * Creates ConfirmVerifyPresenter instances from two providers, one for each constructor argument.
 * Every get() pulls a DataManager and a SchedulerProvider from them and calls the constructor.
 */
package www.pft.cc.smartterminal.modules.verify.confirm;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class ConfirmVerifyPresenter_Factory implements Factory<ConfirmVerifyPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> baseSchedulerProvider;

  public ConfirmVerifyPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public ConfirmVerifyPresenter get() {
    return new ConfirmVerifyPresenter(
        dataManagerProvider.get(),
        baseSchedulerProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<ConfirmVerifyPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    return new ConfirmVerifyPresenter_Factory(dataManagerProvider, baseSchedulerProvider);
  }
}
