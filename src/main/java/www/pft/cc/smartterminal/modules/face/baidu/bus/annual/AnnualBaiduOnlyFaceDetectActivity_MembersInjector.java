/*
 * Supplies an AnnualBaiduOnlyFaceDetectActivity with its FaceCapturePresenter: create wraps a
 * provider, and injectMembers takes one presenter from it per call and hands it to the base
 * activity's injector, so the field filled is the one BaseActivity declares.
 */
package www.pft.cc.smartterminal.modules.face.baidu.bus.annual;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;
import www.pft.cc.smartterminal.modules.face.FaceCapturePresenter;

public final class AnnualBaiduOnlyFaceDetectActivity_MembersInjector implements MembersInjector<AnnualBaiduOnlyFaceDetectActivity> {
  private final Provider<FaceCapturePresenter> mPresenterProvider;

  public AnnualBaiduOnlyFaceDetectActivity_MembersInjector(Provider<FaceCapturePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnnualBaiduOnlyFaceDetectActivity> create(Provider<FaceCapturePresenter> mPresenterProvider) {
      return new AnnualBaiduOnlyFaceDetectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnnualBaiduOnlyFaceDetectActivity instance) {
    // Whether get returns a new or shared presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
