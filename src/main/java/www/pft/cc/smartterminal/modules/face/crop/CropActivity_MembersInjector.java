/*
 * Supplies a CropActivity's presenter through Dagger. Each injectMembers call asks the held
 * provider for a CropPresenter and hands it to the BaseActivity injector's presenter setter.
 */
package www.pft.cc.smartterminal.modules.face.crop;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class CropActivity_MembersInjector implements MembersInjector<CropActivity> {
  private final Provider<CropPresenter> mPresenterProvider;

  public CropActivity_MembersInjector(Provider<CropPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CropActivity> create(Provider<CropPresenter> mPresenterProvider) {
    return new CropActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The presenter is fetched when injection runs, not when this injector is built. Whether
   * instances are shared therefore depends on the provider.
   */
  @Override
  public void injectMembers(CropActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
