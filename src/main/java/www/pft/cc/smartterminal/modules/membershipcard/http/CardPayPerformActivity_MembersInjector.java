/*
 * Gives CardPayPerformActivity its CardPayPerformPresenter in the same way as the card payment
 * screen: create wraps a provider, and injectMembers passes the provider's output to the base
 * activity's mPresenter injector.
 */
package www.pft.cc.smartterminal.modules.membershipcard.http;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseEidActivity_MembersInjector;

public final class CardPayPerformActivity_MembersInjector implements MembersInjector<CardPayPerformActivity> {
  private final Provider<CardPayPerformPresenter> mPresenterProvider;

  public CardPayPerformActivity_MembersInjector(Provider<CardPayPerformPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardPayPerformActivity> create(
      Provider<CardPayPerformPresenter> mPresenterProvider) {
    return new CardPayPerformActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardPayPerformActivity instance) {
    // Reads the provider on every call; no presenter is cached here.
    BaseEidActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
