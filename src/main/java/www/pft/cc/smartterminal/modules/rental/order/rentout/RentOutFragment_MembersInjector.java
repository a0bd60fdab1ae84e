/*
 * Gives a RentOutFragment its presenter by taking one instance from the provider on each
 * injectMembers call and storing it through the base fragment injector, so mPresenter is the only
 * member set here.
 */
package www.pft.cc.smartterminal.modules.rental.order.rentout;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class RentOutFragment_MembersInjector implements MembersInjector<RentOutFragment> {
  private final Provider<RentOutPresenter> mPresenterProvider;

  public RentOutFragment_MembersInjector(Provider<RentOutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RentOutFragment> create(
      Provider<RentOutPresenter> mPresenterProvider) {
    return new RentOutFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RentOutFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
