/*
 * Builds CropPresenter instances for Dagger from two providers. Each get call pulls a DataManager
 * and a SchedulerProvider and passes them to the CropPresenter constructor. create is a static
 * shortcut for the constructor.
 */
package www.pft.cc.smartterminal.modules.face.crop;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class CropPresenter_Factory implements Factory<CropPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CropPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Dependencies are fetched on every call. How often they are shared depends on the providers'
   * own scoping.
   */
  @Override
  public CropPresenter get() {
    return new CropPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<CropPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CropPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
