/*
 * Supplies an OfflineCardSettingFragment with its EmptyPresenter. The static create method and the
 * constructor only keep the provider. injectMembers asks the provider for a presenter on every
 * call and passes the fragment and that presenter to
 * MyBaseFragment_MembersInjector.injectMPresenter.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class OfflineCardSettingFragment_MembersInjector implements MembersInjector<OfflineCardSettingFragment> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public OfflineCardSettingFragment_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OfflineCardSettingFragment> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new OfflineCardSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OfflineCardSettingFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
