/*
 * Dagger module that returns the Activity given to its constructor, marked @ActivityScope so a
 * scoped component caches that one value.
 */
package www.pft.cc.smartterminal.di.module;

import android.app.Activity;

import dagger.Provides;

import www.pft.cc.smartterminal.di.scope.ActivityScope;

@dagger.Module
public class ActivityModule {

    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
