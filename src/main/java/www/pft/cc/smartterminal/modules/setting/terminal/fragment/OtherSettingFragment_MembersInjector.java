/*
 * Gives OtherSettingFragment its EmptyPresenter. The provider passed to the constructor or to
 * create is kept in a final field. Each injectMembers call takes a presenter from it and hands it
 * to MyBaseFragment_MembersInjector.injectMPresenter together with the fragment.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class OtherSettingFragment_MembersInjector implements MembersInjector<OtherSettingFragment> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public OtherSettingFragment_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OtherSettingFragment> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new OtherSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OtherSettingFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
