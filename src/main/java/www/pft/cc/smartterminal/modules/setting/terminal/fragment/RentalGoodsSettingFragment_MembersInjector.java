/*
 * Injects a RentalGoodsSettingFragment by taking one EmptyPresenter from the provider on each
 * injectMembers call and handing it to the base fragment's presenter injection. create wraps the
 * provider in a new injector; nothing is cached between calls.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class RentalGoodsSettingFragment_MembersInjector implements MembersInjector<RentalGoodsSettingFragment> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public RentalGoodsSettingFragment_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RentalGoodsSettingFragment> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new RentalGoodsSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RentalGoodsSettingFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
