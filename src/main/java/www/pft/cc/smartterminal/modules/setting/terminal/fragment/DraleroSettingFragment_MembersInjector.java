/*
 * Injects a presenter into a DraleroSettingFragment by fetching an EmptyPresenter from the
 * provider and passing it to MyBaseFragment_MembersInjector.injectMPresenter.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

/**
 * 中心设置
 *
 */

public final class DraleroSettingFragment_MembersInjector implements MembersInjector<DraleroSettingFragment> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public DraleroSettingFragment_MembersInjector(
      Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DraleroSettingFragment> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new DraleroSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DraleroSettingFragment instance) {
    // A new get() is made on each injection, so the fragment receives whatever instance the
    // provider returns at that time.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
