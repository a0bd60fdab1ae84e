/*
 * Injects FaceCaptureActivity's presenter. Each injectMembers call asks the provider for a
 * FaceCapturePresenter and stores it in the activity's mPresenter through the base activity's
 * injector.
 */
package www.pft.cc.smartterminal.modules.face;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class FaceCaptureActivity_MembersInjector implements MembersInjector<FaceCaptureActivity> {
  private final Provider<FaceCapturePresenter> mPresenterProvider;

  public FaceCaptureActivity_MembersInjector(Provider<FaceCapturePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FaceCaptureActivity> create(
      Provider<FaceCapturePresenter> mPresenterProvider) {
    return new FaceCaptureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FaceCaptureActivity instance) {
    // get is called once per injection, so whether instances are shared depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
