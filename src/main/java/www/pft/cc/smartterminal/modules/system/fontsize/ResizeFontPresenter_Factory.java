/*
 * Dagger factory for ResizeFontPresenter: get() builds a new presenter each time, reading the data
 * manager and scheduler provider from the stored providers at call time, so no instance is cached
 * here.
 */
package www.pft.cc.smartterminal.modules.system.fontsize;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class ResizeFontPresenter_Factory implements Factory<ResizeFontPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ResizeFontPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ResizeFontPresenter get() {
    return new ResizeFontPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point used to obtain the factory; it only wraps the two providers and queries
   * neither.
   */
  public static Factory<ResizeFontPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ResizeFontPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
