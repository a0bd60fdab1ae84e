/*
 * Injects a PaySettingPresenter, rather than the EmptyPresenter the other injectors here use, into
 * PaySettingFragment. The provider is kept from construction and asked once per injectMembers
 * call, and the result goes to MyBaseFragment_MembersInjector.injectMPresenter.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class PaySettingFragment_MembersInjector implements MembersInjector<PaySettingFragment> {
  private final Provider<PaySettingPresenter> mPresenterProvider;

  public PaySettingFragment_MembersInjector(Provider<PaySettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaySettingFragment> create(
      Provider<PaySettingPresenter> mPresenterProvider) {
    return new PaySettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaySettingFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
