/*
 * Dagger members injector for the fragment: each injectMembers call takes a presenter from the
 * provider and stores it in the fragment's mPresenter through the base fragment's injector.
 */
package www.pft.cc.smartterminal.modules.payee.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class PayeeSummaryFragment_MembersInjector
        implements MembersInjector<PayeeSummaryFragment> {
    private final Provider<PayeeSummaryPresenter> mPresenterProvider;

    public PayeeSummaryFragment_MembersInjector(Provider<PayeeSummaryPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PayeeSummaryFragment> create(
            Provider<PayeeSummaryPresenter> mPresenterProvider) {
        return new PayeeSummaryFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PayeeSummaryFragment instance) {
        // get() is called on every injection, so whether fragments share a presenter depends on
        // the provider.
        MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
