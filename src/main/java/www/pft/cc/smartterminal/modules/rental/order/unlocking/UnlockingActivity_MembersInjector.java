/*
 * Fills UnlockingActivity's presenter field: each injectMembers call takes a fresh value from the
 * provider and stores it through BaseActivity_MembersInjector.
 */
package www.pft.cc.smartterminal.modules.rental.order.unlocking;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class UnlockingActivity_MembersInjector implements MembersInjector<UnlockingActivity> {
  private final Provider<UnlockingPresenter> mPresenterProvider;

  public UnlockingActivity_MembersInjector(Provider<UnlockingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Only wraps the provider; no presenter is resolved until injectMembers runs.
   */
  public static MembersInjector<UnlockingActivity> create(
      Provider<UnlockingPresenter> mPresenterProvider) {
    return new UnlockingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnlockingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
