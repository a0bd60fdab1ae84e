/*
 * Sets the injected members of a SaleTicketActivity. Each injectMembers call takes a
 * SaleTicketPresenter from the held provider and passes it to
 * BaseEidFragmentActivity_MembersInjector.injectMPresenter, which places it on the given activity.
 */
package www.pft.cc.smartterminal.modules.sale.scenic;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity_MembersInjector;

public final class SaleTicketActivity_MembersInjector
    implements MembersInjector<SaleTicketActivity> {
  private final Provider<SaleTicketPresenter> mPresenterProvider;

  public SaleTicketActivity_MembersInjector(Provider<SaleTicketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SaleTicketActivity> create(Provider<SaleTicketPresenter> mPresenterProvider) {
    return new SaleTicketActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SaleTicketActivity instance) {
    // get() is called once per injection, so whether two activities receive the same presenter
    // depends only on the provider's scoping.
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
