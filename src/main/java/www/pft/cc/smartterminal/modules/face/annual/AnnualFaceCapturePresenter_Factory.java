/*
 * Dagger Factory that builds AnnualFaceCapturePresenter from a DataManager provider and a
 * SchedulerProvider provider; the static create method is a shortcut for the constructor.
 */
package www.pft.cc.smartterminal.modules.face.annual;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class AnnualFaceCapturePresenter_Factory implements Factory<AnnualFaceCapturePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> baseSchedulerProvider;

  public AnnualFaceCapturePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public AnnualFaceCapturePresenter get() {
    // Each call to get() builds a new presenter with fresh values taken from both providers, so
    // instances are not shared.
    return new AnnualFaceCapturePresenter(
        dataManagerProvider.get(), baseSchedulerProvider.get());
  }

  public static Factory<AnnualFaceCapturePresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    return new AnnualFaceCapturePresenter_Factory(dataManagerProvider, baseSchedulerProvider);
  }
}
