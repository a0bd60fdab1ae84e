/*
 * Dagger members injector for DevelopmentEnvironmentActivity. It keeps the presenter provider, and
 * on each injectMembers call it hands the provided EmptyPresenter to the base activity's injector,
 * which stores it as mPresenter.
 */
package www.pft.cc.smartterminal.modules.setting.environment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;

public final class DevelopmentEnvironmentActivity_MembersInjector implements MembersInjector<DevelopmentEnvironmentActivity> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public DevelopmentEnvironmentActivity_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DevelopmentEnvironmentActivity> create(Provider<EmptyPresenter> mPresenterProvider) {
      return new DevelopmentEnvironmentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DevelopmentEnvironmentActivity instance) {
    // Calls get() on every injection; whether that yields a new or a shared presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
