/*
 * Supplies a CardSellTicketActivity with its presenter: the injector holds a provider of
 * CardSellTicketPresenter and, for each activity passed to injectMembers, asks that provider for a
 * presenter and hands it to the base activity's injection method.
 */
package www.pft.cc.smartterminal.modules.membershipcard.http;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class CardSellTicketActivity_MembersInjector
    implements MembersInjector<CardSellTicketActivity> {
  private final Provider<CardSellTicketPresenter> mPresenterProvider;

  public CardSellTicketActivity_MembersInjector(
      Provider<CardSellTicketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardSellTicketActivity> create(
      Provider<CardSellTicketPresenter> mPresenterProvider) {
    return new CardSellTicketActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardSellTicketActivity instance) {
    // get() is called once per injection, so whether two activities share a presenter depends on
    // the provider, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
