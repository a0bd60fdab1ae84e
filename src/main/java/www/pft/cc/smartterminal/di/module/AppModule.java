/*
 * Dagger module that builds the DataManager chain: the injected HttpHelper is wrapped in a
 * RetrofitHelper, which is wrapped in a DataManager. Each of these is @Singleton, so one component
 * creates each once and shares it.
 */
package www.pft.cc.smartterminal.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.http.HttpHelper;
import www.pft.cc.smartterminal.manager.http.RetrofitHelper;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

/**
 * Application-wide bindings: the App itself, the RetrofitHelper over the Retrofit-made HttpHelper
 * and the DataManager over it.
 */
@dagger.Module
public class AppModule {

    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    RetrofitHelper provideHttpHelper(HttpHelper helper) {
        return new RetrofitHelper(helper);
    }

    @Provides
    @Singleton
    DataManager provideDataManager(RetrofitHelper httpHelper) {
        return new DataManager(httpHelper);
    }

    /**
     * Unscoped; it only re-types the injected SchedulerProvider as BaseSchedulerProvider so code
     * can ask for the interface.
     */
    @Provides
    BaseSchedulerProvider provideScheduler(SchedulerProvider scheduler) {
        return scheduler;
    }
}
