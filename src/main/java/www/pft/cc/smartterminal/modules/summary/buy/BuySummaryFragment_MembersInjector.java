/*
 * Injects a BuySummaryFragment by asking the provider for a BuySummaryPresenter and handing it to
 * the base fragment injector, which sets the presenter field. create is the static factory, and
 * injectMembers asks the provider again on every injection.
 */
package www.pft.cc.smartterminal.modules.summary.buy;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class BuySummaryFragment_MembersInjector
    implements MembersInjector<BuySummaryFragment> {
  private final Provider<BuySummaryPresenter> mPresenterProvider;

  public BuySummaryFragment_MembersInjector(
      Provider<BuySummaryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuySummaryFragment> create(
      Provider<BuySummaryPresenter> mPresenterProvider) {
    return new BuySummaryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuySummaryFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
