/*
 * Dagger member injector for YearCardSettingFragment: each injectMembers call takes a presenter
 * from the provider and hands it to MyBaseFragment_MembersInjector, which sets mPresenter on the
 * fragment.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class YearCardSettingFragment_MembersInjector
    implements MembersInjector<YearCardSettingFragment> {
  private final Provider<YearCardSettingPresenter> mPresenterProvider;

  public YearCardSettingFragment_MembersInjector(
      Provider<YearCardSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YearCardSettingFragment> create(
      Provider<YearCardSettingPresenter> mPresenterProvider) {
    return new YearCardSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YearCardSettingFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one presenter
    // depends on the provider's scope.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
