/*
 * Injects a presenter into a FaceSettingFragment by fetching an EmptyPresenter from the provider
 * and passing it to MyBaseFragment_MembersInjector.injectMPresenter.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

/**
 * 人脸设置
 *
 */
public final class FaceSettingFragment_MembersInjector implements MembersInjector<FaceSettingFragment> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public FaceSettingFragment_MembersInjector(
      Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FaceSettingFragment> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new FaceSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FaceSettingFragment instance) {
    // The presenter comes from the provider on each call, not when the injector is created, so
    // every injection asks the provider again.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
