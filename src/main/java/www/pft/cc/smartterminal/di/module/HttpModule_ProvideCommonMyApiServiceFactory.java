/*
 * Supplies the HttpHelper service by asking the Retrofit provider for a value and passing it to
 * the module's provideCommonMyApiService method. Each get call repeats this, and a null result
 * throws a NullPointerException instead of being injected.
 */
package www.pft.cc.smartterminal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import www.pft.cc.smartterminal.manager.http.HttpHelper;

public final class HttpModule_ProvideCommonMyApiServiceFactory
    implements Factory<HttpHelper> {
  private final HttpModule module;

  /**
   * Source of the Retrofit used to create the service, read once per get call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideCommonMyApiServiceFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpHelper get() {
    return Preconditions.checkNotNull(
        module.provideCommonMyApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpHelper> create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    // Only stores the arguments, so nothing network-related is built until get runs.
    return new HttpModule_ProvideCommonMyApiServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link HttpModule#provideCommonMyApiService(Retrofit)}. */
  public static HttpHelper proxyProvideCommonMyApiService(
      HttpModule instance, Retrofit retrofit) {
    // Calls the module directly with a Retrofit the caller holds, without the null check.
    return instance.provideCommonMyApiService(retrofit);
  }
}
