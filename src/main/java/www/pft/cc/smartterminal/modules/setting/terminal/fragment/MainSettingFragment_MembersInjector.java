/*
 * Injects an EmptyPresenter into a MainSettingFragment; the provider is kept from construction,
 * and each injectMembers call asks it for a presenter and passes that on to the base fragment's
 * injector.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class MainSettingFragment_MembersInjector implements MembersInjector<MainSettingFragment> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public MainSettingFragment_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainSettingFragment> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new MainSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainSettingFragment instance) {
    // The presenter is set through MyBaseFragment_MembersInjector.injectMPresenter, not by a field
    // assignment in this class.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
