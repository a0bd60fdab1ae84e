/*
 * Injects an AnnualCardCheckPresenter into the NFC ID card activity. create wraps the Provider,
 * and injectMembers hands one presenter from it to the base activity injector's injectMPresenter,
 * so the presenter sits in the base class's field.
 */
package www.pft.cc.smartterminal.modules.annualcardcheck.index;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity_MembersInjector;

public final class AnnualCardCheckNfcIdCardActivity_MembersInjector
    implements MembersInjector<AnnualCardCheckNfcIdCardActivity> {
  private final Provider<AnnualCardCheckPresenter> mPresenterProvider;

  public AnnualCardCheckNfcIdCardActivity_MembersInjector(
      Provider<AnnualCardCheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnnualCardCheckNfcIdCardActivity> create(
      Provider<AnnualCardCheckPresenter> mPresenterProvider) {
    return new AnnualCardCheckNfcIdCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnnualCardCheckNfcIdCardActivity instance) {
    // A fresh get per injection; if the provider is unscoped, each activity instance receives its
    // own presenter.
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
