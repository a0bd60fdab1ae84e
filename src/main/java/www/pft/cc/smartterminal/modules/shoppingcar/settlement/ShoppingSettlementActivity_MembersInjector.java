/*
 * Supplies the settlement activity's presenter through Dagger's MembersInjector. Each
 * injectMembers call takes a value from the held provider and hands it to the base activity's
 * injector, which sets the field declared there.
 */
package www.pft.cc.smartterminal.modules.shoppingcar.settlement;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity_MembersInjector;

public final class ShoppingSettlementActivity_MembersInjector implements MembersInjector<ShoppingSettlementActivity> {
  private final Provider<ShoppingSettlementPresenter> mPresenterProvider;

  public ShoppingSettlementActivity_MembersInjector(Provider<ShoppingSettlementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingSettlementActivity> create(Provider<ShoppingSettlementPresenter> mPresenterProvider) {
    return new ShoppingSettlementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingSettlementActivity instance) {
    // get() runs on every call, so repeated injections may receive different presenter instances,
    // depending on the provider.
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
