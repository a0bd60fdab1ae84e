/*
 * Injects a presenter into an MCardSettingFragment by fetching an EmptyPresenter from the provider
 * and passing it to MyBaseFragment_MembersInjector.injectMPresenter.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

/**
 * 会员卡
 *
 */
public final class MCardSettingFragment_MembersInjector implements MembersInjector<MCardSettingFragment> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public MCardSettingFragment_MembersInjector(
      Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MCardSettingFragment> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new MCardSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MCardSettingFragment instance) {
    // The provider is asked only when injectMembers runs, so each fragment instance gets whatever
    // the provider returns at that time.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
