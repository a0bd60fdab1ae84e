/*
 * Dagger factory that builds FaceVerifyPresenter from a data-manager provider and a scheduler
 * provider, resolving both only when get() is called.
 */
package www.pft.cc.smartterminal.modules.verify.face;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class FaceVerifyPresenter_Factory implements Factory<FaceVerifyPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> baseSchedulerProvider;

  public FaceVerifyPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public FaceVerifyPresenter get() {
    // Each get() creates a new presenter and calls both providers again. Any sharing of instances
    // comes from the providers or the component's scope, not from this factory.
    return new FaceVerifyPresenter(dataManagerProvider.get(), baseSchedulerProvider.get());
  }

  public static Factory<FaceVerifyPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    return new FaceVerifyPresenter_Factory(dataManagerProvider, baseSchedulerProvider);
  }
}
