/*
 * Injects a presenter into an ExchangeSettingFragment by fetching an EmptyPresenter from the
 * provider and passing it to MyBaseFragment_MembersInjector.injectMPresenter.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

/**
 * 购物卡
 */
public final class ExchangeSettingFragment_MembersInjector implements MembersInjector<ExchangeSettingFragment> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public ExchangeSettingFragment_MembersInjector(
      Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExchangeSettingFragment> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new ExchangeSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExchangeSettingFragment instance) {
    // The provider is asked only when injectMembers runs, so each injected fragment gets the
    // instance the provider gives at that moment.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
