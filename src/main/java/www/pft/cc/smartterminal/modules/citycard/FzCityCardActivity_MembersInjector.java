/*
 * Dagger members injector that, given a provider of FzCityCardPresenter, fills a
 * FzCityCardActivity's presenter by delegating to BaseActivity_MembersInjector.
 */
package www.pft.cc.smartterminal.modules.citycard;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class FzCityCardActivity_MembersInjector
    implements MembersInjector<FzCityCardActivity> {
  private final Provider<FzCityCardPresenter> mPresenterProvider;

  public FzCityCardActivity_MembersInjector(Provider<FzCityCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FzCityCardActivity> create(
      Provider<FzCityCardPresenter> mPresenterProvider) {
    return new FzCityCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FzCityCardActivity instance) {
    // A new get() is made on every injection, so the provider decides whether presenters are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
