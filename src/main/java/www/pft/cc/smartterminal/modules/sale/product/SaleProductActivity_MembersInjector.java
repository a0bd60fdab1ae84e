/*
 * Fills the presenter of a SaleProductActivity for Dagger. create wraps a presenter provider.
 * injectMembers asks that provider on each call and hands the result to BaseActivity's injector,
 * which sets mPresenter.
 */
package www.pft.cc.smartterminal.modules.sale.product;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class SaleProductActivity_MembersInjector
    implements MembersInjector<SaleProductActivity> {
  private final Provider<SaleProductPresenter> mPresenterProvider;

  public SaleProductActivity_MembersInjector(Provider<SaleProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SaleProductActivity> create(
      Provider<SaleProductPresenter> mPresenterProvider) {
    return new SaleProductActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SaleProductActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
