/*
 * Puts the presenter into the activity: each injectMembers call takes a presenter from the
 * provider and stores it through BaseActivity_MembersInjector, the step that initInject triggers.
 */
package www.pft.cc.smartterminal.modules.sale.pay.hand;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class HandCardPayActivity_MembersInjector implements MembersInjector<HandCardPayActivity> {
  private final Provider<HandCardPayPresenter> mPresenterProvider;

  public HandCardPayActivity_MembersInjector(Provider<HandCardPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HandCardPayActivity> create(
      Provider<HandCardPayPresenter> mPresenterProvider) {
    return new HandCardPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HandCardPayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
