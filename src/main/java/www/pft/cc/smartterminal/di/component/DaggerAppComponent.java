/*
 * Implements AppComponent by wiring a chain of providers. An OkHttp builder feeds the
 * OkHttpClient, which together with a Retrofit builder feeds the Retrofit. The Retrofit feeds an
 * HttpHelper, which feeds a RetrofitHelper, which finally feeds the DataManager. Every provider is
 * wrapped in DoubleCheck, so each object is created on its first get() and that same instance is
 * returned afterwards. The Builder requires an AppModule and supplies a default HttpModule when
 * none is given.
 */
package www.pft.cc.smartterminal.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.di.module.AppModule;
import www.pft.cc.smartterminal.di.module.AppModule_ProvideApplicationContextFactory;
import www.pft.cc.smartterminal.di.module.AppModule_ProvideDataManagerFactory;
import www.pft.cc.smartterminal.di.module.AppModule_ProvideHttpHelperFactory;
import www.pft.cc.smartterminal.di.module.HttpModule;
import www.pft.cc.smartterminal.di.module.HttpModule_ProvideClientFactory;
import www.pft.cc.smartterminal.di.module.HttpModule_ProvideCommonMyApiServiceFactory;
import www.pft.cc.smartterminal.di.module.HttpModule_ProvideCommonRetrofitFactory;
import www.pft.cc.smartterminal.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import www.pft.cc.smartterminal.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.http.HttpHelper;
import www.pft.cc.smartterminal.manager.http.RetrofitHelper;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationContextProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<Retrofit> provideCommonRetrofitProvider;

  private Provider<HttpHelper> provideCommonMyApiServiceProvider;

  private Provider<RetrofitHelper> provideHttpHelperProvider;

  private Provider<DataManager> provideDataManagerProvider;

  /**
   * The constructor is private, so the only way to obtain an instance is Builder.build, which
   * checks the modules first.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(
            HttpModule_ProvideRetrofitBuilderFactory.create(builder.httpModule));
    this.provideOkHttpBuilderProvider =
        DoubleCheck.provider(HttpModule_ProvideOkHttpBuilderFactory.create(builder.httpModule));
    this.provideClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideClientFactory.create(
                builder.httpModule, provideOkHttpBuilderProvider));
    this.provideCommonRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideCommonRetrofitFactory.create(
                builder.httpModule, provideRetrofitBuilderProvider, provideClientProvider));
    this.provideCommonMyApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideCommonMyApiServiceFactory.create(
                builder.httpModule, provideCommonRetrofitProvider));
    // The provider named for the HTTP helper yields a RetrofitHelper built from the HttpHelper
    // that provideCommonMyApiServiceProvider supplies.
    this.provideHttpHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideHttpHelperFactory.create(
                builder.appModule, provideCommonMyApiServiceProvider));
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDataManagerFactory.create(
                builder.appModule, provideHttpHelperProvider));
  }

  @Override
  public App getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    // The first call runs the whole chain: DataManager, then RetrofitHelper, HttpHelper, Retrofit,
    // OkHttpClient and both builders. Later calls return the cached DataManager.
    return provideDataManagerProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {}

    /**
     * A missing AppModule throws IllegalStateException, while a missing HttpModule is replaced by
     * new HttpModule().
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so the module can never be
      // reset to null through this setter.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      // Calling this is optional. A null argument fails immediately rather than falling back to
      // the default that build creates.
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
