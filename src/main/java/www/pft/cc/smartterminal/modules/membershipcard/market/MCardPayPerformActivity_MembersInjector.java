/*
 * Dagger member injector for MCardPayPerformActivity: each injectMembers call gets an
 * MCardPayPerformPresenter from the provider and hands it to the base activity's injector.
 */
package www.pft.cc.smartterminal.modules.membershipcard.market;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseEidActivity_MembersInjector;

public final class MCardPayPerformActivity_MembersInjector implements MembersInjector<MCardPayPerformActivity> {
  private final Provider<MCardPayPerformPresenter> mPresenterProvider;

  public MCardPayPerformActivity_MembersInjector(Provider<MCardPayPerformPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<MCardPayPerformActivity> create(
      Provider<MCardPayPerformPresenter> mPresenterProvider) {
    return new MCardPayPerformActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MCardPayPerformActivity instance) {
    // Whether this is a fresh or shared presenter depends on the provider's scope.
    BaseEidActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
