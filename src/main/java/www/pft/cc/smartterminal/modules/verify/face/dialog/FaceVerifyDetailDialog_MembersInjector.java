/*
 * Injects the dialog's presenter: each injectMembers call takes one presenter from the provider
 * and stores it into the dialog's mPresenter field through the base dialog's injector.
 */
package www.pft.cc.smartterminal.modules.verify.face.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.view.Dialog.DaggerBaseDialog_MembersInjector;

public final class FaceVerifyDetailDialog_MembersInjector
    implements MembersInjector<FaceVerifyDetailDialog> {
  private final Provider<FaceVerifyDetailPresenter> mPresenterProvider;

  public FaceVerifyDetailDialog_MembersInjector(
      Provider<FaceVerifyDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FaceVerifyDetailDialog> create(
      Provider<FaceVerifyDetailPresenter> mPresenterProvider) {
    return new FaceVerifyDetailDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FaceVerifyDetailDialog instance) {
    // A fresh get() per injection, so the presenter's scope is decided by the provider, not here.
    DaggerBaseDialog_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
