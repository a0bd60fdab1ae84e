/*
 * Gives a CardPayPerformActivity its presenter: the injector holds a provider of
 * CardPayPerformPresenter and, on each injectMembers call, takes one instance from it and passes
 * it with the activity to the base activity injector's injectMPresenter helper.
 */
package www.pft.cc.smartterminal.modules.membershipcard;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class CardPayPerformActivity_MembersInjector implements MembersInjector<CardPayPerformActivity> {
  /**
   * Queried once per injectMembers call; whether that gives a fresh presenter depends on how the
   * provider is bound.
   */
  private final Provider<CardPayPerformPresenter> mPresenterProvider;

  public CardPayPerformActivity_MembersInjector(Provider<CardPayPerformPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardPayPerformActivity> create(Provider<CardPayPerformPresenter> mPresenterProvider) {
    return new CardPayPerformActivity_MembersInjector(mPresenterProvider);
  }

  @Override public void injectMembers(CardPayPerformActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
