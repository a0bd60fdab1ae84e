/*
 * Dagger member injector for TravelTicketSettingActivity: injectMembers draws a
 * TravelTicketSettingPresenter from its provider and passes it to BaseActivity_MembersInjector,
 * which assigns the activity's mPresenter.
 */
package www.pft.cc.smartterminal.modules.setting.travelsetting;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class TravelTicketSettingActivity_MembersInjector
    implements MembersInjector<TravelTicketSettingActivity> {
  private final Provider<TravelTicketSettingPresenter> mPresenterProvider;

  public TravelTicketSettingActivity_MembersInjector(
      Provider<TravelTicketSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TravelTicketSettingActivity> create(
      Provider<TravelTicketSettingPresenter> mPresenterProvider) {
    return new TravelTicketSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TravelTicketSettingActivity instance) {
    // A presenter is fetched on every injection call, so the provider's scope decides whether
    // activities share one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
