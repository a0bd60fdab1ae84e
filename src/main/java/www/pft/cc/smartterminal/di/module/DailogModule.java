/*
 * Hands the Activity given at construction to the graph, held once for each DialogScope component.
 */
package www.pft.cc.smartterminal.di.module;

import android.app.Activity;

import dagger.Provides;

import www.pft.cc.smartterminal.di.scope.DialogScope;

@dagger.Module
public class DailogModule {
    
    private Activity mActivity;
    
    public DailogModule(Activity activity){
        this.mActivity=activity;
    }
    
    /**
     * Scoped, so every injection inside one dialog component gets this same Activity reference.
     */
    @Provides
    @DialogScope
    public Activity provideActivity(){
        return this.mActivity;
    }
}
