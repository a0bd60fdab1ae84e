/*
 * Creates DialogPresenter instances for Dagger. Each get call pulls a DataManager and a
 * SchedulerProvider from the stored providers and builds a new presenter from them.
 */
package www.pft.cc.smartterminal.modules.login.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class DialogPresenter_Factory implements Factory<DialogPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DialogPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DialogPresenter get() {
    // The providers are queried at get time rather than at construction, so their own scoping
    // decides whether dependencies are shared.
    return new DialogPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<DialogPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new DialogPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
