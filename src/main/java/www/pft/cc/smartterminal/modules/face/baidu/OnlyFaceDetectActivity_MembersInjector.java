/*
 * Dagger injector for the camera-based face-detection base screen. create wraps a presenter
 * provider, and injectMembers sets the activity's presenter through the base activity's injector.
 * The binding type V is carried only so the injector's type matches the generic activity.
 */
package www.pft.cc.smartterminal.modules.face.baidu;

import android.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;
import www.pft.cc.smartterminal.modules.base.BasePresenter;

public final class OnlyFaceDetectActivity_MembersInjector<T extends BasePresenter, V extends ViewDataBinding> implements MembersInjector<OnlyFaceDetectActivity<T, V>> {
  private final Provider<T> mPresenterProvider;

  public OnlyFaceDetectActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter, V extends ViewDataBinding> MembersInjector<OnlyFaceDetectActivity<T, V>> create(Provider<T> mPresenterProvider) {
    return new OnlyFaceDetectActivity_MembersInjector<T, V>(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnlyFaceDetectActivity<T, V> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
