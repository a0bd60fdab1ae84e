/*
 * Supplies a TravelVoucherVerifyFragment with its presenter: each injectMembers call takes a
 * presenter from the provider and stores it through the base fragment's injector.
 */
package www.pft.cc.smartterminal.modules.travel.voucher;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class TravelVoucherVerifyFragment_MembersInjector implements MembersInjector<TravelVoucherVerifyFragment> {
  /**
   * Source of the presenter, read once for each injection.
   */
  private final Provider<TravelVoucherVerifyPresenter> mPresenterProvider;

  public TravelVoucherVerifyFragment_MembersInjector(
      Provider<TravelVoucherVerifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TravelVoucherVerifyFragment> create(
      Provider<TravelVoucherVerifyPresenter> mPresenterProvider) {
    return new TravelVoucherVerifyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TravelVoucherVerifyFragment instance) {
    // The base injector sets mPresenter, which the fragment uses for all requests.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
