/*
 * Dagger members injector for AppManagementActivity. Its only work is to set the inherited
 * mPresenter field, via BaseActivity_MembersInjector, to a value taken from the presenter
 * provider.
 */
package www.pft.cc.smartterminal.modules.appmanagement;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class AppManagementActivity_MembersInjector implements MembersInjector<AppManagementActivity> {
  private final Provider<AppManagementPresenter> mPresenterProvider;

  public AppManagementActivity_MembersInjector(Provider<AppManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppManagementActivity> create(
      Provider<AppManagementPresenter> mPresenterProvider) {
    return new AppManagementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppManagementActivity instance) {
    // The provider is asked again on each call, so every injection gets whatever presenter it
    // returns at that time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
