/*
 * Performs Dagger member injection for the activity: each injectMembers call takes a presenter
 * from the provider and sets it as the activity's presenter through BaseActivity_MembersInjector.
 */
package www.pft.cc.smartterminal.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;

public final class ScanQrcodeSunmiV2Activity_MembersInjector implements MembersInjector<ScanQrcodeSunmiV2Activity> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public ScanQrcodeSunmiV2Activity_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanQrcodeSunmiV2Activity> create(Provider<EmptyPresenter> mPresenterProvider) {
      return new ScanQrcodeSunmiV2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanQrcodeSunmiV2Activity instance) {
    // The provider is queried on every call, so whether each injection gets a new presenter
    // depends on how it is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
