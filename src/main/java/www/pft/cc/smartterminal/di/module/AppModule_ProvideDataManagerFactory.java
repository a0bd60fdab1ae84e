/*
 * Supplies a DataManager to the injection graph by asking the RetrofitHelper provider for a value
 * and passing it to the module's provideDataManager method. Each get call repeats that lookup. A
 * null result throws a NullPointerException rather than being injected.
 */
package www.pft.cc.smartterminal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.http.RetrofitHelper;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  /**
   * The module instance whose provideDataManager method does the actual work; it is shared by
   * every get call.
   */
  private final AppModule module;

  private final Provider<RetrofitHelper> httpHelperProvider;

  public AppModule_ProvideDataManagerFactory(
      AppModule module, Provider<RetrofitHelper> httpHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public DataManager get() {
    return Preconditions.checkNotNull(
        module.provideDataManager(httpHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module and provider in a new factory; no DataManager is built until get is called.
   */
  public static Factory<DataManager> create(
      AppModule module, Provider<RetrofitHelper> httpHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(module, httpHelperProvider);
  }

  /** Proxies {@link AppModule#provideDataManager(RetrofitHelper)}. */
  public static DataManager proxyProvideDataManager(
      AppModule instance, RetrofitHelper httpHelper) {
    // Calls the module directly with a helper the caller already holds, skipping the provider and
    // the null check.
    return instance.provideDataManager(httpHelper);
  }
}
