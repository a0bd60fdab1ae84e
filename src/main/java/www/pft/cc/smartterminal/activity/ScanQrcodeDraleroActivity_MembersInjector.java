/*
 * Puts the presenter into ScanQrcodeDraleroActivity for dependency injection: create wraps a
 * provider, and injectMembers takes a presenter from it and passes it to
 * BaseActivity_MembersInjector to set the field. It runs when initInject calls inject on the
 * activity component.
 */
package www.pft.cc.smartterminal.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;

public final class ScanQrcodeDraleroActivity_MembersInjector implements MembersInjector<ScanQrcodeDraleroActivity> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public ScanQrcodeDraleroActivity_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanQrcodeDraleroActivity> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new ScanQrcodeDraleroActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanQrcodeDraleroActivity instance) {
    // This must run before the activity first uses its presenter, or that field is unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
