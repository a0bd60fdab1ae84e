/*
 * Dagger injector for the photo-shoot activity. Each injectMembers call takes a presenter from the
 * provider and stores it through the base activity's injector, so injection must happen before the
 * activity uses its presenter.
 */
package www.pft.cc.smartterminal.modules.face.annual;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class AnnualPhotoShootActivity_MembersInjector implements MembersInjector<AnnualPhotoShootActivity> {
  private final Provider<AnnualFaceCapturePresenter> mPresenterProvider;

  public AnnualPhotoShootActivity_MembersInjector(Provider<AnnualFaceCapturePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnnualPhotoShootActivity> create(Provider<AnnualFaceCapturePresenter> mPresenterProvider) {
    return new AnnualPhotoShootActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnnualPhotoShootActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
