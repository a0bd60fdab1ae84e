/*
 * Dagger members injector that fills the activity's presenter field. Each injectMembers call
 * fetches one presenter from the provider and passes it to the BaseActivity injector, and create
 * wraps a provider in a new injector.
 */
package www.pft.cc.smartterminal.modules.sale.pay.timing;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

/**
 *计时卡缴费
 */

@SuppressWarnings("all")
public final class TheTimingPayActivity_MembersInjector implements MembersInjector<TheTimingPayActivity> {
  private final Provider<TheTimingPayPresenter> mPresenterProvider;

  public TheTimingPayActivity_MembersInjector(Provider<TheTimingPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TheTimingPayActivity> create(
      Provider<TheTimingPayPresenter> mPresenterProvider) {
    return new TheTimingPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TheTimingPayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
