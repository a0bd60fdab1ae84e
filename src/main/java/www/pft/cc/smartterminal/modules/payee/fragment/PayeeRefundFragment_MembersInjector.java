/*
 * Dagger member injector that sets the fragment's presenter from a provider.
 */
package www.pft.cc.smartterminal.modules.payee.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class PayeeRefundFragment_MembersInjector implements MembersInjector<PayeeRefundFragment> {
    private final Provider<PayeeRefundPresenter> mPresenterProvider;

    public PayeeRefundFragment_MembersInjector(Provider<PayeeRefundPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PayeeRefundFragment> create(Provider<PayeeRefundPresenter> mPresenterProvider) {
        return new PayeeRefundFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PayeeRefundFragment instance) {
        // A new presenter is fetched from the provider on each injectMembers call and set through
        // the base fragment's injector.
        MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
