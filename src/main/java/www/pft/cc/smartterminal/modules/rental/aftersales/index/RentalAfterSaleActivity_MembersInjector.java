/*
 * Injects a RentalAfterSaleActivity. On injectMembers it takes one RentalAfterSalePresenter from
 * the provider and passes it to the BaseEidFragmentActivity injector's injectMPresenter helper, so
 * that helper performs the actual assignment rather than this class.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.index;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity_MembersInjector;

public final class RentalAfterSaleActivity_MembersInjector implements MembersInjector<RentalAfterSaleActivity> {
  private final Provider<RentalAfterSalePresenter> mPresenterProvider;

  public RentalAfterSaleActivity_MembersInjector(Provider<RentalAfterSalePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RentalAfterSaleActivity> create(Provider<RentalAfterSalePresenter> mPresenterProvider) {
    return new RentalAfterSaleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RentalAfterSaleActivity instance) {
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
