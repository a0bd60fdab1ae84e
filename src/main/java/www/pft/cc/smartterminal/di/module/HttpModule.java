/*
 * Builds the network stack as singletons: an OkHttpClient with a common-parameters interceptor, a
 * disk cache, timeouts and retries, then a Retrofit for the common base URL that turns HttpHelper
 * into a callable service. Dagger wires them in order: builders, then client, then the qualified
 * Retrofit, then the service. It also binds the concrete scheduler to its base type.
 */
package www.pft.cc.smartterminal.di.module;

import com.retrofit2.converter.fastjson.FastJsonConverterFactory;

import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.di.qualifier.CommonQualifier;
import www.pft.cc.smartterminal.manager.http.HttpHelper;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.interceptor.CommonParamsInterceptor;

@dagger.Module
public class HttpModule {

    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    /**
     * Global.url_client is read only once, when this singleton is first built, so later changes to
     * it do not reach this Retrofit.
     */
    @Singleton
    @Provides
    @CommonQualifier
    Retrofit provideCommonRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        return createCommonRetrofit(builder, client, Global.url_client);
    }

    private static void logRequestData(String data) {
        L.i("请求的数据------------------", data);
    }

    @Singleton
    @Provides
    OkHttpClient provideClient(OkHttpClient.Builder builder){
        // 添加应用拦截器
        File httpCacheDirectory = new File(Constants.PATH_CACHE);
        //在okhttp : add cache to the client。
        Cache cache = new Cache(httpCacheDirectory, 50 * 1024 * 1024);
        // Added as an application interceptor, so OkHttp runs it once per call, ahead of the cache
        // and any retries.
        builder.addInterceptor(new CommonParamsInterceptor());
        // The cache may hold up to 50 * 1024 * 1024 = 52,428,800 bytes in the Constants.PATH_CACHE
        // directory.
        builder.cache(cache);

        //在okhttp : setting up timeouts。
        builder.connectTimeout(15, TimeUnit.SECONDS);
        // Reads may wait 40 seconds, while connects and writes are capped at 15.
        builder.readTimeout(40, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);
        //when the connection for a request fails。
        // We should consider retrying the request。
        // retryOnConnectionFailure(true)：
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }
    @Singleton
    @Provides
    HttpHelper provideCommonMyApiService(@CommonQualifier Retrofit retrofit) {
        // Retrofit implements the HttpHelper interface at runtime, and every request goes through
        // the client built above.
        return retrofit.create(HttpHelper.class);
    }

    private Retrofit createCommonRetrofit(Retrofit.Builder builder, OkHttpClient client, String baseUrl) {
        // The RxJava2 adapter lets HttpHelper methods return RxJava2 types, and fastjson converts
        // bodies to and from objects.
        return builder.baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    BaseSchedulerProvider provideSchedulerProvider(SchedulerProvider scheduler) {
        // Exposes the concrete SchedulerProvider only as BaseSchedulerProvider, so consumers do
        // not depend on the concrete class.
        return scheduler;
    }
}
