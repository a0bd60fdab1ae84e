/*
 * Fills in a ParkTimeActivity's presenter for Dagger. injectMembers takes a ParkTimePresenter from
 * the provider and leaves the actual assignment to BaseActivity_MembersInjector.injectMPresenter.
 */
package www.pft.cc.smartterminal.modules.parktime;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class ParkTimeActivity_MembersInjector implements MembersInjector<ParkTimeActivity> {
  private final Provider<ParkTimePresenter> mPresenterProvider;

  public ParkTimeActivity_MembersInjector(Provider<ParkTimePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ParkTimeActivity> create(Provider<ParkTimePresenter> mPresenterProvider) {
    return new ParkTimeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ParkTimeActivity instance) {
    // The provider is asked on every injectMembers call, so injecting twice fetches twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
