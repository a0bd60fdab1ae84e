/*
 * Supplies the annual card check activity's presenter through Dagger's MembersInjector. create
 * wraps a Provider, and each injectMembers call takes a presenter from it and stores it with the
 * base activity injector's injectMPresenter, so the field lives on the shared base class.
 */
package www.pft.cc.smartterminal.modules.annualcardcheck.index;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity_MembersInjector;

public final class AnnualCardCheckActivity_MembersInjector
    implements MembersInjector<AnnualCardCheckActivity> {
  private final Provider<AnnualCardCheckPresenter> mPresenterProvider;

  public AnnualCardCheckActivity_MembersInjector(
      Provider<AnnualCardCheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnnualCardCheckActivity> create(
      Provider<AnnualCardCheckPresenter> mPresenterProvider) {
    return new AnnualCardCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnnualCardCheckActivity instance) {
    // get is called on every injection, so whether two activities share one presenter depends on
    // how the provider is scoped.
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
