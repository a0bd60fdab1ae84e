/*
 * Dagger members injector for the product search activity. injectMembers takes a value from the
 * provider on each call and hands it to the base activity's injector, which sets mPresenter; the
 * constructor and create only store the provider.
 */
package www.pft.cc.smartterminal.modules.view.activity.productsearch;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class ProductSearchActivity_MembersInjector implements MembersInjector<ProductSearchActivity> {
  private final Provider<ProductSearchPresenter> mPresenterProvider;

  public ProductSearchActivity_MembersInjector(Provider<ProductSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductSearchActivity> create(
      Provider<ProductSearchPresenter> mPresenterProvider) {
    return new ProductSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
