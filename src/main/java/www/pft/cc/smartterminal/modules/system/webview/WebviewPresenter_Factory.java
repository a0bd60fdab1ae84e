/*
 * Builds a WebviewPresenter on demand. Each get pulls a DataManager and a SchedulerProvider from
 * the two stored providers and passes them to the presenter's constructor, so every call yields a
 * new presenter. create is a static shorthand for the constructor.
 */
package www.pft.cc.smartterminal.modules.system.webview;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class WebviewPresenter_Factory implements Factory<WebviewPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public WebviewPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public WebviewPresenter get() {
    // The providers are queried on every call and nothing is cached here.
    return new WebviewPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<WebviewPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new WebviewPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
