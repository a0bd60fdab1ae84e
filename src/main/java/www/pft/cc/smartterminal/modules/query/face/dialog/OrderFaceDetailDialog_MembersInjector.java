/*
 * Supplies the dialog's presenter: injectMembers takes one from the provider and hands it to the
 * base dialog's injector, which sets mPresenter.
 */
package www.pft.cc.smartterminal.modules.query.face.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.view.Dialog.DaggerBaseDialog_MembersInjector;

public final class OrderFaceDetailDialog_MembersInjector implements MembersInjector<OrderFaceDetailDialog> {
  private final Provider<OrderFaceDetailPresenter> mPresenterProvider;

  public OrderFaceDetailDialog_MembersInjector(
      Provider<OrderFaceDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderFaceDetailDialog> create(
      Provider<OrderFaceDetailPresenter> mPresenterProvider) {
    return new OrderFaceDetailDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderFaceDetailDialog instance) {
    // A presenter is requested from the provider on every call.
    DaggerBaseDialog_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
