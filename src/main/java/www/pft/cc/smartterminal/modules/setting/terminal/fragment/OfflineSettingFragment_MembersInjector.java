/*
 * Dagger members injector for OfflineSettingFragment that holds a single EmptyPresenter provider.
 * Each injectMembers call pulls a presenter from that provider and passes it, with the fragment,
 * to MyBaseFragment_MembersInjector.injectMPresenter, so the presenter is set by the base class
 * injector rather than in this class.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class OfflineSettingFragment_MembersInjector implements MembersInjector<OfflineSettingFragment> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public OfflineSettingFragment_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OfflineSettingFragment> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new OfflineSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OfflineSettingFragment instance) {
    // get() runs once per injection, so whether fragments share an instance depends on how the
    // provider is bound.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
