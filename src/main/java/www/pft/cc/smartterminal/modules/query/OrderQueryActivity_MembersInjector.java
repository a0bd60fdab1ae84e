/*
 * Injects an OrderQueryActivity by fetching one OrderQueryPresenter from the provider and storing
 * it through the static setter of the base activity's injector, so the presenter lands in the
 * field the base class declares.
 */
package www.pft.cc.smartterminal.modules.query;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity_MembersInjector;

public final class OrderQueryActivity_MembersInjector implements MembersInjector<OrderQueryActivity> {
  private final Provider<OrderQueryPresenter> mPresenterProvider;

  public OrderQueryActivity_MembersInjector(Provider<OrderQueryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderQueryActivity> create(
      Provider<OrderQueryPresenter> mPresenterProvider) {
    return new OrderQueryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderQueryActivity instance) {
    // The provider is queried on every call, so each injection may receive a different presenter
    // instance, depending on the provider's scope.
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
