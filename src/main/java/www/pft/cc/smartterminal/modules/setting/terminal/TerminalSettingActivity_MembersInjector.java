/*
 * Gives a TerminalSettingActivity its presenter. The provider kept by the constructor is asked for
 * a TerminalSettingPresenter on each injectMembers call, and the result is set through the
 * BaseActivity setter.
 */
package www.pft.cc.smartterminal.modules.setting.terminal;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class TerminalSettingActivity_MembersInjector implements MembersInjector<TerminalSettingActivity> {
  private final Provider<TerminalSettingPresenter> mPresenterProvider;

  public TerminalSettingActivity_MembersInjector(
      Provider<TerminalSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same effect as the constructor.
   */
  public static MembersInjector<TerminalSettingActivity> create(
      Provider<TerminalSettingPresenter> mPresenterProvider) {
    return new TerminalSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TerminalSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
