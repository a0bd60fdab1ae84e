/*
 * Injects a presenter into RentalRefundRecordActivity. Each injectMembers call takes one value
 * from the presenter provider and stores it through the base activity's mPresenter injector, which
 * makes mPresenter usable by the time loadData calls it.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.refund;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class RentalRefundRecordActivity_MembersInjector
    implements MembersInjector<RentalRefundRecordActivity> {
  private final Provider<RentalRefundRecordPresenter> mPresenterProvider;

  public RentalRefundRecordActivity_MembersInjector(
      Provider<RentalRefundRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RentalRefundRecordActivity> create(
      Provider<RentalRefundRecordPresenter> mPresenterProvider) {
    return new RentalRefundRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RentalRefundRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
