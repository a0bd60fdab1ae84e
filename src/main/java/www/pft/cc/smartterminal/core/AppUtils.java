/*
 * Holds the App instance and registers lifecycle callbacks that keep AppManager's activity list
 * and current activity in step with the activity lifecycle. init must be called first, as
 * App.onCreate does; until then getApp throws NullPointerException. Its getAppComponent builds a
 * component separate from the one App holds.
 */
package www.pft.cc.smartterminal.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;

import www.pft.cc.smartterminal.di.component.AppComponent;
import www.pft.cc.smartterminal.di.component.DaggerAppComponent;
import www.pft.cc.smartterminal.di.module.AppModule;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class AppUtils {
    public static AppComponent appComponent;
    @SuppressLint("StaticFieldLeak")
    private static App sApplication;
    // The private constructor throws, so even reflection cannot create an instance of this
    // static-only holder.
    private AppUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void init(@NonNull final App app) {
        AppUtils.sApplication = app;

        // Each call registers mCallbacks again, so calling init twice would deliver every
        // lifecycle event twice.
        sApplication.registerActivityLifecycleCallbacks(mCallbacks);
    }

    public static App getApp() {
        if (sApplication != null) return sApplication;
        throw new NullPointerException("u should init first");
    }

    public static AppComponent getAppComponent() {
        if (appComponent == null)
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(App.getInstance())) // AppModule 是 Application 的 Module
                    .build();

        return appComponent;
    }
    // Created, started and resumed all set the current activity, so it follows the activity most
    // recently brought forward. Pause and stop leave it unchanged, and destroy passes the activity
    // to AppManager.finishActivity.
    private static Application.ActivityLifecycleCallbacks mCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            AppManager.getInstance().addActivity(activity);
            AppManager.getInstance().setCurrentActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            AppManager.getInstance().setCurrentActivity(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            AppManager.getInstance().setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            AppManager.getInstance().finishActivity(activity);
        }
    };
}
