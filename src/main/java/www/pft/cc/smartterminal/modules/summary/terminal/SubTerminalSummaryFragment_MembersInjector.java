/*
 * Fills in a SubTerminalSummaryFragment's dependencies once the fragment exists. injectMembers
 * takes a fresh value from the presenter provider and stores it as the fragment's mPresenter
 * through the MyBaseFragment injector, so mPresenter stays unset until a component runs it.
 */
package www.pft.cc.smartterminal.modules.summary.terminal;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class SubTerminalSummaryFragment_MembersInjector
    implements MembersInjector<SubTerminalSummaryFragment> {
  private final Provider<SubTerminalSummaryPresenter> mPresenterProvider;

  public SubTerminalSummaryFragment_MembersInjector(
      Provider<SubTerminalSummaryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubTerminalSummaryFragment> create(
      Provider<SubTerminalSummaryPresenter> mPresenterProvider) {
    return new SubTerminalSummaryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubTerminalSummaryFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
