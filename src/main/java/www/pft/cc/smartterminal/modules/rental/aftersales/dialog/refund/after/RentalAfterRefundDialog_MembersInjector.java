/*
 * Dagger member injector for RentalAfterRefundDialog. It holds a provider for
 * RentalAfterRefundPresenter, and when injectMembers runs, it takes an instance from the provider
 * and stores it as the dialog's presenter.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog.refund.after;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.view.Dialog.DaggerBaseDialog_MembersInjector;

public final class RentalAfterRefundDialog_MembersInjector implements MembersInjector<RentalAfterRefundDialog> {
  private final Provider<RentalAfterRefundPresenter> mPresenterProvider;

  public RentalAfterRefundDialog_MembersInjector(
      Provider<RentalAfterRefundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RentalAfterRefundDialog> create(
      Provider<RentalAfterRefundPresenter> mPresenterProvider) {
    return new RentalAfterRefundDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RentalAfterRefundDialog instance) {
    // The presenter field lives in DaggerBaseDialog, so its injector performs the assignment.
    DaggerBaseDialog_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
