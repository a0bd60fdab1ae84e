/*
 * Sets a RentalReturnFragment's presenter by taking one instance from the provider and passing it
 * to MyBaseFragment_MembersInjector.injectMPresenter. It must run before the fragment calls
 * mPresenter.
 */
package www.pft.cc.smartterminal.modules.rental.order.rentalreturn;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class RentalReturnFragment_MembersInjector
    implements MembersInjector<RentalReturnFragment> {
  private final Provider<RentalReturnPresenter> mPresenterProvider;

  public RentalReturnFragment_MembersInjector(
      Provider<RentalReturnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RentalReturnFragment> create(
      Provider<RentalReturnPresenter> mPresenterProvider) {
    return new RentalReturnFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RentalReturnFragment instance) {
    // Each injection calls the provider once, so the fragment gets whatever instance the provider
    // hands out at that moment.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
