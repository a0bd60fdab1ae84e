/*
 * Dagger injector for the generic face-detection activity, typed by the same presenter and binding
 * parameters as the activity. injectMembers takes one presenter from the provider and stores it
 * through the base activity's injector. The binding type V plays no part in injection and only
 * keeps the signature matching the activity.
 */
package www.pft.cc.smartterminal.modules.face.baidu;

import android.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;
import www.pft.cc.smartterminal.modules.base.BasePresenter;

public final class FaceDetectActivity_MembersInjector<T extends BasePresenter, V extends ViewDataBinding> implements MembersInjector<FaceDetectActivity<T, V>> {
  private final Provider<T> mPresenterProvider;

  public FaceDetectActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter, V extends ViewDataBinding> MembersInjector<FaceDetectActivity<T, V>> create(Provider<T> mPresenterProvider) {
    return new FaceDetectActivity_MembersInjector<T, V>(mPresenterProvider);
  }

  @Override
  public void injectMembers(FaceDetectActivity<T, V> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
