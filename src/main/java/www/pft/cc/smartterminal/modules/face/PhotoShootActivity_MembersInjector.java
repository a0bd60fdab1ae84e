/*
 * Supplies a PhotoShootActivity with its FaceCapturePresenter by taking one value from the
 * provider and handing it to the base-activity injector, which sets the inherited presenter field.
 */
package www.pft.cc.smartterminal.modules.face;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class PhotoShootActivity_MembersInjector implements MembersInjector<PhotoShootActivity>{
  private final Provider<FaceCapturePresenter> mPresenterProvider;

  public PhotoShootActivity_MembersInjector(Provider<FaceCapturePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhotoShootActivity> create(Provider<FaceCapturePresenter> mPresenterProvider) {
    return new PhotoShootActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhotoShootActivity instance) {
    // Calls get once per injection; whether each activity receives a new or shared presenter
    // depends on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
