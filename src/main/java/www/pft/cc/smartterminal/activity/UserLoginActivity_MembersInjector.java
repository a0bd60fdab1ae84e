/*
 * Supplies UserLoginActivity with its presenter. injectMembers takes a value from the provider on
 * each call and passes it to the base activity's injector, which sets the presenter member. create
 * builds the same injector as the constructor does.
 */
package www.pft.cc.smartterminal.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;
import www.pft.cc.smartterminal.modules.login.UserLoginPresenter;

public final class UserLoginActivity_MembersInjector implements MembersInjector<UserLoginActivity> {
  private final Provider<UserLoginPresenter> mPresenterProvider;

  public UserLoginActivity_MembersInjector(Provider<UserLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserLoginActivity> create(
      Provider<UserLoginPresenter> mPresenterProvider) {
    return new UserLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserLoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
