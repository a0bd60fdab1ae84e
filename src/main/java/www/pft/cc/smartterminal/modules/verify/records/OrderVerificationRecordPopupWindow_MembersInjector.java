/*
 * Gives an OrderVerificationRecordPopupWindow its presenter. create wraps the presenter provider,
 * and each injectMembers call asks that provider for a presenter and hands it to the
 * DaggerBasePopup injector, which stores it as mPresenter.
 */
package www.pft.cc.smartterminal.modules.verify.records;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.view.Dialog.DaggerBasePopup_MembersInjector;

public final class OrderVerificationRecordPopupWindow_MembersInjector implements MembersInjector<OrderVerificationRecordPopupWindow> {
  private final Provider<OrderVerificationRecordPresenter> mPresenterProvider;

  public OrderVerificationRecordPopupWindow_MembersInjector(
      Provider<OrderVerificationRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderVerificationRecordPopupWindow> create(
      Provider<OrderVerificationRecordPresenter> mPresenterProvider) {
    return new OrderVerificationRecordPopupWindow_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderVerificationRecordPopupWindow instance) {
    // Whether every call receives the same presenter depends on the provider passed to create.
    DaggerBasePopup_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
