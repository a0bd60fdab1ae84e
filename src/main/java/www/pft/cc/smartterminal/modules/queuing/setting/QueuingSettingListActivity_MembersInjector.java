/*
 * Supplies the activity's presenter. injectMembers takes a QueuingSettingListPresenter from the
 * stored provider and hands it to BaseActivity_MembersInjector.injectMPresenter for the given
 * activity.
 */
package www.pft.cc.smartterminal.modules.queuing.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class QueuingSettingListActivity_MembersInjector implements MembersInjector<QueuingSettingListActivity> {
  private final Provider<QueuingSettingListPresenter> mPresenterProvider;

  public QueuingSettingListActivity_MembersInjector(
      Provider<QueuingSettingListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QueuingSettingListActivity> create(
      Provider<QueuingSettingListPresenter> mPresenterProvider) {
    return new QueuingSettingListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QueuingSettingListActivity instance) {
    // The provider is asked on every injection, so whether each call yields a new presenter
    // depends on that provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
