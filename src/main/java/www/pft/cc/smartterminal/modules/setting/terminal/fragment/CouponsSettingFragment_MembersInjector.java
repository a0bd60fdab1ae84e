/*
 * Injects a presenter into a CouponsSettingFragment by passing the provider's current
 * EmptyPresenter to MyBaseFragment_MembersInjector.injectMPresenter.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

/**
 * 优惠劵
 *
 */

public final class CouponsSettingFragment_MembersInjector implements MembersInjector<CouponsSettingFragment> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public CouponsSettingFragment_MembersInjector(
      Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponsSettingFragment> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new CouponsSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponsSettingFragment instance) {
    // The presenter is fetched per call, not when the injector is built, so injecting two
    // fragments asks the provider twice.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
