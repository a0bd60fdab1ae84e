/*
 * Gives CouponsRecordActivity its presenter through dependency injection. The constructor keeps a
 * Provider of CouponsRecordPresenter. Each injectMembers call asks that provider for a presenter
 * and passes it to BaseActivity_MembersInjector, which sets mPresenter. create is a static factory
 * that calls the same constructor.
 */
package www.pft.cc.smartterminal.modules.coupons.records;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class CouponsRecordActivity_MembersInjector implements MembersInjector<CouponsRecordActivity> {
  private final Provider<CouponsRecordPresenter> mPresenterProvider;

  public CouponsRecordActivity_MembersInjector(Provider<CouponsRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponsRecordActivity> create(
      Provider<CouponsRecordPresenter> mPresenterProvider) {
    return new CouponsRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponsRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
