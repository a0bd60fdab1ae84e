/*
 * Supplies the EmptyPresenter to a ScanQrcodeZxingLiteActivity: create wraps the presenter
 * Provider, and injectMembers takes a presenter from it and sets it through the BaseActivity
 * presenter setter.
 */
package www.pft.cc.smartterminal.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;

public final class ScanQrcodeZxingLiteActivity_MembersInjector implements MembersInjector<ScanQrcodeZxingLiteActivity> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public ScanQrcodeZxingLiteActivity_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanQrcodeZxingLiteActivity> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new ScanQrcodeZxingLiteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanQrcodeZxingLiteActivity instance) {
    // One get() per injected activity; the presenter goes into whatever field the BaseActivity
    // setter writes.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
