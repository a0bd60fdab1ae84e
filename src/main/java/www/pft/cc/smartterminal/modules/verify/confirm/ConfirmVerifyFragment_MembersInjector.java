/*
 * Supplies a ConfirmVerifyFragment's presenter through Dagger. On each injectMembers call, the
 * Provider given at construction is asked for a ConfirmVerifyPresenter, and the result is passed
 * with the fragment to the base fragment's injector.
 */
package www.pft.cc.smartterminal.modules.verify.confirm;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class ConfirmVerifyFragment_MembersInjector implements MembersInjector<ConfirmVerifyFragment> {
  /**
   * Kept for the injector's lifetime. Whether each get returns a new presenter depends on how the
   * provider was built.
   */
  private final Provider<ConfirmVerifyPresenter> mPresenterProvider;

  public ConfirmVerifyFragment_MembersInjector(Provider<ConfirmVerifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfirmVerifyFragment> create(
      Provider<ConfirmVerifyPresenter> mPresenterProvider) {
    return new ConfirmVerifyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmVerifyFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
