/*
 * Sets the presenter on RentalDeviceSearchActivity. injectMembers takes a presenter from the
 * provider and stores it through BaseActivity_MembersInjector.injectMPresenter.
 */
package www.pft.cc.smartterminal.modules.rental.order.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class RentalDeviceSearchActivity_MembersInjector implements MembersInjector<RentalDeviceSearchActivity> {
  private final Provider<RentalDeviceSearchPresenter> mPresenterProvider;

  public RentalDeviceSearchActivity_MembersInjector(Provider<RentalDeviceSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RentalDeviceSearchActivity> create(Provider<RentalDeviceSearchPresenter> mPresenterProvider) {
    return new RentalDeviceSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RentalDeviceSearchActivity instance) {
    // The provider is asked again on each call, so whether activities share a presenter depends on
    // that provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
