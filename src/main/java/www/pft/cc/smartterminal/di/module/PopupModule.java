/*
 * Hands the Activity given at construction to the graph, held once for each PopupScope component.
 */
package www.pft.cc.smartterminal.di.module;

import android.app.Activity;

import dagger.Provides;

import www.pft.cc.smartterminal.di.scope.PopupScope;

@dagger.Module
public class PopupModule {
    
    private Activity mActivity;
    
    public PopupModule(Activity activity) {
        mActivity = activity;
    }
    
    /**
     * Scoped, so every injection inside one popup component shares this Activity.
     */
    @PopupScope
    @Provides
    public Activity provideActivity() {
        return mActivity;
    }
}
