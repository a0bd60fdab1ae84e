/*
 * Gives a CardSellTicketActivity its presenter: each injectMembers call takes one
 * CardSellTicketPresenter from the provider and stores it in the activity through
 * BaseActivity_MembersInjector.injectMPresenter, and create is a static shortcut for the
 * constructor.
 */
package www.pft.cc.smartterminal.modules.membershipcard;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class CardSellTicketActivity_MembersInjector implements MembersInjector<CardSellTicketActivity> {
    private final Provider<CardSellTicketPresenter> mPresenterProvider;

    public CardSellTicketActivity_MembersInjector(Provider<CardSellTicketPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(CardSellTicketActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

    public static MembersInjector<CardSellTicketActivity> create(Provider<CardSellTicketPresenter> mPresenterProvider) {
        return new CardSellTicketActivity_MembersInjector(mPresenterProvider);
    }
}
