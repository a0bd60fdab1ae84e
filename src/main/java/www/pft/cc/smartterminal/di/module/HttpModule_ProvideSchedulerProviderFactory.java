/*
 * Supplies the BaseSchedulerProvider by asking the SchedulerProvider provider for a value and
 * passing it to the module's provideSchedulerProvider method, which returns it as its base type.
 * Each get call repeats the lookup, and a null result throws a NullPointerException instead of
 * being injected.
 */
package www.pft.cc.smartterminal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class HttpModule_ProvideSchedulerProviderFactory
    implements Factory<BaseSchedulerProvider> {
  private final HttpModule module;

  /**
   * Source of the concrete scheduler, read on every get call.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public HttpModule_ProvideSchedulerProviderFactory(
      HttpModule module, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BaseSchedulerProvider get() {
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(
      HttpModule module, Provider<SchedulerProvider> schedulerProvider) {
    // Stores the module and provider; nothing is resolved until get is called.
    return new HttpModule_ProvideSchedulerProviderFactory(module, schedulerProvider);
  }

  /**
   * Proxies {@link HttpModule#provideSchedulerProvider(SchedulerProvider)}.
   */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(
      HttpModule instance, SchedulerProvider scheduler) {
    // Direct call to the module with a ready scheduler, skipping the provider and the null check.
    return instance.provideSchedulerProvider(scheduler);
  }
}
