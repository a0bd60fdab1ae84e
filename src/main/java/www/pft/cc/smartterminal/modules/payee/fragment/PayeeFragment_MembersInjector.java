/*
 * Supplies a PayeeFragment with its presenter. injectMembers asks the provider for a
 * PayeePresenter each time it runs and stores it through MyBaseFragment's injector, so the field
 * it fills belongs to the base fragment class.
 */
package www.pft.cc.smartterminal.modules.payee.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class PayeeFragment_MembersInjector
    implements MembersInjector<PayeeFragment> {
  private final Provider<PayeePresenter> mPresenterProvider;

  public PayeeFragment_MembersInjector(Provider<PayeePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayeeFragment> create(
      Provider<PayeePresenter> mPresenterProvider) {
    return new PayeeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayeeFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
