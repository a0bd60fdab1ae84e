/*
 * Injects RentalSpotSearchActivity's dependencies through Dagger's MembersInjector. When the
 * activity calls inject on its component, injectMembers asks the provider for a presenter and
 * passes it to the base-class field setter.
 */
package www.pft.cc.smartterminal.modules.rental.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class RentalSpotSearchActivity_MembersInjector implements MembersInjector<RentalSpotSearchActivity> {
  private final Provider<RentalSpotSearchPresenter> mPresenterProvider;

  public RentalSpotSearchActivity_MembersInjector(
      Provider<RentalSpotSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RentalSpotSearchActivity> create(
      Provider<RentalSpotSearchPresenter> mPresenterProvider) {
    return new RentalSpotSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RentalSpotSearchActivity instance) {
    // The presenter goes into BaseActivity's mPresenter field, not into a field declared on this
    // activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
