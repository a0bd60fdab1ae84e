/*
 * Supplies a RentalSettingActivity with its presenter: injectMembers calls the Provider on each
 * injection and hands the result to BaseActivity_MembersInjector.injectMPresenter.
 */
package www.pft.cc.smartterminal.modules.rental.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class RentalSettingActivity_MembersInjector
    implements MembersInjector<RentalSettingActivity> {
  private final Provider<RentalSettingPresenter> mPresenterProvider;

  public RentalSettingActivity_MembersInjector(
      Provider<RentalSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RentalSettingActivity> create(
      Provider<RentalSettingPresenter> mPresenterProvider) {
    return new RentalSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RentalSettingActivity instance) {
    // getViewSpot uses mPresenter from initEventAndData, so this injection must happen before
    // then. The activity requests it in initInject.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
