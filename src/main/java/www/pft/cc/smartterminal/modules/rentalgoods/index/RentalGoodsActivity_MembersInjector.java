/*
 * Dagger members injector for RentalGoodsActivity. create wraps a presenter provider.
 * injectMembers takes one presenter from that provider and passes it to
 * BaseEidFragmentActivity_MembersInjector.injectMPresenter.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.index;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity_MembersInjector;

public final class RentalGoodsActivity_MembersInjector
    implements MembersInjector<RentalGoodsActivity> {
  private final Provider<RentalGoodsPresenter> mPresenterProvider;

  public RentalGoodsActivity_MembersInjector(
      Provider<RentalGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RentalGoodsActivity> create(
      Provider<RentalGoodsPresenter> mPresenterProvider) {
    return new RentalGoodsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RentalGoodsActivity instance) {
    // get() is called once for each injection. Whether each activity gets its own presenter or a
    // shared one depends on how the provider is scoped.
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
