/*
 * Gives a TerminalSecondSettingActivity its presenter. The constructor keeps the provider, and
 * each injectMembers call takes one TerminalSecondSettingPresenter from it and stores it through
 * the BaseFragmentActivity setter, so the provider must be able to build that presenter.
 */
package www.pft.cc.smartterminal.modules.setting.terminal;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseFragmentActivity_MembersInjector;

public final class TerminalSecondSettingActivity_MembersInjector implements MembersInjector<TerminalSecondSettingActivity> {
  private final Provider<TerminalSecondSettingPresenter> mPresenterProvider;

  public TerminalSecondSettingActivity_MembersInjector(
      Provider<TerminalSecondSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same result as calling the constructor.
   */
  public static MembersInjector<TerminalSecondSettingActivity> create(
      Provider<TerminalSecondSettingPresenter> mPresenterProvider) {
    return new TerminalSecondSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TerminalSecondSettingActivity instance) {
    BaseFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
