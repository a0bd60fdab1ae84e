/*
 * Dagger members injector for RentalOrderActivity: injectMembers takes a RentalOrderPresenter from
 * the provider and stores it through the base activity's injector, which fills the mPresenter the
 * activity uses.
 */
package www.pft.cc.smartterminal.modules.rental.order.index;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity_MembersInjector;

public final class RentalOrderActivity_MembersInjector implements MembersInjector<RentalOrderActivity> {
  private final Provider<RentalOrderPresenter> mPresenterProvider;

  public RentalOrderActivity_MembersInjector(Provider<RentalOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RentalOrderActivity> create(
      Provider<RentalOrderPresenter> mPresenterProvider) {
    return new RentalOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RentalOrderActivity instance) {
    // Takes a presenter from the provider on each injectMembers call and sets it on the instance.
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
