/*
 * Supplies QueuingSettingActivity's presenter: each injectMembers call takes one presenter from
 * the provider and passes it to BaseActivity's injector, which sets mPresenter. The activity's
 * initInject starts this through the activity component.
 */
package www.pft.cc.smartterminal.modules.queuing.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class QueuingSettingActivity_MembersInjector
    implements MembersInjector<QueuingSettingActivity> {
  private final Provider<QueuingSettingPresenter> mPresenterProvider;

  public QueuingSettingActivity_MembersInjector(Provider<QueuingSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QueuingSettingActivity> create(
      Provider<QueuingSettingPresenter> mPresenterProvider) {
    return new QueuingSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QueuingSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
