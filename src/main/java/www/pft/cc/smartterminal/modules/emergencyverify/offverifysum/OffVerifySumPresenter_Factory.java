/*
 * Builds an OffVerifySumPresenter from two providers, one for the DataManager and one for the
 * SchedulerProvider, and passes their values in constructor order. The factory keeps the providers
 * and asks each of them for a value on every get call.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.offverifysum;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class OffVerifySumPresenter_Factory implements Factory<OffVerifySumPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> baseSchedulerProvider;

  public OffVerifySumPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  /**
   * Each call constructs a new presenter; any sharing between callers comes from the component's
   * scoping, not from this method.
   */
  @Override
  public OffVerifySumPresenter get() {
    return new OffVerifySumPresenter(dataManagerProvider.get(), baseSchedulerProvider.get());
  }

  /**
   * Static entry point that is equivalent to calling the constructor with the same two providers.
   */
  public static Factory<OffVerifySumPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider) {
    return new OffVerifySumPresenter_Factory(dataManagerProvider, baseSchedulerProvider);
  }
}
