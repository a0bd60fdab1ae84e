/*
 * Injects the fragment's presenter. injectMembers takes one presenter from the provider and passes
 * it to MyBaseFragment_MembersInjector.injectMPresenter for the base class. The provider is asked
 * again on every call, so repeated injection gets whatever instance the provider returns.
 */
package www.pft.cc.smartterminal.modules.rental.order.devicelist;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class RentalDeviceListFragment_MembersInjector
    implements MembersInjector<RentalDeviceListFragment> {
  private final Provider<RentalDeviceListPresenter> mPresenterProvider;

  public RentalDeviceListFragment_MembersInjector(
      Provider<RentalDeviceListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RentalDeviceListFragment> create(
      Provider<RentalDeviceListPresenter> mPresenterProvider) {
    return new RentalDeviceListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RentalDeviceListFragment instance) {
    // This is the only member injected for this fragment; its own fields are not touched here.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
