/*
 * Dagger members injector for CardPayActivity: it holds a presenter provider, and on each
 * injectMembers call it fetches a presenter and stores it through the base activity's injector.
 */
package www.pft.cc.smartterminal.modules.membershipcard;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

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
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
