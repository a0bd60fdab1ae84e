/*
 * Supplies the activity's presenter. injectMembers asks the BackPaymentPresenter provider for a
 * presenter on each call and passes it to BaseEidFragmentActivity_MembersInjector.injectMPresenter
 * for the given instance. The static create method builds the injector from that provider.
 */
package www.pft.cc.smartterminal.modules.rental.order.backpayment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity_MembersInjector;

public final class BackPaymentActivity_MembersInjector implements MembersInjector<BackPaymentActivity> {
  private final Provider<BackPaymentPresenter> mPresenterProvider;

  public BackPaymentActivity_MembersInjector(Provider<BackPaymentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BackPaymentActivity> create(
      Provider<BackPaymentPresenter> mPresenterProvider) {
    return new BackPaymentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BackPaymentActivity instance) {
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
