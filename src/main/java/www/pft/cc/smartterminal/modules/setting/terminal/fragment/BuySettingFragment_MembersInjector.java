/*
 * Injects a presenter into a BuySettingFragment by taking one from the provider on each
 * injectMembers call and passing it to MyBaseFragment_MembersInjector.injectMPresenter.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

/**
 * 购物
 */

public final class BuySettingFragment_MembersInjector implements MembersInjector<BuySettingFragment> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public BuySettingFragment_MembersInjector(
      Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuySettingFragment> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new BuySettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuySettingFragment instance) {
    // The provider is asked at injection time, so each fragment instance gets whatever the
    // provider yields at that moment.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
