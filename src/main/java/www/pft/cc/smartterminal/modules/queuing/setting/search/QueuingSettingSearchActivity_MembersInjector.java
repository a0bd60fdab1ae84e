/*
 * Dagger injector for the search screen. create wraps a presenter provider. injectMembers takes a
 * presenter from it and sets it on the activity through the base activity's mPresenter injector.
 * Each call asks the provider again, so whether the presenter is shared depends on the provider's
 * scope.
 */
package www.pft.cc.smartterminal.modules.queuing.setting.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class QueuingSettingSearchActivity_MembersInjector implements MembersInjector<QueuingSettingSearchActivity> {
  private final Provider<QueuingSettingSearchPresenter> mPresenterProvider;

  public QueuingSettingSearchActivity_MembersInjector(Provider<QueuingSettingSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QueuingSettingSearchActivity> create(Provider<QueuingSettingSearchPresenter> mPresenterProvider) {
    return new QueuingSettingSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QueuingSettingSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
