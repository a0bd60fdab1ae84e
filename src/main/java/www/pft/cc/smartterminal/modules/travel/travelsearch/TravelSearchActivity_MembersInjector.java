/*
 * Supplies a TravelSearchActivity with its presenter for Dagger: injectMembers takes a
 * TravelSearchPresenter from the provider on each call and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the base activity's presenter field.
 * create is a static shortcut for the constructor.
 */
package www.pft.cc.smartterminal.modules.travel.travelsearch;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class TravelSearchActivity_MembersInjector implements MembersInjector<TravelSearchActivity> {
  private final Provider<TravelSearchPresenter> mPresenterProvider;

  public TravelSearchActivity_MembersInjector(
      Provider<TravelSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TravelSearchActivity> create(
      Provider<TravelSearchPresenter> mPresenterProvider) {
    return new TravelSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TravelSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
