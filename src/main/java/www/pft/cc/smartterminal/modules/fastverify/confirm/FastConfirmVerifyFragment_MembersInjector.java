/*
 * Fills in the presenter of a FastConfirmVerifyFragment. injectMembers takes one presenter from
 * the provider and stores it through MyBaseFragment_MembersInjector.injectMPresenter, so the
 * base-fragment injector sets the field.
 */
package www.pft.cc.smartterminal.modules.fastverify.confirm;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class FastConfirmVerifyFragment_MembersInjector
    implements MembersInjector<FastConfirmVerifyFragment> {
  private final Provider<FastConfirmVerifyPresenter> mPresenterProvider;

  public FastConfirmVerifyFragment_MembersInjector(
      Provider<FastConfirmVerifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FastConfirmVerifyFragment> create(
      Provider<FastConfirmVerifyPresenter> mPresenterProvider) {
    return new FastConfirmVerifyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FastConfirmVerifyFragment instance) {
    // get is called on every injection, and create only wraps the provider without resolving
    // anything.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
