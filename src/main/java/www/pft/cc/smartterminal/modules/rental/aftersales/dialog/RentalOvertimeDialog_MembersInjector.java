/*
 * Dagger members injector for RentalOvertimeDialog: it holds a presenter provider and, on
 * injectMembers, hands a presenter from it to the base dialog's presenter-field injector.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.view.Dialog.DaggerBaseDialog_MembersInjector;

public final class RentalOvertimeDialog_MembersInjector implements MembersInjector<RentalOvertimeDialog> {
  private final Provider<RentalOvertimePresenter> mPresenterProvider;

  public RentalOvertimeDialog_MembersInjector(Provider<RentalOvertimePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RentalOvertimeDialog> create(Provider<RentalOvertimePresenter> mPresenterProvider) {
    return new RentalOvertimeDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RentalOvertimeDialog instance) {
    // Each call asks the provider again, so the provider's scope decides whether dialogs share a
    // presenter.
    DaggerBaseDialog_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
