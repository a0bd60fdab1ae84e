/*
 * Fills the presenter of a ShoppingChooseTicketActivity by handing the value from
 * mPresenterProvider to BaseActivity_MembersInjector. The provider is asked again on every
 * injectMembers call, and create is the static way to obtain an injector.
 */
package www.pft.cc.smartterminal.modules.shoppingcar.index;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class ShoppingChooseTicketActivity_MembersInjector implements MembersInjector<ShoppingChooseTicketActivity> {
  private final Provider<ShoppingChooseTicketPresenter> mPresenterProvider;

  public ShoppingChooseTicketActivity_MembersInjector(
      Provider<ShoppingChooseTicketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingChooseTicketActivity> create(
      Provider<ShoppingChooseTicketPresenter> mPresenterProvider) {
    return new ShoppingChooseTicketActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingChooseTicketActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
