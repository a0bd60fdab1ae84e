/*
 * Supplies MCardSellTicketActivity with its presenter through Dagger, by handing the provider's
 * presenter to BaseActivity_MembersInjector.
 */
package www.pft.cc.smartterminal.modules.membershipcard.market;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class MCardSellTicketActivity_MembersInjector implements MembersInjector<MCardSellTicketActivity> {
    private final Provider<MCardSellTicketPresenter> mPresenterProvider;

    public MCardSellTicketActivity_MembersInjector(Provider<MCardSellTicketPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MCardSellTicketActivity> create(
            Provider<MCardSellTicketPresenter> mPresenterProvider) {
        return new MCardSellTicketActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MCardSellTicketActivity instance) {
        // Each call asks the provider for a presenter and sets it on the instance's base-class
        // field.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
