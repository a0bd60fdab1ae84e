/*
 * Dagger members injector that gives an OrderFaceDetailsActivity its presenter. Each injectMembers
 * call stores whatever the presenter provider returns at that moment, through the base activity's
 * injector. The inject(this) call in initInject is what triggers it.
 */
package www.pft.cc.smartterminal.modules.sale.face;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseFragmentActivity_MembersInjector;

public final class OrderFaceDetailsActivity_MembersInjector implements MembersInjector<OrderFaceDetailsActivity> {
  private final Provider<OrderFaceDetailsPresenter> mPresenterProvider;

  public OrderFaceDetailsActivity_MembersInjector(Provider<OrderFaceDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderFaceDetailsActivity> create(
      Provider<OrderFaceDetailsPresenter> mPresenterProvider) {
    return new OrderFaceDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderFaceDetailsActivity instance) {
    BaseFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
