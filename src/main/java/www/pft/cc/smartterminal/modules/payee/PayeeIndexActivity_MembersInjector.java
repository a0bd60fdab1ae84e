/*
 * Supplies the payee activity's presenter for Dagger. injectMembers fetches a PayeeIndexPresenter
 * from the held provider and stores it on the activity through
 * BaseFragmentActivity_MembersInjector.injectMPresenter. The static create() wraps a provider in a
 * new injector.
 */
package www.pft.cc.smartterminal.modules.payee;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseFragmentActivity_MembersInjector;

public final class PayeeIndexActivity_MembersInjector implements MembersInjector<PayeeIndexActivity> {
    private final Provider<PayeeIndexPresenter> mPresenterProvider;

    public PayeeIndexActivity_MembersInjector(Provider<PayeeIndexPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(PayeeIndexActivity instance) {
        // A new value is fetched from the provider on each injection.
        BaseFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

    public static MembersInjector<PayeeIndexActivity> create(Provider<PayeeIndexPresenter> mPresenterProvider) {
        return new PayeeIndexActivity_MembersInjector(mPresenterProvider);
    }
}
