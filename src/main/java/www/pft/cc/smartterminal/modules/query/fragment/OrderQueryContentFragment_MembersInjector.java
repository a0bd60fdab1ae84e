/*
 * Dagger members injector for the order-query fragment: injectMembers takes a presenter from the
 * provider and sets it on the fragment through the base-fragment injector's mPresenter setter.
 */
package www.pft.cc.smartterminal.modules.query.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class OrderQueryContentFragment_MembersInjector implements MembersInjector<OrderQueryContentFragment> {
  private final Provider<OrderQueryContentPresenter> mPresenterProvider;

  public OrderQueryContentFragment_MembersInjector(
      Provider<OrderQueryContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderQueryContentFragment> create(
      Provider<OrderQueryContentPresenter> mPresenterProvider) {
    return new OrderQueryContentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderQueryContentFragment instance) {
    // Calls get() on the provider on each injection; whether that yields a new presenter depends
    // on the provider's binding scope.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
