/*
 * Sets the presenter field of a ParkTimeDepositActivity. It takes the value from a Provider given
 * at construction and writes it through the base activity's injector.
 */
package www.pft.cc.smartterminal.modules.parktime.deposit;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class ParkTimeDepositActivity_MembersInjector implements MembersInjector<ParkTimeDepositActivity> {
  private final Provider<ParkTimeDepositPresenter> mPresenterProvider;

  public ParkTimeDepositActivity_MembersInjector(Provider<ParkTimeDepositPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ParkTimeDepositActivity> create(Provider<ParkTimeDepositPresenter> mPresenterProvider) {
    return new ParkTimeDepositActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ParkTimeDepositActivity instance) {
    // Calls mPresenterProvider.get() on every injection, so whether activities share a presenter
    // depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
