/*
 * Dagger members injector for QueuingSummaryActivity. It hands the activity a presenter taken from
 * the given provider through the shared BaseActivity injection method.
 */
package www.pft.cc.smartterminal.modules.queuing.summary;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class QueuingSummaryActivity_MembersInjector implements MembersInjector<QueuingSummaryActivity> {
    private final Provider<QueuingSummaryPresenter> mPresenterProvider;

    public QueuingSummaryActivity_MembersInjector(Provider<QueuingSummaryPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<QueuingSummaryActivity> create(Provider<QueuingSummaryPresenter> mPresenterProvider) {
        return new QueuingSummaryActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(QueuingSummaryActivity instance) {
        // Asks the provider for a presenter on every injectMembers call and stores it as the
        // activity's mPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
