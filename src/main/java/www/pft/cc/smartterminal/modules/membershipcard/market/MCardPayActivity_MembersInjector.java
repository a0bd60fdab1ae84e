/*
 * Dagger member injector for MCardPayActivity: each injectMembers call takes a presenter from the
 * provider and stores it through the base activity's injector.
 */
package www.pft.cc.smartterminal.modules.membershipcard.market;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseEidActivity_MembersInjector;

public final class MCardPayActivity_MembersInjector implements MembersInjector<MCardPayActivity> {
  private final Provider<MCardPayPresenter> mPresenterProvider;

  public MCardPayActivity_MembersInjector(Provider<MCardPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MCardPayActivity> create(
      Provider<MCardPayPresenter> mPresenterProvider) {
    return new MCardPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MCardPayActivity instance) {
    // Whether this is a fresh or shared presenter depends on the provider's scope.
    BaseEidActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
