/*
 * Gives a TeamOrderQueryActivity its presenter. Each injectMembers call gets one presenter from
 * the stored provider and passes it to BaseFragmentActivity_MembersInjector.injectMPresenter.
 * create is a static shorthand for the constructor.
 */
package www.pft.cc.smartterminal.modules.teams;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseFragmentActivity_MembersInjector;

public final class TeamOrderQueryActivity_MembersInjector implements MembersInjector<TeamOrderQueryActivity> {
    private final Provider<TeamOrderQueryPresenter> mPresenterProvider;

    public TeamOrderQueryActivity_MembersInjector(Provider<TeamOrderQueryPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TeamOrderQueryActivity> create(Provider<TeamOrderQueryPresenter> mPresenterProvider) {
        return new TeamOrderQueryActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TeamOrderQueryActivity instance) {
        BaseFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
