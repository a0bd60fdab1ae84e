/*
 * Gives CardPayActivity its CardPayPresenter: create wraps a provider, and injectMembers takes a
 * presenter from it and passes it to the base activity's mPresenter injector.
 */
package www.pft.cc.smartterminal.modules.membershipcard.http;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseEidActivity_MembersInjector;

public final class CardPayActivity_MembersInjector implements MembersInjector<CardPayActivity> {
  private final Provider<CardPayPresenter> mPresenterProvider;

  public CardPayActivity_MembersInjector(Provider<CardPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardPayActivity> create(
      Provider<CardPayPresenter> mPresenterProvider) {
    return new CardPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardPayActivity instance) {
    // Reads the provider on every call; no presenter is cached here.
    BaseEidActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
