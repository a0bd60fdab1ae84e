/*
 * Dagger members injector that gives a SummaryLayoutActivity its SummaryLayoutPresenter. The field
 * assignment is passed on to the base activity's injector.
 */
package www.pft.cc.smartterminal.modules.summary.index;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseFragmentActivity_MembersInjector;

public final class SummaryLayoutActivity_MembersInjector implements MembersInjector<SummaryLayoutActivity> {
  private final Provider<SummaryLayoutPresenter> mPresenterProvider;

  public SummaryLayoutActivity_MembersInjector(
      Provider<SummaryLayoutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SummaryLayoutActivity> create(
      Provider<SummaryLayoutPresenter> mPresenterProvider) {
     return new SummaryLayoutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SummaryLayoutActivity instance) {
    BaseFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
