/*
 * Gives MipcaActivity its presenter through Dagger's MembersInjector. create wraps a Provider of
 * EmptyPresenter, and each injectMembers call hands the value from that provider to
 * BaseActivity_MembersInjector.
 */
package www.pft.cc.smartterminal.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;

public final class MipcaActivity_MembersInjector implements MembersInjector<MipcaActivity> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public MipcaActivity_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MipcaActivity> create(Provider<EmptyPresenter> mPresenterProvider) {
    return new MipcaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MipcaActivity instance) {
    // The provider is asked for a value on every injection, not once when the injector is created.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
