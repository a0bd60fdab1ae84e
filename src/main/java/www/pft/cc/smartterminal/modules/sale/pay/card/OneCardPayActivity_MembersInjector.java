/*
 * Dagger member injector that puts the presenter from its provider into the activity's mPresenter
 * field through BaseActivity_MembersInjector; the activity's initInject triggers it through the
 * activity component.
 */
package www.pft.cc.smartterminal.modules.sale.pay.card;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class OneCardPayActivity_MembersInjector implements MembersInjector<OneCardPayActivity> {
    private final Provider<OneCardPayPresenter> mPresenterProvider;

    public OneCardPayActivity_MembersInjector(Provider<OneCardPayPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OneCardPayActivity> create(Provider<OneCardPayPresenter> mPresenterProvider) {
        return new OneCardPayActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OneCardPayActivity instance) {
        // Takes whatever instance the provider returns at injection time; no presenter is held by
        // the injector itself.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
