/*
 * Supplies UpdateAppActivity with its presenter. Each injectMembers call takes one
 * UpdateAppPresenter from the provider and stores it through the base-activity injector, so the
 * provider's scope decides whether instances are shared.
 */
package www.pft.cc.smartterminal.modules.system.updateapp;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class UpdateAppActivity_MembersInjector implements MembersInjector<UpdateAppActivity> {
  private final Provider<UpdateAppPresenter> mPresenterProvider;

  public UpdateAppActivity_MembersInjector(Provider<UpdateAppPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateAppActivity> create(
      Provider<UpdateAppPresenter> mPresenterProvider) {
    return new UpdateAppActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateAppActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
