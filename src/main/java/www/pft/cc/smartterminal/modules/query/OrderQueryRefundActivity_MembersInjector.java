/*
 * Supplies the activity's presenter: injectMembers takes a value from the provider and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which runs when the activity calls inject from
 * initInject.
 */
package www.pft.cc.smartterminal.modules.query;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class OrderQueryRefundActivity_MembersInjector
    implements MembersInjector<OrderQueryRefundActivity> {
  private final Provider<OrderQueryRefundPresenter> mPresenterProvider;

  public OrderQueryRefundActivity_MembersInjector(
      Provider<OrderQueryRefundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderQueryRefundActivity> create(
      Provider<OrderQueryRefundPresenter> mPresenterProvider) {
    return new OrderQueryRefundActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call draws from the provider, so whether presenters are shared depends on how that
   * provider is scoped.
   */
  @Override
  public void injectMembers(OrderQueryRefundActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
