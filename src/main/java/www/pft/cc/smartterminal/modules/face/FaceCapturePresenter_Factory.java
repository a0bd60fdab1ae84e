/*
 * Dagger factory that builds a new FaceCapturePresenter from a DataManager provider and a
 * SchedulerProvider provider each time get() is called.
 */
package www.pft.cc.smartterminal.modules.face;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

@SuppressWarnings("ALL")
public final class FaceCapturePresenter_Factory implements Factory<FaceCapturePresenter> {
  /**
   * Providers are held rather than their values, so each get() asks them again for the
   * dependencies.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> baseSchedulerProvider;

  public FaceCapturePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public FaceCapturePresenter get() {
    return new FaceCapturePresenter(dataManagerProvider.get(), baseSchedulerProvider.get());
  }

  /**
   * Static creator equivalent to calling the constructor with the same two providers.
   */
  public static Factory<FaceCapturePresenter> create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    return new FaceCapturePresenter_Factory(dataManagerProvider, baseSchedulerProvider);
  }
}
