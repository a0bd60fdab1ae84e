/*
 * Supplies ExchangeCheckListFragment with its presenter. Each injectMembers call takes an instance
 * from the provider and passes it to the base fragment's injector, which fills in mPresenter.
 */
package www.pft.cc.smartterminal.modules.exchange.check;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class ExchangeCheckListFragment_MembersInjector implements MembersInjector<ExchangeCheckListFragment> {
    private final Provider<ExchangeCheckListPresenter> mPresenterProvider;

    public ExchangeCheckListFragment_MembersInjector(Provider<ExchangeCheckListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ExchangeCheckListFragment> create(
            Provider<ExchangeCheckListPresenter> mPresenterProvider) {
        return new ExchangeCheckListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ExchangeCheckListFragment instance) {
        // The provider is asked on every call, so whether instances are shared depends on how it
        // is scoped.
        MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
