/*
 * Fills the selector activity's presenter by taking an instance from the Dagger Provider in
 * injectMembers and handing it to BaseActivity_MembersInjector.
 */
package www.pft.cc.smartterminal.modules.annualcardcheck.selector;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class AnnualCardProductSelectorActivity_MembersInjector implements MembersInjector<AnnualCardProductSelectorActivity> {
  private final Provider<AnnualCardProductSelectorPresenter> mPresenterProvider;

  public AnnualCardProductSelectorActivity_MembersInjector(
      Provider<AnnualCardProductSelectorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnnualCardProductSelectorActivity> create(
      Provider<AnnualCardProductSelectorPresenter> mPresenterProvider) {
    return new AnnualCardProductSelectorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnnualCardProductSelectorActivity instance) {
    // Asks the provider on every call; whether it returns a shared instance depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
