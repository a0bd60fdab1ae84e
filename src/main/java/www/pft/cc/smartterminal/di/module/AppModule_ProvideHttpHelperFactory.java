/*
 * Supplies a RetrofitHelper to the injection graph by asking the HttpHelper provider for a value
 * and passing it to the module's provideHttpHelper method. Each get call repeats that lookup. A
 * null result throws a NullPointerException instead of being injected.
 */
package www.pft.cc.smartterminal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.http.HttpHelper;
import www.pft.cc.smartterminal.manager.http.RetrofitHelper;

public final class AppModule_ProvideHttpHelperFactory implements Factory<RetrofitHelper> {
  private final AppModule module;

  /**
   * Source of the HttpHelper argument; it is read once per get call, not at construction.
   */
  private final Provider<HttpHelper> helperProvider;

  public AppModule_ProvideHttpHelperFactory(
      AppModule module, Provider<HttpHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public RetrofitHelper get() {
    return Preconditions.checkNotNull(
        module.provideHttpHelper(helperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetrofitHelper> create(
      AppModule module, Provider<HttpHelper> helperProvider) {
    // Only stores the two arguments, so building the factory has no side effects.
    return new AppModule_ProvideHttpHelperFactory(module, helperProvider);
  }

  /** Proxies {@link AppModule#provideHttpHelper(HttpHelper)}. */
  public static RetrofitHelper proxyProvideHttpHelper(
      AppModule instance, HttpHelper helper) {
    // Calls the module directly with a ready HttpHelper and skips the null check.
    return instance.provideHttpHelper(helper);
  }
}
