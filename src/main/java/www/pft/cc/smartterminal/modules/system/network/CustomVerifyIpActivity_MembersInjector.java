/*
 * Dagger member injector for CustomVerifyIpActivity that, on each injectMembers call, fetches a
 * CustomVerifyIpPresenter from its provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. The provider is held from construction, and
 * create is a static shorthand for the constructor.
 */
package www.pft.cc.smartterminal.modules.system.network;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class CustomVerifyIpActivity_MembersInjector implements MembersInjector<CustomVerifyIpActivity> {
  private final Provider<CustomVerifyIpPresenter> mPresenterProvider;

  public CustomVerifyIpActivity_MembersInjector(
      Provider<CustomVerifyIpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomVerifyIpActivity> create(
      Provider<CustomVerifyIpPresenter> mPresenterProvider) {
    return new CustomVerifyIpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomVerifyIpActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
