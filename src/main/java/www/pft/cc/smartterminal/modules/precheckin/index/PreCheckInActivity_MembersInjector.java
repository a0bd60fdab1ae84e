/*
 * Dagger members injector for PreCheckInActivity. On injectMembers it fetches a
 * PreCheckInPresenter from its provider and delegates to
 * BaseEidFragmentActivity_MembersInjector.injectMPresenter to set it on the instance.
 */
package www.pft.cc.smartterminal.modules.precheckin.index;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity_MembersInjector;

public final class PreCheckInActivity_MembersInjector implements MembersInjector<PreCheckInActivity> {
  private final Provider<PreCheckInPresenter> mPresenterProvider;

  public PreCheckInActivity_MembersInjector(Provider<PreCheckInPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PreCheckInActivity> create(
      Provider<PreCheckInPresenter> mPresenterProvider) {
    return new PreCheckInActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PreCheckInActivity instance) {
    // Calls get on every injection, so each instance receives whatever the provider yields at that
    // moment.
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
