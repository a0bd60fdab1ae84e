/*
 * Dagger members injector for RentalGoodsLogActivity. create wraps a RentalGoodsLogPresenter
 * provider. injectMembers takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which the activity's initInject triggers through
 * its component.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.log;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class RentalGoodsLogActivity_MembersInjector
    implements MembersInjector<RentalGoodsLogActivity> {
  private final Provider<RentalGoodsLogPresenter> mPresenterProvider;

  public RentalGoodsLogActivity_MembersInjector(
      Provider<RentalGoodsLogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RentalGoodsLogActivity> create(
      Provider<RentalGoodsLogPresenter> mPresenterProvider) {
    return new RentalGoodsLogActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RentalGoodsLogActivity instance) {
    // One get() for each injected activity. Whether each activity gets a fresh presenter or a
    // shared one depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
