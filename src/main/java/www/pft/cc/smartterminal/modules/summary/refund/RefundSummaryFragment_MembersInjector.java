/*
 * Dagger injects a RefundSummaryFragment by taking a RefundSummaryPresenter from its provider and
 * setting it as the fragment's mPresenter through the MyBaseFragment injector. Each injectMembers
 * call does a fresh get, so the provider's scope decides whether fragments share a presenter.
 */
package www.pft.cc.smartterminal.modules.summary.refund;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class RefundSummaryFragment_MembersInjector
    implements MembersInjector<RefundSummaryFragment> {
  private final Provider<RefundSummaryPresenter> mPresenterProvider;

  public RefundSummaryFragment_MembersInjector(
      Provider<RefundSummaryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefundSummaryFragment> create(
      Provider<RefundSummaryPresenter> mPresenterProvider) {
    return new RefundSummaryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefundSummaryFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
