/*
 * Injects a VerifySettingFragment by taking one EmptyPresenter from the provider on each
 * injectMembers call and handing it to the base fragment's presenter injection. create wraps the
 * provider in a new injector; nothing is cached.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class VerifySettingFragment_MembersInjector implements MembersInjector<VerifySettingFragment> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public VerifySettingFragment_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifySettingFragment> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new VerifySettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifySettingFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
