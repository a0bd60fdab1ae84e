/*
 * Builds FaceVerifyDetailPresenter instances for injection from a DataManager provider and a
 * SchedulerProvider provider, resolving both dependencies only when a presenter is requested.
 */
package www.pft.cc.smartterminal.modules.verify.face.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class FaceVerifyDetailPresenter_Factory implements Factory<FaceVerifyDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public FaceVerifyDetailPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FaceVerifyDetailPresenter get() {
    // Every get() builds a new presenter with freshly requested dependencies, so any sharing of
    // instances depends on the providers' own scoping.
    return new FaceVerifyDetailPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<FaceVerifyDetailPresenter> create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new FaceVerifyDetailPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
