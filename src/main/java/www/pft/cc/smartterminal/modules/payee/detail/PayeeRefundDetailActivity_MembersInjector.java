/*
 * Supplies a PayeeRefundDetailActivity with its presenter: each injectMembers call asks the held
 * provider for a presenter and passes it to the base-activity injector, which sets the presenter
 * field on the base activity.
 */
package www.pft.cc.smartterminal.modules.payee.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class PayeeRefundDetailActivity_MembersInjector implements MembersInjector<PayeeRefundDetailActivity> {
  private final Provider<PayeeRefundDetailPresenter> mPresenterProvider;

  public PayeeRefundDetailActivity_MembersInjector(Provider<PayeeRefundDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayeeRefundDetailActivity> create(Provider<PayeeRefundDetailPresenter> mPresenterProvider) {
    return new PayeeRefundDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayeeRefundDetailActivity instance) {
    // get() runs on every injection, so the provider's scope decides whether two activities share
    // one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
