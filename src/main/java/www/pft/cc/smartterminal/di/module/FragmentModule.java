/*
 * Dagger module whose Activity comes from the wrapped Fragment's getActivity at provide time, so
 * it must be used after the fragment is attached, or it yields null.
 */
package www.pft.cc.smartterminal.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import dagger.Provides;

import www.pft.cc.smartterminal.di.scope.FragmentScope;

@dagger.Module
public class FragmentModule {

    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The Activity the fragment is attached to.
     */
    @Provides
    @FragmentScope
    public Activity provideActivity() {
        return fragment.getActivity();
    }
}
