/*
 * Fills BaiduFaceDetectActivity's presenter field: each injectMembers call takes a
 * FaceCapturePresenter from the provider and passes it to the base activity's presenter injector.
 * The static create method builds the same injector as the constructor does.
 */
package www.pft.cc.smartterminal.modules.face.baidu.bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;
import www.pft.cc.smartterminal.modules.face.FaceCapturePresenter;

public final class BaiduFaceDetectActivity_MembersInjector implements MembersInjector<BaiduFaceDetectActivity> {
  private final Provider<FaceCapturePresenter> mPresenterProvider;

  public BaiduFaceDetectActivity_MembersInjector(Provider<FaceCapturePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaiduFaceDetectActivity> create(
      Provider<FaceCapturePresenter> mPresenterProvider) {
    return new BaiduFaceDetectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaiduFaceDetectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
