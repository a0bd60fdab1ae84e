/*
 * Supplies the graph's BaseSchedulerProvider by asking the SchedulerProvider provider for a value
 * and passing it to the module's provideScheduler method. Each get call repeats this, and a null
 * result throws a NullPointerException. The concrete scheduler type goes in, and the base type
 * comes out.
 */
package www.pft.cc.smartterminal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class AppModule_ProvideSchedulerFactory
    implements Factory<BaseSchedulerProvider> {
  private final AppModule module;

  /**
   * Source of the concrete scheduler, read on every get call.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public AppModule_ProvideSchedulerFactory(
      AppModule module, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BaseSchedulerProvider get() {
    return Preconditions.checkNotNull(
        module.provideScheduler(schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(
      AppModule module, Provider<SchedulerProvider> schedulerProvider) {
    // Stores the module and provider; nothing is resolved until get runs.
    return new AppModule_ProvideSchedulerFactory(module, schedulerProvider);
  }

  /** Proxies {@link AppModule#provideScheduler(SchedulerProvider)}. */
  public static BaseSchedulerProvider proxyProvideScheduler(
      AppModule instance, SchedulerProvider scheduler) {
    // Direct call to the module with a scheduler the caller already has, with no null check.
    return instance.provideScheduler(scheduler);
  }
}
