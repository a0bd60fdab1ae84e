/*
 * Gives a BaiduOnlyFaceDetectActivity its FaceCapturePresenter. Each injectMembers call takes a
 * presenter from the provider and stores it through the base activity injector's injectMPresenter.
 * create is a factory that does the same as the constructor.
 */
package www.pft.cc.smartterminal.modules.face.baidu.bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;
import www.pft.cc.smartterminal.modules.face.FaceCapturePresenter;

public final class BaiduOnlyFaceDetectActivity_MembersInjector implements MembersInjector<BaiduOnlyFaceDetectActivity> {
  private final Provider<FaceCapturePresenter> mPresenterProvider;

  public BaiduOnlyFaceDetectActivity_MembersInjector(Provider<FaceCapturePresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaiduOnlyFaceDetectActivity> create(Provider<FaceCapturePresenter> mPresenterProvider) {  
      return new BaiduOnlyFaceDetectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaiduOnlyFaceDetectActivity instance) {  
    // The provider is asked once per injection and never from the constructor.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
