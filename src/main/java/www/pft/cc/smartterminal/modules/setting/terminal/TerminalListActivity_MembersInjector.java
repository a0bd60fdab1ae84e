/*
 * Fills the presenter field of a TerminalListActivity for Dagger. The constructor keeps the
 * provider, and each injectMembers call asks it for an EmptyPresenter and hands that to the shared
 * BaseActivity setter.
 */
package www.pft.cc.smartterminal.modules.setting.terminal;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;

public final class TerminalListActivity_MembersInjector implements MembersInjector<TerminalListActivity> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public TerminalListActivity_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static MembersInjector<TerminalListActivity> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new TerminalListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TerminalListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
