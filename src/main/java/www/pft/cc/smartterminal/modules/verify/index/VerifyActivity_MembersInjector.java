/*
 * Gives a VerifyActivity its presenter. The stored provider is asked for a VerifyPresenter on
 * every injectMembers call, and the result goes to BaseEidFragmentActivity_MembersInjector, which
 * sets the field.
 */
package www.pft.cc.smartterminal.modules.verify.index;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity_MembersInjector;

public final class VerifyActivity_MembersInjector implements MembersInjector<VerifyActivity> {
  private final Provider<VerifyPresenter> mPresenterProvider;

  public VerifyActivity_MembersInjector(Provider<VerifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifyActivity> create(
      Provider<VerifyPresenter> mPresenterProvider) {
    return new VerifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifyActivity instance) {
    // Each injection calls get() again instead of reusing an earlier presenter.
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
