/*
 * Supplies RentalPickingupDepositActivity's presenter. create wraps a Provider, and injectMembers
 * takes an instance from it and hands it to BaseActivity_MembersInjector.injectMPresenter for the
 * given activity.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.pickingup.deposit;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class RentalPickingupDepositActivity_MembersInjector implements MembersInjector<RentalPickingupDepositActivity> {
  private final Provider<RentalPickingupDepositPresenter> mPresenterProvider;

  public RentalPickingupDepositActivity_MembersInjector(
      Provider<RentalPickingupDepositPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RentalPickingupDepositActivity> create(
      Provider<RentalPickingupDepositPresenter> mPresenterProvider) {
    return new RentalPickingupDepositActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RentalPickingupDepositActivity instance) {
    // get() is called on every injection, so whether activities share one presenter depends on the
    // Provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
