/*
 * Injects a CouponsPresenter into a CouponsActivity for Dagger. On every injectMembers call it
 * fetches the presenter from the stored provider and stores it through BaseEidFragmentActivity's
 * injector, because the presenter field is set through that base class.
 */
package www.pft.cc.smartterminal.modules.coupons;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity_MembersInjector;

public final class CouponsActivity_MembersInjector implements MembersInjector<CouponsActivity> {
  private final Provider<CouponsPresenter> mPresenterProvider;

  public CouponsActivity_MembersInjector(Provider<CouponsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponsActivity> create(
      Provider<CouponsPresenter> mPresenterProvider) {
    return new CouponsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponsActivity instance) {
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
