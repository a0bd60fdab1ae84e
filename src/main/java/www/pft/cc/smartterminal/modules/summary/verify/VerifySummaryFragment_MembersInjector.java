/*
 * Supplies VerifySummaryFragment's presenter. create wraps a provider, and each injectMembers call
 * asks that provider for a fresh VerifySummaryPresenter and passes it, together with the fragment,
 * to MyBaseFragment_MembersInjector.injectMPresenter.
 */
package www.pft.cc.smartterminal.modules.summary.verify;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class VerifySummaryFragment_MembersInjector implements MembersInjector<VerifySummaryFragment> {
    private final Provider<VerifySummaryPresenter> mPresenterProvider;

    public VerifySummaryFragment_MembersInjector(
            Provider<VerifySummaryPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VerifySummaryFragment> create(
            Provider<VerifySummaryPresenter> mPresenterProvider) {
        return new VerifySummaryFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(VerifySummaryFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
