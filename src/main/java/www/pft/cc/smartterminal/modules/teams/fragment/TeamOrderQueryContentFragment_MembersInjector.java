/*
 * Injects a TeamOrderQueryContentFragment by taking a presenter from the provider on each
 * injectMembers call and handing it to the base fragment injector, which sets the fragment's
 * presenter field. The provider is fixed at construction, and create is the static way to build
 * one.
 */
package www.pft.cc.smartterminal.modules.teams.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

/**
 *内容
 */


public final class TeamOrderQueryContentFragment_MembersInjector implements MembersInjector<TeamOrderQueryContentFragment> {
    private final Provider<TeamOrderQueryContentPresenter> mPresenterProvider;

    public TeamOrderQueryContentFragment_MembersInjector(Provider<TeamOrderQueryContentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TeamOrderQueryContentFragment> create(Provider<TeamOrderQueryContentPresenter> mPresenterProvider) {
        return new TeamOrderQueryContentFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TeamOrderQueryContentFragment instance) {
        // The presenter comes from mPresenterProvider.get(), so whether it is shared or new
        // depends on that provider.
        MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
