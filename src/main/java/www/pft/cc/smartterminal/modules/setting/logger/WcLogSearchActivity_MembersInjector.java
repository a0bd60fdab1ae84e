/*
 * Gives WcLogSearchActivity its presenter: on each injectMembers call it asks the provider for a
 * presenter and stores it through the base activity's presenter injector.
 */
package www.pft.cc.smartterminal.modules.setting.logger;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class WcLogSearchActivity_MembersInjector implements MembersInjector<WcLogSearchActivity> {
  private final Provider<WcLogSearchPresenter> mPresenterProvider;

  public WcLogSearchActivity_MembersInjector(Provider<WcLogSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WcLogSearchActivity> create(
      Provider<WcLogSearchPresenter> mPresenterProvider) {
    return new WcLogSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WcLogSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
