/*
 * Supplies the EmptyPresenter to a ScanQrcodeZbarActivity: create wraps a presenter Provider, and
 * each injectMembers call asks that Provider for a presenter and passes it to the BaseActivity
 * presenter setter.
 */
package www.pft.cc.smartterminal.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;

public final class ScanQrcodeZbarActivity_MembersInjector implements MembersInjector<ScanQrcodeZbarActivity> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public ScanQrcodeZbarActivity_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanQrcodeZbarActivity> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new ScanQrcodeZbarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanQrcodeZbarActivity instance) {
    // get() runs once per injection, so whether activities share one presenter depends on how the
    // Provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
