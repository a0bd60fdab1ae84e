/*
 * Gives the dialog its presenter: injectMembers takes a presenter from the provider and stores it
 * as mPresenter through DaggerBaseDialog_MembersInjector.
 */
package www.pft.cc.smartterminal.modules.coupons.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.view.Dialog.DaggerBaseDialog_MembersInjector;

public final class CouponsConfirmVerifyDialog_MembersInjector implements MembersInjector<CouponsConfirmVerifyDialog> {
  /**
   * Queried once on each injectMembers call.
   */
  private final Provider<CouponsConfirmVerifyPresenter> mPresenterProvider;

  public CouponsConfirmVerifyDialog_MembersInjector(
      Provider<CouponsConfirmVerifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponsConfirmVerifyDialog> create(
      Provider<CouponsConfirmVerifyPresenter> mPresenterProvider) {
    return new CouponsConfirmVerifyDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponsConfirmVerifyDialog instance) {
    // This is where mPresenter gets the value that confirmCouponsVerify later calls.
    DaggerBaseDialog_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
