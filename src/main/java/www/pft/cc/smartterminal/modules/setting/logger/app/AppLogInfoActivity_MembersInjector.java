/*
 * Supplies an AppLogInfoActivity with its presenter: injectMembers takes one from the provider and
 * hands it to BaseActivity_MembersInjector.injectMPresenter to set on the instance.
 */
package www.pft.cc.smartterminal.modules.setting.logger.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class AppLogInfoActivity_MembersInjector implements MembersInjector<AppLogInfoActivity> {
  private final Provider<AppLogInfoPresenter> mPresenterProvider;

  public AppLogInfoActivity_MembersInjector(Provider<AppLogInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppLogInfoActivity> create(
          Provider<AppLogInfoPresenter> mPresenterProvider) {
    return new AppLogInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppLogInfoActivity instance) {
    // provider.get() is called on every injection, so whether activities share a presenter depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
